/*
 * Inflates each layout in LAYOUTS through DataBindingUtil with one themed inflater. It checks that
 * the returned binding is exactly the listed class and that the class's public View fields hold
 * views of their declared types. Each failure is labelled with the layout's resource name. For
 * each binding, the test walks the class hierarchy up to ViewDataBinding, so fields declared on
 * generated parent classes are checked too. One helper exempts a single field that its layout does
 * not contain.
 */
package com.brineto.vedioshop.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout of DataBinderMapperImpl, inflated through DataBindingUtil as the screens and adapters do,
 * gives the binding class the mapper names, with each view field of its binding types (the fields the
 * screens and adapters read) bound to a view of the field's type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    /**
     * Each row pairs a layout id with the class DataBindingUtil must return for it, stored as an
     * Integer and a Class inside an Object array. Rows are read by index and cast, so a row with
     * its pair swapped or an element missing fails with a ClassCastException or
     * ArrayIndexOutOfBoundsException rather than an assertion. The listed class must be the
     * concrete class returned, because getClass is compared with equals.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_address, AddressBindingImpl.class},
            {R.layout.activity_address_add, ActivityAddressAddBinding.class},
            {R.layout.activity_applu_shop_name, FormBinding.class},
            {R.layout.activity_apply_shop, ActivityApplyShopBinding.class},
            {R.layout.activity_apply_shop_face, ActivityApplyShopFaceBinding.class},
            {R.layout.activity_appraise, AppraiseBinding.class},
            {R.layout.activity_appraise_list, ActivityAppraiseListBinding.class},
            {R.layout.activity_category, ActivityCategoryBinding.class},
            {R.layout.activity_collect_product, ActivityCollectProductBinding.class},
            {R.layout.activity_collect_shop, ActivityCollectShopBinding.class},
            {R.layout.activity_commission_list, ActivityCommissionListBinding2.class},
            {R.layout.activity_fans, ActivityControllerBindingImpl.class},
            {R.layout.activity_follow, ControllerFragmentBinding.class},
            {R.layout.activity_forgot, ActivityForgotBinding.class},
            {R.layout.activity_invite, ActivityInviteBinding.class},
            {R.layout.activity_join_group_info, JoinBindingImpl.class},
            {R.layout.activity_join_invite, UserLevelBinding.class},
            {R.layout.activity_join_order_confirm, ActivityJoinOrderConfirmBinding2.class},
            {R.layout.activity_join_order_detail, JoinOrderDetailBinding.class},
            {R.layout.activity_join_order_pick, ActivityJoinOrderPickBinding2.class},
            {R.layout.activity_join_order_record, ActivityJoinOrderRecordBinding2.class},
            {R.layout.activity_join_record_history, ActivityJoinRecordHistoryBinding2.class},
            {R.layout.activity_login, ActivityLoginBinding.class},
            {R.layout.activity_main, ActivityMainBinding2.class},
            {R.layout.activity_message, MessageActivityBindingImpl.class},
            {R.layout.activity_message_type, MessageFragmentBinding.class},
            {R.layout.activity_order, ActivityOrderBinding.class},
            {R.layout.activity_order_after, ActivityOrderAfterBinding.class},
            {R.layout.activity_order_confirm, ActivityOrderConfirmBinding.class},
            {R.layout.activity_order_info, ActivityOrderInfoBinding2.class},
            {R.layout.activity_product_info, ActivityProductInfoBinding2.class},
            {R.layout.activity_product_list, ProductFollowBinding.class},
            {R.layout.activity_real_name, ActivityRealNameBinding2.class},
            {R.layout.activity_register, ActivityRegisterBinding.class},
            {R.layout.activity_register_password, ActivityRegisterPasswordBinding.class},
            {R.layout.activity_score, ActivityScoreBinding.class},
            {R.layout.activity_serach, ActivitySerachBinding.class},
            {R.layout.activity_startup, ActivityStartupBinding.class},
            {R.layout.activity_task, SignBindingImpl.class},
            {R.layout.activity_user_about, ActivityUserAboutBinding2.class},
            {R.layout.activity_user_detail, ActivityUserDetailBinding.class},
            {R.layout.activity_user_info, ActivityUserInfoBinding.class},
            {R.layout.activity_video_add, ActivityVideoAddBinding.class},
            {R.layout.activity_video_list, ActivityVideoListBinding2.class},
            {R.layout.activity_video_product, ActivityVideoProductBinding2.class},
            {R.layout.activity_wallet, ActivityWalletBinding2.class},
            {R.layout.activity_wallet_commission, ActivityWalletCommissionBinding2.class},
            {R.layout.activity_web_detail, ActivityWebDetailBinding.class},
            {R.layout.activity_withdraw, ActivityWithdrawBinding2.class},
            {R.layout.activity_withdraw_ali_pay, ActivityWithdrawAliPayBinding.class},
            {R.layout.activity_withdraw_record, ActivityWithdrawRecordBinding.class},
            {R.layout.dialog_choose_spec, DialogChooseSpecBinding.class},
            {R.layout.dialog_comment, DialogCommentBinding.class},
            {R.layout.dialog_deliver, DialogDeliverBinding.class},
            {R.layout.dialog_intimate, DialogIntimateBinding.class},
            {R.layout.dialog_join_choose_spec, DialogJoinChooseSpecBinding.class},
            {R.layout.dialog_pay, DialogPayBinding2.class},
            {R.layout.dialog_share, DialogShareBinding.class},
            {R.layout.dialog_sign_success, DialogSignSuccessBinding.class},
            {R.layout.dialog_update_name, DialogUpdateNameBinding.class},
            {R.layout.fragment_current_location, RefreshListBindingImpl.class},
            {R.layout.fragment_follow, FragmentFollowBinding.class},
            {R.layout.fragment_home, FragmentHomeBinding.class},
            {R.layout.fragment_join_group, FragmentJoinGroupBinding.class},
            {R.layout.fragment_recommend, FragmentRecommendBinding.class},
            {R.layout.fragment_shop, FragmentShopBinding.class},
            {R.layout.fragment_task, SignInBinding.class},
            {R.layout.fragment_user, FragmentUserBinding.class},
            {R.layout.item_address, ItemAddressBinding.class},
            {R.layout.item_appraise, ItemAppraiseBinding.class},
            {R.layout.item_appraise_all, ItemAppraiseAllBinding.class},
            {R.layout.item_appraise_image, ItemAppraiseImageBinding.class},
            {R.layout.item_banner, ItemBannerBinding.class},
            {R.layout.item_category_child, CategoryItemBindingImpl.class},
            {R.layout.item_category_parent, ItemCategoryParentBinding.class},
            {R.layout.item_choose_image, ItemChooseImageBinding.class},
            {R.layout.item_collect_product, ItemCollectProductBinding.class},
            {R.layout.item_collect_shop, ItemCollectShopBinding.class},
            {R.layout.item_comment, ItemCommentBinding.class},
            {R.layout.item_commission_list, ItemCommissionListBinding.class},
            {R.layout.item_fans, ItemFansBinding.class},
            {R.layout.item_follow, ItemFollowBinding.class},
            {R.layout.item_invite, ItemInviteBinding.class},
            {R.layout.item_join_group, ItemJoinGroupBinding.class},
            {R.layout.item_join_invite, ItemJoinInviteBinding.class},
            {R.layout.item_join_order_record, ItemJoinOrderRecordBinding.class},
            {R.layout.item_join_order_record_history, JoinOrderItemBindingImpl.class},
            {R.layout.item_join_product_banner, ItemJoinProductBannerBinding.class},
            {R.layout.item_message, MessageItemBindingImpl.class},
            {R.layout.item_message_type, ItemMessageTypeBinding.class},
            {R.layout.item_order_appraise, ItemOrderAppraiseBinding.class},
            {R.layout.item_order_deliver, ItemOrderDeliverBinding.class},
            {R.layout.item_order_finish, OrderItemBinding2.class},
            {R.layout.item_order_pay, ItemOrderPayBinding.class},
            {R.layout.item_order_spec, ItemOrderSpecBinding.class},
            {R.layout.item_order_wait, ItemOrderWaitBinding.class},
            {R.layout.item_product_banner, ItemProductBannerBinding.class},
            {R.layout.item_product_info, ItemProductInfoBinding.class},
            {R.layout.item_score, ItemScoreBinding.class},
            {R.layout.item_shop, ProductItemBindingImpl.class},
            {R.layout.item_task, ItemTaskBinding.class},
            {R.layout.item_user_serct, VideoItemBindingImpl.class},
            {R.layout.item_user_video, VideoItemBinding2.class},
            {R.layout.item_video, ItemVideoBinding.class},
            {R.layout.item_video_product, ItemVideoProductBinding.class},
            {R.layout.item_withdraw_record, WithdrawRecordBindingImpl.class},
            {R.layout.view_controller, VideoInfoBinding.class},
    };

    @Test
    public void everyLayoutInflatesToItsBindingWithItsViewsBound() throws Exception {
        // The test's Application comes from @Config rather than the manifest, so AppTheme is
        // applied through this wrapper to let the layouts resolve theme attributes.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // One inflater from the themed context serves every layout, so all of them inflate under
        // the same theme.
        LayoutInflater inflater = LayoutInflater.from(context);
        // All layouts run in table order within one test, so the first failing layout stops the
        // checks of the rest.
        for (Object[] layout : LAYOUTS) {
            int layoutId = (Integer) layout[0];
            Class<?> bindingClass = (Class<?>) layout[1];
            // The entry name, such as activity_wallet, labels every assertion so that a failure
            // names its layout.
            String name = context.getResources().getResourceEntryName(layoutId);
            // A null parent with attachToParent false inflates as a caller with no container
            // would. A null result means the mapper has no binder for that layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            // The table must name the exact class returned, so an abstract base class never
            // matches.
            assertEquals(name, bindingClass, binding.getClass());
            // Running pending bindings applies the binding expressions now, so an expression that
            // fails at bind time fails this test.
            binding.executePendingBindings();
            // The walk covers the listed class and each superclass below ViewDataBinding, which
            // includes fields a generated class inherits from its base binding. Every class in
            // LAYOUTS must extend ViewDataBinding, or getSuperclass eventually returns null.
            for (Class<?> type = bindingClass; type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only public fields of a View type are checked. Other fields are skipped, and
                    // so is any pair that notInLayout names.
                    if (!Modifier.isPublic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())
                            || notInLayout(layoutId, field.getName())) {
                        continue;
                    }
                    // Public fields are read without setAccessible. isInstance is false for null,
                    // so an unbound field fails just as a view of the wrong class does.
                    Object view = field.get(binding);
                    assertTrue(name + "." + field.getName(), field.getType().isInstance(view));
                }
            }
        }
    }

    /** fragment_task is the sign-in page of ListPageBinding without its action bar. */
    private static boolean notInLayout(int layoutId, String field) {
        // Matching both the layout id and the field name keeps this exemption from hiding an image
        // field in any other layout.
        return layoutId == R.layout.fragment_task && field.equals("image");
    }
}
