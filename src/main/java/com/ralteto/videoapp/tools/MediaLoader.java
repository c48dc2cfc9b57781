/*
 * Reads device media from MediaStore. A synchronous query maps mp3 and wma audio rows to AudioFile
 * objects. An asynchronous loader merges video and image rows newest-first and delivers them to a
 * callback in growing batches. In loadMedia one cursor per requested type stays open, and
 * buildVideoFile and buildImageFile turn the next usable row into a MediaFile. They skip rows
 * whose file is missing and look up a thumbnail path. Each round adds whichever pending item has
 * the larger date_added. The callback runs on the executor thread and may fire several times; the
 * last call can be an empty list.
 */
package com.ralteto.videoapp.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ralteto.videoapp.moddle.AudioFile;
import com.ralteto.videoapp.moddle.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分页加载媒体文件（图片/视频）
 */
public class MediaLoader {

    // 媒体类型
    public static final int TYPE_IMAGE = 0;
    /**
     * The loadMedia branches compare against these values. A type matching none of them opens no
     * cursor and yields one empty callback.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_ALL = 2;

    public static final int PAGE_SIZE = 20;
    public static final int PAGE_INCREMENT = 20;

    public interface MediaListCallback {
        void onMediaLoaded(List<MediaFile> files);
    }

    /**
     * 查询 mp3/wma 音频文件
     */
    public static ArrayList<AudioFile> getAudioFiles(Context context) {

        // Values are read by column position below (1 to 9), so this projection's order must stay
        // as it is. The two selection arguments restrict rows to the two audio MIME types.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_display_name", "title", "duration", "artist", "album", "year", "mime_type", "_size", "_data"},
                "mime_type=? or mime_type=?",
                new String[]{"audio/mpeg", "audio/x-ms-wma"}, null);

        ArrayList<AudioFile> audioLists = new ArrayList<AudioFile>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                AudioFile audioFile = new AudioFile();

                String displayName = cursor.getString(1); //文件名
                String tittle = cursor.getString(2); //音乐标题
                int time = cursor.getInt(3); //时长
                String cutime = cursor.getString(4); //歌手
                String album = cursor.getString(5); //专辑


                audioFile.setDisplayName(displayName);
                audioFile.setTitle(tittle);
                audioFile.setDuration(time);
                audioFile.setArtist(cutime);
                audioFile.setAlbum(album);

                // A missing year is stored as the placeholder "未知" rather than null.
                if (cursor.getString(6) != null) {
                    audioFile.setYear(cursor.getString(6));
                } else {
                    audioFile.setYear("未知");
                }


                // The selection allows only these two MIME types, so one branch always sets the
                // file type.
                String filetype = cursor.getString(7).trim();
                if ("audio/mpeg".equals(filetype)) {
                    audioFile.setFileType("mp3");
                } else if ("audio/x-ms-wma".equals(filetype)) {
                    audioFile.setFileType("wma");
                }

                float size;
                String sizestring;
                // Bytes become megabytes, and the text is cut to 4 characters without rounding.
                // For example, 5,000,000 bytes gives 4.768372 and "4.76M", and 130,000,000 bytes
                // gives 123.977… and "123.M".
                if (cursor.getString(8) != null) {
                    size = cursor.getInt(8) / 1024.0F / 1024.0F;
                    sizestring = size + "";
                    sizestring = sizestring.substring(0, Math.min(4, sizestring.length())) + "M";
                    audioFile.setSize(sizestring);
                } else {
                    audioFile.setSize("未知");
                }

