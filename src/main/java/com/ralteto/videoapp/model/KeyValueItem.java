/*
 * Mutable triple of a string key, a display label and an untyped value; callers must cast
 * getValue's result to whatever type they stored.
 */
package com.ralteto.videoapp.model;

public class KeyValueItem {
    private String key;
    private String label;
    private Object value;

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
