/* Stand-in for okhttputils (com.zhy, not served): the called members, handed on to OkHttp. */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttputils (com.zhy, not served): the called members, handed on to OkHttp.
 */
public class OkHttpUtils {

    static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getClient() {
        return CLIENT;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
