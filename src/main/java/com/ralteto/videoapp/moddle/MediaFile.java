/*
 * Holds one video or image entry with its path, thumbnail, duration, title and time added; only
 * the time added can be read back.
 */
package com.ralteto.videoapp.moddle;

/**
 * 设备上的一个视频或图片（MediaLoader.loadMedia 从 MediaStore 读出）
 */
public class MediaFile {
    private int id;
    private int type; //0 视频，1 图片
    private String path;
    private String thumbnailPath;
    private long duration; //视频时长，图片为 0
    private String title;
    private long dateAdded;

    /**
     * Values are stored as given, with no checks.
     */
    public MediaFile(int id, int type, String path, String thumbnailPath, long duration, String title, long dateAdded) {
        this.id = id;
        this.type = type;
        this.path = path;
        this.thumbnailPath = thumbnailPath;
        this.duration = duration;
        this.title = title;
        this.dateAdded = dateAdded;
    }

    public MediaFile(int id, int type, String path, String thumbnailPath, String title, long dateAdded) {
        // Images go through this constructor, which fixes the duration at 0.
        this(id, type, path, thumbnailPath, 0, title, dateAdded);
    }

    public long getDateAdded() {
        return dateAdded;
    }
}
