/*
 * Handles taps on a comment's like button. With a stored token it asks the server whether the
 * session is still valid and passes the answer to LikeLoginCallback; without one it sets
 * AppConstants.activeCount to 10 and opens the login screen.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Intent;
import android.view.View;

import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;

import org.json.JSONObject;

class LikeClickListener implements View.OnClickListener {
    final ZhiShiKuInforAdapter adapter;
    final JSONObject item;
    final ZhiShiKuInforAdapter.ViewHolder holder;

    /**
     * The adapter, JSON row and view holder are kept for LikeLoginCallback, which reads all three.
     */
    LikeClickListener(ZhiShiKuInforAdapter adapter,
                      JSONObject item,
                      ZhiShiKuInforAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // 点击事件
        if (!CommonUtils.isEmpty(adapter.token)){
            //已登录
            CommonUtils.checkLogin(adapter.activity,new LikeLoginCallback(this));
        }else {
            //未登录
            AppConstants.activeCount=10;
            Intent intent=new Intent(adapter.activity, LoginActivity.class);
            adapter.activity.startActivity(intent);
        }
    }

}
