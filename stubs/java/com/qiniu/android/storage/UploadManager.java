/*
 * Stand-in for Qiniu's UploadManager (com.qiniu:qiniu-android-sdk; the served 7.5.2 lacks members the app
 * calls). put() sends the file with the upload token as one multipart form upload, as Qiniu's form upload
 * does (fields token, key, file), to Qiniu's upload host over plain HTTP, so the JVM's proxy setting
 * (http.proxyHost/http.proxyPort) points it at this machine's stub server. The reply's JSON (with the
 * stored "key") goes to the completion handler on the main thread.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    static final String UPLOAD_URL = "http://upload.qiniup.com/";

    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(String filePath, String key, String token, UpCompletionHandler completion,
            UploadOptions options) {
        if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            completion.complete(key, new ResponseInfo(-2, "cancelled by user"), null);
            return;
        }
        File file = new File(filePath);
        String mime = options != null && options.mimeType != null ? options.mimeType : "application/octet-stream";
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) {
            form.addFormDataPart("key", key);
        }
        if (options != null && options.params != null) {
            for (Map.Entry<String, String> param : options.params.entrySet()) {
                form.addFormDataPart(param.getKey(), param.getValue());
            }
        }
        form.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse(mime)));
        Request request = new Request.Builder().url(UPLOAD_URL).post(form.build()).build();
        new Thread(() -> {
            ResponseInfo info;
            JSONObject reply = null;
            try (Response response = client.newCall(request).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    reply = new JSONObject(body);
                    info = new ResponseInfo(response.code(), null);
                } else {
                    info = new ResponseInfo(response.code(), body);
                }
            } catch (IOException | JSONException e) {
                info = new ResponseInfo(-1, e.toString());
            }
            ResponseInfo result = info;
            JSONObject json = reply;
            mainHandler.post(() -> {
                if (json != null && options != null && options.progressHandler != null) {
                    options.progressHandler.progress(key, 1.0);
                }
                completion.complete(key, result, json);
            });
        }, "qiniu-upload").start();
    }
}
