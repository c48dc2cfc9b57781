// Stand-in for okhttputils (com.zhy.http.okhttp.builder.PostFileBuilder): posts one file as the body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFileBuilder extends OkHttpRequestBuilder<PostFileBuilder> {
    private File file;

    public PostFileBuilder file(File file) {
        this.file = file;
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(new RequestCall.Factory() {
            @Override
            public Request create() {
                if (file == null) {
                    // This reaches onError via execute; okhttputils throws it from build().
                    throw new IllegalArgumentException("the file can not be null !");
                }
                // The type is fixed here; okhttputils lets mediaType() set it.
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                return requestBuilder().post(body).build();
            }
        });
    }
}
