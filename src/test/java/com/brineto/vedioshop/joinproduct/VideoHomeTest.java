/*
 * Tests the video home's three tabs, follow, recommend and nearby, against the stub server.
 * openHome builds HomeFragment on the recommend tab in a bare FragmentActivity, and playing
 * reports the playing path or null, so a wait can poll for real playback. The recommend test
 * checks tap-to-pause, scrolling to the end of the feed, and that switching tabs moves playback to
 * the tab shown. The nearby test fakes a location through a system property and grants the
 * location permission by hand. Both tests end by stopping the server and clicking follow: the
 * item's follow flag must stay unchanged and exactly one failure log must appear.
 */
package com.brineto.vedioshop.joinproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The video home (HomeFragment) for user 1, who follows users 2 and 3. */
@RunWith(RobolectricTestRunner.class)
public class VideoHomeTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /** The video home as the app starts it, on the recommend tab. */
    static HomeFragment openHome() {
        // The selected tab is a static, so it must be set before the fragment is created and must
        // be reset for every test. Index 1 is recommend, 0 is follow and 2 is nearby.
        HomeFragment.selectedTab = 1;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    /**
     * Returns null unless the player is actually playing, so a paused or unset player never counts
     * as the one showing video.
     */
    static String playing(android.widget.VideoView player) {
        return player != null && player.isPlaying() ? shadowOf(player).getVideoPath() : null;
    }

    /** One tap on a page's touch layer, as the gesture detector sees it. */
    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void recommendFeedPlaysPagesOnItsTabOnly() {
        TestUser.login("13800000000");
        HomeFragment home = openHome();
        VideoFeedFragment feed = home.recommendFragment;
        StubServerRule.await(() -> playing(feed.videoView) != null);
        assertEquals(5, feed.adapter.getItems().size());
        // Five videos load, and the first page plays the newest one, v5.
        assertEquals("http://media.example/video/v5.mp4", playing(feed.videoView));

        View page = feed.layoutManager.findViewByPosition(0);
        tap(page.findViewById(R.id.likeView));
        // One tap pauses the video and shows the play icon; a second tap resumes playback.
        assertFalse(feed.videoView.isPlaying());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivPlayPause).getVisibility());
        tap(page.findViewById(R.id.likeView));
        assertTrue(feed.videoView.isPlaying());

        // Position 4 is the last of the five items. Reaching it plays v1 and, since no more pages
        // come, shows the end-of-list toast.
        feed.binding.recyclerView.smoothScrollToPosition(4);
        StubServerRule.await(() -> "http://media.example/video/v1.mp4".equals(playing(feed.videoView)));
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());

        home.binding.viewPager.setCurrentItem(0);
        StubServerRule.await(() -> playing(home.followFragment.videoView) != null);
        // The follow tab starts its own player while the recommend player stops, so only the tab
        // shown plays.
        assertFalse(feed.videoView.isPlaying());
        assertEquals("http://video.example/video/v5.mp4", playing(home.followFragment.videoView));

        // a follow change the server doesn't take leaves the author as he was
        FollowFeedFragment follows = home.followFragment;
        // The first item's current status picks which log tag the failed click must write:
        // followClick when not followed (0), otherwise unfollowClick.
        Integer followed = follows.adapter.getItems().get(0).getFollowStatus();
        server.server().stop();
        follows.layoutManager.findViewByPosition(0).findViewById(R.id.controller_follow).performClick();
        StubServerRule.await(() -> ShadowLog.getLogsForTag(followed == 0 ? "followClick" : "unfollowClick").size() == 1);
        assertEquals(followed, follows.adapter.getItems().get(0).getFollowStatus());
    }

    @Test
    public void nearbyTabShowsTheVideosOfTheCity() {
        // The fake location is read from this property. The finally block clears it, so it does
        // not outlive this test.
        System.setProperty("amap.address", "浙江省,杭州市,西湖区,西溪湿地");
        try {
            TestUser.login("13800000000");
            HomeFragment home = openHome();
            StubServerRule.await(() -> playing(home.recommendFragment.videoView) != null);
            home.binding.viewPager.setCurrentItem(2);
            NearbyFragment nearby = home.nearbyFragment;
            // the tab asks for the location permission, and the user allows it
            ShadowActivity.PermissionsRequest asked = shadowOf(home.getActivity()).getLastRequestedPermission();
            // Switching to the nearby tab asks for fine location before loading.
            assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            // An all-zero result array means PERMISSION_GRANTED for each permission, standing for
            // the user's approval.
            home.getActivity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            StubServerRule.await(() -> playing(nearby.videoView) != null);
            assertEquals(3, nearby.adapter.getItems().size());
            assertEquals("http://media.example/video/v5.mp4", playing(nearby.videoView));
            // Three nearby videos load, and the recommend player stops once the nearby one plays.
            assertFalse(home.recommendFragment.videoView.isPlaying());

            // a follow change the server doesn't take leaves the author as he was
            Integer followed = nearby.adapter.getItems().get(0).getFocus();
            server.server().stop();
            nearby.layoutManager.findViewByPosition(0).findViewById(R.id.controller_follow).performClick();
            StubServerRule.await(() -> ShadowLog.getLogsForTag(followed == 0 ? "followClick" : "unfollowClick").size() == 1);
            assertEquals(followed, nearby.adapter.getItems().get(0).getFocus());
        } finally {
            System.clearProperty("amap.address");
        }
    }
}
