// Stand-in for okhttputils (com.zhy.http.okhttp.builder.PostStringBuilder): posts one string body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(new RequestCall.Factory() {
            @Override
            public Request create() {
                // Null content posts an empty body here; okhttputils rejects it with an
                // IllegalArgumentException.
                RequestBody body = RequestBody.create(mediaType, content == null ? "" : content);
                return requestBuilder().post(body).build();
            }
        });
    }
}
