/* Stand-in for MobSDK's com.mob.OperationCallback (see MobSDK.java): the result of a call to the SDK. */
package com.mob;

public abstract class OperationCallback<T> {
    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
