package com.ralteto.videoapp.tools;

import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;

/**
 * Shows a long toast for success, failure and cancel. The start callback shows nothing.
 */
public class ShareListener implements UMShareListener {
    Context context;
    public ShareListener(Context context) {
        this.context=context;
    }

    /**
     * @descrption 分享开始的回调
     * @param platform 平台类型
     */
    @Override
    public void onStart(com.umeng.socialize.bean.SHARE_MEDIA platform) {

    }

    /**
     * @descrption 分享成功的回调
     * @param platform 平台类型
     */
    @Override
    public void onResult(com.umeng.socialize.bean.SHARE_MEDIA platform) {
        Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
    }

    /**
     * @descrption 分享失败的回调
     * @param platform 平台类型
     * @param t 错误原因
     */
    @Override
    public void onError(com.umeng.socialize.bean.SHARE_MEDIA platform, Throwable t) {
        // String concatenation turns a null message into "null".
        Toast.makeText(context, "分享失败"+t.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * @descrption 分享取消的回调
     * @param platform 平台类型
     */
    @Override
    public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA platform) {
        Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
    }

}
