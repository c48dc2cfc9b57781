/*
 * Builds a bottom panel that shows one preset text style per entry of TEXT_COLORS in a horizontal
 * list. Tapping a preset creates a StickerTextView that copies the look of the tapped label, and
 * pairs it with its own ThumbLineBar on the timeline. setupViews builds the presets and installs
 * the adapter, and each view holder's click handler does the sticker and bar creation.
 * stickerRangeMap is shared across taps and maps each sticker to its bar, so selection and
 * deletion can find it. selectedText remembers the last selected sticker, and outside code hears
 * of events only through the optional TextSelectorListener.
 */
package com.ralteto.videoapp.tools;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.layer.StickerOperateListener;
import com.ralteto.videoapp.tools.layer.StickerTextView;
import com.ralteto.videoapp.tools.thumbline.ThumbLineBar;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;

import java.util.HashMap;
import java.util.Map;

public class TextBottomView extends StickerBottomView {
  /**
   * One preset is built per entry here. createStyles treats entries by index, so indices 0 to 3, 4
   * to 7 and 8 onward get different effects, and reordering changes which color gets which effect.
   */
  public static int[] TEXT_COLORS =
      new int[] {
          R.color.text1,
          R.color.text2,
          R.color.text3,
          R.color.text4,
          R.color.text5,
          R.color.text6,
          R.color.text7,
          R.color.text8,
          R.color.text9,
          R.color.text10,
          R.color.text11,
          R.color.text12
      };
  /**
   * Starting length in milliseconds of each new text's range. It is sent to the listener and
   * passed twice to each new ThumbLineBar.
   */
  private static final long DEFAULT_DURATION = 2000;
  /**
   * Created lazily on the first tap. The selection and deletion callbacks read it to find a
   * sticker's bar.
   */
  private Map<StickerTextView, ThumbLineBar> stickerRangeMap;
  private TextSelectorListener mSelectorListener;
  /**
   * Last sticker that reported selection. Its bar is refreshed when another sticker is selected.
   */
  private StickerTextView selectedText;

  public TextBottomView(@NonNull Context context, PLShortVideoEditor flowManager) {
    super(context, flowManager);
  }

  @Override
  protected void onVisibilityChanged(boolean expand) {
  }

  @Override
  protected void setupViews() {
    super.setupViews();

    titleView.setText("文字特效");

    // The style array is built once here and kept by the adapter for the panel's life.
    TextStyle[] textStyles = createStyles();
    recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    recyclerView.setAdapter(new TextStyleAdapter(textStyles));
  }

  /**
   * Every style gets alpha 0.8. For example, i=2 stays plain colored text, and i=5 keeps its color
   * and adds a white stroke of width 5. For i=9 the text turns white and gets a radius-20 shadow
   * in the text10 color, because the shadow reads TEXT_COLORS[i] rather than the overwritten
   * colorRes.
   */
  private TextStyle[] createStyles() {
    int length = TEXT_COLORS.length;
    TextStyle[] styles = new TextStyle[length];
    for (int i = 0; i < length; i++) {
      TextStyle style = new TextStyle();
      styles[i] = style;
      style.text = "七牛";
      style.colorRes = TEXT_COLORS[i];
      style.alpha = 0.8f;
      // 描边
      if (i >= 4 && i < 8) {
        style.strokeColor = 0xFFFFFFFF;
        style.strokeWidth = 5f;
      }
      // 阴影
      if (i >= 8) {
        style.colorRes = R.color.text_color_white;
        style.shadowRadius = 20;
        // This is resolved to a color value now because setShadowLayer takes a color, while
        // colorRes stays a resource id until bind time.
        style.shadowColor = context.getResources().getColor(TEXT_COLORS[i]);
      }
    }
    return styles;
  }

  public void setOnTextSelectorListener(TextSelectorListener listener) {
    mSelectorListener = listener;
  }

  @Override
  public boolean isTimelineEnabled() {
    return false;
  }

  /**
   * Fields left unset keep Java defaults, so a shadowRadius of zero means no shadow is applied.
   */
  private class TextStyle {
    String text;
    int colorRes;
    Typeface typeface = Typeface.MONOSPACE;
    int typefaceStyle = Typeface.BOLD;
    float alpha = 1.0f;
    float strokeWidth;
    int strokeColor;
    int shadowRadius;
    int shadowColor = 0;
    int shadowDx;
    int shadowDy;
  }

  private class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public TextViewHolder(View itemView) {
      super(itemView);
      label = (TextView) itemView.findViewById(R.id.TextView);
      label.setClickable(true);
      label.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // 如果当前面板展开，则收起面板
          if (isExpanded) {
            collapsePanel();
          }

          // Each tap inflates a new range bar layout, so every sticker's bar has its own head,
          // middle and tail views.
          ThumbLineBar.RangeViewProvider viewProvider = new ThumbLineBar.RangeViewProvider() {
            private View rangeView;
            View headView;
            View tailView;
            View middleView;

            {
              this.rangeView = LayoutInflater.from(context).inflate(R.layout.widget_range_bar, null, false);
              this.headView = this.rangeView.findViewById(R.id.head_view);
              this.tailView = this.rangeView.findViewById(R.id.tail_view);
              this.middleView = this.rangeView.findViewById(R.id.middle_view);
            }

            @Override
            public View tailView() {
              return this.tailView;
            }

            @Override
            public View headView() {
              return this.headView;
            }

            @Override
            public ViewGroup rootView() {
              return (ViewGroup) this.rangeView;
            }

            @Override
            public View middleView() {
              return this.middleView;
            }
          };

