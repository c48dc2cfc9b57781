/*
 * Holds a response envelope of a string code, a message and a data payload whose type is
 * LoginPhoneCode.DataBean, so the token and user record read here are the same types
 * LoginPhoneCode hands out. Setters store each value as given and getters return it; nothing is
 * checked or defaulted, so an absent field reads as null, or 0 for numbers.
 */
package com.ralteto.videoapp.emptey.login;

public class LoginALi {

    private String code;
    /**
     * Typed as LoginPhoneCode.DataBean rather than the DataBean nested below, so getData and
     * setData work with that class.
     */
    private LoginPhoneCode.DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public LoginPhoneCode.DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(LoginPhoneCode.DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Pairs a token with a user record; its userInfo field takes LoginPhoneCode's UserInfoBean,
     * not the UserInfoBean declared inside this class.
     */
    public static class DataBean {

        private String token;
        private LoginPhoneCode.DataBean.UserInfoBean userInfo;

        public String getToken() {
            return token;
        }

        public LoginPhoneCode.DataBean.UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUserInfo(LoginPhoneCode.DataBean.UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * A flat user record whose int and long fields read as 0 until set.
         */
        public static class UserInfoBean {

            private int delFlag;
            /**
             * A long, so an id beyond the int range still fits.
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
