package com.ralteto.videoapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ralteto.videoapp.tools.SharedPrefsHelper;

import com.alipay.sdk.app.PayTaskAnswer;
import com.umeng.socialize.ShareActionAnswer;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.AppServer;

/** Starts the server stand-in on a free port and points the app's server setting at it. */
public class ServerRule extends ExternalResource {
    public final AppServer server = new AppServer();

    @Override
    protected void before() throws Throwable {
        // Robolectric keeps the app's static state from one test to the next: start afresh
        SharedPrefsHelper.getInstance().preferences = null;
        AppConstants.activityStack.clear();
        AppConstants.activeCount = 0;
        CommonUtils.activityList.clear();
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        Field dialog = DialogUtils.class.getDeclaredField("dialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
        ShareActionAnswer.notInstalled();
        PayTaskAnswer.unpaid();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server.start(0);
        System.setProperty(AppServer.SERVER_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(AppServer.SERVER_PROPERTY);
    }

    /**
     * Runs the main looper, its clock moving 100 ms a round, until the condition holds (answers
     * arrive from okhttp's threads).
     */
    public void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
