/*
 * Drives the shop tab of MainActivity through the stub server. The test waits for six products and
 * three banners and checks the default order. It then switches to the third sort and sees a
 * different first product. Search is tried twice: an empty keyword is refused with a toast, and a
 * keyword starts ProductListActivity carrying it. The category link and the group-buy shortcut are
 * tapped last. The shortcut swaps the tab's fragment for JoinProductFragment rather than starting
 * an activity.
 */
package com.brineto.vedioshop.joinproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.ShopScreens;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.category.CategoryActivity;
import com.brineto.vedioshop.activity.main.MainActivity;
import com.brineto.vedioshop.activity.product.ProductListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The shop tab: banner and product grid, the three sorts, search, categories and the group-buy
 * shortcut.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void shopHomeSortsSearchesAndLeadsOn() {
        TestUser.login("13800000000");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the tab only posts the fragment transaction. The main looper must be idled
        // before findFragmentById can return the shop fragment.
        activity.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment2 home = (HomeFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
        // the most read first
        StubServerRule.await(() -> home.productAdapter.getItemCount() == 6 && home.bannerAdapter.getRealCount() == 3);
        assertEquals("西湖龙井 明前", home.productAdapter.getItems().get(0).getProductName());
        home.binding.thirdSortText.performClick();
        StubServerRule.await(() -> "手工辣酱".equals(home.productAdapter.getItems().get(0).getProductName()));

        // With the field still empty, the search action shows a toast and starts nothing, so the
        // next started activity read below is the keyword search.
        home.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        home.binding.searchEdit.setText("茶");
        home.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), search.getComponent().getClassName());
        // Type 1 marks a keyword search, and the keyword itself is carried as the list's title.
        assertEquals(1, search.getIntExtra("type", 0));
        assertEquals("茶", search.getStringExtra("title"));

        home.binding.categoryText.performClick();
        assertEquals(CategoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((View) ShopScreens.text(home.binding.getRoot(), "拼团").getParent()).performClick();
        // The shortcut's click handler replaces the content of fragment_main, and idling runs that
        // transaction before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof JoinProductFragment);
    }
}
