/*
 * Handles the server reply to deleting a nested reply. On code "200" it shows a toast, removes the
 * reply from its row's local list and refreshes only that nested adapter. Network errors and other
 * codes change nothing.
 */
package com.ralteto.videoapp.activity;

import com.ralteto.videoapp.activity.home.toast.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class SubCommentDeleteCallback extends StringCallback {

    final SubCommentDeleteClick deleteClick;
    SubCommentDeleteCallback(SubCommentDeleteClick click){
        deleteClick = click;
    }
    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String res, int id) {
        try{
            JSONObject object = new JSONObject(res);
            if(object.optString("code").equals("200")){
                ToastUtil.show(deleteClick.adapter.commentAdapter.activity,"删除成功");
                // Only this adapter's list changes. The parent comment's childList in the
                // activity's comments keeps its records and total, and a rebind of the row builds
                // the replies from those values.
                deleteClick.adapter.replies.remove(deleteClick.comment);
                deleteClick.adapter.notifyDataSetChanged();
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
