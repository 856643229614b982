/*
 * Drives the order list screen against the stub server: both tests log a user in, build
 * OrderActivity and wait for its adapter before touching rows. The helpers rowText and confirm
 * read the shared activity field, so a test must assign it before calling them. confirm ties
 * together a row button, its confirmation dialog and a poll that needs both the expected toast and
 * the new status at the same position. One test checks that the courier sheet survives recreation;
 * the other moves the seeded orders through cancel, receipt, appraisal and deletion.
 */
package com.brineto.vedioshop.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.ShopScreens;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.appraise.AppraiseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders: the tabs, and each action of a row moving an order on (cancel, courier, receipt,
 * appraisal, delete), the ones that change an order asked first.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Each test sets this right after building the screen. After controller.recreate() it still
     * points at the first instance, so code past that point goes through controller.get().
     */
    OrderActivity activity;

    /**
     * Finds the view showing text inside the list row at position; both lookups go through
     * ShopScreens on the list held by activity's binding.
     */
    private View rowText(int position, String text) {
        return ShopScreens.text(ShopScreens.row(activity.binding.orderList, position), text);
    }

    /** Taps the row's button, confirms the question and waits for the list to show the order's new state. */
    private void confirm(int position, String button, String done, int newStatus) {
        rowText(position, button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The status is read at the same position after the action. This only holds when the
        // action keeps the row in place, or, as with a deletion, when the row that moves up into
        // that position already has newStatus.
        StubServerRule.await(() -> done.equals(ShadowToast.getTextOfLatestToast())
                && activity.adapter.getItems().get(position).getOrderStatus() == newStatus);
    }

    @Test
    public void expressSheetKeepsItsNumberWhenTheScreenIsRecreated() {
        TestUser.login("13800000000");
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class).setup();
        activity = controller.get();
        StubServerRule.await(() -> activity.adapter.getItemCount() == 3);
        rowText(1, "查看物流");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // bound
        rowText(1, "查看物流").performClick();
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentByTag("order_deliver") != null);
        // The expected line is built from row 1's order before recreating, so the assertion checks
        // the restored sheet against the order it was opened for.
        String expressNo = "快递单号：SF" + activity.adapter.getItems().get(1).getOrderSn();
        controller.recreate();
        View sheet = controller.get().getSupportFragmentManager().findFragmentByTag("order_deliver").getView();
        assertEquals(expressNo, ((TextView) sheet.findViewById(R.id.express_no_text)).getText().toString());
    }

    @Test
    public void ordersMoveThroughTheirStates() {
        TestUser.login("13800000000");
        activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // seeded, the latest first: received (3), shipped (2), unpaid (0)
        StubServerRule.await(() -> activity.adapter.getItemCount() == 3);

        activity.binding.payTab.performClick();
        StubServerRule.await(() -> activity.adapter.getItemCount() == 1);
        // Only the unpaid order (status 0) is left under the pay tab.
        assertEquals(0, (int) activity.adapter.getItems().get(0).getOrderStatus());
        activity.binding.allTab.performClick();
        StubServerRule.await(() -> activity.adapter.getItemCount() == 3);

        // Row 2 is the unpaid order; cancelling it sets its status to -1 and keeps it in the list.
        confirm(2, "取消订单", "取消成功", -1);

        rowText(1, "查看物流").performClick();
        StubServerRule.await(() -> activity.getSupportFragmentManager().findFragmentByTag("order_deliver") != null);
        TextView expressNo = activity.getSupportFragmentManager().findFragmentByTag("order_deliver").getView().findViewById(R.id.express_no_text);
        assertEquals("快递单号：SF" + activity.adapter.getItems().get(1).getOrderSn(), expressNo.getText().toString());
        // Row 1 holds the shipped order, whose sheet shows the expected express number; confirming
        // receipt moves its status from 2 to 3.
        confirm(1, "确认收货", "收货成功", 3);

        // Row 0 is the order that was already received, so it offers the appraisal button.
        rowText(0, "评价").performClick();
        Intent appraise = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppraiseActivity.class.getName(), appraise.getComponent().getClassName());
        AppraiseActivity appraisePage = Robolectric.buildActivity(AppraiseActivity.class, appraise).setup().get();
        appraisePage.findViewById(R.id.submit_button).performClick();
        // Submitting with no text is refused with a toast, and only then is the real text typed.
        StubServerRule.await(() -> "请输入评价内容".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) appraisePage.findViewById(R.id.appraise_input)).setText("包装很好");
        appraisePage.findViewById(R.id.submit_button).performClick();
        StubServerRule.await(() -> appraisePage.isFinishing());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        // Selecting the all tab again reloads the list, so the appraised order shows status 4.
        activity.binding.allTab.performClick();
        StubServerRule.await(() -> activity.adapter.getItems().get(0).getOrderStatus() == 4);
        // Deleting row 0 removes it, and the order received above moves up to position 0 with
        // status 3, which is what confirm polls for. Two rows remain, and row 1, the cancelled
        // order, still offers deletion.
        confirm(0, "删除订单", "删除成功", 3);
        assertEquals(2, activity.adapter.getItemCount());
        assertNotNull(rowText(1, "删除订单"));
    }
}
