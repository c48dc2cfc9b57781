/*
 * One tab page: a FrameLayout that inflates a RecyclerView and shows a list of tag maps with name,
 * id and selected keys. setTags installs the list, marks the page loaded and wires up taps. A tap
 * sets one selected flag and selectedPos, clears the other flags, and asks the hosting
 * ShortVideoTagActivity to clear the other pages, so the context must be that activity. reset and
 * clearSelection undo the pick, and getTagId and getTagName read the item at selectedPos.
 */
package com.ralteto.videoapp.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class ShortVideoTagView extends FrameLayout {
    private RecyclerView recyclerView;
    private boolean loaded = false;
    /**
     * -1 means no pick; the activity's click() checks for this before reading the tag.
     */
    private int selectedPos = -1;
    private List<Map<String, Object>> tagList;
    private BaseQuickAdapter<Map<String, Object>, BaseViewHolder> tagAdapter;
    /**
     * The page index given at creation, reported to the activity whenever a tag is tapped.
     */
    private int position;

    public ShortVideoTagView(@NonNull Context context, int position) {
        // Inflation happens in the two-argument constructor, so the list view exists before
        // position is stored.
        this(context, null);
        this.position = position;
    }

    private void initView(Context mContext) {
        inflate(mContext, R.layout.shortvideo_taglist_view, this);
        recyclerView = findViewById(R.id.rv);
    }

    public void clearSelection() {
        // Before setTags there is no list or adapter, so only selectedPos is reset.
        if (tagList != null) {
            for (Map<String, Object> m : tagList) {
                m.put("selected", false);
            }
            tagAdapter.notifyDataSetChanged();
        }
        selectedPos = -1;
    }

    /**
     * Marks the page unloaded and clears its pick, so the next loadTagsForTab fetches again.
     */
    public void reset() {
        loaded = false;
        clearSelection();
    }

    /**
     * Leaves only index pos flagged and does not redraw, so callers must notify the adapter
     * afterwards. Needs tagList to be set.
     */
    public void clearOthersSelected(int pos) {
        for (int i = 0; i < tagList.size(); i++) {
            if (i != pos) {
                tagList.get(i).put("selected", false);
            }
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public int getCurPos() {
        return selectedPos;
    }

    /**
     * With a list present this reads the item at selectedPos, so callers check getCurPos first;
     * with no list it returns an empty string.
     */
    public String getTagId() {
        if (tagList != null) {
            return tagList.get(selectedPos).get("id").toString();
        } else
            return "";

    }

    public String getTagName() {
        if (tagList != null) {
            return tagList.get(selectedPos).get("name").toString();
        } else
            return "";

    }

    public void setTags(List<Map<String, Object>> list) {
        loaded = true;
        tagList = list;
        tagAdapter = new BaseQuickAdapter<Map<String, Object>, BaseViewHolder>(R.layout.item_taglist) {
            @Override
            protected void convert(BaseViewHolder holder, Map<String, Object> item) {
                //设置未选定之前是一种样式
                holder.setText(R.id.tv, String.valueOf(item.get("name")));
                // Selected rows get the accent background, bold text and a visible check icon.
                // Other rows get a white background, normal text and an invisible icon. Rows are
                // redrawn from these flags, so the flag is the only record of how a row looks.
                if ((boolean) (item.get("selected"))) {
                    holder.getView(R.id.rl)
                            .setBackgroundColor(getContext().getResources().getColor(R.color.colorAccent));
                    ((TextView) holder.getView(R.id.tv)).setTypeface(Typeface.DEFAULT_BOLD);
                    holder.getView(R.id.iv).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.rl)
                            .setBackgroundColor(getContext().getResources().getColor(R.color.white));
                    ((TextView) holder.getView(R.id.tv)).setTypeface(Typeface.DEFAULT);
                    holder.getView(R.id.iv).setVisibility(View.INVISIBLE);
                }
            }
        };
        tagAdapter.setNewData(tagList);
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Steps run in this order: set this flag and selectedPos, clear the other flags,
                // redraw, then have the activity clear the other pages. The result is one pick
                // across all tabs.
                tagList.get(position).put("selected", true);
                selectedPos = position;
                clearOthersSelected(position);
                adapter.notifyDataSetChanged();//更新自己的
                ((ShortVideoTagActivity) getContext()).clearOtherSelections(ShortVideoTagView.this.position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(tagAdapter);
        loaded = true;
    }

    public ShortVideoTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
}
