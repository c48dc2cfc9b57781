package com.ralteto.videoapp.activity;

import android.view.View;

import com.ralteto.videoapp.tools.ApiUrls;

import d.t.a.a.b_2;

import org.json.JSONObject;

/**
 * Deletes one reply by its "id", sending the activity's current token.
 */
class SubCommentDeleteClick implements View.OnClickListener {

    final SubCommentAdapter adapter;
    final JSONObject comment;

    SubCommentDeleteClick(SubCommentAdapter comments,JSONObject target){
        adapter = comments;
        comment = target;
    }

    @Override
    public void onClick(View v) {
        b_2.d().c("x-access-token",adapter.commentAdapter.activity.token).h(ApiUrls.getInstance().worksCommentDeleteUrl+"id="+comment.optString("id")).d().e(new SubCommentDeleteCallback(this));
    }
}
