/*
 * Handles taps on a top-level comment's reply button in the same way as LikeClickListener: a
 * stored token leads to a server session check answered by ReplyLoginCallback, and no token opens
 * the login screen.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Intent;
import android.view.View;

import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;

import org.json.JSONObject;

class ReplyClickListener implements View.OnClickListener {
    final ZhiShiKuInforAdapter adapter;
    final JSONObject item;

    /**
     * The item is the comment row that the reply will target.
     */
    ReplyClickListener(ZhiShiKuInforAdapter adapter, JSONObject item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        if (!CommonUtils.isEmpty(adapter.token)){
            //已登录
            CommonUtils.checkLogin(adapter.activity,new ReplyLoginCallback(this));
        }else {
            //未登录
            AppConstants.activeCount=10;
            Intent intent=new Intent(adapter.activity, LoginActivity.class);
            adapter.activity.startActivity(intent);
        }
    }
}
