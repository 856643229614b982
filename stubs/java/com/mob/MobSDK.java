/*
 * Stand-in for MobSDK (com.mob), MobTech's base SDK, which is not served: it is told whether the user agreed
 * to the privacy policy before its share and sign-in services may run. The stand-in keeps that answer and
 * reports success to the callback; it reaches no server.
 */
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
