// Stand-in for okhttputils (com.zhy.http.okhttp.builder.PostFormBuilder): a form post, sent as
// multipart/form-data when it carries files.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        if (params != null) {
            // Merges; okhttputils's params(Map) replaces the map, dropping earlier addParams
            // entries.
            this.params.putAll(params);
        }
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(new RequestCall.Factory() {
            @Override
            public Request create() {
                return requestBuilder().post(body()).build();
            }
        });
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // A null value is sent as an empty string here, whereas okhttputils hands the null
                // itself to okhttp's FormBody.
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            return form.build();
        }
        // Fields first, then the files, as the form is read in order.
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            multipart.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        for (FileInput input : files) {
            String type = URLConnection.guessContentTypeFromName(input.filename);
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            multipart.addFormDataPart(input.name, input.filename, RequestBody.create(mediaType, input.file));
        }
        return multipart.build();
    }

    private static class FileInput {
        final String name;
        final String filename;
        final File file;

        FileInput(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
