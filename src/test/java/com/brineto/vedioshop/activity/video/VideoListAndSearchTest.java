/*
 * Checks the video list and the video search against the stub server. A helper loads user 3's
 * works through VideoRepository and opens the list at the second work, returning once its player
 * is running. The tests then follow the author, open and restore the comment sheet, and see a
 * follow fail when the server is stopped. The search test checks that a new keyword replaces the
 * grid rather than adding to it.
 */
package com.brineto.vedioshop.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.repository.VideoRepository;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.view.CommentDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import stubserver.VideoRoutes;

@RunWith(RobolectricTestRunner.class)
public class VideoListAndSearchTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /** User 4 (who follows only user 2) opens user 3's works at the second one. */
    private static ActivityController<VideoListActivity> openWorksOfUser3() {
        TestUser.login("13800000003");
        // The three getData calls unwrap Resource, ApiResponse and PageData to reach the list of
        // works that the intent carries.
        LiveData<Resource<ApiResponse<PageData<VideoResponse>>>> works = VideoRepository.getInstance().getUserVideos(3, 4, 1, 12);
        StubServerRule.await(() -> works.getValue() != null);
        Intent intent = new Intent().putParcelableArrayListExtra("videos", new ArrayList<VideoResponse>(works.getValue().getData().getData().getData()))
                .putExtra("current", 1).putExtra("currentItem", 1).putExtra("targetId", 3);
        ActivityController<VideoListActivity> controller = Robolectric.buildActivity(VideoListActivity.class, intent.setClass(
                org.robolectric.RuntimeEnvironment.getApplication(), VideoListActivity.class)).setup();
        // The clicks that follow need the second item laid out and playing, so the helper returns
        // only after the player has started.
        StubServerRule.await(() -> controller.get().videoPlayer.isPlaying());
        return controller;
    }

    /** User 4 replays user 3's works from the second one and follows user 3. */
    @Test
    public void videoListPlaysFromTheTappedVideoAndFollowsItsAuthor() {
        ActivityController<VideoListActivity> controller = openWorksOfUser3();
        VideoListActivity list = controller.get();
        // currentItem 1 selects the second work, so the player holds that work's path rather than
        // the first one's.
        assertEquals("http://media.cdn.example/video/v2.mp4", shadowOf(list.videoPlayer).getVideoPath());

        list.layoutManager.findViewByPosition(1).findViewById(R.id.controller_follow).performClick();
        StubServerRule.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.server().module(VideoRoutes.class).followed(4).contains(3));

        list.layoutManager.findViewByPosition(1).findViewById(R.id.comment_icon).performClick();
        // Idling the main looper commits the dialog's fragment transaction before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(list.getSupportFragmentManager().findFragmentByTag("") instanceof CommentDialog);
        // recreate destroys the activity and rebuilds it from its saved state, so the fragment
        // manager must restore the comment sheet with a view.
        controller.recreate();   // the comments come back when the system recreates the screen
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("").getView() != null);
    }

    @Test
    public void failedFollowLeavesTheAuthorUnfollowed() {
        VideoListActivity list = openWorksOfUser3().get();
        // Stopping the server makes the follow request fail. The screen then logs under the
        // followClick tag, and the wait uses that log as the sign that the failure has been
        // handled.
        server.server().stop();
        list.layoutManager.findViewByPosition(1).findViewById(R.id.controller_follow).performClick();
        StubServerRule.await(() -> !ShadowLog.getLogsForTag("followClick").isEmpty());
        // Focus must stay 0 on the second item after the failed request.
        assertEquals(0, (int) list.adapter.getItems().get(1).getFocus());
    }

    /** A search by keyword, a next page, then a new keyword: the grid shows the new keyword's videos alone. */
    @Test
    public void searchFindsVideosByKeywordAndOpensThem() {
        TestUser.login("13800000000");
        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        // Before any keyword is entered, the grid holds five videos.
        StubServerRule.await(() -> search.adapter.getItems().size() == 5);

        search.binding.searchInput.setText("旅行");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubServerRule.await(() -> search.adapter.getItems().size() == 2);
        search.binding.refreshLayout.autoLoadMore();
        // Idling two seconds lets the load-more page arrive before the new keyword is searched, so
        // a leftover page would show up in the count below.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        search.binding.searchInput.setText("萌宠");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A single item, rather than one added to the earlier keyword's pages, shows that the new
        // search replaced the list.
        StubServerRule.await(() -> search.adapter.getItems().size() == 1);
        assertEquals("我家的猫", search.adapter.getItems().get(0).getInfo());

        search.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), open.getComponent().getClassName());
        // The list screen receives only the tapped result and starts at its index 0.
        assertEquals(1, open.getParcelableArrayListExtra("videos").size());
        assertEquals(0, open.getIntExtra("currentItem", -1));
    }
}
