/*
 * Plays a reward video through RewardVideoAd and checks the callbacks, the reward included.
 * rewardVideoAd builds the placement, recorder logs each callback into events and runs an action
 * when the ad loads, and the two tests show the ad either after it is cached or from inside the
 * loaded callback.
 */
package com.brabevel.yesdk.ad;

import static org.junit.Assert.assertEquals;

import com.brabevel.yesdk.AdTestBase;
import com.brabevel.yesdk.business.AdPlacement;
import com.brabevel.yesdk.listener.RewardListener;
import com.brineto.vedioshop.StubServerRule;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

public class RewardVideoAdTest extends AdTestBase {

    /** As JoinOrderConfirmActivity configures it. */
    private RewardVideoAd rewardVideoAd() {
        return new RewardVideoAd().setRewardConfig(activity, new AdPlacement.Builder()
                .setAdId("YOUR_REWARD_AD_ID")
                .setUserID("13800000000")
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setScenes(YOUEAdConstants.RitScenes.CUSTOMIZE_SCENES, "scenes_join")
                .setOrientation(1)
                .build());
    }

    /** Records the callbacks; onLoaded runs in onADLoaded. */
    private RewardListener recorder(Runnable onLoaded) {
        return new RewardListener() {
            @Override
            public void onADLoaded() {
                events.add("loaded");
                onLoaded.run();
            }

            @Override
            public void onVideoCached() {
                events.add("cached");
            }

            @Override
            public void onADShow() {
                events.add("show");
            }

            @Override
            public void onError(Integer code, String msg) {
                events.add("error " + code);
            }

            @Override
            public void onReward(Boolean rewardVerify, Integer rewardAmount, String rewardName, Integer errorCode,
                                 String errorMsg, Map<String, Object> extra) {
                // Only the verify flag and the name are recorded, so the amount, error code and
                // extras never change the events.
                events.add("reward " + rewardVerify + " " + rewardName);
            }

            @Override
            public void onVideoBarClick() {
                events.add("clicked");
            }

            @Override
            public void onADComplete() {
                events.add("complete");
            }

            @Override
            public void onClosed() {
                events.add("closed");
            }

            @Override
            public void onSKipVideo() {
                events.add("skipped");
            }
        };
    }

    @Test
    public void rewardVideoLoadsShowsAndRewards() {
        RewardVideoAd ad = rewardVideoAd();
        ad.loadRewardVideo(recorder(() -> { }));
        StubServerRule.await(() -> events.contains("cached"));
        ad.show();
        StubServerRule.await(() -> events.contains("closed"));
        // The reward must arrive after complete and before closed, with the verify flag true.
        assertEquals(Arrays.asList("loaded", "cached", "show", "complete", "reward true scenes_join", "closed"), events);
    }

    @Test
    public void rewardVideoShownFromItsLoadedCallbackPlays() {
        RewardVideoAd ad = rewardVideoAd();
        // show runs inside onADLoaded, before the video is cached; the test only needs the ad to
        // reach closed.
        ad.loadRewardVideo(recorder(ad::show));
        StubServerRule.await(() -> events.contains("closed"));
    }
}
