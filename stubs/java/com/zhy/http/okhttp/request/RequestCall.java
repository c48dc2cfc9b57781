// Stand-in for okhttputils (com.zhy.http.okhttp.request.RequestCall): a built request, sent by
// execute.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Request;

public class RequestCall {
    /** Makes the okhttp request; called by execute so a bad URL or file reaches onError. */
    public interface Factory {
        Request create();
    }

    private final Factory factory;

    public RequestCall(Factory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public void execute(Callback callback) {
        Request request;
        try {
            request = factory.create();
        } catch (RuntimeException e) {
            // No okhttp Call exists yet, so onError gets null for it.
            OkHttpUtils.getInstance().sendFailure(null, e, callback, 0);
            return;
        }
        OkHttpUtils.getInstance().execute(request, callback, 0);
    }
}
