/*
 * Backs a RecyclerView of music choices whose first row means "no music", and passes the user's
 * actions to an OnMusicActionListener. Tapping a row reveals its confirm button, plus the range
 * selector and waveform for a real track, and asks the listener to toggle playback; the row's play
 * icon and playing flag change only when the listener returns true. Moving the range slider turns
 * its values into milliseconds, refreshes the start and end labels and reports the range, while
 * the confirm button reports the row's track. Because holders are recycled, each bind first resets
 * visibility and playback state, and resetHolder does the same from outside.
 */
package com.ralteto.videoapp.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.moddle.AudioFile;
import com.ralteto.videoapp.tools.MusicWaveView;
import com.ralteto.videoapp.tools.RangeSlider;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐列表适配器
 * - 选择音乐
 * - 选定音乐片段
 * - 预览音乐
 */

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {

    private List<AudioFile> musics;

    private OnMusicActionListener listener;
    private int position;

    /**
     * Video length given to each row's waveform view; it is read at bind time, so a new value
     * shows only on rows bound afterwards.
     */
    private long videoDuration;

    public MusicAdapter(ArrayList<AudioFile> musics) {
        this.musics = musics;
        // Inserts into the caller's own list, so that list grows by one; passing the same list to
        // a second adapter adds a second null row.
        musics.add(0,null); // 无音乐

    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_music, parent, false);
        return new MusicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {
        AudioFile music = musics.get(position);

        // Clears any state a recycled holder carries over from an earlier row.
        holder.selectViews.setVisibility(View.GONE);
        holder.confirmButton.setVisibility(View.INVISIBLE);
        holder.playButton.setImageResource(R.drawable.ic_music_play);
        holder.playing = false;

        if (music == null) {    // 无音乐
            holder.musicNameText.setText("无音乐");
            holder.singerText.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.confirmButton.setVisibility(View.VISIBLE);
                    if (listener != null) {
                        // The result is ignored here; this row only reveals its confirm button,
                        // and it always passes start as false.
                        listener.onPlayToggle(music, position, false);
                    }
                }
            });
        } else {
            holder.musicNameText.setText(music.getName());
            holder.singerText.setText(music.getSinger());
            holder.singerText.setVisibility(View.VISIBLE);

            holder.waveView.setMusicDuration(music.getDuration());
            holder.waveView.setVideoDuration(videoDuration);
            holder.waveView.refresh();

            // The labels start by spanning the whole track; a 185000 ms track shows 00:00 to
            // 03:05.
            updateTimeLabels(holder, 0, music.getDuration());

            holder.rangeBar.setRangeChangeListener(new RangeSlider.OnRangeChangeListener() {
                @Override
                public void onRangeChange(int id, int progressLeft, int progressRight) {
                    // The labels and the callback update only while a listener is set.
                    if (listener != null) {
                        // Slider values are treated as percentages of the track; for a 180000 ms
                        // track, a left value of 25 gives 25 * 180000 / 100 = 45000 ms, shown as
                        // 00:45.
                        long startTimeMs = progressLeft * music.getDuration() / 100;
                        long endTimeMs = progressRight * music.getDuration() / 100;
                        updateTimeLabels(holder, startTimeMs, endTimeMs);
                        listener.onRangeChanged(music, startTimeMs, endTimeMs);
                    }
                }

                @Override
                public void onRangeTouch(int id) {

                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.confirmButton.setVisibility(View.VISIBLE);
                    holder.selectViews.setVisibility(View.VISIBLE);

                    // Only a true result from the listener flips the icon and the playing flag, so
                    // a refused toggle leaves the row as it was.
                    if (holder.playing) {
                        if (listener != null && listener.onPlayToggle(music, position, true) ) {
                            // 正在播放，点击后暂停
                            holder.playButton.setImageResource(R.drawable.ic_music_play);
                            holder.playing = false;
                        }
                    } else {
                        if (listener != null &&listener.onPlayToggle(music, position, false)) {
                            // 点击后播放
                            holder.playButton.setImageResource(R.drawable.ic_music_pause);
                            holder.playing = true;
                        }
                    }

                }
            });

        }

        holder.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the "no music" row, music is null, so onConfirm receives null.
                if (listener != null) listener.onConfirm(music);
            }
        });

    }

    /**
     * Returns a holder to its collapsed, not-playing state with the range reset; a null holder is
     * ignored.
     */
    public void resetHolder(MusicViewHolder holder) {
        if(holder != null) {
            holder.confirmButton.setVisibility(View.INVISIBLE);
            holder.selectViews.setVisibility(View.GONE);
            holder.rangeBar.resetRange();
            holder.playButton.setImageResource(R.drawable.ic_music_play);
            holder.playing = false;
        }

    }

    @Override
    public int getItemCount() {
        // Never 0 after construction, because the constructor always adds the null row.
        return musics.isEmpty() ? 0 : musics.size();
    }

    public class MusicViewHolder extends RecyclerView.ViewHolder {
        ImageView playButton;
        TextView musicNameText;
        TextView singerText;
        TextView startTimeText;
        TextView endTimeText;
        Button confirmButton;
        boolean playing;

        Group selectViews;
        MusicWaveView waveView;
        RangeSlider rangeBar;

        public MusicViewHolder(@NonNull View itemView) {
            super(itemView);
            playButton = itemView.findViewById(R.id.play_btn);
            musicNameText = itemView.findViewById(R.id.music_name_text);
            singerText = itemView.findViewById(R.id.music_singer_text);
            startTimeText = itemView.findViewById(R.id.music_start_time);
            endTimeText = itemView.findViewById(R.id.music_end_time);
            confirmButton = itemView.findViewById(R.id.confirm_btn);

            selectViews = itemView.findViewById(R.id.music_select_views);
            waveView = itemView.findViewById(R.id.music_wave_view);
            rangeBar = itemView.findViewById(R.id.music_select_range_bar);
        }
    }

    public interface OnMusicActionListener {
        void onRangeChanged(AudioFile music, long startTime, long endTime);
        void onConfirm(AudioFile music);
        /**
         * start is true when the row was playing at the time of the tap and false otherwise;
         * returning true lets the row switch its play/pause icon.
         */
        boolean onPlayToggle(AudioFile music, int position, boolean start);
    }

    public void setListener(OnMusicActionListener listener) {
        this.listener = listener;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Formats each time as zero-padded minutes and seconds; 185000 ms gives 3 minutes and 5
     * seconds, "03:05", and more than 99 minutes simply takes more digits.
     */
    private void updateTimeLabels(MusicViewHolder holder, long startTimeMs, long endTimeMs) {
        long minute = startTimeMs/1000/60;
        long second = startTimeMs/1000%60;
        String s = String.format("%1$02d:%2$02d", minute, second);
        holder.startTimeText.setText(s);

        minute = endTimeMs/1000/60;
        second = endTimeMs/1000%60;
        s = String.format("%1$02d:%2$02d", minute, second);
        holder.endTimeText.setText(s);
    }

}
