/*
 * Checks the "me" tab of MainActivity for a logged-in user against the stub server. The open
 * helper taps the mine tab and waits for the user's single work and the balance line. Every test
 * starts from there. The first test clicks each header view and menu entry and checks which
 * activity is started and what extras it carries. The second switches between the secret and liked
 * video lists, paging and refreshing each on the emulated clock. The third deletes the only work
 * and then sets the pay password twice, the second time with a different value. The stored
 * password is checked on the server module.
 */
package com.brineto.vedioshop.joinproduct;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brabevel.yesdk.R;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.address.AddressActivity;
import com.brineto.vedioshop.activity.apply.ApplyShopActivity;
import com.brineto.vedioshop.activity.collect.CollectProductActivity;
import com.brineto.vedioshop.activity.collect.CollectShopActivity;
import com.brineto.vedioshop.activity.controller.FansActivity;
import com.brineto.vedioshop.activity.controller.FollowActivity;
import com.brineto.vedioshop.activity.invite.InviteActivity;
import com.brineto.vedioshop.activity.join.JoinOrderPickActivity;
import com.brineto.vedioshop.activity.join.JoinOrderRecordActivity;
import com.brineto.vedioshop.activity.main.MainActivity;
import com.brineto.vedioshop.activity.message.MessageActivity;
import com.brineto.vedioshop.activity.order.OrderActivity;
import com.brineto.vedioshop.activity.score.ScoreActivity;
import com.brineto.vedioshop.activity.user.JoinInviteActivity;
import com.brineto.vedioshop.activity.user.RealNameActivity;
import com.brineto.vedioshop.activity.user.TaskActivity;
import com.brineto.vedioshop.activity.user.UserDetailActivity;
import com.brineto.vedioshop.activity.user.WalletActivity;
import com.brineto.vedioshop.activity.user.WalletCommissionActivity;
import com.brineto.vedioshop.activity.webview.WebDetailActivity;
import com.brineto.vedioshop.databinding.ActivityMainBinding;
import com.brineto.vedioshop.databinding.UserFragmentBinding2;
import com.brineto.vedioshop.databinding.VideoItemBinding;
import com.brineto.vedioshop.model.VideoResponse;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.WalletRoutes;

