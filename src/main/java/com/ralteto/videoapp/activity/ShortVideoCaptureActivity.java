/*
 * Runs a capture screen where the Qiniu recorder previews into an ImageView inside previewLayout,
 * and every overlay (GIF stickers, text stickers) is added as a child of that same layout, so
 * section thumbnails capture them too. Three RecyclerViews (music, filter, sticker) share the
 * bottom area, and showList keeps at most one of them open. A MediaPlayer previews a music choice
 * only while the music list is open. playingPosition and musicStartMs carry the picked track and
 * its start offset from the adapter callbacks to onConfirm, which hands them to the recorder.
 */
package com.ralteto.videoapp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.adapter.BitmapListAdapter;
import com.ralteto.videoapp.activity.adapter.FilterAdapter;
import com.ralteto.videoapp.activity.adapter.MusicAdapter;
import com.ralteto.videoapp.moddle.AudioFile;
import com.ralteto.videoapp.tools.BottomViewOperator;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.GifStickerAdapter;
import com.ralteto.videoapp.tools.MediaLoader;
import com.ralteto.videoapp.tools.TextBottomView;
import com.ralteto.videoapp.tools.animation.FrameAnimator;
import com.ralteto.videoapp.tools.animation.FrameDecoder;
import com.ralteto.videoapp.tools.layer.StickerTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 拍摄页（短视频页的“+”）：预览上加滤镜、GIF 贴纸和文字，选背景音乐和标签，分段拍摄。
 * 相机和编码是七牛短视频 SDK 的事。
 */
