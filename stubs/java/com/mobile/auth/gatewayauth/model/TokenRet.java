/*
 * Stand-in for com.mobile.auth.gatewayauth.model.TokenRet of the Aliyun one-key login SDK (not
 * served by Maven Central): the JSON text a TokenResultListener receives, read back as a bean
 * (the app parses it with fastjson, which fills it through the setter).
 */
package com.mobile.auth.gatewayauth.model;

public class TokenRet {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
