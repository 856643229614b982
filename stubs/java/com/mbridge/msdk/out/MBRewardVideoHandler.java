/*
 * Stand-in for the Mintegral (MBridge) ad SDK, com.mbridge.msdk: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread with plain views, and show,
 * close and reward callbacks follow, so that the calling code runs.
 */
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MBRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void setRewardVideoListener(RewardVideoListener l) {
        listener = l;
    }

    public void playVideoMute(int muteMode) {
    }

    public void setRewardPlus(boolean plus) {
    }

    public void load() {
        post(() -> {
            ready = true;
            listener.onLoadSuccess(ids);
            listener.onVideoLoadSuccess(ids);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays the video to its end at once, then closes with the reward. */
    public void show(String rewardId, String userId) {
        ready = false;
        post(() -> {
            listener.onAdShow(ids);
            listener.onVideoComplete(ids);
            listener.onEndcardShow(ids);
            listener.onAdClose(ids, new RewardInfo(true, rewardId, "1", 0));
        });
    }

    public void clearVideoCache() {
        ready = false;
    }
}