public class ShortVideoCaptureActivity extends Activity implements View.OnClickListener,
        MusicAdapter.OnMusicActionListener, TextBottomView.TextSelectorListener {
    /**
     * Request code for the tag screen; onActivityResult only reads results carrying this code.
     */
    private static final int REQUEST_TAG = 1;

    /**
     * Created and prepared in onCreate; editor wraps this same recorder, so text timelines and the
     * recorder share one session.
     */
    private PLShortVideoRecorder recorder;
    private PLShortVideoEditor editor;
    private FrameLayout previewLayout;
    private RecyclerView musicList, filterList, stickerList;
    private TextView musicText, tagText, recordText;
    private BottomViewOperator operator;
    private TextBottomView textBottomView;
    private StickerTextView selectedText;
    private BitmapListAdapter sectionAdapter;
    private MusicAdapter musicAdapter;
    /**
     * Non-null only while a track is previewing; stopMusic releases it and sets it back to null.
     */
    private MediaPlayer player;
    /**
     * Adapter row of the track last toggled, or -1 when no row is known, as after a fresh adapter
     * is built.
     */
    private int playingPosition = -1;
    /**
     * Start offset in milliseconds chosen in the music row; it is reset to 0 when another track is
     * picked and used by both playback and onConfirm.
     */
    private long musicStartMs;
    /**
     * Every GIF animator started on the preview, kept so onDestroy can release them.
     */
    private final List<FrameAnimator> animators = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sv_capture);
        previewLayout = findViewById(R.id.fl_preview);
        musicList = findViewById(R.id.rv_music);
        filterList = findViewById(R.id.rv_filter);
        stickerList = findViewById(R.id.rv_sticker);
        musicText = findViewById(R.id.tv_music);
        tagText = findViewById(R.id.tv_tag);
        recordText = findViewById(R.id.tv_record);
        // A tap on the bare preview area dismisses the bottom text panel (see onClick).
        for (int id : new int[]{R.id.fl_preview, R.id.tv_close, R.id.tv_music, R.id.tv_tag, R.id.tv_filter, R.id.tv_sticker, R.id.tv_record, R.id.tv_text}) {
            findViewById(id).setOnClickListener(this);
        }

        recorder = new PLShortVideoRecorder();
        recorder.prepare((ImageView) findViewById(R.id.iv_preview));
        // The editor is built over the recorder, so it must come after recorder.prepare.
        editor = new PLShortVideoEditor(recorder);
        operator = new BottomViewOperator((RelativeLayout) findViewById(R.id.rl_capture),
                (ViewGroup) findViewById(R.id.ll_capture_top), findViewById(R.id.ll_capture_bottom), previewLayout);
        textBottomView = new TextBottomView(this, editor);
        textBottomView.setOnTextSelectorListener(this);

        // 滤镜名取文件名，"none.png" 由“无”代替
        List<PLBuiltinFilter> filters = new ArrayList<>(Arrays.asList(recorder.getBuiltinFilterList()));
        List<String> names = new ArrayList<>();
        for (PLBuiltinFilter filter : filters) {
            // The entry named "none.png" gets no name, so names can be one shorter than filters.
            if (!filter.getName().equals("none.png")) {
                // Drops the extension, for example "soft.png" becomes "soft".
                names.add(filter.getName().substring(0, filter.getName().lastIndexOf('.')));
            }
        }
        FilterAdapter filterAdapter = new FilterAdapter(this, filters, names);
        filterAdapter.setListener((path, name) -> {
            recorder.setBuiltinFilter(path);
            CommonUtils.showToast(this, name);
        });
        filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterList.setAdapter(filterAdapter);

        // 贴纸：外部存储 NiuPai/gif 里的 GIF
        String[] gifs = new File(Environment.getExternalStorageDirectory(), "NiuPai/gif").list();
        // File.list returns null when the folder is missing or unreadable, so the adapter then
        // gets an empty list instead.
        GifStickerAdapter gifAdapter = new GifStickerAdapter(this, gifs == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(gifs)));
        gifAdapter.setOnGifClickListener(this::addGifSticker);
        stickerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stickerList.setAdapter(gifAdapter);

        sectionAdapter = new BitmapListAdapter();
        // Section thumbnails are shown 27 dp wide.
        sectionAdapter.setItemWidth(CommonUtils.getInstance().dp2px(this, 27));
        RecyclerView sectionList = findViewById(R.id.rv_sections);
        sectionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        sectionList.setAdapter(sectionAdapter);
        musicList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_music:
                // The adapter is rebuilt only when the list is about to open; a tap while it is
                // open just closes it through showList.
                if (musicList.getVisibility() != View.VISIBLE) {
                    // 每次打开都重新读设备上的音乐
                    musicAdapter = new MusicAdapter(MediaLoader.getAudioFiles(this));
                    // The row is given the recording length from the editor, so the range it
                    // offers can be measured against the video.
                    musicAdapter.setVideoDuration(editor.getDurationMs());
                    musicAdapter.setListener(this);
                    musicList.setAdapter(musicAdapter);
                    // The new adapter has no playing row, so the old position must not be used to
                    // reset a holder.
                    playingPosition = -1;
                }
                showList(musicList);
                break;
            case R.id.tv_filter:
                showList(filterList);
                break;
            case R.id.tv_sticker:
                showList(stickerList);
                break;
            case R.id.tv_text:
                // Passing null closes all three lists, which also stops any music preview.
                showList(null);
                operator.show(textBottomView);
                break;
            case R.id.tv_tag:
                startActivityForResult(new Intent(this, ShortVideoTagActivity.class), REQUEST_TAG);
                break;
            case R.id.tv_record:
                record();
                break;
            case R.id.fl_preview:
                operator.dismiss();
                break;
        }
    }

    /** 打开一个列表（再点一次收起），其余收起 */
    private void showList(RecyclerView list) {
        for (RecyclerView each : new RecyclerView[]{musicList, filterList, stickerList}) {
            // A list becomes visible only if it is the target and was hidden, so tapping the same
            // button twice closes it again.
            each.setVisibility(each == list && each.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        }
        // Preview music must not outlive the music list, whichever list replaced it.
        if (musicList.getVisibility() != View.VISIBLE) {
            stopMusic();
        }
    }

    private void record() {
        // When beginSection returns true, a section has just started; otherwise the same button
        // ends the running one.
        if (recorder.beginSection()) {
            recordText.setText("停止");
            return;
        }
        recorder.endSection();
        recordText.setText("拍摄");
        // 这一段的画面：预览连同上面的贴纸和文字，缩小到八分之一
        Bitmap frame = Bitmap.createBitmap(Math.max(1, previewLayout.getWidth() / 8), Math.max(1, previewLayout.getHeight() / 8), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        // Scaling the canvas by the same factor lets the full-size layout draw into the small
        // bitmap.
        canvas.scale(1 / 8f, 1 / 8f);
        // draw includes child views, so GIF and text stickers on the preview appear in the
        // thumbnail.
        previewLayout.draw(canvas);
        sectionAdapter.addBitmap(frame);
    }

    private void addGifSticker(String path) {
        stickerList.setVisibility(View.GONE);
        try {
            FrameDecoder decoder = new FrameDecoder(path);
            // The decoder is advanced once before getNextFrame, so that frame serves as the
            // animator's first bitmap.
            decoder.advance();
            final FrameAnimator animator = new FrameAnimator(decoder, decoder.getNextFrame());
            final ImageView gifView = new ImageView(this);
            gifView.setImageBitmap(animator.getCurrentBitmap());
            // Each new animator frame is pushed into the same ImageView.
            animator.setListener(() -> gifView.setImageBitmap(animator.getCurrentBitmap()));
            int size = CommonUtils.getInstance().dp2px(this, 96);
            // Stickers are 96 dp squares centred on the preview.
            previewLayout.addView(gifView, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
            animators.add(animator);
            animator.start();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void stopMusic() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public boolean onPlayToggle(AudioFile music, int position, boolean start) {
        // Any earlier preview is released first, so at most one MediaPlayer exists at a time.
        stopMusic();
        if (position != playingPosition) {
            // 换了一首：上一首的行复原，片段从头选
            musicAdapter.resetHolder((MusicAdapter.MusicViewHolder) musicList.findViewHolderForAdapterPosition(playingPosition));
            playingPosition = position;
            musicStartMs = 0;
        }
        // When start is true no new player is created, so the release above acts as the pause.
        if (music == null || start) { //无音乐，或暂停
            return true;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(music.getPath());
            // prepare is synchronous, so seekTo and start can follow at once.
            player.prepare();
            player.seekTo((int) musicStartMs);
            player.start();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            stopMusic();
            // false tells the adapter the track could not be played; the half-built player is
            // released first.
            return false;
        }
    }

    @Override
    public void onRangeChanged(AudioFile music, long startTime, long endTime) {
        // Stored so the next play and onConfirm start from this offset; a running preview jumps
        // there now.
        musicStartMs = startTime;
        if (player != null) {
            player.seekTo((int) startTime);
        }
    }

    @Override
    public void onConfirm(AudioFile music) {
        stopMusic();
        // A null music clears the recorder's music path; the stored offset is still passed.
        recorder.setMusicFile(music == null ? null : music.getPath());
        recorder.setMusicPosition((int) musicStartMs);
        // The label falls back to "选择音乐" when music was cleared.
        musicText.setText(music == null ? "选择音乐" : music.getName());
        musicList.setVisibility(View.GONE);
    }

    @Override
    public void onTextAdded(StickerTextView stickerTextView, long startTimeMs, long totalDurationMs) {
        previewLayout.addView(stickerTextView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // The editor tracks when the new text is shown, from startTimeMs for totalDurationMs.
        editor.setViewTimeline(stickerTextView, startTimeMs, totalDurationMs);
    }

    @Override
    public boolean onTextRemoved() {
        // 贴纸已自己离开预览
        if (selectedText != null && selectedText.getParent() == null) {
            selectedText = null;
        }
        return true;
    }

    @Override
    public boolean canEditText() {
        // false when no text is selected, so nothing opens.
        if (selectedText == null) {
            return false;
        }
        // Held in a final local, so the dialog edits this sticker even if the selection changes
        // while it is open.
        final StickerTextView text = selectedText;
        final EditText input = new EditText(this);
        input.setText(text.getText());
        new AlertDialog.Builder(this)
                .setTitle("编辑文字")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> text.setText(input.getText()))
                .setNegativeButton("取消", null)
                .show();
        return true;
    }

    @Override
    public void onTextSelected(StickerTextView stickerTextView) {
        // 只留这一个选中
        selectedText = stickerTextView;
        for (int i = 0; i < previewLayout.getChildCount(); i++) {
            View child = previewLayout.getChildAt(i);
            // GIF ImageViews are skipped; only other text stickers lose their selection.
            if (child instanceof StickerTextView && child != stickerTextView) {
                ((StickerTextView) child).setStickerSelected(false);
            }
        }
    }

    @Override
    public void onTimeRangeChanged(StickerTextView stickerTextView, long startTimeMs, long durationMs) {
        // Keeps the editor's timeline for this sticker in step with the range picked in the panel.
        editor.setViewTimeline(stickerTextView, startTimeMs, durationMs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ShortVideoTagActivity 选好标签后以 1 返回
        if (requestCode == REQUEST_TAG && resultCode == 1) {
            tagText.setText(data.getStringExtra("name"));
        }
    }

    @Override
    public void onBackPressed() {
        // The panel has a parent only while it is shown, so Back closes it before leaving the
        // screen.
        if (textBottomView.getParent() != null) {
            operator.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The preview player and every GIF animator are released before the activity goes away.
        stopMusic();
        for (FrameAnimator animator : animators) {
            animator.release();
        }
        super.onDestroy();
    }
}
