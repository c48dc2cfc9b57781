/*
 * Stand-in for com.umeng.socialize.media.BaseMediaObject of the Umeng share SDK (not served by
 * Maven Central): what a shared item has in common, a title, a description and a thumbnail.
 * Only the setters the app calls.
 */
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String mText = "";
    protected String mTitle = "";
    protected String mDescription = "";
    protected UMImage mThumb;

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setThumb(UMImage thumb) {
        this.mThumb = thumb;
    }
}
