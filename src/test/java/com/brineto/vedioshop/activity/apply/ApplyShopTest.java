/*
 * Drives the shop-application screen against the stub server as a logged-in user. A submit with
 * only the shop name filled is refused with a toast. A submit with name, phone and code filled
 * leads to the review status title being shown and the submit button hidden.
 */
package com.brineto.vedioshop.activity.apply;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Opening a shop: the form is asked in full, then the application is made and its review shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyShopTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void applyAndSeeTheReview() {
        TestUser.login("13800000000");
        ApplyShopActivity activity = Robolectric.buildActivity(ApplyShopActivity.class).setup().get();
        activity.binding.name.setText("小亓的店");
        // Only the name is set, so this click must be refused on the spot. The toast is read
        // straight after the click, with no wait.
        activity.binding.find.performClick();
        assertEquals("请填写完整的开店信息", ShadowToast.getTextOfLatestToast());
        activity.binding.phone.setText("13800000000");
        activity.binding.code.setText("330100199001011234");
        activity.binding.find.performClick();
        // the stub reviews at once (reviewAfterSeconds 0)
        StubServerRule.await(() -> activity.binding.statusTitle.getText().toString().equals("审核状态：审核通过"));
        assertEquals(View.GONE, activity.binding.find.getVisibility());
    }
}
