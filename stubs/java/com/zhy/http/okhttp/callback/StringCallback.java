/* Stand-in for okhttputils (com.zhy, not served): its text reply callback. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Stand-in for okhttputils' StringCallback (see OkHttpUtils): the reply body as text, or the failure.
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
