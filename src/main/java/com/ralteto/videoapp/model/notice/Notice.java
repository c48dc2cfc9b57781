/*
 * Carries one notice's text and a read flag, which is false until setRead(true) is called.
 */
package com.ralteto.videoapp.model.notice;

public class Notice {
    private String content;

    private boolean read;

    public String getContent() {
        return content;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
