package com.brabevel.yesdk.comm.event;

/**
 * Result of one request made through UERepository, delivered on the main thread.
 * A Java class, so that overrides may take the result as nullable or not.
 */
public abstract class UENetworkResult<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailed(int errorCode, Exception e);
}
