// Stand-in for okhttputils (com.zhy.http.okhttp.builder.OkHttpRequestBuilder): the members the
// app calls on every request builder.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        headers.put(key, val);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T headers(Map<String, String> headers) {
        if (headers != null) {
            // Merges; okhttputils's headers(Map) replaces the map instead.
            this.headers.putAll(headers);
        }
        return (T) this;
    }

    public abstract RequestCall build();

    /** URL and headers; a null header value is left out (okhttp refuses it). */
    protected Request.Builder requestBuilder() {
        if (url == null) {
            // This is found when execute builds the request, so it goes to onError; okhttputils
            // throws it from build().
            throw new IllegalArgumentException("url can not be null.");
        }
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return builder;
    }
}