          // stickerTextView
          final StickerTextView stickerText = (StickerTextView) View.inflate(context,
              R.layout.sticker_text_view,
              null);
          // The sticker copies the tapped label's rendered look, so whatever onBindViewHolder
          // applied to that label is what the new text gets.
          stickerText.setTypeface(label.getTypeface());
          stickerText.setTextColor(label.getCurrentTextColor());
          stickerText.setShadowLayer(label.getShadowRadius(),
              label.getShadowDx(), label.getShadowDy(), label.getShadowColor());
          stickerText.setAlpha(label.getAlpha());
          stickerText.setOnStickerOperateListener(new StickerOperateListener() {
            @Override
            public void onStickerSelected() {
              // This sticker's bar is refreshed first. The previously selected sticker's bar is
              // refreshed next, and only if it still reports selected. The new selection is
              // recorded after both.
              collapsePanel();
              if (stickerRangeMap != null) {
                ThumbLineBar thumbLineBar = stickerRangeMap.get(stickerText);
                thumbLineView.updateBar(thumbLineBar);
              }

              if (stickerRangeMap != null && selectedText != null && selectedText.isStickerSelected()) {
                ThumbLineBar preBar = stickerRangeMap.get(selectedText);
                thumbLineView.updateBar(preBar);
              }

              selectedText = stickerText;

              // 回调
              if (mSelectorListener != null) {
                mSelectorListener.onTextSelected(stickerText);
              }
            }

            @Override
            public void onStickerEdited() {
              if (mSelectorListener != null) {
                mSelectorListener.canEditText();
              }
            }

            @Override
            public void onStickerMoved() {
            }

            @Override
            public void onStickerDeleted() {
              // The bar is removed from the timeline and then its map entry is dropped, so the map
              // holds only stickers that still exist.
              removeThumbLineBar(stickerRangeMap.get(stickerText));
              stickerRangeMap.remove(stickerText);
              // 回调
              if (mSelectorListener != null) {
                mSelectorListener.onTextRemoved();
              }
            }
          });
          // This runs before the new bar is constructed and added.
          thumbLineView.prepareForBar();

          // 回调
          if (mSelectorListener != null) {
            // The host learns of the new text, with the current playhead and the default length,
            // before its bar exists.
            mSelectorListener.onTextAdded(stickerText, currentPositionMs, DEFAULT_DURATION);
          }

          // The bar starts at the current playhead, uses DEFAULT_DURATION and is given the
          // editor's total duration. Range drags are forwarded as onTimeRangeChanged with
          // targetTime and currentPos passed through unchanged.
          ThumbLineBar thumbLineBar = new ThumbLineBar(thumbLineView, currentPositionMs, DEFAULT_DURATION, DEFAULT_DURATION,
              editor.getDurationMs(), viewProvider, new ThumbLineBar.RangeChangeListener() {
            @Override
            public void onRangeChanged(long targetTime, long currentPos) {
              if (mSelectorListener != null) {
                mSelectorListener.onTimeRangeChanged(stickerText, targetTime, currentPos);
              }
            }

            @Override
            public void onRangeChangeFinished(ThumbLineBar thumbLineBar) {
            }
          });
          // The map is created on the first tap, and it exists before any sticker callback can
          // fire.
          if (stickerRangeMap == null) {
            stickerRangeMap = new HashMap<>();
          }
          stickerRangeMap.put(stickerText, thumbLineBar);
          addThumbLineBar(thumbLineBar);
        }
      });
    }
  }

  private class TextStyleAdapter extends RecyclerView.Adapter<TextViewHolder> {
    private TextStyle[] styles;

    public TextStyleAdapter(TextStyle[] styles) {
      this.styles = styles;
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
      TextStyle textStyle = styles[position];
      holder.label.setText(textStyle.text);
      holder.label.setTextColor(context.getResources().getColor(textStyle.colorRes));
      holder.label.setTypeface(textStyle.typeface, textStyle.typefaceStyle);
      holder.label.setAlpha(textStyle.alpha);
      if (textStyle.shadowRadius > 0) {
        holder.label.setShadowLayer(textStyle.shadowRadius, textStyle.shadowDx, textStyle.shadowDy, textStyle.shadowColor);
      }
    }

    @Override
    public int getItemViewType(int position) {
      // Giving each position its own view type stops RecyclerView from reusing a holder across
      // positions.
      return position;
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
      return new TextViewHolder(view);
    }

    @Override
    public int getItemCount() {
      return styles.length;
    }
  }

  /**
   * Every call site checks the listener for null, so setting one is optional. The boolean results
   * of onTextRemoved and canEditText are not read in this class.
   */
  public interface TextSelectorListener {
    void onTextAdded(StickerTextView stickerTextView, long startTimeMs, long totalDurationMs);

    boolean onTextRemoved();

    boolean canEditText();

    void onTextSelected(StickerTextView stickerTextView);

    void onTimeRangeChanged(StickerTextView stickerTextView, long startTimeMs, long durationMs);
  }
}
