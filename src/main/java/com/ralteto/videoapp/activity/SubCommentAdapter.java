/*
 * Binds reply JSON objects inside a comment row. Each reply gets the same avatar, name, time and
 * content fields as a top-level row, and replies written by the session user get a delete control.
 * The list it was given is kept as replies so SubCommentDeleteCallback can remove from it, and the
 * activity is reached through the parent CommentAdapter.
 */
package com.ralteto.videoapp.activity;

import android.view.View;
import android.widget.ImageView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.TimeUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class SubCommentAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {

    /**
     * This is the same list that CommentAdapter passes to setNewData. Removing from it and then
     * notifying this adapter updates the nested list.
     */
    final List replies;
    final CommentAdapter commentAdapter;
    SubCommentAdapter(CommentAdapter adapter,int layout,List comments){
        super(layout);
        commentAdapter = adapter;
        replies = comments;
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        try {

            Glide.with(commentAdapter.activity).load(item.getString("img")).into((ImageView) helper.getView(R.id.iv_comment));
            helper.setText(R.id.tv_name,item.getString("userName"));
            String mTime =item.getString("createTime");
            // createTime is trimmed the same way as in top-level rows: the last three characters
            // are dropped before formatting.
            helper.setText(R.id.tv_time, TimeUtil.formatTime(mTime.substring(0, mTime.length() - 3)));
            helper.setText(R.id.tv_content,item.getString("content"));
            // Delete is shown only when the reply's createBy equals the activity's current userId.
            if(item.optString("createBy").equals(commentAdapter.activity.userId)){
                helper.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_delete).setOnClickListener(new SubCommentDeleteClick(this,item));
            }else{
                helper.getView(R.id.tv_delete).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
