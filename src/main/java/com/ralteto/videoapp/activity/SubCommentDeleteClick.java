/*
 * Click listener for a nested reply's delete control. It sends the same delete request as a
 * top-level comment, with the reply's id and the session token, and hands itself to
 * SubCommentDeleteCallback.
 */
package com.ralteto.videoapp.activity;

import android.view.View;

import com.ralteto.videoapp.tools.ApiUrls;

import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONObject;

class SubCommentDeleteClick implements View.OnClickListener {

    final SubCommentAdapter adapter;
    final JSONObject comment;

    SubCommentDeleteClick(SubCommentAdapter comments,JSONObject target){
        adapter = comments;
        comment = target;
    }

    @Override
    public void onClick(View v) {
        // The token is read from the activity at click time, reached through the parent comment
        // adapter.
        OkHttpUtils.get().addHeader("x-access-token",adapter.commentAdapter.activity.token).url(ApiUrls.getInstance().worksCommentDeleteUrl+"id="+comment.optString("id")).build().execute(new SubCommentDeleteCallback(this));
    }
}
