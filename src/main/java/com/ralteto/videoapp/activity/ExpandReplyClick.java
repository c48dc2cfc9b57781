package com.ralteto.videoapp.activity;

import android.view.View;

import com.ralteto.videoapp.tools.FlexText;

import d.f.a.c.a.f_2;

/**
 * Expand link under a comment. It loads all replies for the row and hides itself at once, whether
 * or not the load succeeds.
 */
class ExpandReplyClick implements View.OnClickListener {
    FlexText moreText;
    final f_2 holder;
    final CommentAdapter commentAdapter;
    ExpandReplyClick(CommentAdapter commentAdapter,f_2 holder,FlexText text){
        this.commentAdapter = commentAdapter;
        this.holder = holder;
        moreText = text;
    }

    @Override
    public void onClick(View v) {
        // The position is read when clicked, not when the row was bound.
        int position = holder.m();
        commentAdapter.activity.loadChildComments(position);
        moreText.setVisibility(View.GONE);
    }
}
