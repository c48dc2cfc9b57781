/*
 * Feeds a ListView from a list of JSON objects, filling each row with the item's "title", its
 * "viewCount" followed by "人浏览", and its "topicPic" image. getView reuses the passed view where
 * possible and keeps a ViewHolder in that view's tag. ButterKnife fills the holder's fields
 * through ZhiShiKuAdapter$ViewHolder_ViewBinding.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.ShapeImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class ZhiShiKuAdapter extends BaseAdapter {
   Context context;
   ArrayList<JSONObject> items;

    public ZhiShiKuAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag; a recycled row gets its holder
        // back from that tag.
        if(view == null){
            view = View.inflate(context,R.layout.item_zhishiku,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        JSONObject zhishikuObj = items.get(i);
        // A null entry leaves the row's views as the recycled row had them.
        if(zhishikuObj != null){
            String title = zhishikuObj.optString("title");
            // optString yields the text "null" for a JSON null value, so that case is shown as an
            // empty label.
            if(title != null &&!title.equals("null")){
                holder.zhishikuTitle.setText(title);
            } else {
                holder.zhishikuTitle.setText("");
            }
            String looknum = zhishikuObj.optString("viewCount");
            if(looknum != null && !looknum.equals("null")){
                holder.zhishikuLook.setText(looknum+"人浏览");
            } else {
                holder.zhishikuLook.setText("");
            }
            String topicPic = zhishikuObj.optString("topicPic");
            if(topicPic != null && !topicPic.equals("null")){
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(topicPic,holder.zhishikuImage,MyApplication.getDefaultImageOptions());
            }else{
                // Passing null still goes through the loader, so a recycled row's old picture is
                // replaced according to the default display options instead of staying in place.
                com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(null,holder.zhishikuImage,MyApplication.getDefaultImageOptions());
            }

        }


        return view;
    }

    class ViewHolder{
        @BindView(R.id.zhishiku_title)
        TextView zhishikuTitle;
        @BindView(R.id.zhishiku_look)
        TextView zhishikuLook;
        @BindView(R.id.zhishiku_tok)
        TextView zhishikuTok;
        @BindView(R.id.zhishiku_image)
        ShapeImageView zhishikuImage;
        ViewHolder(View v){
            // Fills the @BindView fields from v; the view must contain all four ids.
            ButterKnife.bind(this,v);
        }
    }
}
