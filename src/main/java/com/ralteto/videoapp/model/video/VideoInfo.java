/*
 * Describes one video: a path, title, id and thumbnail, plus file size, progress, bitrate and
 * duration as ints and a completed flag. Each value is stored and returned as given, with no units
 * applied.
 */
package com.ralteto.videoapp.model.video;

public class VideoInfo {
    private String path;
    /**
     * An int, so the largest size it can hold is 2,147,483,647.
     */
    private int fileSize;
    /**
     * progress is not compared with duration here, so nothing keeps it inside that range.
     */
    private int progress;
    private int bitrate;
    private int duration;
    private String title;
    private String videoId;
    private String thumbnail;
    /**
     * Set only through setCompleted; it is not derived from progress.
     */
    private boolean completed;

    public String getPath() {
        return path;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getProgress() {
        return progress;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getDuration() {
        return duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
