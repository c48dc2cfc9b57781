/*
 * Stand-in for com.qiniu.pili.droid.shortvideo.PLShortVideoEditor of the Qiniu short-video SDK:
 * the renderer that lays texts and stickers over the recorded clip (not served by Maven Central).
 * The SDK's editor opens the file the recorder saved; this one reads the recorder's length, and
 * keeps each overlay view's time range for the encoder, which is not here. Only the members the
 * app calls.
 */
package com.qiniu.pili.droid.shortvideo;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class PLShortVideoEditor {
    private final PLShortVideoRecorder recorder;
    private final Map<View, long[]> timelines = new WeakHashMap<>();

    public PLShortVideoEditor(PLShortVideoRecorder recorder) {
        this.recorder = recorder;
    }

    public long getDurationMs() {
        return recorder.durationMs;
    }

    /** The view shows from startTimeMs for durationMs of the clip. */
    public void setViewTimeline(View view, long startTimeMs, long durationMs) {
        timelines.put(view, new long[]{startTimeMs, durationMs});
    }
}
