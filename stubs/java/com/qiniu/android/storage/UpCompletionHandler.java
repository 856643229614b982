/*
 * Stand-in for Qiniu's UpCompletionHandler: told the key, the outcome and the server's JSON reply (null
 * when the upload failed) once an upload is over.
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
