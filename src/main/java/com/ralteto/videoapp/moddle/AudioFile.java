/*
 * Holds one audio track's metadata, filled through setters. Title, artist, duration and path can
 * be read back, and getName falls back from the title to the file name.
 */
package com.ralteto.videoapp.moddle;

/**
 * 设备上的一首音乐（MediaLoader.getAudioFiles 从 MediaStore 读出）
 */
public class AudioFile {
    private String displayName; //文件名
    private String title; //音乐标题
    private long duration; //时长，毫秒
    private String artist; //歌手
    private String album;
    private String year;
    private String fileType; //mp3 / wma
    private String size; //如 "4.76M"
    private String path;

    /**
     * The setters store values as given and do no checks.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stored without conversion; the field holds milliseconds, so the caller must pass that unit.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The music's title; the file name where the title is missing. */
    public String getName() {
        // Only a null title falls back; an empty title is returned as it is.
        return title != null ? title : displayName;
    }

    public String getSinger() {
        return artist;
    }

    public long getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }
}
