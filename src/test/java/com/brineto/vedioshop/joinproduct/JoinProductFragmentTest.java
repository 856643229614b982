/*
 * Checks the group-buy tab for a logged-in user against the stub server. JoinProductFragment is
 * hosted in a bare FragmentActivity, and the test waits for the first tier's products and its
 * single banner. It then taps the tier tabs by their labels. The third tier is refused with a
 * toast, and the selection stays at 0. The second tier loads its own products. Tapping that tier's
 * first row starts JoinGroupInfoActivity with the product's id and the tier's type in the intent.
 */
package com.brineto.vedioshop.joinproduct;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.activity.join.GroupBuyTest;
import com.brineto.vedioshop.activity.join.JoinGroupInfoActivity;
import com.brineto.vedioshop.adapter.JoinProductAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The group-buy tab for user 1, who has ordered in the first tier but not in the second. */
@RunWith(RobolectricTestRunner.class)
public class JoinProductFragmentTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Reads the first row's product name straight from the adapter, so the await predicates can
     * poll it while loading is still under way.
     */
    private String firstProduct(JoinProductFragment fragment) {
        JoinProductAdapter adapter = (JoinProductAdapter) fragment.binding.recyclerView.getAdapter();
        // An empty list gives null rather than throwing, so a wait on this stays false until the
        // first reply has filled the adapter.
        return adapter.getItems().isEmpty() ? null : adapter.getItems().get(0).getProductName();
    }

    @Test
    public void tiersOpenOneAfterAnother() {
        GroupBuyTest.logIn("13800000000");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        JoinProductFragment fragment = new JoinProductFragment();
        // commitNow attaches the fragment synchronously, so its binding and view exist before the
        // await below starts polling them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StubServerRule.await(() -> "有机大米 5kg".equals(firstProduct(fragment))
                && fragment.binding.bannerContainer.getChildCount() == 1);

        GroupBuyTest.withText(fragment.getView(), "三档拼团").performClick();
        StubServerRule.await(() -> "权限不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused tier leaves productType at 0, the index of the first tier, so a refused tap
        // does not switch the list.
        assertEquals(0, (int) fragment.viewModel.productType.getValue());

        GroupBuyTest.withText(fragment.getView(), "二档拼团").performClick();
        StubServerRule.await(() -> "蓝牙耳机".equals(firstProduct(fragment)));

        fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent product = shadowOf(host).getNextStartedActivity();
        assertEquals(JoinGroupInfoActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(201, product.getIntExtra("join_product_id", 0));
        // The second tier reaches the next screen as type 1, one above the first tier's 0 asserted
        // earlier.
        assertEquals(1, product.getIntExtra("join_product_type", 0));
    }
}
