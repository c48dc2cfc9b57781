/*
 * Stand-in for com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder of the Qiniu short-video SDK:
 * the camera, its live filter and the encoder (a device and a renderer, not served by Maven
 * Central). There is no camera here: the preview shows a plain grey picture, drawn through the
 * built-in filter chosen. A filter is a colour look-up table in the app's assets, filters/<name>:
 * 64x64, 4x4 tiles of 16x16, the blue level picks the tile, red the column, green the row. A
 * section lasts from beginSection to endSection; nothing is encoded, and the background music is
 * only kept. The SDK's prepare takes a GLSurfaceView and its settings; this one a plain ImageView.
 * Only the members the app calls.
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class PLShortVideoRecorder {
    private static final String FILTERS = "filters";
    private static final int FRAME_WIDTH = 90;
    private static final int FRAME_HEIGHT = 160;
    private static final int FRAME_COLOR = 0xFF808080;

    private ImageView preview;
    private boolean recording;
    private long sectionStartMs;
    /** Length of the sections ended so far. */
    long durationMs;
    private String musicFile;
    private int musicPositionMs;

    public void prepare(ImageView preview) {
        this.preview = preview;
        setBuiltinFilter(null);
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        String[] names;
        try {
            names = preview.getContext().getAssets().list(FILTERS);
        } catch (IOException e) {
            names = new String[0];
        }
        Arrays.sort(names);
        PLBuiltinFilter[] filters = new PLBuiltinFilter[names.length];
        for (int i = 0; i < names.length; i++) {
            filters[i] = new PLBuiltinFilter(names[i], FILTERS + "/" + names[i]);
        }
        return filters;
    }

    /** A filter's name as getBuiltinFilterList gives it; null (or a name not there) for none. */
    public void setBuiltinFilter(String name) {
        Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        if (name != null) {
            try (InputStream in = preview.getContext().getAssets().open(FILTERS + "/" + name)) {
                Bitmap table = BitmapFactory.decodeStream(in);
                int[] pixels = new int[FRAME_WIDTH * FRAME_HEIGHT];
                frame.getPixels(pixels, 0, FRAME_WIDTH, 0, 0, FRAME_WIDTH, FRAME_HEIGHT);
                for (int i = 0; i < pixels.length; i++) {
                    int r = level(Color.red(pixels[i]));
                    int g = level(Color.green(pixels[i]));
                    int b = level(Color.blue(pixels[i]));
                    pixels[i] = table.getPixel(b % 4 * 16 + r, b / 4 * 16 + g);
                }
                frame.setPixels(pixels, 0, FRAME_WIDTH, 0, 0, FRAME_WIDTH, FRAME_HEIGHT);
            } catch (IOException e) {
                // no such filter: the picture stays as the camera gives it
            }
        }
        preview.setImageBitmap(frame);
    }

    private static int level(int value) {
        return (value * 15 + 127) / 255;
    }

    public boolean beginSection() {
        if (recording) {
            return false;
        }
        recording = true;
        sectionStartMs = SystemClock.elapsedRealtime();
        return true;
    }

    public boolean endSection() {
        if (!recording) {
            return false;
        }
        recording = false;
        durationMs += SystemClock.elapsedRealtime() - sectionStartMs;
        return true;
    }

    public void setMusicFile(String path) {
        musicFile = path;
    }

    public void setMusicPosition(int positionMs) {
        musicPositionMs = positionMs;
    }
}
