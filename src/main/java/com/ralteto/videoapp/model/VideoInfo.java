/*
 * Holds one video's url, cover, description, author, date, tag, duration and favorite flag. The
 * only constructor takes all eight values, so an instance is fully populated at creation. Each
 * field can still be replaced later through its setter, with no validation.
 */
package com.ralteto.videoapp.model;

public class VideoInfo {
    private String url;
    private String cover;
    private String description;
    private String author;
    private String date;
    private String tag;
    private String duration;
    private boolean favorite;

    /**
     * Argument order differs from field order: favorite comes sixth, before tag and duration.
     * Positional calls must follow this signature, for example (url, cover, description, author,
     * date, true, tag, duration).
     */
    public VideoInfo(String url, String cover, String description, String author, String date, boolean favorite, String tag, String duration) {
        this.url = url;
        this.cover = cover;
        this.author = author;
        this.description = description;
        this.date = date;
        this.favorite = favorite;
        this.tag = tag;
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public String getDuration() {
        return duration;
    }

    public String getTag() {
        return tag;
    }

    public String getAuthor() {
        return author;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Only assigns the flag on this object; nothing else is updated or notified by the change.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
