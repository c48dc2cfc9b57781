/*
 * Reacts to the session check started by LikeClickListener and toggles the like on one comment.
 * Code 200 with a true data flag means the session is valid. A row with a praiseId is then unliked
 * through cancelLike; otherwise the +1 animation plays over the like button and likeComment posts
 * a new like. A false flag opens the login screen, and any other code shows the server's message.
 */
package com.ralteto.videoapp.activity.adapter;

import android.content.Intent;
import android.util.Log;

import com.ralteto.videoapp.activity.login.LoginActivity;
import com.ralteto.videoapp.tools.AppConstants;
import com.ralteto.videoapp.tools.CommonUtils;

import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实际的点赞逻辑
 * <p>
 * 在未点赞的情况下，点击点赞按钮，调用后端接口，进行点赞。
 * 否则，调用取消点赞接口
 * </p>
 */
class LikeLoginCallback extends StringCallback {
    private final LikeClickListener listener;

    LikeLoginCallback(LikeClickListener listener) {
        this.listener = listener;
    }

    /**
     * A failed check is handled as logged out: the login screen opens.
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
            // Only the exact string "200" counts as success; any other or missing code falls to
            // the toast with the server's message.
            if (!CommonUtils.isEmpty(code)&&code.equals("200")){
                boolean loggedIn = object.optBoolean("data");//当前用户是否登录成功
                if (loggedIn){
                    //点赞的逻辑
                    final String praiseId=listener.item.optString("praiseId");//点赞id
                    String commentId=listener.item.optString("id");//评论的id
                    String knowledgeId=listener.item.optString("knowledgeId");//知识库id
                    // praiseId is present when the current user already liked this comment
                    // (getView shows the selected icon for it), so its presence picks cancel over
                    // add.
                    if (!CommonUtils.isEmpty(praiseId)){
                        //取消点赞
                        listener.adapter.cancelLike(praiseId);
                    }else {
                        //执行点赞的动画效果
                        listener.adapter.praiseAnimator.setText("+1");
                        listener.adapter.praiseAnimator.show(listener.holder.itemZskInforPinglunZan);
                        Log.e("pinglun","获取知识库id="+knowledgeId+"评论id="+commentId);
                        listener.adapter.likeComment(commentId,knowledgeId);
                    }
                }else {
                    AppConstants.activeCount=10;
                    Intent intent=new Intent(listener.adapter.activity, LoginActivity.class);
                    listener.adapter.activity.startActivity(intent);
                }
            }else {
                CommonUtils.showToast(listener.adapter.activity,object.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
