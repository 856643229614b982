/*
 * Stand-in for MobSDK (com.mob), MobTech's base SDK, which is not served: it is told whether the user agreed
 * to the privacy policy before its share and sign-in services may run. The stand-in takes that answer and
 * reports success to the callback; it reaches no server.
 */
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
