/*
 * Runs the app from its launch intent under Robolectric with ServerRule, moves through the intro
 * to the feed, and writes a PNG of the window at each step into target/screens. save idles the
 * main looper before drawing, and the counter in its file names keeps the pictures in the order
 * they were taken.
 */
package com.ralteto.videoapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the app from the manifest's launcher under Robolectric, with
 * the server stand-in, goes through the intro to the short-video feed and saves a picture of each
 * screen under target/screens. It is no test (the name keeps it out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Rule
    public ServerRule rule = new ServerRule();

    private int shot = 0;

    private void save(Activity activity, String name) throws Exception {
        // Runs posted work and pending layout first, so the picture shows the screen after its
        // last change.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The pre-increment numbers files from 1, for example 1-intro.png and then
        // 2-intro-last.png.
        File file = new File(dir, ++shot + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }

    private Activity open(Intent intent) throws Exception {
        // Resolves the activity class named by the intent's component; an intent without a
        // component would fail here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity welcome = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        save(welcome, "intro");
        ViewPager intro = welcome.findViewById(R.id.welcome_viewpage);
        intro.setCurrentItem(2);
        save(welcome, "intro-last");
        // Clicking the child at index 2 is what starts the next activity, which is picked up
        // below.
        intro.getChildAt(2).performClick();

        Activity feed = open(shadowOf(welcome).getNextStartedActivity());
        TextView remark = feed.findViewById(R.id.tv2);
        // The remark fills in only after the feed's server reply arrives, so the picture waits for
        // it.
        rule.await(() -> remark.getText().length() > 0);
        save(feed, "feed");
        ((com.ralteto.videoapp.activity.ShortVideoActivity) feed).selectTab(1);
        // Waits until the remark no longer shows this text, meaning the selected tab's list has
        // replaced the earlier item.
        rule.await(() -> false == remark.getText().toString().equals("和小明一起做的纸飞机"));
        save(feed, "feed-hot");
    }
}
