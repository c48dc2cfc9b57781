package com.ralteto.videoapp.activity;

import android.view.View;

import com.ralteto.videoapp.tools.ApiUrls;

import d.t.a.a.b_2;

import org.json.JSONObject;

/**
 * Deletes one top-level comment by its "id", sending the activity's current token.
 */
class CommentDeleteClick implements View.OnClickListener {

    final JSONObject comment;
    final CommentAdapter commentAdapter;
    CommentDeleteClick(CommentAdapter adapter,JSONObject comment){
        commentAdapter = adapter;
        this.comment = comment;
    }
    @Override
    public void onClick(View v) {
        b_2.d().c("x-access-token",commentAdapter.activity.token).h(ApiUrls.getInstance().worksCommentDeleteUrl+"id="+comment.optString("id")).d().e(new CommentDeleteCallback(this));
    }
}
