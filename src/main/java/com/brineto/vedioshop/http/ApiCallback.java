/*
 * Adapts Retrofit's callback so that 2xx responses go to onSuccess, while failures and non-2xx
 * responses go to showError with a fixed message, and onFinish then runs after either path.
 */
package com.brineto.vedioshop.http;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * API 回调基类
 * 统一处理网络请求回调
 */
public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String errorMsg;
        // Timeouts and refused connections get the connectivity message, and any other throwable,
        // including a response Gson could not parse, gets the generic retry message.
        if (t instanceof SocketTimeoutException || t instanceof ConnectException) {
            errorMsg = "网络中断，请检查您的网络状态";
        } else {
            errorMsg = "网络错误，请稍后重试";
        }
        t.printStackTrace();
        showError(errorMsg);
        onFinish();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful covers only HTTP 200-299, and any status carried inside the body is left
        // for onSuccess to check.
        if (response.isSuccessful()) {
            onSuccess(response);
        } else {
            showError("网络错误，请稍后重试");
        }
        onFinish();
    }

    /**
     * 请求成功回调
     */
    public abstract void onSuccess(Response<T> response);

    /**
     * 显示错误信息
     */
    public abstract void showError(String message);

    /**
     * 请求完成回调（无论成功失败都会调用）
     */
    public void onFinish() {
        // 默认空实现，子类可以重写
    }
}
