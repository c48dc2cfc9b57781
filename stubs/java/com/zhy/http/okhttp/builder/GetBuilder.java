// Stand-in for okhttputils (com.zhy.http.okhttp.builder.GetBuilder).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        return new RequestCall(new RequestCall.Factory() {
            @Override
            public Request create() {
                // Only url and headers; okhttputils also appends params.
                return requestBuilder().get().build();
            }
        });
    }
}