/** The "me" tab of user 1: header, its menu, the works / secret / liked lists, deleting a work, the pay password. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Both fields are set only by open(), which each test must call first.
     */
    private MainActivity main;
    private UserCenterFragment me;

    private void open() {
        TestUser.login("13800000000");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity's content view is the root of its data binding, so the binding is fetched
        // from the first child of android.R.id.content.
        ActivityMainBinding tabs = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        tabs.mineTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        me = (UserCenterFragment) main.getSupportFragmentManager().findFragmentById(com.brineto.vedioshop.R.id.fragment_main);
        // One work in the adapter and a balance of 500.0 mark the end of the fragment's first
        // loads.
        StubServerRule.await(() -> me.adapter.getItemCount() == 1 && "余额 500.0".contentEquals(me.binding.balanceText.getText()));
    }

    /** A menu entry by its label. */
    private View entry(String label) {
        // findViewsWithText matches labels that merely contain the text, ignoring case. The loop
        // therefore keeps only a view whose whole text equals the label, so an entry is never
        // confused with a longer label that contains it.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        me.binding.getRoot().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (label.contentEquals(((android.widget.TextView) v).getText())) {
                return v;
            }
        }
        // An AssertionError fails the test with the missing label named, instead of a
        // NullPointerException later on.
        throw new AssertionError("no entry " + label);
    }

    /**
     * Each call consumes one started intent. The clicked entry must start exactly one activity, or
     * a later call would read this one's leftover.
     */
    private String opens(View entry) {
        entry.performClick();
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the clock (the list closes its header or footer 500 ms after the reply) until done, or fails. */
    private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 100 ms, about 50 s of app time. The 10 ms real sleep gives the
        // stub server's reply threads time to post their results.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Fails here if the condition never held within the rounds, rather than letting a later
        // assertion fail obscurely.
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    private String firstTitle() {
        // The adapter holds plain objects, and for a video row getInfo is the title the tests
        // compare.
        return ((VideoResponse) me.adapter.getItems().get(0)).getInfo();
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        open();
        UserFragmentBinding2 b = me.binding;
        assertEquals("小亓", b.nameText.getText().toString());
        // Pairs each clickable view with the activity it must start. Two entries, the withdraw
        // entry and the balance text, both lead to WalletActivity.
        Object[][] routes = {
                {b.avatarImage, UserDetailActivity.class}, {b.fansText, FansActivity.class},
                {b.followText, FollowActivity.class}, {b.balanceText, WalletActivity.class},
                {b.commissionText, WalletCommissionActivity.class}, {entry("消息"), MessageActivity.class},
                {entry("提现"), WalletActivity.class}, {entry("积分"), ScoreActivity.class},
                {entry("收货地址"), AddressActivity.class}, {entry("商品收藏"), CollectProductActivity.class},
                {entry("店铺收藏"), CollectShopActivity.class}, {entry("任务"), TaskActivity.class},
                {entry("申请开店"), ApplyShopActivity.class},
                {entry("邀请好友"), InviteActivity.class}, {entry("拼团邀请"), JoinInviteActivity.class},
                {entry("拼团记录"), JoinOrderRecordActivity.class}, {entry("提货"), JoinOrderPickActivity.class},
                {entry("实名认证"), RealNameActivity.class}};
        for (Object[] route : routes) {
            assertEquals(((Class<?>) route[1]).getName(), opens((View) route[0]));
        }
        entry("待发货").performClick();
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // This entry opens the order list on tab 2 instead of the first tab.
        assertEquals(2, orders.getIntExtra("tab", 0));
        entry("充值").performClick();
        Intent recharge = shadowOf(main).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), recharge.getComponent().getClassName());
        // The recharge page URL carries the logged-in phone number as its query parameter.
        assertEquals("http://pay.example:81/apppay.php?phone=13800000000", recharge.getStringExtra("url"));
    }

    @Test
    public void videoTabsPageThroughTheirOwnList() throws InterruptedException {
        open();
        assertEquals("我家的猫", firstTitle());
        me.binding.secretText.performClick();
        // runUntil is used instead of await because the list closes its header 500 ms after the
        // reply, and that delay needs the looper's clock advanced.
        runUntil(() -> me.adapter.getItemCount() == 1 && "私密记录".equals(firstTitle()));
        me.binding.refreshLayout.autoRefresh();
        runUntil(() -> !me.binding.refreshLayout.isRefreshing());
        // A pull-to-refresh reloads the first page rather than appending, so the secret list still
        // holds the same single record.
        assertEquals(1, me.adapter.getItemCount());
        assertEquals("私密记录", firstTitle());

        me.binding.likedText.performClick();
        runUntil(() -> me.adapter.getItemCount() == 4);
    }

    @Test
    public void deletingAWorkAndSettingThePayPassword() {
        open();
        // 100 ms of clock lets the list lay out its rows, so a view holder exists at position 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        VideoItemBinding work = DataBindingUtil.getBinding(me.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Tapping the cover of one's own work asks for confirmation; the positive button sends the
        // delete.
        work.cover.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServerRule.await(() -> me.adapter.getItemCount() == 0);
        // The works counter in the header drops with the list, from 1 to 0.
        assertEquals("作品 0", me.binding.worksText.getText().toString());

        entry("支付密码").performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) pay.findViewById(R.id.password)).setText("246810");
        StubServerRule.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the wallet kept by the stub server's wallet routes, to show the password reached
        // the server and not just the screen.
        assertEquals("246810", server.server().module(WalletRoutes.class).wallet("13800000000").payPassword);

        entry("支付密码").performClick();
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText("111111");
        StubServerRule.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
