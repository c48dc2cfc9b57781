/*
 * Submits the reply typed into the dialog from ReplyLoginCallback. Non-empty text closes the
 * keyboard and dialog, then goes to the adapter's replyComment with the top-level comment's
 * knowledge id, id, and author id and name. Empty text only shows a toast and keeps the dialog
 * open.
 */
package com.ralteto.videoapp.activity.adapter;

import android.util.Log;
import android.view.View;

import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ruffian.library.widget.REditText;

/**
 * 回复提交按钮监听器
 * <p>
 * 点击回复按钮后，将输入框内容提交后端服务接口
 * </p>
 */
class ReplySubmitListener implements View.OnClickListener {
    private final ReplyLoginCallback callback;
    private final REditText text;

    ReplySubmitListener(ReplyLoginCallback callback, REditText text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        final String replayContent=text.getText().toString();
        if (!CommonUtils.isEmpty(replayContent)) {
            //调用回复评论的接口
            String knowledgeId=callback.listener.item.optString("knowledgeId");//知识库id
            // The row's own id is the comment replied to, and its createBy and createAuthor become
            // the reviewed user in the request body.
            String commentId=callback.listener.item.optString("id");//评论的id
            //被回复人的id
            String repliedBy = callback.listener.item.optString("createBy");
            //被回复人的姓名
            String repliedAuthor = callback.listener.item.optString("createAuthor");

            CommonUtils.getInstance().hideSoftInput(callback.listener.adapter.activity);
            DialogUtils.dismissDialog();
            Log.e("huifu","知识库id="+knowledgeId+",评论的id="+commentId+",回复内容="+replayContent+",被回复人id="+repliedBy+",被回复人昵称="+repliedAuthor);
            callback.listener.adapter.replyComment(knowledgeId,commentId,replayContent,repliedBy,repliedAuthor);
            // The box is cleared after the request has started, with the dialog already dismissed.
            text.setText("");
        }else {
            CommonUtils.showToast(callback.listener.adapter.activity,"回复内容不能为空");
        }
    }
}
