/*
 * Exercises the controls on the first page of the recommend feed against the stub server. Before
 * each test, the user logs in, the video home is opened through VideoHomeTest, and the test waits
 * until a video plays, keeping that first page's view. Each test then taps a control and checks
 * both the screen and the state held by the server's VideoRoutes module. The controls are like,
 * follow, share, product, avatar, reward ad and comments. One test stops the server first, to show
 * that a failed unfollow leaves the item's follow flag as it was.
 */
package com.brineto.vedioshop.joinproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.product.ProductInfoActivity;
import com.brineto.vedioshop.activity.user.UserInfoActivity;
import com.brineto.vedioshop.view.CommentDialog;
import com.brineto.vedioshop.view.ShareDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.VideoRoutes;

/** The controls on the first recommended video (video 5 of user 2, with product 2) for user 1, who follows user 2. */
@RunWith(RobolectricTestRunner.class)
public class VideoActionsTest {
    @Rule
    public StubServerRule server = new StubServerRule();
    /**
     * The feed of the recommend tab, set again before each test.
     */
    private VideoFeedFragment feed;
    /**
     * The view at position 0 when the first video started. Later checks that need fresh data look
     * the page up again through text or findViewByPosition.
     */
    private View page;

    @Before
    public void openFirstVideo() {
        TestUser.login("13800000000");
        feed = VideoHomeTest.openHome().recommendFragment;
        StubServerRule.await(() -> VideoHomeTest.playing(feed.videoView) != null);
        page = feed.layoutManager.findViewByPosition(0);
    }

    /**
     * Looks page 0 up again on each call, because an item update can rebind or replace the row's
     * view.
     */
    private String text(int id) {
        return ((TextView) feed.layoutManager.findViewByPosition(0).findViewById(id)).getText().toString();
    }

    @Test
    public void likeFollowShareOpenAndRewardAd() {
        VideoRoutes videos = server.server().module(VideoRoutes.class);
        page.findViewById(R.id.controller_like).performClick();
        // Polling the count text and then checking the server's likers shows the like went through
        // the server, not only the screen. The second click takes it back to 0.
        StubServerRule.await(() -> "1".equals(text(R.id.controller_like_count)));
        assertTrue(videos.likers(5).contains(1));
        page.findViewById(R.id.controller_like).performClick();
        StubServerRule.await(() -> "0".equals(text(R.id.controller_like_count)));
        assertFalse(videos.likers(5).contains(1));

        // The follow button is hidden while the author is followed, yet performClick still fires
        // its handler, which unfollows.
        assertEquals(View.GONE, page.findViewById(R.id.controller_follow).getVisibility());
        page.findViewById(R.id.controller_follow).performClick();
        StubServerRule.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(videos.followed(1).contains(2));
        // The page is looked up again because the unfollow rebinds the row, and the button is
        // shown now that the author is no longer followed.
        assertEquals(View.VISIBLE, feed.layoutManager.findViewByPosition(0).findViewById(R.id.controller_follow).getVisibility());

        page.findViewById(R.id.share_icon).performClick();
        // Each share tap raises the forward count by one, from 2 to 3 and then to 4, and the
        // server stores 4.
        StubServerRule.await(() -> "3".equals(text(R.id.controller_share_count)));
        page.findViewById(R.id.share_icon).performClick();
        StubServerRule.await(() -> "4".equals(text(R.id.controller_share_count)));
        assertEquals(4, (int) videos.video(5).videoForward);
        // The share sheet is shown as a child fragment of the feed, the first in its fragment
        // manager.
        assertTrue(feed.getChildFragmentManager().getFragments().get(0) instanceof ShareDialog);

        page.findViewById(R.id.controller_product).performClick();
        Intent product = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), product.getComponent().getClassName());
        // Both the product and the author ids come from the video's data: product 2 and user 2.
        assertEquals(2, product.getIntExtra("product_id", 0));
        page.findViewById(R.id.controller_avatar).performClick();
        Intent author = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), author.getComponent().getClassName());
        assertEquals(2, author.getIntExtra("id", 0));

        View rewardAd = page.findViewById(R.id.ad_video);
        // The reward-ad button shows only after a delay, so the test waits for it before clicking.
        StubServerRule.await(() -> rewardAd.getVisibility() == View.VISIBLE);
        rewardAd.performClick();
        // The reward callback is seen only through the log, under the app's tag, with a message
        // starting with "onReward true".
        StubServerRule.await(() -> ShadowLog.getLogsForTag("vedioshop").stream().anyMatch(log -> log.msg.startsWith("onReward true")));
    }

    @Test
    public void failedUnfollowKeepsTheAuthorFollowed() {
        // With the server stopped, the unfollow request fails in transport.
        server.server().stop();
        page.findViewById(R.id.controller_follow).performClick();
        // One entry logged under unfollowClick shows the failure was handled. The item's focus
        // flag must still be 1, meaning followed.
        StubServerRule.await(() -> !ShadowLog.getLogsForTag("unfollowClick").isEmpty());
        assertEquals(1, (int) feed.adapter.getItems().get(0).getFocus());
    }

    @Test
    public void commentsAndRepliesCountOnTheVideo() {
        page.findViewById(R.id.comment_icon).performClick();
        StubServerRule.await(() -> !feed.getChildFragmentManager().getFragments().isEmpty());
        // The comment sheet is a child fragment of the feed, shown asynchronously, so the test
        // waits for it to be added before casting.
        CommentDialog dialog = (CommentDialog) feed.getChildFragmentManager().getFragments().get(0);
        View sheet = dialog.getView();
        TextView title = sheet.findViewById(R.id.comment_title);
        StubServerRule.await(() -> "0条评论".equals(title.getText().toString()));

        sheet.findViewById(R.id.comment_send).performClick();
        // An empty input is refused with a toast and no request, so the title stays at 0 comments.
        StubServerRule.await(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) sheet.findViewById(R.id.comment_input)).setText("茶园真美");
        sheet.findViewById(R.id.comment_send).performClick();
        StubServerRule.await(() -> "1条评论".equals(title.getText().toString()));
        // A new comment updates both the sheet's title and the page's comment counter to 1.
        StubServerRule.await(() -> "1".equals(text(R.id.controller_comment_count)));

        android.widget.ExpandableListView list = sheet.findViewById(R.id.comment_list);
        // Clicking the first group row makes the next send a reply to that comment.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ((EditText) sheet.findViewById(R.id.comment_input)).setText("谢谢");
        sheet.findViewById(R.id.comment_send).performClick();
        // A reply counts toward the video's total, which goes from 1 to 2.
        StubServerRule.await(() -> "2条评论".equals(title.getText().toString()));
        assertEquals("2", text(R.id.controller_comment_count));
        View reply = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        // The reply row shows its time as a date in the form yyyy-MM-dd, followed by more text.
        assertTrue(((TextView) reply.findViewById(R.id.childCommentTime)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .*"));
    }
}
