/*
 * Pairs a title with a list of org.json JSONObject records; the list is held and returned by
 * reference, so edits made through getRecords change this object's contents.
 */
package com.ralteto.videoapp.model;

import java.util.ArrayList;

import org.json.JSONObject;

public class RecordSet {
    private String title;
    private ArrayList<JSONObject> records;

    public ArrayList<JSONObject> getRecords() {
        return records;
    }

    public String getTitle() {
        return title;
    }

    public void setRecords(ArrayList<JSONObject> records) {
        this.records = records;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
