/*
 * Stand-in for me.yokeyword.indexablerv.IndexableHeaderAdapter of IndexableRecyclerView (not
 * served by Maven Central): rows shown above the indexed list, reachable from the index bar
 * under their own index (for example "☆"), with an optional title row. Only the members the app
 * calls or implements: the constructor, getItemViewType, onCreateContentViewHolder and
 * onBindContentViewHolder.
 */
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableHeaderAdapter<T> {

    private final String index;
    private final String indexTitle;
    private final List<T> datas;

    /**
     * index is the entry on the index bar; indexTitle the text of a title row above the header
     * rows (null: no title row); datas gives one header row per entry.
     */
    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    /** The view type of these rows; each header adapter of a layout needs its own. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    String getIndex() {
        return index;
    }

    String getIndexTitle() {
        return indexTitle;
    }

    List<T> getItems() {
        return datas;
    }
}
