/*
 * Drives user 2's page and user 1's follow and fan lists as user 1, against a stub server that
 * StubServerRule sets up for each test. The page test waits for the works and products to load. It
 * then toggles the follow twice, reading the server's follow set after each toast, and checks
 * which screen and extras the works list and the level text start. The list test opens the first
 * followed user and counts the fans.
 */
package com.brineto.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.controller.FansActivity;
import com.brineto.vedioshop.activity.controller.FollowActivity;
import com.brineto.vedioshop.activity.product.ProductListActivity;
import com.brineto.vedioshop.activity.video.VideoListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.VideoRoutes;

/** User 1 on the page of user 2 (who has a shop and videos 5 and 1), and on the lists of their own follows and fans. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class UserInfoTest {
    /**
     * The rule supplies the stub server the screens call; its VideoRoutes module holds the follow
     * sets that are read back after each click.
     */
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void userPageShowsWorksAndProductsAndTogglesTheFollow() {
        TestUser.login("13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("id", 2);
        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        StubServerRule.await(() -> page.videoAdapter.getItems().size() == 2 && page.productAdapter.getItems().size() > 0);
        // A status of 1 goes with user 2 already being in user 1's follow set, so the first click
        // below unfollows and the second follows again.
        assertEquals(1, (int) page.viewModel.followStatus.getValue());

        page.binding.mFollowText.performClick();
        StubServerRule.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        VideoRoutes videos = server.server().module(VideoRoutes.class);
        assertFalse(videos.followed(1).contains(2));
        page.binding.mFollowText.performClick();
        StubServerRule.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(videos.followed(1).contains(2));

        // Position 1 is the second work, so the list screen must open at index 1 of user 2's
        // works, with user 2 as the target.
        page.binding.mMenuList.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent list = shadowOf(page).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("currentItem", 0));
        assertEquals(2, list.getIntExtra("targetId", 0));
        page.binding.mLevelText.performClick();
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra("type", 0));
    }

    /**
     * Reads the set of user ids the stub server records as followed by user 1, the same set the
     * toggle test checks.
     */
    private java.util.Set<Integer> videosOf1Followed() {
        return server.server().module(VideoRoutes.class).followed(1);
    }

    @Test
    public void followAndFanListsOpenTheirUsers() {
        TestUser.login("13800000000");
        FollowActivity follows = Robolectric.buildActivity(FollowActivity.class).setup().get();
        RecyclerView followList = follows.findViewById(R.id.follow_list);
        StubServerRule.await(() -> followList.getAdapter().getItemCount() == 2);
        followList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent user = shadowOf(follows).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        // The opened page must belong to a user in user 1's follow set, so the row's id has to
        // come from the loaded follows.
        assertTrue(videosOf1Followed().contains(user.getIntExtra("id", 0)));

        FansActivity fans = Robolectric.buildActivity(FansActivity.class).setup().get();
        RecyclerView fanList = fans.findViewById(R.id.recycler_view);
        StubServerRule.await(() -> fanList.getAdapter().getItemCount() == 2);
    }
}
