/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for this app's
 * 107 layouts, and maps binding-variable ids to their names. getDataBinder turns a layout id into
 * a case number from 1 to 107 through viewIdToIndex. It then picks one of three bind methods from
 * that number, and there it checks the root view's tag string before constructing the binding
 * class for that case. getLayoutId goes the other way, from a tag string to a layout id through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from BrNames. All three tables are
 * filled in static initializers and only read afterwards, so case numbers, tag strings and layout
 * ids must be kept in step across them.
 */
package com.brineto.vedioshop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.databinding.ActivityForgotBinding;
import com.brineto.vedioshop.databinding.ActivityOrderAfterBinding;
import com.brineto.vedioshop.databinding.ActivityUserAboutBinding2;
import com.brineto.vedioshop.databinding.DialogCommentBinding;
import com.brineto.vedioshop.databinding.FragmentShopBinding;
import com.brineto.vedioshop.databinding.ItemCommentBinding;
import com.brineto.vedioshop.databinding.ItemOrderDeliverBinding;
import com.brineto.vedioshop.databinding.ItemVideoProductBinding;
import com.brineto.vedioshop.databinding.ActivityInviteBinding;
import com.brineto.vedioshop.databinding.ActivityOrderBinding;
import com.brineto.vedioshop.databinding.ActivityUserDetailBinding;
import com.brineto.vedioshop.databinding.DialogDeliverBinding;
import com.brineto.vedioshop.databinding.SignInBinding;
import com.brineto.vedioshop.databinding.ItemCommissionListBinding;
import com.brineto.vedioshop.databinding.OrderItemBinding2;
import com.brineto.vedioshop.databinding.WithdrawRecordBindingImpl;
import com.brineto.vedioshop.databinding.AddressBindingImpl;
import com.brineto.vedioshop.databinding.JoinBindingImpl;
import com.brineto.vedioshop.databinding.ActivityOrderConfirmBinding;
import com.brineto.vedioshop.databinding.ActivityUserInfoBinding;
import com.brineto.vedioshop.databinding.DialogIntimateBinding;
import com.brineto.vedioshop.databinding.FragmentUserBinding;
import com.brineto.vedioshop.databinding.ItemFansBinding;
import com.brineto.vedioshop.databinding.ItemOrderPayBinding;
import com.brineto.vedioshop.databinding.VideoInfoBinding;
import com.brineto.vedioshop.databinding.FormBinding;
import com.brineto.vedioshop.databinding.UserLevelBinding;
import com.brineto.vedioshop.databinding.ActivityOrderInfoBinding2;
import com.brineto.vedioshop.databinding.ActivityVideoAddBinding;
import com.brineto.vedioshop.databinding.DialogJoinChooseSpecBinding;
import com.brineto.vedioshop.databinding.ItemAddressBinding;
import com.brineto.vedioshop.databinding.ItemFollowBinding;
import com.brineto.vedioshop.databinding.ItemOrderSpecBinding;
import com.brineto.vedioshop.databinding.ActivityApplyShopBinding;
import com.brineto.vedioshop.databinding.ActivityJoinOrderConfirmBinding2;
import com.brineto.vedioshop.databinding.ActivityProductInfoBinding2;
import com.brineto.vedioshop.databinding.ActivityVideoListBinding2;
import com.brineto.vedioshop.databinding.DialogPayBinding2;
import com.brineto.vedioshop.databinding.ItemAppraiseAllBinding;
import com.brineto.vedioshop.databinding.ItemInviteBinding;
import com.brineto.vedioshop.databinding.ItemOrderWaitBinding;
import com.brineto.vedioshop.databinding.ActivityApplyShopFaceBinding;
import com.brineto.vedioshop.databinding.AppraiseBinding;
import com.brineto.vedioshop.databinding.JoinOrderDetailBinding;
import com.brineto.vedioshop.databinding.ProductFollowBinding;
import com.brineto.vedioshop.databinding.ActivityVideoProductBinding2;
import com.brineto.vedioshop.databinding.DialogShareBinding;
import com.brineto.vedioshop.databinding.ItemAppraiseBinding;
import com.brineto.vedioshop.databinding.ItemJoinGroupBinding;
import com.brineto.vedioshop.databinding.ItemProductBannerBinding;
import com.brineto.vedioshop.databinding.ActivityAppraiseListBinding;
import com.brineto.vedioshop.databinding.ActivityJoinOrderPickBinding2;
import com.brineto.vedioshop.databinding.ActivityRealNameBinding2;
import com.brineto.vedioshop.databinding.ActivityWalletBinding2;
import com.brineto.vedioshop.databinding.DialogSignSuccessBinding;
import com.brineto.vedioshop.databinding.ItemAppraiseImageBinding;
import com.brineto.vedioshop.databinding.ItemJoinInviteBinding;
import com.brineto.vedioshop.databinding.ItemProductInfoBinding;
import com.brineto.vedioshop.databinding.ActivityCategoryBinding;
import com.brineto.vedioshop.databinding.ActivityJoinOrderRecordBinding2;
import com.brineto.vedioshop.databinding.ActivityRegisterBinding;
import com.brineto.vedioshop.databinding.ActivityWalletCommissionBinding2;
import com.brineto.vedioshop.databinding.DialogUpdateNameBinding;
import com.brineto.vedioshop.databinding.ItemBannerBinding;
import com.brineto.vedioshop.databinding.ItemJoinOrderRecordBinding;
import com.brineto.vedioshop.databinding.ItemScoreBinding;
import com.brineto.vedioshop.databinding.ActivityCollectProductBinding;
import com.brineto.vedioshop.databinding.ActivityJoinRecordHistoryBinding2;
import com.brineto.vedioshop.databinding.ActivityRegisterPasswordBinding;
import com.brineto.vedioshop.databinding.ActivityWebDetailBinding;
import com.brineto.vedioshop.databinding.RefreshListBindingImpl;
import com.brineto.vedioshop.databinding.CategoryItemBindingImpl;
import com.brineto.vedioshop.databinding.JoinOrderItemBindingImpl;
import com.brineto.vedioshop.databinding.ProductItemBindingImpl;
import com.brineto.vedioshop.databinding.ActivityCollectShopBinding;
import com.brineto.vedioshop.databinding.ActivityLoginBinding;
import com.brineto.vedioshop.databinding.ActivityScoreBinding;
import com.brineto.vedioshop.databinding.ActivityWithdrawAliPayBinding;
import com.brineto.vedioshop.databinding.FragmentFollowBinding;
import com.brineto.vedioshop.databinding.ItemCategoryParentBinding;
import com.brineto.vedioshop.databinding.ItemJoinProductBannerBinding;
import com.brineto.vedioshop.databinding.ItemTaskBinding;
import com.brineto.vedioshop.databinding.ActivityCommissionListBinding2;
import com.brineto.vedioshop.databinding.ActivityMainBinding2;
import com.brineto.vedioshop.databinding.ActivitySerachBinding;
import com.brineto.vedioshop.databinding.ActivityWithdrawBinding2;
import com.brineto.vedioshop.databinding.FragmentHomeBinding;
import com.brineto.vedioshop.databinding.ItemChooseImageBinding;
import com.brineto.vedioshop.databinding.MessageItemBindingImpl;
import com.brineto.vedioshop.databinding.VideoItemBindingImpl;
import com.brineto.vedioshop.databinding.ActivityControllerBindingImpl;
import com.brineto.vedioshop.databinding.MessageActivityBindingImpl;
import com.brineto.vedioshop.databinding.ActivityStartupBinding;
import com.brineto.vedioshop.databinding.ActivityWithdrawRecordBinding;
import com.brineto.vedioshop.databinding.FragmentJoinGroupBinding;
import com.brineto.vedioshop.databinding.ItemCollectProductBinding;
import com.brineto.vedioshop.databinding.ItemMessageTypeBinding;
import com.brineto.vedioshop.databinding.VideoItemBinding2;
import com.brineto.vedioshop.databinding.ControllerFragmentBinding;
import com.brineto.vedioshop.databinding.MessageFragmentBinding;
import com.brineto.vedioshop.databinding.SignBindingImpl;
import com.brineto.vedioshop.databinding.DialogChooseSpecBinding;
import com.brineto.vedioshop.databinding.FragmentRecommendBinding;
import com.brineto.vedioshop.databinding.ItemCollectShopBinding;
import com.brineto.vedioshop.databinding.ItemOrderAppraiseBinding;
import com.brineto.vedioshop.databinding.ItemVideoBinding;
import com.brineto.vedioshop.databinding.ActivityAddressAddBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper with no instance fields: each override reads only
 * static tables, so every instance answers the same way. Three places must stay aligned for each
 * layout. The first is viewIdToIndex, which turns a layout id into a case number. The second is
 * the case label with its tag string in the bind methods. The third is InnerLayoutIdLookup.sKeys,
 * which turns a tag string back into a layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Turns an R.layout id into the case number 1 to 107 used by the bind methods.
    * SparseIntArray.get returns 0 for a missing key, and 0 is never stored as a value, so
    * getDataBinder reads 0 as "not handled here". The capacity of 107 equals the number of puts in
    * the static block, so filling it needs no regrowth.
    */
   private static final SparseIntArray viewIdToIndex = new SparseIntArray(107);
   /**
    * Builds the binding for case numbers 1 to 50. The case number alone chooses the class, and
    * obj, the root view's tag, must equal the one string that case expects. Any other tag raises
    * IllegalArgumentException naming the layout and the tag received, including a tag that would
    * be valid for another case. Numbers outside 1 to 50 fall to default and give null.
    */
   private final ViewDataBinding bindLayouts1To50(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
      switch(i) {
      // Case numbers are positions in viewIdToIndex, not resource ids. viewIdToIndex stores 1 for
      // R.layout.activity_address, so a root view inflated from that layout lands here, and only
      // the tag "layout/activity_address_0" yields AddressBindingImpl.
      case 1:
         // The literal's equals returns false both for null and for a non-String tag, so either
         // one reaches the else branch without a NullPointerException or ClassCastException.
         // getDataBinder has already rejected a null tag before calling here.
         if("layout/activity_address_0".equals(obj)) {
            return new AddressBindingImpl(dataBindingComponent, view);
         } else {
            // String concatenation puts the received tag into the message through its toString(),
            // so a non-String tag still prints readably. The exception is not caught here or in
            // getDataBinder, so it reaches the caller unchanged.
            throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + obj);
         }
      case 2:
         if("layout/activity_address_add_0".equals(obj)) {
            return new ActivityAddressAddBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + obj);
         }
      // Case 3 builds FormBinding for activity_applu_shop_name. The class is fixed only by this
      // case, so renaming or replacing the layout means changing three things together: the tag
      // string here, the matching sKeys entry, and the viewIdToIndex key.
      case 3:
         if("layout/activity_applu_shop_name_0".equals(obj)) {
            return new FormBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_applu_shop_name is invalid. Received: " + obj);
         }
      case 4:
         if("layout/activity_apply_shop_0".equals(obj)) {
            return new ActivityApplyShopBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_apply_shop is invalid. Received: " + obj);
         }
      case 5:
         if("layout/activity_apply_shop_face_0".equals(obj)) {
            return new ActivityApplyShopFaceBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_apply_shop_face is invalid. Received: " + obj);
         }
      case 6:
         if("layout/activity_appraise_0".equals(obj)) {
            return new AppraiseBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_appraise is invalid. Received: " + obj);
         }
      case 7:
         if("layout/activity_appraise_list_0".equals(obj)) {
            return new ActivityAppraiseListBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_appraise_list is invalid. Received: " + obj);
         }
      case 8:
         if("layout/activity_category_0".equals(obj)) {
            return new ActivityCategoryBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + obj);
         }
      case 9:
         if("layout/activity_collect_product_0".equals(obj)) {
            return new ActivityCollectProductBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_collect_product is invalid. Received: " + obj);
         }
      case 10:
         if("layout/activity_collect_shop_0".equals(obj)) {
            return new ActivityCollectShopBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_collect_shop is invalid. Received: " + obj);
         }
      case 11:
         if("layout/activity_commission_list_0".equals(obj)) {
            return new ActivityCommissionListBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_commission_list is invalid. Received: " + obj);
         }
      // Binding class names here do not follow the layout names. Case 12 builds
      // ActivityControllerBindingImpl for activity_fans, so code that casts the result of
      // getDataBinder for this layout must cast to the class constructed here.
      case 12:
         if("layout/activity_fans_0".equals(obj)) {
            return new ActivityControllerBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + obj);
         }
      // activity_follow yields ControllerFragmentBinding, while fragment_follow, case 62, yields
      // FragmentFollowBinding. The two layouts are told apart by case number and tag, not by any
      // class name.
      case 13:
         if("layout/activity_follow_0".equals(obj)) {
            return new ControllerFragmentBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + obj);
         }
      case 14:
         if("layout/activity_forgot_0".equals(obj)) {
            return new ActivityForgotBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + obj);
         }
      case 15:
         if("layout/activity_invite_0".equals(obj)) {
            return new ActivityInviteBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + obj);
         }
      case 16:
         if("layout/activity_join_group_info_0".equals(obj)) {
            return new JoinBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_join_group_info is invalid. Received: " + obj);
         }
      // activity_join_invite yields UserLevelBinding, while item_join_invite, case 85, has its own
      // class, ItemJoinInviteBinding. Both check different tag strings, so a view cannot be bound
      // as the other.
      case 17:
         if("layout/activity_join_invite_0".equals(obj)) {
            return new UserLevelBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_join_invite is invalid. Received: " + obj);
         }
      case 18:
         if("layout/activity_join_order_confirm_0".equals(obj)) {
            return new ActivityJoinOrderConfirmBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_join_order_confirm is invalid. Received: " + obj);
         }
      case 19:
         if("layout/activity_join_order_detail_0".equals(obj)) {
            return new JoinOrderDetailBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_join_order_detail is invalid. Received: " + obj);
         }
      case 20:
         if("layout/activity_join_order_pick_0".equals(obj)) {
            return new ActivityJoinOrderPickBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_join_order_pick is invalid. Received: " + obj);
         }
      case 21:
         if("layout/activity_join_order_record_0".equals(obj)) {
            return new ActivityJoinOrderRecordBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_join_order_record is invalid. Received: " + obj);
         }
      case 22:
         if("layout/activity_join_record_history_0".equals(obj)) {
            return new ActivityJoinRecordHistoryBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_join_record_history is invalid. Received: " + obj);
         }
      case 23:
         if("layout/activity_login_0".equals(obj)) {
            return new ActivityLoginBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + obj);
         }
      // Trace for activity_main: viewIdToIndex gives 24, (24 - 1) / 50 = 0 picks this method, and
      // a root view tagged "layout/activity_main_0" becomes ActivityMainBinding2. A view from that
      // layout tagged "layout/activity_login_0" throws here, even though that tag is valid for
      // case 23.
      case 24:
         if("layout/activity_main_0".equals(obj)) {
            return new ActivityMainBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + obj);
         }
      case 25:
         if("layout/activity_message_0".equals(obj)) {
            return new MessageActivityBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + obj);
         }
      case 26:
         if("layout/activity_message_type_0".equals(obj)) {
            return new MessageFragmentBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_message_type is invalid. Received: " + obj);
         }
      case 27:
         if("layout/activity_order_0".equals(obj)) {
            return new ActivityOrderBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + obj);
         }
      case 28:
         if("layout/activity_order_after_0".equals(obj)) {
            return new ActivityOrderAfterBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_order_after is invalid. Received: " + obj);
         }
      case 29:
         if("layout/activity_order_confirm_0".equals(obj)) {
            return new ActivityOrderConfirmBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + obj);
         }
      case 30:
         if("layout/activity_order_info_0".equals(obj)) {
            return new ActivityOrderInfoBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + obj);
         }
      case 31:
         if("layout/activity_product_info_0".equals(obj)) {
            return new ActivityProductInfoBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + obj);
         }
      case 32:
         if("layout/activity_product_list_0".equals(obj)) {
            return new ProductFollowBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + obj);
         }
      case 33:
         if("layout/activity_real_name_0".equals(obj)) {
            return new ActivityRealNameBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + obj);
         }
      case 34:
         if("layout/activity_register_0".equals(obj)) {
            return new ActivityRegisterBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + obj);
         }
      case 35:
         if("layout/activity_register_password_0".equals(obj)) {
            return new ActivityRegisterPasswordBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_register_password is invalid. Received: " + obj);
         }
      case 36:
         if("layout/activity_score_0".equals(obj)) {
            return new ActivityScoreBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + obj);
         }
      case 37:
         if("layout/activity_serach_0".equals(obj)) {
            return new ActivitySerachBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_serach is invalid. Received: " + obj);
         }
      case 38:
         if("layout/activity_startup_0".equals(obj)) {
            return new ActivityStartupBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_startup is invalid. Received: " + obj);
         }
      // activity_task builds SignBindingImpl, while fragment_task, case 67, builds SignInBinding.
      // The two task layouts therefore produce different binding types.
      case 39:
         if("layout/activity_task_0".equals(obj)) {
            return new SignBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + obj);
         }
      case 40:
         if("layout/activity_user_about_0".equals(obj)) {
            return new ActivityUserAboutBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_user_about is invalid. Received: " + obj);
         }
      case 41:
         if("layout/activity_user_detail_0".equals(obj)) {
            return new ActivityUserDetailBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + obj);
         }
      case 42:
         if("layout/activity_user_info_0".equals(obj)) {
            return new ActivityUserInfoBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + obj);
         }
      case 43:
         if("layout/activity_video_add_0".equals(obj)) {
            return new ActivityVideoAddBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_video_add is invalid. Received: " + obj);
         }
      case 44:
         if("layout/activity_video_list_0".equals(obj)) {
            return new ActivityVideoListBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + obj);
         }
      case 45:
         if("layout/activity_video_product_0".equals(obj)) {
            return new ActivityVideoProductBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_video_product is invalid. Received: " + obj);
         }
      case 46:
         if("layout/activity_wallet_0".equals(obj)) {
            return new ActivityWalletBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + obj);
         }
      case 47:
         if("layout/activity_wallet_commission_0".equals(obj)) {
            return new ActivityWalletCommissionBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_wallet_commission is invalid. Received: " + obj);
         }
      case 48:
         if("layout/activity_web_detail_0".equals(obj)) {
            return new ActivityWebDetailBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_web_detail is invalid. Received: " + obj);
         }
      case 49:
         if("layout/activity_withdraw_0".equals(obj)) {
            return new ActivityWithdrawBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + obj);
         }
      // Case 50 is the last one in this method: (50 - 1) / 50 = 0, so getDataBinder still routes
      // 50 here. Number 51 gives 50 / 50 = 1 and goes to bindLayouts51To100 instead.
      case 50:
         if("layout/activity_withdraw_ali_pay_0".equals(obj)) {
            return new ActivityWithdrawAliPayBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_withdraw_ali_pay is invalid. Received: " + obj);
         }
      // Reached only for numbers outside 1 to 50. getDataBinder sends only 1 to 50 here, so this
      // null appears only if the block arithmetic there and the ranges here stop matching.
      default:
         return null;
      }
   }
   /**
    * Same contract as bindLayouts1To50, for case numbers 51 to 100, which getDataBinder selects
    * when (number - 1) / 50 is 1. A tag mismatch throws IllegalArgumentException, and an
    * out-of-range number returns null.
    */
   private final ViewDataBinding bindLayouts51To100(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
      switch(i) {
      // First case of this block: (51 - 1) / 50 = 1. activity_withdraw_record gets its own class
      // here, separate from item_withdraw_record in case 106.
      case 51:
         if("layout/activity_withdraw_record_0".equals(obj)) {
            return new ActivityWithdrawRecordBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + obj);
         }
      case 52:
         if("layout/dialog_choose_spec_0".equals(obj)) {
            return new DialogChooseSpecBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for dialog_choose_spec is invalid. Received: " + obj);
         }
      case 53:
         if("layout/dialog_comment_0".equals(obj)) {
            return new DialogCommentBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + obj);
         }
      case 54:
         if("layout/dialog_deliver_0".equals(obj)) {
            return new DialogDeliverBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for dialog_deliver is invalid. Received: " + obj);
         }
      case 55:
         if("layout/dialog_intimate_0".equals(obj)) {
            return new DialogIntimateBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for dialog_intimate is invalid. Received: " + obj);
         }
      case 56:
         if("layout/dialog_join_choose_spec_0".equals(obj)) {
            return new DialogJoinChooseSpecBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for dialog_join_choose_spec is invalid. Received: " + obj);
         }
      case 57:
         if("layout/dialog_pay_0".equals(obj)) {
            return new DialogPayBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + obj);
         }
      case 58:
         if("layout/dialog_share_0".equals(obj)) {
            return new DialogShareBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + obj);
         }
      case 59:
         if("layout/dialog_sign_success_0".equals(obj)) {
            return new DialogSignSuccessBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for dialog_sign_success is invalid. Received: " + obj);
         }
      case 60:
         if("layout/dialog_update_name_0".equals(obj)) {
            return new DialogUpdateNameBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for dialog_update_name is invalid. Received: " + obj);
         }
      // fragment_current_location builds RefreshListBindingImpl. Callers expecting a
      // fragment-named binding type for this layout will get this class.
      case 61:
         if("layout/fragment_current_location_0".equals(obj)) {
            return new RefreshListBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for fragment_current_location is invalid. Received: " + obj);
         }
      case 62:
         if("layout/fragment_follow_0".equals(obj)) {
            return new FragmentFollowBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + obj);
         }
      case 63:
         if("layout/fragment_home_0".equals(obj)) {
            return new FragmentHomeBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + obj);
         }
      case 64:
         if("layout/fragment_join_group_0".equals(obj)) {
            return new FragmentJoinGroupBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for fragment_join_group is invalid. Received: " + obj);
         }
      case 65:
         if("layout/fragment_recommend_0".equals(obj)) {
            return new FragmentRecommendBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + obj);
         }
      case 66:
         if("layout/fragment_shop_0".equals(obj)) {
            return new FragmentShopBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + obj);
         }
      // fragment_task builds SignInBinding; see case 39 for the activity_task counterpart, which
      // builds a different class.
      case 67:
         if("layout/fragment_task_0".equals(obj)) {
            return new SignInBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + obj);
         }
      case 68:
         if("layout/fragment_user_0".equals(obj)) {
            return new FragmentUserBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + obj);
         }
      case 69:
         if("layout/item_address_0".equals(obj)) {
            return new ItemAddressBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + obj);
         }
      case 70:
         if("layout/item_appraise_0".equals(obj)) {
            return new ItemAppraiseBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_appraise is invalid. Received: " + obj);
         }
      case 71:
         if("layout/item_appraise_all_0".equals(obj)) {
            return new ItemAppraiseAllBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_appraise_all is invalid. Received: " + obj);
         }
      case 72:
         if("layout/item_appraise_image_0".equals(obj)) {
            return new ItemAppraiseImageBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_appraise_image is invalid. Received: " + obj);
         }
      case 73:
         if("layout/item_banner_0".equals(obj)) {
            return new ItemBannerBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + obj);
         }
      case 74:
         if("layout/item_category_child_0".equals(obj)) {
            return new CategoryItemBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_category_child is invalid. Received: " + obj);
         }
      case 75:
         if("layout/item_category_parent_0".equals(obj)) {
            return new ItemCategoryParentBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_category_parent is invalid. Received: " + obj);
         }
      case 76:
         if("layout/item_choose_image_0".equals(obj)) {
            return new ItemChooseImageBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_choose_image is invalid. Received: " + obj);
         }
      case 77:
         if("layout/item_collect_product_0".equals(obj)) {
            return new ItemCollectProductBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_collect_product is invalid. Received: " + obj);
         }
      case 78:
         if("layout/item_collect_shop_0".equals(obj)) {
            return new ItemCollectShopBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_collect_shop is invalid. Received: " + obj);
         }
      case 79:
         if("layout/item_comment_0".equals(obj)) {
            return new ItemCommentBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + obj);
         }
      case 80:
         if("layout/item_commission_list_0".equals(obj)) {
            return new ItemCommissionListBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_commission_list is invalid. Received: " + obj);
         }
      case 81:
         if("layout/item_fans_0".equals(obj)) {
            return new ItemFansBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + obj);
         }
      case 82:
         if("layout/item_follow_0".equals(obj)) {
            return new ItemFollowBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + obj);
         }
      case 83:
         if("layout/item_invite_0".equals(obj)) {
            return new ItemInviteBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_invite is invalid. Received: " + obj);
         }
      case 84:
         if("layout/item_join_group_0".equals(obj)) {
            return new ItemJoinGroupBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_join_group is invalid. Received: " + obj);
         }
      case 85:
         if("layout/item_join_invite_0".equals(obj)) {
            return new ItemJoinInviteBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_join_invite is invalid. Received: " + obj);
         }
      case 86:
         if("layout/item_join_order_record_0".equals(obj)) {
            return new ItemJoinOrderRecordBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_join_order_record is invalid. Received: " + obj);
         }
      case 87:
         if("layout/item_join_order_record_history_0".equals(obj)) {
            return new JoinOrderItemBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_join_order_record_history is invalid. Received: " + obj);
         }
      case 88:
         if("layout/item_join_product_banner_0".equals(obj)) {
            return new ItemJoinProductBannerBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_join_product_banner is invalid. Received: " + obj);
         }
      case 89:
         if("layout/item_message_0".equals(obj)) {
            return new MessageItemBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + obj);
         }
      case 90:
         if("layout/item_message_type_0".equals(obj)) {
            return new ItemMessageTypeBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_message_type is invalid. Received: " + obj);
         }
      case 91:
         if("layout/item_order_appraise_0".equals(obj)) {
            return new ItemOrderAppraiseBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_order_appraise is invalid. Received: " + obj);
         }
      case 92:
         if("layout/item_order_deliver_0".equals(obj)) {
            return new ItemOrderDeliverBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_order_deliver is invalid. Received: " + obj);
         }
      // item_order_finish builds OrderItemBinding2. Each of the item_order_* layouts in cases 91
      // to 96 has a distinct class and a distinct tag.
      case 93:
         if("layout/item_order_finish_0".equals(obj)) {
            return new OrderItemBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_order_finish is invalid. Received: " + obj);
         }
      case 94:
         if("layout/item_order_pay_0".equals(obj)) {
            return new ItemOrderPayBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_order_pay is invalid. Received: " + obj);
         }
      case 95:
         if("layout/item_order_spec_0".equals(obj)) {
            return new ItemOrderSpecBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_order_spec is invalid. Received: " + obj);
         }
      case 96:
         if("layout/item_order_wait_0".equals(obj)) {
            return new ItemOrderWaitBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_order_wait is invalid. Received: " + obj);
         }
      case 97:
         if("layout/item_product_banner_0".equals(obj)) {
            return new ItemProductBannerBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_product_banner is invalid. Received: " + obj);
         }
      case 98:
         if("layout/item_product_info_0".equals(obj)) {
            return new ItemProductInfoBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_product_info is invalid. Received: " + obj);
         }
      case 99:
         if("layout/item_score_0".equals(obj)) {
            return new ItemScoreBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + obj);
         }
      // Case 100 is the top of this block: (100 - 1) / 50 = 1. Number 101 gives 100 / 50 = 2 and
      // moves to bindLayouts101To107.
      case 100:
         if("layout/item_shop_0".equals(obj)) {
            return new ProductItemBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + obj);
         }
      // Numbers outside 51 to 100 end here with null. getDataBinder only passes numbers from this
      // block, so the null surfaces only if the block boundaries change on one side and not the
      // other.
      default:
         return null;
      }
   }
   /**
    * Holds the last seven case numbers, 101 to 107, the part of the third block of 50 that is in
    * use. A layout with number 108 needs a case here. A number from 151 on would need a new method
    * and a case 3 in getDataBinder's block switch.
    */
   private final ViewDataBinding bindLayouts101To107(DataBindingComponent dataBindingComponent, View view, int i, Object obj) {
      switch(i) {
      // Trace: viewIdToIndex gives 101 for R.layout.item_task, (101 - 1) / 50 = 2 selects this
      // method, and the tag "layout/item_task_0" yields ItemTaskBinding.
      case 101:
         if("layout/item_task_0".equals(obj)) {
            return new ItemTaskBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + obj);
         }
      // item_user_serct builds VideoItemBindingImpl, item_user_video (103) builds
      // VideoItemBinding2 and item_video (104) builds ItemVideoBinding. These are three different
      // classes for three different tags.
      case 102:
         if("layout/item_user_serct_0".equals(obj)) {
            return new VideoItemBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_user_serct is invalid. Received: " + obj);
         }
      case 103:
         if("layout/item_user_video_0".equals(obj)) {
            return new VideoItemBinding2(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_user_video is invalid. Received: " + obj);
         }
      case 104:
         if("layout/item_video_0".equals(obj)) {
            return new ItemVideoBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + obj);
         }
      case 105:
         if("layout/item_video_product_0".equals(obj)) {
            return new ItemVideoProductBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_video_product is invalid. Received: " + obj);
         }
      case 106:
         if("layout/item_withdraw_record_0".equals(obj)) {
            return new WithdrawRecordBindingImpl(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + obj);
         }
      // view_controller holds the highest case number, 107, which viewIdToIndex assigns by its
      // last put. A root view tagged "layout/view_controller_0" becomes VideoInfoBinding.
      case 107:
         if("layout/view_controller_0".equals(obj)) {
            return new VideoInfoBinding(dataBindingComponent, view);
         } else {
            throw new IllegalArgumentException("The tag for view_controller is invalid. Received: " + obj);
         }
      // Numbers outside 101 to 107 return null here. Unlike the other two methods, this block
      // leaves 108 to 150 without a case, and getDataBinder would route them here.
      default:
         return null;
      }
   }
   static {
      // Each key is a layout id and each value is the case number used in the bind methods above,
      // so the two must change together. The ids have gaps: activity_category maps to 8, but the
      // next key, activity_collect_product, maps to 9. The index therefore cannot be computed by subtracting a base
      // id, and this table is required. Any id absent from it reads back as 0.
      viewIdToIndex.put(R.layout.activity_address, 1);
      // Each value here and the case label it selects match only by agreement. Nothing at compile
      // time checks that each value has a case, or that the case's tag names the same layout as
      // this key.
      viewIdToIndex.put(R.layout.activity_address_add, 2);
      viewIdToIndex.put(R.layout.activity_applu_shop_name, 3);
      viewIdToIndex.put(R.layout.activity_apply_shop, 4);
      viewIdToIndex.put(R.layout.activity_apply_shop_face, 5);
      viewIdToIndex.put(R.layout.activity_appraise, 6);
      viewIdToIndex.put(R.layout.activity_appraise_list, 7);
      viewIdToIndex.put(R.layout.activity_category, 8);
      viewIdToIndex.put(R.layout.activity_collect_product, 9);
      viewIdToIndex.put(R.layout.activity_collect_shop, 10);
      viewIdToIndex.put(R.layout.activity_commission_list, 11);
      viewIdToIndex.put(R.layout.activity_fans, 12);
      viewIdToIndex.put(R.layout.activity_follow, 13);
      viewIdToIndex.put(R.layout.activity_forgot, 14);
      viewIdToIndex.put(R.layout.activity_invite, 15);
      viewIdToIndex.put(R.layout.activity_join_group_info, 16);
      viewIdToIndex.put(R.layout.activity_join_invite, 17);
      viewIdToIndex.put(R.layout.activity_join_order_confirm, 18);
      viewIdToIndex.put(R.layout.activity_join_order_detail, 19);
      viewIdToIndex.put(R.layout.activity_join_order_pick, 20);
      viewIdToIndex.put(R.layout.activity_join_order_record, 21);
      viewIdToIndex.put(R.layout.activity_join_record_history, 22);
      viewIdToIndex.put(R.layout.activity_login, 23);
      viewIdToIndex.put(R.layout.activity_main, 24);
      viewIdToIndex.put(R.layout.activity_message, 25);
      viewIdToIndex.put(R.layout.activity_message_type, 26);
      viewIdToIndex.put(R.layout.activity_order, 27);
      viewIdToIndex.put(R.layout.activity_order_after, 28);
      viewIdToIndex.put(R.layout.activity_order_confirm, 29);
      viewIdToIndex.put(R.layout.activity_order_info, 30);
      viewIdToIndex.put(R.layout.activity_product_info, 31);
      viewIdToIndex.put(R.layout.activity_product_list, 32);
      viewIdToIndex.put(R.layout.activity_real_name, 33);
      viewIdToIndex.put(R.layout.activity_register, 34);
      viewIdToIndex.put(R.layout.activity_register_password, 35);
      viewIdToIndex.put(R.layout.activity_score, 36);
      viewIdToIndex.put(R.layout.activity_serach, 37);
      viewIdToIndex.put(R.layout.activity_startup, 38);
      viewIdToIndex.put(R.layout.activity_task, 39);
      viewIdToIndex.put(R.layout.activity_user_about, 40);
      viewIdToIndex.put(R.layout.activity_user_detail, 41);
      viewIdToIndex.put(R.layout.activity_user_info, 42);
      viewIdToIndex.put(R.layout.activity_video_add, 43);
      viewIdToIndex.put(R.layout.activity_video_list, 44);
      viewIdToIndex.put(R.layout.activity_video_product, 45);
      viewIdToIndex.put(R.layout.activity_wallet, 46);
      viewIdToIndex.put(R.layout.activity_wallet_commission, 47);
      viewIdToIndex.put(R.layout.activity_web_detail, 48);
      viewIdToIndex.put(R.layout.activity_withdraw, 49);
      viewIdToIndex.put(R.layout.activity_withdraw_ali_pay, 50);
      // Number 51 starts the second block: getDataBinder computes (51 - 1) / 50 = 1 and calls
      // bindLayouts51To100 for every value from here through 100.
      viewIdToIndex.put(R.layout.activity_withdraw_record, 51);
      viewIdToIndex.put(R.layout.dialog_choose_spec, 52);
      viewIdToIndex.put(R.layout.dialog_comment, 53);
      viewIdToIndex.put(R.layout.dialog_deliver, 54);
      viewIdToIndex.put(R.layout.dialog_intimate, 55);
      viewIdToIndex.put(R.layout.dialog_join_choose_spec, 56);
      viewIdToIndex.put(R.layout.dialog_pay, 57);
      viewIdToIndex.put(R.layout.dialog_share, 58);
      viewIdToIndex.put(R.layout.dialog_sign_success, 59);
      viewIdToIndex.put(R.layout.dialog_update_name, 60);
      viewIdToIndex.put(R.layout.fragment_current_location, 61);
      viewIdToIndex.put(R.layout.fragment_follow, 62);
      viewIdToIndex.put(R.layout.fragment_home, 63);
      viewIdToIndex.put(R.layout.fragment_join_group, 64);
      viewIdToIndex.put(R.layout.fragment_recommend, 65);
      viewIdToIndex.put(R.layout.fragment_shop, 66);
      viewIdToIndex.put(R.layout.fragment_task, 67);
      viewIdToIndex.put(R.layout.fragment_user, 68);
      viewIdToIndex.put(R.layout.item_address, 69);
      viewIdToIndex.put(R.layout.item_appraise, 70);
      viewIdToIndex.put(R.layout.item_appraise_all, 71);
      viewIdToIndex.put(R.layout.item_appraise_image, 72);
      viewIdToIndex.put(R.layout.item_banner, 73);
      viewIdToIndex.put(R.layout.item_category_child, 74);
      viewIdToIndex.put(R.layout.item_category_parent, 75);
      viewIdToIndex.put(R.layout.item_choose_image, 76);
      viewIdToIndex.put(R.layout.item_collect_product, 77);
      viewIdToIndex.put(R.layout.item_collect_shop, 78);
      viewIdToIndex.put(R.layout.item_comment, 79);
      viewIdToIndex.put(R.layout.item_commission_list, 80);
      viewIdToIndex.put(R.layout.item_fans, 81);
      viewIdToIndex.put(R.layout.item_follow, 82);
      viewIdToIndex.put(R.layout.item_invite, 83);
      viewIdToIndex.put(R.layout.item_join_group, 84);
      viewIdToIndex.put(R.layout.item_join_invite, 85);
      viewIdToIndex.put(R.layout.item_join_order_record, 86);
      viewIdToIndex.put(R.layout.item_join_order_record_history, 87);
      viewIdToIndex.put(R.layout.item_join_product_banner, 88);
      viewIdToIndex.put(R.layout.item_message, 89);
      viewIdToIndex.put(R.layout.item_message_type, 90);
      viewIdToIndex.put(R.layout.item_order_appraise, 91);
      viewIdToIndex.put(R.layout.item_order_deliver, 92);
      viewIdToIndex.put(R.layout.item_order_finish, 93);
      viewIdToIndex.put(R.layout.item_order_pay, 94);
      viewIdToIndex.put(R.layout.item_order_spec, 95);
      viewIdToIndex.put(R.layout.item_order_wait, 96);
      viewIdToIndex.put(R.layout.item_product_banner, 97);
      viewIdToIndex.put(R.layout.item_product_info, 98);
      viewIdToIndex.put(R.layout.item_score, 99);
      viewIdToIndex.put(R.layout.item_shop, 100);
      // Values from 101 on fall in the third block, since (101 - 1) / 50 = 2, and are bound by
      // bindLayouts101To107.
      viewIdToIndex.put(R.layout.item_task, 101);
      viewIdToIndex.put(R.layout.item_user_serct, 102);
      viewIdToIndex.put(R.layout.item_user_video, 103);
      viewIdToIndex.put(R.layout.item_video, 104);
      viewIdToIndex.put(R.layout.item_video_product, 105);
      viewIdToIndex.put(R.layout.item_withdraw_record, 106);
      // Keys need not be close together or put in order, because SparseIntArray keeps its keys
      // sorted itself. So view_controller following a run that ends at item_withdraw_record is looked
      // up like any other key.
      viewIdToIndex.put(R.layout.view_controller, 107);
   }
   /**
    * Returns a new one-element list on each call, holding a new instance of the base-adapters
    * mapper from the androidx data-binding library. The androidx data-binding runtime consults the
    * mappers returned here alongside this one.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Capacity 1 matches the single add below, so the list never grows.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      // A fresh instance is created on every call, so callers that need a single instance must
      // keep the first one they receive.
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }
   /**
    * Looks the id up in BrNames.names. SparseArray.get returns null when no entry exists, so any
    * id outside 0 to 70, including a negative one, gives null.
    */
   @Override
   public String convertBrIdToString(int id) {
      // The first call initializes the nested BrNames class, which runs its static block and fills
      // the 71 names before this read.
      return BrNames.names.get(id);
   }
   /**
    * Returns null when the layout id is not in viewIdToIndex, which leaves the id to the other
    * mappers. Throws RuntimeException when the root view has no tag, and the bind methods throw
    * IllegalArgumentException when the tag does not match the layout. Trace:
    * R.layout.fragment_home gives 63, (63 - 1) / 50 = 1 selects bindLayouts51To100, and case 63
    * returns FragmentHomeBinding for the tag "layout/fragment_home_0".
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
       int layoutId) {
      // A result of 0 means the id was never put, because 0 is SparseIntArray's default for a
      // missing key.
      int localizedLayoutId = viewIdToIndex.get(layoutId);
      // Only positive numbers go on, so unknown layouts skip the tag check and return null instead
      // of throwing.
      if(localizedLayoutId > 0) {
        // The tag is read from the view passed in, the root of the inflated layout, and checked
        // before any binding class is constructed.
        Object tag = view.getTag();
        // A known layout whose root view carries no tag is an error rather than "not handled".
        // Without this check, each bind method would report it as a tag mismatch that received
        // null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // layouts are split into blocks of 50 per binder method
        switch((localizedLayoutId - 1) / 50) {
          // Each branch passes the full number, not an offset inside its block, because every bind
          // method's case labels use the full numbers 1 to 107.
          case 0:
          {
            // Block 0 covers numbers 1 to 50; for example, 24 gives (24 - 1) / 50 = 0.
            return bindLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
          }
          case 1:
          {
            // Block 1 covers numbers 51 to 100; for example, 63 gives (63 - 1) / 50 = 1.
            return bindLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
          }
          // Block 2 covers numbers 101 to 150, of which 101 to 107 have cases. A number from 151
          // on gives 3, has no branch, and falls through to return null without throwing.
          case 2:
          {
            return bindLayouts101To107(bindingComponent, view, localizedLayoutId, tag);
          }
        }
      }
      // Reached for unknown layout ids, and for a known number whose block has no branch in the
      // switch above.
      return null;
   }
   /**
    * Reverse lookup from a tag string, such as "layout/item_task_0", to the layout id
    * R.layout.item_task. A null tag and an unknown tag both return 0, which serves as the
    * not-found result.
    */
   @Override
   public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without initializing
    // InnerLayoutIdLookup.
    if(tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class. Its 107-entry
    // map is therefore built on the first non-null call, not when DataBinderMapperImpl itself
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
   }
   /**
    * Overload for an array of root views. In the shown code, every path that does not throw
    * returns null. A null or empty array gives null and an unknown layout gives null, while a
    * known layout only has its first view's tag checked and still gives null, so no layout in this
    * table is bound through this overload.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
       int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = viewIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views in the array are never read.
      Object tag = views[0].getTag();
      // The missing-tag error matches the single-view overload, so a known layout with an untagged
      // first view throws here too.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }
   /**
    * Nested holder class, so the JVM builds the tag map lazily on first use. Class initialization
    * runs its static block once, under the JVM's initialization lock, before any thread reads
    * sKeys.
    */
   private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings and values are R.layout ids. HashMap rounds the initial capacity of
     * 107 up to 128; with the default load factor of 0.75 the threshold is 96, so the table grows
     * once, at the 97th put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);
    static {
      // Every entry here must be the exact reverse of one tag check in the bind methods. The
      // string is the tag compared there, and the number is the key in viewIdToIndex. For example,
      // "layout/activity_address_0" gives R.layout.activity_address, viewIdToIndex turns that into 1, and case 1
      // accepts the same string. Editing only one of the three places makes getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
      sKeys.put("layout/activity_applu_shop_name_0", R.layout.activity_applu_shop_name);
      sKeys.put("layout/activity_apply_shop_0", R.layout.activity_apply_shop);
      sKeys.put("layout/activity_apply_shop_face_0", R.layout.activity_apply_shop_face);
      sKeys.put("layout/activity_appraise_0", R.layout.activity_appraise);
      sKeys.put("layout/activity_appraise_list_0", R.layout.activity_appraise_list);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_collect_product_0", R.layout.activity_collect_product);
      sKeys.put("layout/activity_collect_shop_0", R.layout.activity_collect_shop);
      sKeys.put("layout/activity_commission_list_0", R.layout.activity_commission_list);
      sKeys.put("layout/activity_fans_0", R.layout.activity_fans);
      sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
      sKeys.put("layout/activity_forgot_0", R.layout.activity_forgot);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_join_group_info_0", R.layout.activity_join_group_info);
      sKeys.put("layout/activity_join_invite_0", R.layout.activity_join_invite);
      sKeys.put("layout/activity_join_order_confirm_0", R.layout.activity_join_order_confirm);
      sKeys.put("layout/activity_join_order_detail_0", R.layout.activity_join_order_detail);
      sKeys.put("layout/activity_join_order_pick_0", R.layout.activity_join_order_pick);
      sKeys.put("layout/activity_join_order_record_0", R.layout.activity_join_order_record);
      sKeys.put("layout/activity_join_record_history_0", R.layout.activity_join_record_history);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_type_0", R.layout.activity_message_type);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_after_0", R.layout.activity_order_after);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_info_0", R.layout.activity_order_info);
      sKeys.put("layout/activity_product_info_0", R.layout.activity_product_info);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_password_0", R.layout.activity_register_password);
      sKeys.put("layout/activity_score_0", R.layout.activity_score);
      sKeys.put("layout/activity_serach_0", R.layout.activity_serach);
      sKeys.put("layout/activity_startup_0", R.layout.activity_startup);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_user_about_0", R.layout.activity_user_about);
      sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_add_0", R.layout.activity_video_add);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_product_0", R.layout.activity_video_product);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_commission_0", R.layout.activity_wallet_commission);
      sKeys.put("layout/activity_web_detail_0", R.layout.activity_web_detail);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_ali_pay_0", R.layout.activity_withdraw_ali_pay);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      // The dialog_* tags start here. Each maps to a layout id that viewIdToIndex numbers 52 to
      // 60, all in the second bind block.
      sKeys.put("layout/dialog_choose_spec_0", R.layout.dialog_choose_spec);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/dialog_deliver_0", R.layout.dialog_deliver);
      sKeys.put("layout/dialog_intimate_0", R.layout.dialog_intimate);
      sKeys.put("layout/dialog_join_choose_spec_0", R.layout.dialog_join_choose_spec);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_sign_success_0", R.layout.dialog_sign_success);
      sKeys.put("layout/dialog_update_name_0", R.layout.dialog_update_name);
      // This tag maps back to R.layout.fragment_current_location. Which class binds that layout,
      // RefreshListBindingImpl, is decided only in case 61.
      sKeys.put("layout/fragment_current_location_0", R.layout.fragment_current_location);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_join_group_0", R.layout.fragment_join_group);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      // The item_* tags begin here. Their ids take numbers 69 to 106 in viewIdToIndex, so they
      // span the second and third bind blocks.
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_appraise_0", R.layout.item_appraise);
      sKeys.put("layout/item_appraise_all_0", R.layout.item_appraise_all);
      sKeys.put("layout/item_appraise_image_0", R.layout.item_appraise_image);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_category_child_0", R.layout.item_category_child);
      sKeys.put("layout/item_category_parent_0", R.layout.item_category_parent);
      sKeys.put("layout/item_choose_image_0", R.layout.item_choose_image);
      sKeys.put("layout/item_collect_product_0", R.layout.item_collect_product);
      sKeys.put("layout/item_collect_shop_0", R.layout.item_collect_shop);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_commission_list_0", R.layout.item_commission_list);
      sKeys.put("layout/item_fans_0", R.layout.item_fans);
      sKeys.put("layout/item_follow_0", R.layout.item_follow);
      sKeys.put("layout/item_invite_0", R.layout.item_invite);
      sKeys.put("layout/item_join_group_0", R.layout.item_join_group);
      sKeys.put("layout/item_join_invite_0", R.layout.item_join_invite);
      sKeys.put("layout/item_join_order_record_0", R.layout.item_join_order_record);
      sKeys.put("layout/item_join_order_record_history_0", R.layout.item_join_order_record_history);
      sKeys.put("layout/item_join_product_banner_0", R.layout.item_join_product_banner);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_type_0", R.layout.item_message_type);
      sKeys.put("layout/item_order_appraise_0", R.layout.item_order_appraise);
      sKeys.put("layout/item_order_deliver_0", R.layout.item_order_deliver);
      sKeys.put("layout/item_order_finish_0", R.layout.item_order_finish);
      sKeys.put("layout/item_order_pay_0", R.layout.item_order_pay);
      sKeys.put("layout/item_order_spec_0", R.layout.item_order_spec);
      sKeys.put("layout/item_order_wait_0", R.layout.item_order_wait);
      sKeys.put("layout/item_product_banner_0", R.layout.item_product_banner);
      sKeys.put("layout/item_product_info_0", R.layout.item_product_info);
      sKeys.put("layout/item_score_0", R.layout.item_score);
      sKeys.put("layout/item_shop_0", R.layout.item_shop);
      // From this tag on, the layout ids map to numbers 101 and above, which the third bind method
      // handles.
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_user_serct_0", R.layout.item_user_serct);
      sKeys.put("layout/item_user_video_0", R.layout.item_user_video);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_product_0", R.layout.item_video_product);
      sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
      // The last of the 107 entries. It matches the last viewIdToIndex put and case 107, so all
      // three places end on view_controller.
      sKeys.put("layout/view_controller_0", R.layout.view_controller);
    }
  }
   /**
    * Names for binding-variable ids 0 to 70, read only through convertBrIdToString. As a nested
    * class, it is loaded and filled on the first call.
    */
   private static class BrNames {
    /**
     * Capacity 71 covers ids 0 to 70 without regrowing.
     */
    static final SparseArray<String> names = new SparseArray<String>(71);
    static {
      // Id 0 is named "_all". Ids 1 to 69 follow the alphabetical order of their names, and 70,
      // "title", comes after them out of that order. The lookup is by id, so this order does not
      // affect convertBrIdToString.
      names.put(0, "_all");
      names.put(1, "address");
      names.put(2, "addressAdd");
      names.put(3, "applyShop");
      names.put(4, "appraise");
      names.put(5, "appraiseList");
      names.put(6, "banner");
      names.put(7, "category");
      names.put(8, "categoryChild");
      names.put(9, "collectProduct");
      names.put(10, "collectShop");
      names.put(11, "comment");
      names.put(12, "commissionList");
      names.put(13, "currentLocation");
      names.put(14, "fans");
      names.put(15, "follow");
      names.put(16, "followModel");
      names.put(17, "forgot");
      names.put(18, "imageUrl");
      names.put(19, "info");
      names.put(20, "invite");
      names.put(21, "itemClick");
      names.put(22, "joinGroup");
      names.put(23, "joinGroupInfo");
      names.put(24, "joinGroupSpce");
      names.put(25, "joinInvite");
      names.put(26, "joinOrder");
      names.put(27, "joinOrderConfirm");
      names.put(28, "joinOrderDetail");
      names.put(29, "joinOrderRecord");
      names.put(30, "joinRecordHistory");
      names.put(31, "login");
      names.put(32, "main");
      names.put(33, "message");
      names.put(34, "messageModel");
      names.put(35, "messageType");
      names.put(36, "onItemClick");
      names.put(37, "order");
      names.put(38, "orderConfirm");
      names.put(39, "orderInfo");
      names.put(40, "orderSpec");
      names.put(41, "path");
      names.put(42, "pay");
      names.put(43, "pickOrder");
      names.put(44, "position");
      names.put(45, "product");
      names.put(46, "productInfo");
      names.put(47, "productList");
      names.put(48, "productSpec");
      names.put(49, "realName");
      names.put(50, "recommend");
      names.put(51, "register");
      names.put(52, "score");
      names.put(53, "scoreModel");
      names.put(54, "shop");
      names.put(55, "startup");
      names.put(56, "task");
      names.put(57, "taskModel");
      names.put(58, "type");
      names.put(59, "updateName");
      names.put(60, "user");
      names.put(61, "userInfo");
      names.put(62, "video");
      names.put(63, "videoAdd");
      names.put(64, "videoList");
      names.put(65, "videoProduct");
      names.put(66, "wallet");
      names.put(67, "walletCommission");
      names.put(68, "withdraw");
      names.put(69, "withdrawRecord");
      // Id 70 is the highest stored, so convertBrIdToString(70) returns "title", while 71 returns
      // null.
      names.put(70, "title");
    }
  }
}
