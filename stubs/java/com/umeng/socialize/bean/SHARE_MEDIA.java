/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng share SDK (not served by Maven
 * Central): the platforms one can share to or sign in with. Only the ones the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA,
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
