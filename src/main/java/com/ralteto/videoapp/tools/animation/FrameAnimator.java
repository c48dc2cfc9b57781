/*
 * Plays frames pulled from a FrameDecoder by chaining messages on a main-looper Handler.
 * scheduleNext reads a delay from the source, advances it, fetches the next frame and posts it as
 * MSG_FRAME for that uptime. The handler hands the frame to deliverFrame, which stores it,
 * notifies the listener and calls scheduleNext again. The decoding flag keeps at most one frame in
 * flight. A frame that arrives while stopped is parked in queuedBitmap for the next start(), and
 * one that arrives after release() is posted back as MSG_DISCARD and recycled.
 */
package com.ralteto.videoapp.tools.animation;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * 帧动画核心引擎：负责管理帧图片播放逻辑（独立于视图层）
 * 功能：处理帧的获取、延迟计算、播放控制、资源释放
 */
public class FrameAnimator {
    // 帧数据源（由外部注入）
    private FrameDecoder frameSource;
    // 播放状态标志
    private boolean running;
    // 是否正在解码下一帧
    private boolean decoding;
    // 当前显示的帧图片
    private Bitmap shownBitmap;
    // 待显示的帧图片（解码完成后临时存储）
    private Bitmap pendingBitmap;
    // 初始帧图片
    private Bitmap initialBitmap;
    // 是否已释放资源
    private boolean released;
    // 暂停播放时缓存的帧
    private Bitmap queuedBitmap;
    // 是否需要清空缓存帧并重置帧源
    private boolean pendingClear;
    // 帧变化监听器
    private FrameListener listener;
    // 消息处理器（用于切换到主线程更新UI）
    private Handler handler;

    /**
     * 构造方法：初始化帧源与消息处理器
     * @param source 帧动画数据源
     * @param initial 初始帧图片
     */
    public FrameAnimator(FrameDecoder source, Bitmap initial) {
        // No frame is requested from the source here; the chain begins only when start() runs, and
        // until then getCurrentBitmap() returns initial.
        this.frameSource = source;
        this.initialBitmap = initial;
        // 主线程消息处理器：处理帧更新和释放逻辑
        this.handler = new Handler(Looper.getMainLooper(), new FrameMessageHandler());
    }

    /**
     * 调度下一帧播放：计算延迟并发送消息
     */
    private void scheduleNext() {
        // 若未启动或正在解码，直接返回
        if (!running || decoding) return;
        // 处理缓存清空逻辑
        if (pendingClear) {
            // A pending clear drops any parked frame and rewinds the source before the next
            // request, so playback continues from the source's reset position.
            if (queuedBitmap != null) queuedBitmap = null;
            frameSource.reset(); // 重置帧源状态
            pendingClear = false;
        }
        // 若有缓存的帧，直接显示（避免重复解码）
        if (queuedBitmap != null) {
            // A parked frame is shown at once without touching the source; deliverFrame runs
            // synchronously on this thread and then calls back into scheduleNext for the following
            // frame.
            Bitmap queued = queuedBitmap;
            queuedBitmap = null;
            deliverFrame(queued);
            return;
        }
        // 标记为解码中，防止重复解码
        decoding = true;
        // 计算当前帧延迟时间，发送延迟消息触发帧显示
        int delay = frameSource.getNextDelay();
        // sendMessageAtTime uses the uptime clock, so the target is built from
        // SystemClock.uptimeMillis: a delay of 100 at uptime 5000 gives delivery at 5100.
        long targetTime = SystemClock.uptimeMillis() + delay;
        // The delay is read before advance() and the frame is fetched after it, both on the
        // calling thread and before the message is posted.
        frameSource.advance(); // 推进帧源到下一帧
        pendingBitmap = frameSource.getNextFrame(); // 获取下一帧图片
        // The frame travels in msg.obj and also stays in pendingBitmap, so release() can recycle
        // it while it is still queued.
        Message msg = handler.obtainMessage(FrameMessageHandler.MSG_FRAME, pendingBitmap);
        handler.sendMessageAtTime(msg, targetTime);
    }

