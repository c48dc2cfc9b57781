/*
 * Groups notices under a title; getNotices returns the stored list itself, and date has no getter
 * or setter, so only direct field access can reach it.
 */
package com.ralteto.videoapp.model.notice;

import java.util.ArrayList;

public class NoticeList {

    private ArrayList<Notice> notices;

    private String title;

    private String date;

    public ArrayList<Notice> getNotices() {
        return notices;
    }

    public String getTitle() {
        return title;
    }

    public void setNotices(ArrayList<Notice> notices) {
        this.notices = notices;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
