/*
 * Holds a response envelope whose payload carries the values needed for an upload request: a host,
 * a directory, an access key id, a policy and a signature, plus an expiry kept both as an int and
 * as a flag. Each value is stored and returned exactly as it was set.
 */
package com.ralteto.videoapp.emptey.login;

public class SendPicture {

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
     * Payload fields are independent; none is computed from another.
     */
    public static class DataBean {

        private String accessKeyId;
        private String dir;
        /**
         * expire and expired are separate fields, so isExpired returns only what setExpired stored
         * and never compares expire with the clock.
         */
        private int expire;
        private boolean expired;
        private String host;
        private String policy;
        private String signature;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getDir() {
            return dir;
        }

        public int getExpire() {
            return expire;
        }

        public String getHost() {
            return host;
        }

        public String getPolicy() {
            return policy;
        }

        public String getSignature() {
            return signature;
        }

        /**
         * Uses the JavaBean "is" prefix for a boolean, so bean-style tools see the property as
         * expired.
         */
        public boolean isExpired() {
            return expired;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}
