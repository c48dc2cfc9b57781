/*
 * Fills the rows of the saved knowledge-base list from JSON objects, one object per row, showing a
 * title, a view count and a picture. getView reuses a recycled row through the ViewHolder stored
 * in its tag. It resets the row's text and image before binding, so a reused row never shows data
 * from its last item.
 */
package com.ralteto.videoapp.activity.adapter.save;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralteto.videoapp.MyApplication;
import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.CommonUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//我的收藏页面  知识库ADapter
public class MySaveZhiShiKuAdater extends BaseAdapter {
    Activity activity;
    /**
     * The list passed in is stored as is, and a null entry gives a blank row.
     */
    ArrayList<JSONObject> items;
    public MySaveZhiShiKuAdater(Activity activity,ArrayList<JSONObject> items){
        this.activity=activity;
        this.items=items;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView= View.inflate(activity, R.layout.item_zhishiku,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }
        JSONObject object=items.get(position);
        // The text is cleared and any pending image load for this view is cancelled, so a slow
        // load for the row's previous item cannot appear after the new data.
        holder.zhishikuTitle.setText("");
        holder.zhishikuLook.setText("");
        ImageLoader.getInstance().cancelDisplayTask(holder.zhishikuImage);
        holder.zhishikuImage.setImageDrawable(null);
        if(object!=null){
            // getString throws when a key is missing. Because the fields are read in order, a
            // missing key skips every later field; for example, a missing "viewCount" also leaves
            // the picture empty.
            try {
                String title=object.getString("title");
                if(!CommonUtils.isEmpty(title)){
                    holder.zhishikuTitle.setText(title);
                }
                String viewCount=object.getString("viewCount");
                if(!CommonUtils.isEmpty(viewCount)){
                    holder.zhishikuLook.setText(viewCount+"人浏览");
                }
                String topicPic=object.getString("topicPic");
                if(!CommonUtils.isEmpty(topicPic)){
                    ImageLoader.getInstance().displayImage(topicPic,holder.zhishikuImage, MyApplication.getDefaultImageOptions());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }

    /**
     * Its fields are filled by ButterKnife once, when the row is first inflated.
     */
    class ViewHolder{
        //标题
        @BindView(R.id.zhishiku_title)
        TextView zhishikuTitle;
        //人浏览
        @BindView(R.id.zhishiku_look)
        TextView zhishikuLook;
        @BindView(R.id.zhishiku_tok)
        TextView zhishikuTok;
        //图片
        @BindView(R.id.zhishiku_image)
        ImageView zhishikuImage;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
