/*
 * Drives the address list in choose mode against the stub server: the list page opens the add page
 * for a result, each saved address finishes that page with RESULT_OK, the result must make the
 * list show both, and row buttons set a default and delete before a row tap returns the chosen
 * address. Each step waits on the adapter or a toast, since changes land after the server's
 * replies.
 */
package com.brineto.vedioshop.activity.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.ShopScreens;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.model.AddressModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Addresses: adding one (all parts asked for), making it the default, deleting, and choosing one
 * for an order.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void addSetDefaultDeleteAndChoose() {
        TestUser.login("13800000001");
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class,
                new Intent().putExtra("choose", true)).setup().get();
        activity.binding.editButton.performClick();
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        AddressAddActivity addPage = Robolectric.buildActivity(AddressAddActivity.class, add).setup().get();
        // Saving the empty form only shows a toast asking for the whole address.
        addPage.findViewById(R.id.save_button).performClick();
        assertEquals("请填写完整的收货地址", ShadowToast.getTextOfLatestToast());
        String[][] parts = {{"阿木", "13800000001", "浙江省", "杭州市", "余杭区", "文一西路1号"},
                {"阿木", "13800000001", "浙江省", "宁波市", "海曙区", "中山路2号"}};
        for (String[] part : parts) {
            // A new add page for each address, built from the same intent the list page started.
            addPage = Robolectric.buildActivity(AddressAddActivity.class, add).setup().get();
            int[] ids = {R.id.name_input, R.id.phone_input, R.id.province_input, R.id.city_input, R.id.district_input, R.id.detail_input};
            for (int i = 0; i < ids.length; i++) {
                ((EditText) addPage.findViewById(ids[i])).setText(part[i]);
            }
            addPage.findViewById(R.id.save_button).performClick();
            AddressAddActivity page = addPage;
            // The wait ends when the page finishes and no request is left in flight, so the save's
            // reply has been handled.
            StubServerRule.await(page::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        }
        // Robolectric returns no results by itself; this one RESULT_OK stands for both saves,
        // after which the list must come to hold both addresses.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, null);
        StubServerRule.await(() -> activity.adapter.getItemCount() == 2);
        // the first address is the default one
        assertEquals(1, (int) activity.adapter.getItems().get(0).getIsDefault());

        // row lays the list out first, so the second row's view holder exists to be clicked.
        ShopScreens.row(activity.binding.addressList, 1).findViewById(R.id.default_button).performClick();
        StubServerRule.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast())
                && activity.adapter.getItems().get(1).getIsDefault() == 1);
        ShopScreens.row(activity.binding.addressList, 0).findViewById(R.id.delete_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServerRule.await(() -> activity.adapter.getItemCount() == 1);

        // In choose mode a row tap finishes the page with that address; the one left is the second
        // saved, which was made the default.
        ShopScreens.row(activity.binding.addressList, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AddressModel chosen = shadowOf(activity).getResultIntent().getParcelableExtra("address");
        assertEquals("宁波市", chosen.getCity());
        assertEquals(1, (int) chosen.getIsDefault());
    }
}
