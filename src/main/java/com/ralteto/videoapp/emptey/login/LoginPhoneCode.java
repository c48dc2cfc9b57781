/*
 * Models a response made of a string code, a message and a payload that carries a token and a user
 * record. LoginALi reuses the nested DataBean and UserInfoBean types for its own payload, so a
 * change to these fields also changes what LoginALi exposes.
 */
package com.ralteto.videoapp.emptey.login;

/**
 * 电话登陆
 */
public class LoginPhoneCode {

    /**
     * Kept as a String, so any check against it must compare text, such as "200", and not a
     * number.
     */
    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The payload: a token string together with the user record it belongs to.
     */
    public static class DataBean {

        private String token;
        private UserInfoBean userInfo;

        public String getToken() {
            return token;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * User fields read as 0 or null until their setters run; no ranges are checked.
         */
        public static class UserInfoBean {

            private int delFlag;
            /**
             * Stored as a long, so ids past 2,147,483,647 are not truncated.
             */
            private long id;
            private int identity;
            private String phone;
            private int source;
            private int status;

            public int getDelFlag() {
                return delFlag;
            }

            public long getId() {
                return id;
            }

            public int getIdentity() {
                return identity;
            }

            public String getPhone() {
                return phone;
            }

            public int getSource() {
                return source;
            }

            public int getStatus() {
                return status;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIdentity(int identity) {
                this.identity = identity;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
