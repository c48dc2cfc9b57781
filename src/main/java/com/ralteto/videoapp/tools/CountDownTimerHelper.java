package com.ralteto.videoapp.tools;

import android.os.CountDownTimer;

/**
 * A CountDownTimer whose onTick and onFinish have a body, so callers override only what they need
 * and may call super. start() and cancel() are CountDownTimer's own.
 */
public class CountDownTimerHelper extends CountDownTimer {

    /**
     * @param millisInFuture    time left until onFinish, in ms
     * @param countDownInterval time between onTick calls, in ms
     */
    public CountDownTimerHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
