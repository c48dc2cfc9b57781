/*
 * Shows CityIndexEntity items in an indexable RecyclerView list with two row kinds. Title rows
 * show an index title. Content rows show a city's label and its pinyin. The create and bind
 * overrides come in matching pairs, one pair for each row kind. Each holder fills its annotated
 * views through ButterKnife when it is constructed.
 */
package com.ralteto.videoapp.activity.home.selectcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.home.cityindex.CityIndexEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class ContactAdapter extends IndexableAdapter<CityIndexEntity> {
  private LayoutInflater inflater;

  public ContactAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  @Override public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
    // Inflates against the parent without attaching, so the row keeps its own layout parameters
    // and RecyclerView attaches it later.
    View view = inflater.inflate(R.layout.item_contact, parent, false);
    return new ContentVH(view);
  }

  @Override public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_index_contact, parent, false);
    return new IndexVH(view);
  }

  @Override public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityIndexEntity entity) {
    // The cast is valid as long as content rows are created only by onCreateContentViewHolder.
    ContentVH contentVH = (ContentVH) holder;
    contentVH.tvName.setText(entity.getLabel());
    // tvMobile shows the entity's pinyin.
    contentVH.tvMobile.setText(entity.getPinyin());
  }

  @Override
  public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
    IndexVH indexVH = (IndexVH) holder;
    indexVH.tv.setText(indexTitle);
  }

  public class IndexVH extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_index)
    TextView tv;

    public IndexVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public class ContentVH extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    public ContentVH(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
