/*
 * Describes one playback entry: a name, a remark, a chapter id, a sort position, a progress rate
 * and a selected flag. Each field is stored and returned exactly as set.
 */
package com.ralteto.videoapp.model.video;

public class PlayRecord {

    /**
     * A float with no range enforced, so the setter stores any value, including negative ones or
     * NaN.
     */
    private float progressRate;

    private String name;

    private String remark;

    private String chapterId;

    /**
     * Nothing in this class sorts by it; it only carries the number.
     */
    private int sortIndex;

    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public float getProgressRate() {
        return progressRate;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getRemark() {
        return remark;
    }

    public String getChapterId() {
        return chapterId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setProgressRate(float progressRate) {
        this.progressRate = progressRate;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
