package com.ralteto.videoapp.emptey.login;

/**
 * 发送短信验证码的返回
 */
public class LoginSendCode {

    /**
     * code is kept as a String ("200" on success), so compare it with equals, not ==.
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
