/*
 * Stand-in for me.yokeyword.indexablerv.IndexableLayout of IndexableRecyclerView (not served by
 * Maven Central): a RecyclerView whose items are grouped under index letters (A-Z, then "#"),
 * worked out from the pinyin of each item's getFieldIndexBy(), with header adapters above them
 * and a letter bar at the right edge that jumps to a group. Only the members the app calls:
 * setLayoutManager, setAdapter, setOverlayStyle_Center, setCompareMode and addHeaderAdapter.
 * Pinyin comes from the platform's ICU transliterator ("Han-Latin"); polyphonic characters get
 * ICU's reading.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class IndexableLayout extends FrameLayout {

    /** Items keep their given order inside a letter group. */
    public static final int MODE_FAST = 0;
    /** Items are sorted by their whole pinyin inside a letter group. */
    public static final int MODE_ALL_LETTERS = 1;
    /** Same grouping as MODE_FAST. */
    public static final int MODE_NONE = 2;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private final Rows rows = new Rows();

    private IndexableAdapter adapter;
    private final List<IndexableHeaderAdapter> headerAdapters = new ArrayList<>();
    private int compareMode = MODE_FAST;
    private boolean centerOverlay;

    /** Index-bar entries in order, each with the first row it jumps to. */
    private final LinkedHashMap<String, Integer> indexPositions = new LinkedHashMap<>();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(rows);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        // Width, text sizes and colours are fixed in this stub; the library reads them from the
        // layout's XML attributes, which are passed here only to FrameLayout.
        LayoutParams barParams = new LayoutParams(dp(24), ViewGroup.LayoutParams.MATCH_PARENT);
        barParams.gravity = Gravity.END;
        addView(indexBar, barParams);
        indexBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onIndexBarTouch(event);
            }
        });

        overlay = new TextView(context);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        overlay.setBackground(background);
        overlay.setVisibility(GONE);
        LayoutParams overlayParams = new LayoutParams(dp(72), dp(72));
        overlayParams.gravity = Gravity.CENTER;
        addView(overlay, overlayParams);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.attach(null);
        }
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    /** Shows the touched letter of the index bar in a box at the centre of the list. */
    public void setOverlayStyle_Center() {
        centerOverlay = true;
    }

    /** MODE_FAST, MODE_ALL_LETTERS or MODE_NONE; regroups the shown items. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    /** Rebuilds the row list from the header adapters and the adapter's items. */
    @SuppressWarnings("unchecked")
    void rebuild() {
        List<Row> list = new ArrayList<>();
        indexPositions.clear();
        for (IndexableHeaderAdapter header : headerAdapters) {
            int first = list.size();
            if (header.getIndexTitle() != null && adapter != null) {
                list.add(Row.title(header.getIndexTitle()));
            }
            for (Object item : header.getItems()) {
                list.add(Row.header(header, item));
            }
            if (header.getIndex() != null && !indexPositions.containsKey(header.getIndex())) {
                indexPositions.put(header.getIndex(), first);
            }
        }
        if (adapter != null) {
            List<IndexableEntity> items = adapter.getItems();
            // letter -> entries, A-Z first and "#" last
            Map<String, List<Row>> groups = new LinkedHashMap<>();
            for (char c = 'A'; c <= 'Z'; c++) {
                groups.put(String.valueOf(c), new ArrayList<Row>());
            }
            groups.put("#", new ArrayList<Row>());
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                if (entity == null) {
                    continue;
                }
                String pinyin = toPinyin(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(pinyin);
                String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase(Locale.ROOT);
                if (letter.charAt(0) < 'A' || letter.charAt(0) > 'Z') {
                    letter = "#";
                }
                groups.get(letter).add(Row.content(entity, i, pinyin));
            }
            for (Map.Entry<String, List<Row>> group : groups.entrySet()) {
                List<Row> entries = group.getValue();
                if (entries.isEmpty()) {
                    continue;
                }
                if (compareMode == MODE_ALL_LETTERS) {
                    Collections.sort(entries, new Comparator<Row>() {
                        @Override
                        public int compare(Row a, Row b) {
                            return a.pinyin.compareToIgnoreCase(b.pinyin);
                        }
                    });
                }
                if (!indexPositions.containsKey(group.getKey())) {
                    indexPositions.put(group.getKey(), list.size());
                }
                list.add(Row.title(group.getKey()));
                list.addAll(entries);
            }
        }
        rows.setRows(list);
        buildIndexBar();
    }

    private void buildIndexBar() {
        indexBar.removeAllViews();
        for (String index : indexPositions.keySet()) {
            TextView letter = new TextView(getContext());
            letter.setText(index);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            letter.setTextColor(0xFF666666);
            letter.setGravity(Gravity.CENTER);
            indexBar.addView(letter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private boolean onIndexBarTouch(MotionEvent event) {
        int count = indexBar.getChildCount();
        if (count == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                View first = indexBar.getChildAt(0);
                View last = indexBar.getChildAt(count - 1);
                float top = first.getTop();
                float height = Math.max(1, last.getBottom() - top);
                int i = (int) ((event.getY() - top) / height * count);
                i = Math.max(0, Math.min(count - 1, i));
                String index = ((TextView) indexBar.getChildAt(i)).getText().toString();
                Integer position = indexPositions.get(index);
                if (position != null) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
                    } else {
                        recyclerView.scrollToPosition(position);
                    }
                }
                if (centerOverlay) {
                    overlay.setText(index);
                    overlay.setVisibility(VISIBLE);
                }
                return true;
            default:
                overlay.setVisibility(GONE);
                return true;
        }
    }

    /** Pinyin of text in lower case with no tones or spaces ("北京" gives "beijing"). */
    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        String latin = text;
        try {
            // The library works out pinyin with TinyPinyin rather than ICU, so readings and groups
            // can differ from this stub's.
            latin = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text);
        } catch (Throwable e) {
            // No ICU transliterator on this platform: the text is indexed as written.
        }
        return latin.replace(" ", "").toLowerCase(Locale.ROOT);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** One shown row: a title, a header entry or an item of the adapter. */
    private static final class Row {
        String title;
        IndexableHeaderAdapter header;
        Object item;
        int originalPosition = -1;
        String pinyin = "";

        static Row title(String title) {
            Row row = new Row();
            row.title = title;
            return row;
        }

        static Row header(IndexableHeaderAdapter header, Object item) {
            Row row = new Row();
            row.header = header;
            row.item = item;
            return row;
        }

        static Row content(Object item, int originalPosition, String pinyin) {
            Row row = new Row();
            row.item = item;
            row.originalPosition = originalPosition;
            row.pinyin = pinyin;
            return row;
        }
    }

    /** The RecyclerView adapter that hands each row to the IndexableAdapter or its header. */
    private final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<Row> list = new ArrayList<>();

        void setRows(List<Row> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            Row row = list.get(position);
            if (row.title != null) {
                return TYPE_TITLE;
            }
            if (row.header != null) {
                return row.header.getItemViewType();
            }
            return TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        IndexableAdapter.OnItemContentClickListener listener = adapter.getContentClickListener();
                        if (position == RecyclerView.NO_POSITION || listener == null) {
                            return;
                        }
                        Row row = list.get(position);
                        listener.onItemClick(v, row.originalPosition, position, row.item);
                    }
                });
                return holder;
            }
            for (IndexableHeaderAdapter header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("No header adapter for view type " + viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = list.get(position);
            if (row.title != null) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.header != null) {
                row.header.onBindContentViewHolder(holder, row.item);
            } else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.item);
            }
        }
    }
}
