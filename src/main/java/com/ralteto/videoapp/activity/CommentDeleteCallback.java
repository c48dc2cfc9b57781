/*
 * Handles the server reply to deleting a top-level comment. On code "200" it shows a toast,
 * removes the comment object from the activity's comments list and refreshes the activity's
 * comment adapter. Network errors and other codes change nothing.
 */
package com.ralteto.videoapp.activity;

import com.ralteto.videoapp.activity.home.toast.ToastUtil;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CommentDeleteCallback extends StringCallback {

    final CommentDeleteClick deleteClick;
    CommentDeleteCallback(CommentDeleteClick click){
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
                ToastUtil.show(deleteClick.commentAdapter.activity,"删除成功");
                // The removal uses the JSONObject instance captured when the row was bound, so the
                // same object must still sit in the activity's comments list.
                deleteClick.commentAdapter.activity.comments.remove(deleteClick.comment);
                // The refresh goes through the activity's commentAdapter field, the adapter
                // currently attached to the popup list.
                deleteClick.commentAdapter.activity.commentAdapter.notifyDataSetChanged();
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
