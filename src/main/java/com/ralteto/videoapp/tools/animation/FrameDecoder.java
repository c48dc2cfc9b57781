/*
 * Wraps Glide's StandardGifDecoder around one GIF file, which is read whole at construction.
 * Callers step through frames: advance moves to the next frame, getNextFrame renders it, the delay
 * getters tell how long it shows, and reset rewinds to before the first frame.
 */
package com.ralteto.videoapp.tools.animation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 帧数据源：逐帧解码一个 GIF 文件（Glide 的 GIF 解码器）
 */
public class FrameDecoder {
    /**
     * Each request allocates a new buffer and each release does nothing, so nothing is pooled and
     * the caller keeps any bitmap it gets.
     */
    private final StandardGifDecoder decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
        @NonNull
        @Override
        public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        // 解码出的帧交给 FrameAnimator，由它回收
        @Override
        public void release(@NonNull Bitmap bitmap) {
        }

        @NonNull
        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(@NonNull byte[] bytes) {
        }

        @NonNull
        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(@NonNull int[] array) {
        }
    });

    public FrameDecoder(String path) throws FileNotFoundException {
        // The file length is passed as the size of the data to read. A missing path throws
        // FileNotFoundException from the stream.
        decoder.read(new FileInputStream(path), (int) new File(path).length());
    }

    /** 回到第一帧之前 */
    public void reset() {
        decoder.resetFrameIndex();
    }

    /** 当前帧要显示的毫秒数 */
    public int getNextDelay() {
        return decoder.getNextDelay();
    }

    public void advance() {
        decoder.advance();
    }

    public Bitmap getNextFrame() {
        return decoder.getNextFrame();
    }

    public int getDelay() {
        // Looks up the delay of the decoder's current frame index directly.
        return decoder.getDelay(decoder.getCurrentFrameIndex());
    }
}
