/*
 * Mutable holder for an entry's title, subtitle, image reference, phone, email, remark and one
 * boolean flag; every String stays null until its setter runs.
 */
package com.ralteto.videoapp.model;

public class DetailInfo {
   private String title;
   private String subtitle;
   private String image;
   private String phone;
   private String email;
   private String remark;
   private boolean enabled;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Reads the same enabled field as isEnabled, so selected and enabled are one shared state.
     */
    public boolean isSelected() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Writes the enabled field, so setSelected(false) also makes isEnabled return false, and
     * setEnabled(true) makes isSelected return true.
     */
    public void setSelected(boolean selected) {
        this.enabled = selected;
    }
}
