/*
 * Drives the capture screen as it is reached from the feed's add button with a logged-in account.
 * capture() stores the token and user id in shared preferences, opens the feed, clicks add, waits
 * for the started intent and builds the capture activity from it. Each test then opens one panel
 * and checks the preview or the buttons. AudioProvider answers the device's audio query, the GIF
 * bytes are written where the sticker panel reads them, and rowOf and awaitRow reach list rows
 * only once they are laid out.
 */
package com.ralteto.videoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralteto.videoapp.activity.ShortVideoActivity;
import com.ralteto.videoapp.activity.ShortVideoCaptureActivity;
import com.ralteto.videoapp.activity.ShortVideoTagActivity;
import com.ralteto.videoapp.tools.SharedPrefsHelper;
import com.ralteto.videoapp.tools.TextBottomView;
import com.ralteto.videoapp.tools.layer.StickerTextView;
import com.ralteto.videoapp.tools.thumbline.ThumbLineView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Recording a video: music from the device, a filter, a sticker and a text on the preview, the tag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureTest {
    /**
     * Supplies the server whose store and tokens the helpers use, and await for conditions that
     * are met later.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    /** The capture screen as the feed's "+" opens it, behind the login check. */
    private ShortVideoCaptureActivity capture(String phone) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance();
        // Both values are written before the feed is built, so the add button finds the account
        // logged in.
        prefs.putString(context, prefs.tokenKey, rule.server.tokenFor(phone));
        prefs.putString(context, prefs.useridKey, rule.server.store().accountByPhone(phone).get("id").getAsString());
        ShortVideoActivity feed = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        feed.findViewById(R.id.rl_svp_add).performClick();
        // A one-slot array, since the lambda can only capture effectively final locals.
        Intent[] opened = new Intent[1];
        rule.await(() -> {
            // Each call pops the next recorded intent; intents without a component are skipped,
            // and the first one with a component is kept.
            Intent next = shadowOf(feed).getNextStartedActivity();
            if (next != null && next.getComponent() != null) opened[0] = next;
            return opened[0] != null;
        });
        assertEquals(ShortVideoCaptureActivity.class.getName(), opened[0].getComponent().getClassName());
        // Builds the capture screen from the very intent the feed sent, so its extras reach it.
        return Robolectric.buildActivity(ShortVideoCaptureActivity.class, opened[0]).setup().get();
    }

    private static View rowOf(RecyclerView list, int position) {
        // Null until the row has been bound and laid out, which is why the tests call awaitRow
        // first.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private void awaitRow(RecyclerView list, int position) {
        rule.await(() -> list.findViewHolderForAdapterPosition(position) != null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int pixel(ImageView view) {
        // Reads the top-left pixel; the view's drawable must be a BitmapDrawable or the cast
        // throws.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** MediaStore's audio table on the device, answering the selection on mime_type as MediaStore does. */
    public static class AudioProvider extends ContentProvider {
        /**
         * Column names in the order of each ROWS entry. query maps a projection name to a row
         * index through indexOf, so a name missing here gives -1 and an index error.
         */
        private static final List<String> COLUMNS = Arrays.asList("_id", "_display_name", "title", "duration",
                "artist", "album", "year", "mime_type", "_size", "_data");
        private static final Object[][] ROWS = {
                {1, "qingtian.mp3", "晴天", 269000, "周杰伦", "叶惠美", 2003, "audio/mpeg", 5000000, "/sdcard/Music/qingtian.mp3"},
                {2, "lanting.wma", "兰亭序", 254000, "周杰伦", "魔杰座", null, "audio/x-ms-wma", 4000000, "/sdcard/Music/lanting.wma"},
                {3, "memo.ogg", "录音", 30000, null, null, null, "audio/ogg", 100000, "/sdcard/Music/memo.ogg"},
        };

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are the caller's projection, in the caller's order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                // Only the mime_type at index 7 is matched against selectionArgs; the selection
                // text is not read, and null selectionArgs would throw. If the args were
                // audio/mpeg and audio/x-ms-wma, the mp3 and wma rows come back and the ogg row
                // does not.
                if (Arrays.asList(selectionArgs).contains(row[7])) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) values[i] = row[COLUMNS.indexOf(projection[i])];
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        /**
         * Returning true lets Robolectric treat the provider as ready; the other operations do
         * nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @Test
    public void musicIsPickedFromTheDevicesAudioFiles() {
        // Registered under MediaStore's authority, so the app's audio query reaches this provider.
        Robolectric.setupContentProvider(AudioProvider.class, MediaStore.AUTHORITY);
        // Gives the mp3's path a duration of 269000 ms, so the player can prepare it when the row
        // is clicked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/qingtian.mp3"), new ShadowMediaPlayer.MediaInfo(269000, 0));
        ShortVideoCaptureActivity capture = capture("13800000001");
        capture.findViewById(R.id.tv_music).performClick();
        RecyclerView list = capture.findViewById(R.id.rv_music);
        assertEquals(View.VISIBLE, list.getVisibility());
        // "无音乐", then the mp3 and the wma; the ogg is no music to pick
        assertEquals(3, list.getAdapter().getItemCount());
        // Waits for the last row so that rows 0 to 2 all have holders.
        awaitRow(list, 2);
        assertEquals("无音乐", text(rowOf(list, 0), R.id.music_name_text));
        assertEquals("兰亭序", text(rowOf(list, 2), R.id.music_name_text));
        View song = rowOf(list, 1);
        assertEquals("周杰伦", text(song, R.id.music_singer_text));
        // 269000 ms is 269 s, shown as 4 minutes 29 seconds.
        assertEquals("04:29", text(song, R.id.music_end_time));

        song.performClick(); // plays it
        assertEquals(View.VISIBLE, song.findViewById(R.id.confirm_btn).getVisibility());
        song.findViewById(R.id.confirm_btn).performClick();
        // Confirming writes the song's title onto the music button and closes the list.
        assertEquals("晴天", text(capture.getWindow().getDecorView(), R.id.tv_music));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aFilterRecoloursThePreview() {
        ShortVideoCaptureActivity capture = capture("13800000001");
        ImageView preview = capture.findViewById(R.id.iv_preview);
        // The preview's pixel before any filter, compared against again at the end.
        int camera = pixel(preview);
        capture.findViewById(R.id.tv_filter).performClick();
        RecyclerView filters = capture.findViewById(R.id.rv_filter);
        // 无, then the filters of the assets but none.png
        assertEquals(4, filters.getAdapter().getItemCount());
        awaitRow(filters, 3);
        // Row 3 is the warm filter, the one applied next.
        assertEquals("warm", text(rowOf(filters, 3), R.id.filter_name));

        rowOf(filters, 3).findViewById(R.id.filter_image).performClick();
        // the grey of the camera through warm.png's look-up table
        assertEquals(Color.rgb(176, 146, 106), pixel(preview));
        assertEquals("warm", ShadowToast.getTextOfLatestToast());

        // Row 0 is 无; picking it puts back the unfiltered pixel read before.
        rowOf(filters, 0).findViewById(R.id.filter_image).performClick();
        assertEquals(camera, pixel(preview));
    }

    /** A GIF of two 1x1 frames, red then blue, 100 ms each. */
    private static final byte[] GIF = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) 0xFF, 0, 0, 0, 0, (byte) 0xFF,
            0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0,
            0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x4C, 1, 0,
            0x3B};

    @Test
    public void aStickerAndATextGoOnThePreview() throws Exception {
        // The GIF goes into NiuPai/gif under external storage before the screen opens, which is
        // where the sticker list is expected to find it.
        File gifs = new File(Environment.getExternalStorageDirectory(), "NiuPai/gif");
        gifs.mkdirs();
        Files.write(new File(gifs, "dot.gif").toPath(), GIF);
        ShortVideoCaptureActivity capture = capture("13800000001");
        FrameLayout preview = capture.findViewById(R.id.fl_preview);

        capture.findViewById(R.id.tv_sticker).performClick();
        RecyclerView stickers = capture.findViewById(R.id.rv_sticker);
        awaitRow(stickers, 0);
        rowOf(stickers, 0).findViewById(R.id.gif_frame_view).performClick();
        // The sticker is the preview's second child, at index 1, above whatever occupies index 0.
        ImageView sticker = (ImageView) preview.getChildAt(1);
        // The first frame is shown right after the click.
        assertEquals(Color.RED, pixel(sticker));
        rule.await(() -> pixel(sticker) == Color.BLUE); // the GIF plays on

        capture.findViewById(R.id.tv_text).performClick();
        // Found by type inside rl_capture; the first match is taken.
        TextBottomView panel = StartTest.find(capture.findViewById(R.id.rl_capture), TextBottomView.class, new ArrayList<>()).get(0);
        RecyclerView styles = StartTest.find(panel, RecyclerView.class, new ArrayList<>()).get(0);
        awaitRow(styles, 0);
        TextView style = rowOf(styles, 0).findViewById(R.id.TextView);
        // Picking a style places a text sticker with that style on the preview.
        style.performClick();
        StickerTextView text = StartTest.find(preview, StickerTextView.class, new ArrayList<>()).get(0);
        // New text shows this placeholder until it is edited.
        assertEquals("双击编辑文字", text.getText().toString());
        assertEquals(style.getCurrentTextColor(), text.getCurrentTextColor());
        assertEquals(0.8f, text.getAlpha(), 0.001f); // the style's see-through text
        // its time on the clip, a bar on the panel's time line
        ThumbLineView timeline = StartTest.find(panel, ThumbLineView.class, new ArrayList<>()).get(0);
        assertEquals(View.VISIBLE, timeline.getVisibility());
        // One child: the bar for the text just added.
        assertEquals(1, timeline.getChildCount());
        // a long press takes the text off, and the empty time line goes with it
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; advancing the main looper by one second lets the long-press
        // wait run out without an up event.
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, timeline.getChildCount());
        assertEquals(View.GONE, timeline.getVisibility());

        // a section recorded leaves a picture of the preview in the strip
        capture.onBackPressed(); // the panel goes
        capture.findViewById(R.id.tv_record).performClick();
        // The record button reads 停止 while recording; the second click stops it.
        assertEquals("停止", text(capture.getWindow().getDecorView(), R.id.tv_record));
        capture.findViewById(R.id.tv_record).performClick();
        // The stopped section adds one item to rv_sections.
        assertEquals(1, ((RecyclerView) capture.findViewById(R.id.rv_sections)).getAdapter().getItemCount());
    }

    @Test
    public void theTagPickedShowsOnTheCaptureScreen() {
        // a teacher of one institution goes straight to its tags
        ShortVideoCaptureActivity capture = capture("13800000005");
        capture.findViewById(R.id.tv_tag).performClick();
        // The tag screen is started for a result, so the request is read from the result queue.
        ShadowActivity.IntentForResult request = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(ShortVideoTagActivity.class.getName(), request.intent.getComponent().getClassName());

        ShortVideoTagActivity picker = Robolectric.buildActivity(ShortVideoTagActivity.class, request.intent).setup().get();
        ViewPager pages = picker.findViewById(R.id.vp);
        // Waits until the first page exists and its list has an adapter, since the course list
        // loads later.
        rule.await(() -> pages.getChildCount() > 0 && ((RecyclerView) pages.getChildAt(0).findViewById(R.id.rv)).getAdapter() != null);
        RecyclerView courses = pages.getChildAt(0).findViewById(R.id.rv);
        awaitRow(courses, 0);
        assertEquals("青少年篮球训练营", text(rowOf(courses, 0), R.id.tv));
        rowOf(courses, 0).performClick();
        // tv on the picker confirms the selection and sets the result that is read below.
        picker.findViewById(R.id.tv).performClick();

        // Feeds the picker's result code and data back to the capture screen as its activity
        // result.
        shadowOf(capture).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("青少年篮球训练营", text(capture.getWindow().getDecorView(), R.id.tv_tag));
    }
}
