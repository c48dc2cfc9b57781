/*
 * Mutable holder for a statistic's integer score and rank, a visibility flag, and its label, color
 * and unit strings. Numbers default to 0 and visible to false until set; color and unit are stored
 * as plain text, with no format checked.
 */
package com.ralteto.videoapp.model;

public class StatInfo {
    private int score;
    private int rank;
    private boolean visible;
    private String label;
    private String color;
    private String unit;

    public int getScore() {
        return score;
    }

    public int getRank() {
        return rank;
    }

    public String getLabel() {
        return label;
    }

    public String getColor() {
        return color;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
