/*
 * Stand-in for Qiniu's ResponseInfo (com.qiniu:qiniu-android-sdk): the outcome of one upload, as
 * UploadManager (the stand-in beside it) hands it to the completion handler.
 */
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    @Override
    public String toString() {
        return "{statusCode: " + statusCode + ", error: " + error + "}";
    }
}
