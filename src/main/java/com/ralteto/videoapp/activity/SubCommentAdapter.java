package com.ralteto.videoapp.activity;

import android.view.View;
import android.widget.ImageView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.tools.TimeUtil;

import d.e.a.d_2;
import d.f.a.c.a.c_2;
import d.f.a.c.a.f_2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds one reply row. replies is the list passed in by CommentAdapter, and it is the list
 * SubCommentDeleteCallback removes from.
 */
class SubCommentAdapter extends c_2<JSONObject, f_2> {

    final List replies;
    final CommentAdapter commentAdapter;
    SubCommentAdapter(CommentAdapter adapter,int layout,List comments){
        super(layout);
        commentAdapter = adapter;
        replies = comments;
    }

    @Override
    protected void i0(f_2 helper, JSONObject item) {
        try {

            d_2.B(commentAdapter.activity).s(item.getString("img")).o1((ImageView) helper.Y(R.id.iv_comment));
            helper.B0(R.id.tv_name,item.getString("userName"));
            String mTime =item.getString("createTime");
            // createTime loses its last three characters before formatting, so it must be at least
            // three characters long.
            helper.B0(R.id.tv_time, TimeUtil.formatTime(mTime.substring(0, mTime.length() - 3)));
            helper.B0(R.id.tv_content,item.getString("content"));
            // Delete is offered only on the user's own replies. Both branches set visibility
            // because rows are recycled.
            if(item.optString("createBy").equals(commentAdapter.activity.userId)){
                helper.Y(R.id.tv_delete).setVisibility(View.VISIBLE);
                helper.Y(R.id.tv_delete).setOnClickListener(new SubCommentDeleteClick(this,item));
            }else{
                helper.Y(R.id.tv_delete).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
