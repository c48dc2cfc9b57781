/*
 * Stand-in for me.yokeyword.indexablerv.IndexableAdapter of IndexableRecyclerView (not served by
 * Maven Central): supplies the rows of an IndexableLayout, a title row per index letter and a
 * content row per item. Only the members the app calls or implements: the four view-holder
 * callbacks, setDatas and setOnItemContentClickListener (OnItemContentClickListener).
 */
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    /**
     * Called when a content row is tapped: originalPosition is the item's index in the list given
     * to setDatas, currentPosition the row's position in the shown list (titles and headers
     * included).
     */
    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private List<T> datas = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Shows these items, sorted and grouped by the layout; null shows none. */
    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        if (layout != null) {
            layout.rebuild();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    List<T> getItems() {
        return datas;
    }

    OnItemContentClickListener<T> getContentClickListener() {
        return contentClickListener;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }
}
