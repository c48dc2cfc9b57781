/*
 * Reacts to the session check started by ReplyClickListener. When the server answers code 200 with
 * a true data flag, it opens a bottom dialog with a text box, raises the keyboard and wires the
 * submit button to ReplySubmitListener. A false flag or a failed request opens the login screen
 * instead.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ralteto.videoapp.R;
import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;
import com.ralteto.videoapp.tools.DialogUtils;
import com.ruffian.library.widget.REditText;

import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回复评论前的登录回调
 * <p>
 * 在点击回复评论按钮后，先判断用户是否登录，
 * 未登录的话就自动跳转到登录页面进行登录
 * </p>
 */
class ReplyLoginCallback extends StringCallback {
    /**
     * Package-visible so ReplySubmitListener can reach the adapter and the comment row through it.
     */
    final ReplyClickListener listener;

    ReplyLoginCallback(ReplyClickListener listener) {
        this.listener = listener;
    }

    /**
     * A failed check is handled as logged out.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        Intent intent=new Intent(listener.adapter.activity, LoginActivity.class);
        listener.adapter.activity.startActivity(intent);
        AppConstants.activeCount=10;
    }

    @Override
    public void onResponse(String response, int id) {
        Log.e("login","判断是否登录成功="+response);
        try {
            JSONObject object=new JSONObject(response);
            final String code=object.optString("code");
            if (!CommonUtils.isEmpty(code)&&code.equals("200")){
                boolean loggedIn = object.optBoolean("data");//当前用户是否登录成功
                if (loggedIn){
                    // A new dialog view is inflated on each successful check, so every reply
                    // starts with an empty box and its own submit listener.
                    final View dialogView=View.inflate(listener.adapter.activity, R.layout.dialog_zsk_infor_huifu,null);
                    final REditText editText=dialogView.findViewById(R.id.dialog_zsk_infor_huifu_edit);
                    final TextView commit=dialogView.findViewById(R.id.dialog_zsk_infor_huifu_commit);
                    DialogUtils.showBottomDialog(listener.adapter.activity,dialogView);
                    CommonUtils.getInstance().showSoftInput(listener.adapter.activity,editText);
                    //回复一级评论的回复点击事件
                    commit.setOnClickListener(new ReplySubmitListener(this,editText));
                }else {
                    AppConstants.activeCount=10;
                    Intent intent=new Intent(listener.adapter.activity, LoginActivity.class);
                    listener.adapter.activity.startActivity(intent);
                }
            }else {
                // Any code other than "200" shows the server's message and opens no dialog.
                CommonUtils.showToast(listener.adapter.activity,object.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