    /**
     * 交付帧图片：更新当前显示帧并触发监听器
     * @param bitmap 要显示的帧图片
     */
    private void deliverFrame(Bitmap bitmap) {
        // decoding is cleared first so the scheduleNext call at the end can start the next round;
        // it is cleared even when the frame is then discarded or parked.
        decoding = false;
        // 若已释放资源，直接回收帧图片
        if (released) {
            // After release the frame goes back through the handler to be recycled instead of
            // shown.
            handler.obtainMessage(FrameMessageHandler.MSG_DISCARD, bitmap).sendToTarget();
            return;
        }
        // 若未启动，缓存帧图片（避免丢失）
        if (!running) {
            // While stopped the frame is kept rather than dropped, and no new frame is requested;
            // start() shows this one first.
            queuedBitmap = bitmap;
            return;
        }
        // 更新当前显示帧并触发监听器
        if (bitmap != null) {
            // A null frame leaves the shown frame unchanged and skips the listener, but the chain
            // still continues.
            shownBitmap = bitmap;
            if (listener != null) listener.onFrameChanged();
        }
        scheduleNext();
    }

    /**
     * 消息处理器：主线程处理帧更新和释放逻辑
     */
    private class FrameMessageHandler implements Handler.Callback {
        static final int MSG_FRAME = 1;
        static final int MSG_DISCARD = 2;

        @Override
        public boolean handleMessage(Message msg) {
            // Messages arrive on the main looper, so deliverFrame and the listener run on the main
            // thread when reached this way.
            switch (msg.what) {
                case MSG_FRAME:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    deliverFrame(bitmap);
                    return true;
                case MSG_DISCARD:
                    Bitmap discarded = (Bitmap) msg.obj;
                    if (discarded != null) discarded.recycle(); // 回收无效帧图片
                    return false;
                default:
                    return false;
            }
        }
    }

    /**
     * 回收初始帧图片（仅释放一次）
     */
    private void recycleInitial() {
        if (initialBitmap != null) {
            initialBitmap.recycle();
            initialBitmap = null;
        }
    }

    /**
     * 释放所有资源：彻底销毁帧动画引擎
     */
    public void release() {
        // The initial and shown frames are both recycled and nulled, so after release
        // getCurrentBitmap() and getInitialBitmap() return null.
        recycleInitial();
        // stop() only clears running; a frame already posted still arrives, and because released
        // is set below it is routed to MSG_DISCARD.
        stop();
        // 回收所有缓存帧图片
        if (shownBitmap != null) {
            shownBitmap.recycle();
            shownBitmap = null;
        }
        if (pendingBitmap != null) {
            pendingBitmap.recycle();
            pendingBitmap = null;
        }
        if (queuedBitmap != null) {
            queuedBitmap.recycle();
            queuedBitmap = null;
        }
        // getDelay() must not be called after this, since it reads from the source nulled here.
        frameSource = null;
        released = true;
    }

    // ---------------------- 对外提供的辅助方法 ----------------------
    /**
     * 获取当前显示的帧图片（无则返回初始帧）
     */
    public Bitmap getCurrentBitmap() {
        // Falls back to the initial frame until the first frame has been delivered.
        return shownBitmap == null ? initialBitmap : shownBitmap;
    }

    /**
     * 获取初始帧图片
     */
    public Bitmap getInitialBitmap() {
        return initialBitmap;
    }

    /**
     * 获取帧源提供的数值（从帧源获取）
     */
    public int getDelay() {
        return frameSource.getDelay();
    }

    /**
     * 判断是否正在播放
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 设置帧变化监听器
     */
    public void setListener(FrameListener listener) {
        this.listener = listener;
    }

    /**
     * 标记需要清空缓存帧
     */
    public void cancelPending() {
        // The source is not reset here; the flag makes the next scheduleNext do it, either at
        // start() or when the in-flight frame arrives.
        pendingClear = true;
        if (queuedBitmap != null) {
            queuedBitmap.recycle();
            queuedBitmap = null;
        }
    }

    /**
     * 启动帧动画播放
     */
    public void start() {
        // A repeated start is ignored. If a frame is still in flight, scheduleNext returns early
        // because decoding is set, and the chain resumes when that frame arrives.
        if (running) return;
        running = true;
        released = false;
        scheduleNext();
    }

    /**
     * 暂停帧动画播放
     */
    public void stop() {
        // Playback halts when the in-flight frame is delivered, since deliverFrame then parks it
        // instead of rescheduling.
        running = false;
    }

    /**
     * 帧变化监听器接口
     */
    public interface FrameListener {
        void onFrameChanged();
    }
}
