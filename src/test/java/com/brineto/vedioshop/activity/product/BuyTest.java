/*
 * Walks the purchase path on the stub server: the product page's spec sheet, the confirm page, the
 * pay sheet and the order detail page. chooseSpecAndConfirm is shared by three tests: it opens a
 * product, picks a spec and a count in BuyDialog and returns the intent the product page started,
 * which each test uses to build OrderConfirmActivity. findPayDialog searches the confirm page's
 * fragments and is polled inside await, where null means the sheet isn't shown yet. Two tests
 * recreate an activity to check that a dialog fragment keeps its product or its order.
 */
package com.brineto.vedioshop.activity.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.order.OrderConfirmActivity;
import com.brineto.vedioshop.activity.order.OrderInfoActivity;
import com.brineto.vedioshop.activity.order.PayDialog;
import com.brineto.vedioshop.model.SpecModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying: the spec sheet of a product page, the order confirm page with the default address,
 * creating the order, paying it and its detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Needs a logged-in user, which each caller sets first. label is the index of the spec among
     * labelLayout's children. The click on the count row's child comes before the confirm button,
     * and the returned intent is null if the product page started nothing.
     */
    private Intent chooseSpecAndConfirm(int productId, int label) {
        ProductInfoActivity activity = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent().putExtra("product_id", productId)).setup().get();
        StubServerRule.await(() -> activity.viewModel.productLiveData.getValue() != null);
        activity.binding.buyButton.performClick();
        // The dialog field is set before its view exists, so the wait also needs its binding
        // before any child is clicked.
        StubServerRule.await(() -> activity.buyDialog != null && activity.buyDialog.binding != null);
        BuyDialog dialog = activity.buyDialog;
        dialog.binding.labelLayout.getChildAt(label).performClick();
        ((ViewGroup) dialog.binding.countText.getParent()).getChildAt(3).performClick();
        dialog.binding.button.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void specSheetComesBackWhenTheScreenIsRecreated() {
        TestUser.login("13800000000");
        ActivityController<ProductInfoActivity> controller = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent().putExtra("product_id", 3)).setup();
        StubServerRule.await(() -> controller.get().viewModel.productLiveData.getValue() != null);
        controller.get().binding.buyButton.performClick();
        StubServerRule.await(() -> controller.get().buyDialog.binding != null);
        // After recreation the sheet must come back from the fragment manager under the tag "buy"
        // and hold a product equal to the one in the new activity's view model.
        controller.recreate();
        BuyDialog restored = (BuyDialog) controller.get().getSupportFragmentManager().findFragmentByTag("buy");
        assertEquals(controller.get().viewModel.productLiveData.getValue(), restored.product.getValue());
    }

    @Test
    public void buyPayAndSeeTheOrder() {
        TestUser.login("13800000000");
        // 竹编收纳篮, spec 大号 has one left: a second one is refused
        Intent confirm = chooseSpecAndConfirm(3, 1);
        // The stock toast comes from the extra count click in chooseSpecAndConfirm; the order
        // still goes ahead with the single item left.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(1, confirm.getIntExtra("number", 0));
        // The spec at label index 1 of product 3 has id 32 and travels as a parcelable extra.
        assertEquals(32, (int) confirm.<SpecModel>getParcelableExtra("spec").getSpecId());

        OrderConfirmActivity page = Robolectric.buildActivity(OrderConfirmActivity.class, confirm).setup().get();
        TextView addressName = page.findViewById(R.id.address_name_text);
        // The default address is filled in asynchronously; the wait makes sure it is on the page
        // before submitting.
        StubServerRule.await(() -> addressName.getText().toString().startsWith("小亓"));
        page.findViewById(R.id.submit_button).performClick();
        // The pay sheet is a fragment, and its view must exist before the pay button can be
        // clicked.
        StubServerRule.await(() -> findPayDialog(page) != null && findPayDialog(page).getView() != null);
        findPayDialog(page).getView().findViewById(R.id.pay_button).performClick();
        StubServerRule.await(() -> page.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After paying, the confirm page finishes and starts the order detail page with the intent
        // checked here.
        Intent info = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), info.getComponent().getClassName());

        OrderInfoActivity orderPage = Robolectric.buildActivity(OrderInfoActivity.class, info).setup().get();
        TextView status = orderPage.findViewById(R.id.order_status_text);
        // The status text starts empty and is filled once the order has loaded.
        StubServerRule.await(() -> status.getText().length() > 0);
        // paid, and shipped by the shop at once (shipAfterSeconds 0)
        assertEquals("待收货", status.getText().toString());
    }

    @Test
    public void paySheetKeepsItsOrderWhenTheScreenIsRecreated() {
        TestUser.login("13800000000");
        ActivityController<OrderConfirmActivity> controller = Robolectric.buildActivity(OrderConfirmActivity.class, chooseSpecAndConfirm(3, 1)).setup();
        TextView addressName = controller.get().findViewById(R.id.address_name_text);
        StubServerRule.await(() -> addressName.getText().toString().startsWith("小亓"));
        controller.get().findViewById(R.id.submit_button).performClick();
        StubServerRule.await(() -> findPayDialog(controller.get()) != null && findPayDialog(controller.get()).getView() != null);
        // Reads the order number the sheet shows before recreating, so a restored sheet that
        // showed any other order would fail the check.
        String orderSn = ((TextView) findPayDialog(controller.get()).getView().findViewById(R.id.order_sn_text)).getText().toString();
        controller.recreate();
        assertEquals(orderSn, ((TextView) findPayDialog(controller.get()).getView().findViewById(R.id.order_sn_text)).getText().toString());
    }

    @Test
    public void orderWithoutAnAddressIsRefused() {
        // A different user from the other tests. The submit comes right after the page is built,
        // with no wait, and the no-address toast is expected at once.
        TestUser.login("13800000001");
        OrderConfirmActivity page = Robolectric.buildActivity(OrderConfirmActivity.class, chooseSpecAndConfirm(1, 0)).setup().get();
        page.findViewById(R.id.submit_button).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the first PayDialog among the page's fragments, or null when none is attached.
     */
    private static PayDialog findPayDialog(OrderConfirmActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof PayDialog) {
                return (PayDialog) f;
            }
        }
        return null;
    }
}
