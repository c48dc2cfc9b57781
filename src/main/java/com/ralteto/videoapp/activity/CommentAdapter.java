/*
 * Binds top-level comment JSON objects into rows of the comment popup, and each row also hosts its
 * own nested reply list driven by a SubCommentAdapter. Reply data comes from the item's
 * "childList" object: a "records" array and a "total" count. When the activity's stored records
 * for a row are fewer than that total, an expand label hands off to ExpandReplyClick, which asks
 * the activity to fetch every reply. Rows written by the session user get a delete control wired
 * to CommentDeleteClick. The activity's comments list and userId are read straight from the held
 * ShortVideoActivity.
 */
package com.ralteto.videoapp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.FlexText;
import com.ralteto.videoapp.tools.TimeUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CommentAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    /**
     * Supplies the Glide context, the shared comments list and the session user id. The click and
     * callback helpers also reach the activity through this field.
     */
    final ShortVideoActivity activity;
    CommentAdapter(ShortVideoActivity activity,int layout){
        super(layout);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        try {

            Glide.with(activity).load(item.getString("img")).into((ImageView) helper.getView(R.id.iv_comment));
            helper.setText(R.id.tv_name,item.getString("userName"));
            String mTime =item.getString("createTime");
            // createTime loses its last three characters before TimeUtil.formatTime sees it. For
            // example, a 21-character value is formatted from its first 18 characters.
            helper.setText(R.id.tv_time,TimeUtil.formatTime(mTime.substring(0, mTime.length() - 3)));
            helper.setText(R.id.tv_content,item.getString("content"));
            JSONObject subs = item.getJSONObject("childList");
            JSONArray subArray = subs.getJSONArray("records");
            // total is the server's reply count for this comment, while records may hold only part
            // of those replies.
            int subCount = subs.getInt("total");
            RecyclerView subList = (RecyclerView) helper.getView(R.id.rv_sub);
            FlexText moreText = (FlexText) helper.getView(R.id.ft_more);
            // A new reply list and adapter are built on every bind, so a recycled row never keeps
            // another comment's replies.
            final List replies = new ArrayList();
            SubCommentAdapter adapter = new SubCommentAdapter(this,R.layout.item_sv_comment_sub,replies);
            if(subCount > 0){
                // The check reads the activity's stored records for this adapter position, not the
                // bound item. After loadChildComments sets records and total to the same count,
                // the row counts as fully loaded. For example, total 5 with 1 stored record gives
                // false; once all 5 are fetched and total is 5, it gives true.
                boolean moreLoaded = activity.comments.get(helper.getAdapterPosition()).getJSONObject("childList").getJSONArray("records").length() == subCount;
                if(!moreLoaded){
                    // A comment with exactly one reply shows no expand label. A total of 4 offers
                    // the remaining 3.
                    if(subCount>1) {
                        moreText.setText("展开" + (subCount - 1) + "条回复");
                        moreText.setOnClickListener(new ExpandReplyClick(this,helper,moreText));
                        moreText.setVisibility(View.VISIBLE);
                    }
                    // Until the row is expanded, only the replies already inside the bound item
                    // are listed.
                    for(int i=0;i<subArray.length();i++){
                        replies.add(subArray.getJSONObject(i));
                    }
                    adapter.setNewData(replies);
                    subList.setLayoutManager(new LinearLayoutManager(activity));
                    subList.setAdapter(adapter);
                }else{
                    // In the loaded case the replies are copied from activity.comments at this
                    // row's adapter position, which is where loadChildComments writes the full
                    // list.
                    for(int i=0;i<(activity.comments.get(helper.getAdapterPosition()).getJSONObject("childList").getJSONArray("records").length());i++){
                        replies.add(activity.comments.get(helper.getAdapterPosition()).getJSONObject("childList").getJSONArray("records").getJSONObject(i));
                    }
                    adapter.setNewData(replies);
                    subList.setLayoutManager(new LinearLayoutManager(activity));
                    subList.setAdapter(adapter);
                    moreText.setVisibility(View.GONE);
                }
                // The nested list is visible whenever the comment has at least one reply, whether
                // or not all of them are loaded.
                subList.setVisibility(View.VISIBLE);
            }else {
                subList.setVisibility(View.GONE);
                moreText.setVisibility(View.GONE);
            }
            // Delete is offered only when the comment's createBy equals the userId the activity
            // last loaded from preferences.
            if(item.optString("createBy").equals(activity.userId)){
                helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_delete).setOnClickListener(new CommentDeleteClick(this,item));
            }else{
                helper.getView(R.id.tv_delete).setVisibility(View.GONE);
            }
        }catch (JSONException e){
            // A missing field stops binding at that point, so the remaining views keep whatever
            // the recycled row last held.
            e.printStackTrace();
        }
    }
}
