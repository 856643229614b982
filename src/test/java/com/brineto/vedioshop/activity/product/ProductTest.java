/*
 * Covers browsing: category lists opening a product list, a shop's product list with its follow
 * button, the product page with appraisals and collecting, and the collected lists that reflect
 * those actions. The first three tests log in and poll adapter counts through await, because the
 * screens load from the stub server asynchronously. count reads a RecyclerView's adapter directly
 * and serves those polls. The last test opens the product page without an id.
 */
package com.brineto.vedioshop.activity.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.ShopScreens;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.appraise.AppraiseListActivity;
import com.brineto.vedioshop.activity.category.CategoryActivity;
import com.brineto.vedioshop.activity.collect.CollectProductActivity;
import com.brineto.vedioshop.activity.collect.CollectShopActivity;
import com.brineto.vedioshop.model.Shop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Finding products: categories, product lists (by category, by shop with following it), the
 * product page (appraisals, collecting) and the collected products and shops.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Gives the number of items the adapter holds, not the number of rows laid out.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void subCategoryOpensItsProducts() {
        TestUser.login("13800000000");
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView parents = categories.findViewById(R.id.parent_list);
        RecyclerView children = categories.findViewById(R.id.child_list);
        // Before any click, the child list shows two subcategories of the first parent.
        StubServerRule.await(() -> count(children) == 2);
        ShopScreens.text(ShopScreens.row(parents, 2), "服饰").performClick();
        // A count of 2 would also match the old list, so the poll also waits for row 1 to read as
        // the new subcategory.
        StubServerRule.await(() -> count(children) == 2 && ShopScreens.text(ShopScreens.row(children, 1), "鞋子") != null);
        ShopScreens.row(children, 1).performClick();
        Intent list = shadowOf(categories).getNextStartedActivity();
        // The started intent carries subcategory id 32 with type 0; the shop list below uses type
        // 2.
        assertEquals(32, list.getIntExtra("id", 0));
        assertEquals(0, list.getIntExtra("type", -1));

        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, list).setup().get();
        StubServerRule.await(() -> products.adapter.getItemCount() == 1);
        assertEquals("帆布鞋", products.adapter.getItems().get(0).getProductName());
        // The list's title comes from the subcategory name passed along.
        assertEquals("鞋子", products.binding.titleLabel.getText().toString());
    }

    @Test
    public void shopListIsFollowed() {
        TestUser.login("13800000000");
        Shop shop = new Shop();
        shop.setShopId(1);
        shop.setShopName("木木小铺");
        // A shop list is opened with the shop parcelable plus id 1, type 2 and a title, all as
        // extras built here.
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, new Intent()
                .putExtra("shop", shop).putExtra("id", 1).putExtra("type", 2).putExtra("title", "木木小铺")).setup().get();
        StubServerRule.await(() -> products.adapter.getItemCount() == 3);
        products.binding.followButton.performClick();
        // followStatus 1 marks the shop as followed.
        StubServerRule.await(() -> products.viewModel.followStatus.getValue() == 1);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        CollectShopActivity shops = Robolectric.buildActivity(CollectShopActivity.class).setup().get();
        // After following, the collected shops list shows 2 entries.
        StubServerRule.await(() -> count(shops.findViewById(R.id.collect_list)) == 2);
    }

    @Test
    public void productPageShowsAppraisalsAndIsCollected() {
        TestUser.login("13800000000");
        ProductInfoActivity page = Robolectric.buildActivity(ProductInfoActivity.class,
                new Intent().putExtra("product_id", 1)).setup().get();
        // Waits for both the single appraisal and the product itself, since they load separately.
        StubServerRule.await(() -> page.appraiseAdapter.getItemCount() == 1 && page.viewModel.productLiveData.getValue() != null);
        assertEquals("手工辣酱", page.binding.nameText.getText().toString());
        page.binding.collectText.performClick();
        StubServerRule.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        page.binding.appraiseAllText.performClick();
        Intent all = shadowOf(page).getNextStartedActivity();
        assertEquals(AppraiseListActivity.class.getName(), all.getComponent().getClassName());
        // The appraisal list takes the id under "productId", unlike the product page, which uses
        // "product_id".
        assertEquals(1, all.getIntExtra("productId", 0));

        CollectProductActivity collected = Robolectric.buildActivity(CollectProductActivity.class).setup().get();
        RecyclerView list = collected.findViewById(R.id.collect_list);
        StubServerRule.await(() -> count(list) == 2);
        ShopScreens.row(list, 0).performClick();
        // Row 0 of the collected products opens product 1, the one collected above.
        assertEquals(1, shadowOf(collected).getNextStartedActivity().getIntExtra("product_id", 0));
    }

    @Test
    public void productPageWithoutAnIdCloses() {
        // With no login and no product_id extra, the page finishes during setup and shows a toast.
        ProductInfoActivity page = Robolectric.buildActivity(ProductInfoActivity.class).setup().get();
        assertTrue(page.isFinishing());
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }
}
