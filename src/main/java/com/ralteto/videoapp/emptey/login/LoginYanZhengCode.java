package com.ralteto.videoapp.emptey.login;

/**
 * 验证短信验证码的返回
 */
public class LoginYanZhengCode {

    /**
     * code is kept as a String ("200" when the code is right), so compare it with equals, not ==.
     */
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
