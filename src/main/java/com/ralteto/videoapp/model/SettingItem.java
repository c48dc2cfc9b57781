/*
 * Mutable holder for a settings row. It carries a name, icon, hint and enabled flag, plus a second
 * group of id, value, text and a selected flag. Every String stays null and both flags stay false
 * until their setters run.
 */
package com.ralteto.videoapp.model;

public class SettingItem {
    private String name;
    private boolean enabled;
    private String icon;
    private String hint;

    public String getName() {
        return name;
    }

    public String getHint() {
        return hint;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * This second group is independent of the first: selected is its own field, so setSelected
     * never changes isEnabled, and setEnabled never changes isSelected.
     */
    private String id;
    private String value;
    private String text;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
