/*
 * Stand-in for Qiniu's UpCancellationSignal: asked before the upload starts whether it is cancelled.
 */
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
