package com.ralteto.videoapp.activity;

import com.ralteto.videoapp.activity.home.toast.ToastUtil;

import d.t.a.a.e.d_2;

import h.e_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply-delete response. On code "200" it removes that reply object from the sub-list.
 * Failures and other codes are silent.
 */
class SubCommentDeleteCallback extends d_2 {

    final SubCommentDeleteClick deleteClick;
    SubCommentDeleteCallback(SubCommentDeleteClick click){
        deleteClick = click;
    }
    @Override
    public void d(e_2 call, Exception e, int id) {

    }

    @Override
    public void e(String res, int id) {
        try{
            JSONObject object = new JSONObject(res);
            if(object.optString("code").equals("200")){
                ToastUtil.show(deleteClick.adapter.commentAdapter.activity,"删除成功");
                // JSONObject does not override equals, so this matches the same instance that was
                // bound.
                deleteClick.adapter.replies.remove(deleteClick.comment);
                deleteClick.adapter.k();
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
