/*
 * Handles the expand-replies label on a comment row. At click time it reads the row's current
 * adapter position, asks the activity to load that comment's full reply list, and hides the label
 * at once. The refreshed replies arrive later through the activity's notifyDataSetChanged.
 */
package com.ralteto.videoapp.activity;

import android.view.View;

import com.ralteto.videoapp.tools.FlexText;

import com.chad.library.adapter.base.BaseViewHolder;

class ExpandReplyClick implements View.OnClickListener {
    FlexText moreText;
    final BaseViewHolder holder;
    final CommentAdapter commentAdapter;
    ExpandReplyClick(CommentAdapter commentAdapter,BaseViewHolder holder,FlexText text){
        this.commentAdapter = commentAdapter;
        this.holder = holder;
        moreText = text;
    }

    @Override
    public void onClick(View v) {
        // The position is read when clicked rather than when bound, so the load targets whatever
        // comment sits in this row now. For example, if a new top-level comment was put first, the
        // index has already shifted by one.
        int position = holder.getAdapterPosition();
        commentAdapter.activity.loadChildComments(position);
        moreText.setVisibility(View.GONE);
    }
}