                if (cursor.getString(9) != null) {
                    String filePath = cursor.getString(9);
                    audioFile.setPath(filePath);
                }
                audioLists.add(audioFile);


            } while (cursor.moveToNext());
        }
        // The cursor is closed even when the query matched no rows.
        if (cursor != null) {
            cursor.close();
        }
        return audioLists;

    }

    /**
     * 分页加载媒体文件
     *
     * @param type     TYPE_IMAGE / TYPE_VIDEO / TYPE_ALL
     * @param callback 分批回调已加载的文件
     */
    public static void loadMedia(final Context context, final int type, final MediaListCallback callback) {
        // The work runs on the shared executor from ThreadPoolManager, so the callback fires on
        // that executor's thread.
        ThreadPoolManager.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Cursor videoCursor = null;
                Cursor imageCursor = null;
                if (type == TYPE_VIDEO || type == TYPE_ALL) {
                    Uri videoSrc = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    String[] videoProjection = {
                            MediaStore.Video.Media._ID,
                            MediaStore.Video.Media.DATA,
                            MediaStore.Video.Media.DURATION,
                            MediaStore.Video.Media.SIZE,
                            MediaStore.Video.Media.DATE_ADDED,
                            MediaStore.Video.Media.DISPLAY_NAME,
                            MediaStore.Video.Media.DATE_MODIFIED
                    };
                    String[] mimeTypes = {
                            "video/mp4",
                            "video/3gpp",
                            "video/x-flv",
                            "video/x-matroska",
                            "video/quicktime",
                            "video/mpeg"};
                    // The six placeholders pair one-to-one with the six MIME types. Both queries
                    // sort newest first, which the merge below relies on.
                    videoCursor = context.getContentResolver().query(videoSrc, videoProjection, "mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=?", mimeTypes, "date_added DESC ");
                }

                if (type == TYPE_IMAGE || type == TYPE_ALL) {
                    Uri imageSrc = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] imageProjection = {
                            MediaStore.Images.Media._ID,
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.TITLE,
                            MediaStore.Images.Media.MIME_TYPE,
                            MediaStore.Images.Media.DATE_ADDED
                    };
                    imageCursor = context.getContentResolver().query(imageSrc, imageProjection, null, null, "date_added DESC ");
                }

                // The combined row count caps the loop. Each pass adds at most one file, so rows
                // skipped for missing files leave the last passes adding nothing.
                int totalCount = (videoCursor != null ? videoCursor.getCount() : 0) + (imageCursor != null ? imageCursor.getCount() : 0);

                // These column indexes stay 0 only when the matching cursor is null, and then they
                // are never read.
                int videoId = 0, videoData = 0, videoDuration = 0, videoDisplayName = 0, videoDateAdded = 0;
                if (videoCursor != null) {
                    videoId = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                    videoData = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                    videoDuration = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                    videoDisplayName = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                    videoDateAdded = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED);
                }
                int imageId = 0, imageData = 0, imageTitle = 0, imageDateAdded = 0;
                if (imageCursor != null) {
                    imageId = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                    imageData = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    imageTitle = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE);
                    imageDateAdded = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED);
                }

                List<MediaFile> loadedMediaFiles = new ArrayList<>();
                // The batch threshold grows after each delivery, so batches hold 20, then 40, then
                // 60 files, and so on.
                int pageSize = PAGE_SIZE;
                // 是否允许从对应的cursor继续读取
                boolean left = true;
                boolean right = true;
                // An item that loses a comparison stays held here into the next pass and is
                // compared again. Its cursor is not advanced meanwhile.
                MediaFile leftMedia = null;
                MediaFile rightMedia = null;
                for (int i = 0; i < totalCount; i++) {
                    // 取当前最新一条视频
                    if (videoCursor != null) {
                        // The loop skips rows whose builder returns null for a missing file. It
                        // stops at the first usable row or at the end of the cursor.
                        while (leftMedia == null && left && videoCursor.moveToNext()) {
                            leftMedia = buildVideoFile(context, videoCursor, videoId, videoData, videoDuration, videoDisplayName, videoDateAdded);
                        }
                    }
                    // 取当前最新一条图片
                    if (imageCursor != null) {
                        while (rightMedia == null && right && imageCursor.moveToNext()) {
                            rightMedia = buildImageFile(context, imageCursor, imageId, imageData, imageTitle, imageDateAdded);
                        }
                    }

                    // 谁新选谁
                    if (leftMedia != null && rightMedia == null) {
                        loadedMediaFiles.add(leftMedia);
                        leftMedia = null;
                        left = true;
                    } else if (leftMedia == null && rightMedia != null) {
                        loadedMediaFiles.add(rightMedia);
                        rightMedia = null;
                        right = true;
                    } else if (leftMedia != null) {
                        // Example: video added at 500 and image at 400 means the video is added
                        // and the image waits. On equal values the image is added first.
                        if (leftMedia.getDateAdded() > rightMedia.getDateAdded()) {
                            loadedMediaFiles.add(leftMedia);
                            leftMedia = null;
                            left = true;
                            right = false;
                        } else {
                            loadedMediaFiles.add(rightMedia);
                            rightMedia = null;
                            right = true;
                            left = false;
                        }
                    }

                    // A new list replaces the old one instead of clearing it, because the callback
                    // keeps a reference to the list it was given.
                    if (loadedMediaFiles.size() == pageSize) {
                        pageSize += PAGE_INCREMENT;
                        if (callback != null) {
                            callback.onMediaLoaded(loadedMediaFiles);
                        }
                        loadedMediaFiles = new ArrayList<>();
                    }
                }

                // 释放cursor
                if (videoCursor != null) {
                    videoCursor.close();
                }
                if (imageCursor != null) {
                    imageCursor.close();
                }

                // The remainder is always delivered, even when empty. For example, 45 files arrive
                // as 20 in the batch and then 25 here, because the 40 threshold is never reached.
                if (callback != null) {
                    callback.onMediaLoaded(loadedMediaFiles);
                }
            }
        });
    }

    /**
     * Returns null when no file exists at the row's path. Otherwise it queries the video thumbnail
     * table by id, and the video path itself stands in when no thumbnail row exists.
     */
    private static MediaFile buildVideoFile(Context context, Cursor videoCursor, int videoIndex, int dataIndex, int durationIndex, int displayIndex, int addedIndex) {
        String videoPath = videoCursor.getString(dataIndex);
        if(!new File(videoPath).exists()){
            return null;
        }
        int id = videoCursor.getInt(videoIndex);
        long duration = videoCursor.getLong(durationIndex);
        String title = videoCursor.getString(displayIndex);
        long addedDate = videoCursor.getLong(addedIndex);

        String thumbnailPath = null;
        Cursor thumbnailCursor = context.getContentResolver().query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Thumbnails.DATA, MediaStore.Video.Thumbnails.VIDEO_ID},
                MediaStore.Video.Thumbnails.VIDEO_ID + "=?",
                new String[]{id + ""}, null);
        if (thumbnailCursor != null && thumbnailCursor.moveToFirst()) {
            // Images.Media.DATA and Video.Thumbnails.DATA are both the column name "_data", so
            // this lookup finds the thumbnail path column.
            int column_index = thumbnailCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            thumbnailPath = thumbnailCursor.getString(column_index);
        }
        if (thumbnailCursor != null) {
            thumbnailCursor.close();
        }

        return new MediaFile(id, 0, videoPath, thumbnailPath == null ? videoPath : thumbnailPath, duration, title, addedDate);
    }

    /**
     * Works like buildVideoFile but uses the image thumbnail table, and the MediaFile it builds
     * has no duration.
     */
    private static MediaFile buildImageFile(Context context, Cursor imageCursor, int imageIndex, int dataIndex, int titleIndex, int addedIndex) {
        String imagePath = imageCursor.getString(dataIndex);
        if(!new File(imagePath).exists()){
            return null;
        }
        int id = imageCursor.getInt(imageIndex);
        String title = imageCursor.getString(titleIndex);
        long addedDate = imageCursor.getLong(addedIndex);

        String thumbnailPath = null;
        Cursor thumbnailCursor = context.getContentResolver().query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Thumbnails.DATA, MediaStore.Images.Thumbnails.IMAGE_ID},
                MediaStore.Images.Thumbnails.IMAGE_ID + "=?",
                new String[]{id + ""}, null);
        if (thumbnailCursor != null && thumbnailCursor.moveToFirst()) {
            int column_index = thumbnailCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            thumbnailPath = thumbnailCursor.getString(column_index);
        }
        if (thumbnailCursor != null) {
            thumbnailCursor.close();
        }

        return new MediaFile(id, 1, imagePath, thumbnailPath == null ? imagePath : thumbnailPath, title, addedDate);
    }

    /**
     * 判断文件是否存在
     */
    private static boolean fileExists(String filePath){
        // Returns false both for a missing file and for any exception while checking, such as a
        // null path.
        try{
            File file = new File(filePath);
            if(!file.exists()){
               return false;
            }
        }catch (Exception ex){
            return false;
        }
        return true;
    }
}
