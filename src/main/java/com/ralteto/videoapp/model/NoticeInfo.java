/*
 * Mutable holder for a notice's title and content plus an integer level that stays 0 until set; no
 * range is enforced on level.
 */
package com.ralteto.videoapp.model;

public class NoticeInfo {
    private String title;
    private String content;
    private int level;

    public String getContent() {
        return content;
    }

    public int getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
