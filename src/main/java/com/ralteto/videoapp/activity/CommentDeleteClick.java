/*
 * Click listener for a top-level comment's delete control. It sends a GET with the comment id and
 * the session token, then passes itself to CommentDeleteCallback so the callback can reach both
 * the comment and the adapter.
 */
package com.ralteto.videoapp.activity;

import android.view.View;

import com.ralteto.videoapp.tools.ApiUrls;

import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONObject;

class CommentDeleteClick implements View.OnClickListener {

    final JSONObject comment;
    final CommentAdapter commentAdapter;
    CommentDeleteClick(CommentAdapter adapter,JSONObject comment){
        commentAdapter = adapter;
        this.comment = comment;
    }
    @Override
    public void onClick(View v) {
        // The base URL is joined directly with "id=", so it must already end in a query separator.
        // The token is read from the activity at click time.
        OkHttpUtils.get().addHeader("x-access-token",commentAdapter.activity.token).url(ApiUrls.getInstance().worksCommentDeleteUrl+"id="+comment.optString("id")).build().execute(new CommentDeleteCallback(this));
    }
}
