/*
 * Exercises the wallet, withdrawal and commission screens against the stub server, whose
 * WalletRoutes record for the phone is read and edited directly. Tests set server state such as
 * the pay password before opening a screen, because a screen reads it when it starts. They then
 * press buttons, type into the pay-password sheet and wait for the toast that ends each request.
 * Balance, commission and account are checked on the server record, not on the screen.
 */
package com.brineto.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.brabevel.yesdk.R;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.view.PayPwdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.WalletRoutes;

/** The wallet of user 1 (500.00, no pay password yet, real name set) and withdrawing from it. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private static final String PHONE = "13800000000";

    /**
     * Returns the server-side record for PHONE; writes to it change what the next opened screen
     * loads.
     */
    private WalletRoutes.Wallet wallet() {
        return server.server().module(WalletRoutes.class).wallet(PHONE);
    }

    /**
     * Builds and starts the screen with the "type" extra that the withdrawal screens read. The
     * balance tests pass 0 and the commission withdrawal passes 1.
     */
    private static <T extends android.app.Activity> T open(Class<T> type, int extraType) {
        return Robolectric.buildActivity(type, new Intent().putExtra("type", extraType)).setup().get();
    }

    /** Types the password into the sheet the screen shows. */
    private static void enterPayPassword(String password) {
        // The sheet is the latest dialog Robolectric recorded; the assert fails early if the
        // submit did not open it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((PayPwdEditText) dialog.findViewById(R.id.password)).setText(password);
    }

    private static void awaitToast(String text) {
        StubServerRule.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void walletRefusesWithdrawalsUntilAPayPasswordIsSet() {
        TestUser.login(PHONE);
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The balance arrives asynchronously; the server's 500.00 is shown as "500.0".
        StubServerRule.await(() -> "500.0".equals(activity.binding.balanceText.getText().toString()));

        activity.binding.aliPayButton.performClick();
        assertEquals("你未设置支付密码，请先设置", ShadowToast.getTextOfLatestToast());
        activity.binding.bankButton.performClick();
        // Without a pay password the bank button starts no screen, so no started intent is queued.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        wallet().payPassword = "123456";
        // The first screen read the password status when it started, so a fresh screen is needed
        // to see the new password. Its status becomes 0 once the password exists.
        WalletActivity again = Robolectric.buildActivity(WalletActivity.class).setup().get();
        StubServerRule.await(() -> again.viewModel.payPasswordStatus == 0);
        again.binding.bankButton.performClick();
        assertEquals(WithdrawActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        again.binding.recordButton.performClick();
        assertEquals(WithdrawRecordActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawToBankCardChecksAmountAndPasswordThenShowsTheRecord() {
        TestUser.login(PHONE);
        WithdrawActivity activity = open(WithdrawActivity.class, 0);
        // Waiting for the real name makes sure the screen has loaded the account before any
        // submit.
        StubServerRule.await(() -> "亓小明".equals(activity.viewModel.realName.getValue()));
        activity.binding.bankNameInput.setText("招商银行");
        activity.binding.cardNumberInput.setText("6225880000000001");

        // 3010 is above the 3000 cap for one withdrawal, and 15 is not a multiple of 10. Both are
        // refused with a toast that is checked right after the click.
        activity.binding.amountInput.setText("3010");
        activity.binding.submitButton.performClick();
        assertEquals("单笔提现不能大于3000", ShadowToast.getTextOfLatestToast());
        activity.binding.amountInput.setText("15");
        activity.binding.submitButton.performClick();
        assertEquals("提现金额必须为10的倍数", ShadowToast.getTextOfLatestToast());

        activity.binding.amountInput.setText("100");
        activity.binding.submitButton.performClick();
        enterPayPassword("123456");   // the first password entered sets it
        awaitToast("提现成功");
        assertTrue(activity.isFinishing());
        // 500 minus 100 leaves 400 in the server record.
        assertEquals(400.0, wallet().balance, 0.001);

        WithdrawActivity second = open(WithdrawActivity.class, 0);
        // The second screen prefills the card number saved by the first withdrawal.
        StubServerRule.await(() -> "6225880000000001".equals(second.binding.cardNumberInput.getText().toString())
                && second.viewModel.realName.getValue() != null);
        second.binding.amountInput.setText("100");
        second.binding.submitButton.performClick();
        enterPayPassword("654321");
        awaitToast("密码错误");
        // The wrong password leaves the balance at 400, so the record list below holds only the
        // one withdrawal of 100, formatted to two decimals.
        assertEquals(400.0, wallet().balance, 0.001);

        WithdrawRecordActivity records = open(WithdrawRecordActivity.class, 0);
        StubServerRule.await(() -> records.adapter.getItemCount() == 1);
        assertEquals("招商银行", records.adapter.getItems().get(0).getBankName());
        assertEquals("100.00", records.adapter.getItems().get(0).getAmount());
    }

    @Test
    public void commissionWithdrawalToAlipayIsRefusedWhenTooLow() {
        TestUser.login(PHONE);
        wallet().payPassword = "123456";
        WithdrawAliPayActivity activity = open(WithdrawAliPayActivity.class, 1);
        StubServerRule.await(() -> activity.viewModel.realName.getValue() != null);
        activity.binding.usernameInput.setText("xiaoming@example.com");
        // 60 exceeds the commission of 50, so the server refuses it and the commission stays 50.
        // The next attempt of 50 then brings it to 0 and stores the account.
        activity.binding.passwordInput.setText("60");
        activity.binding.submitButton.performClick();
        enterPayPassword("123456");
        awaitToast("提现失败，余额不足");
        assertEquals(50.0, wallet().commission, 0.001);

        activity.binding.passwordInput.setText("50");
        activity.binding.submitButton.performClick();
        enterPayPassword("123456");
        awaitToast("提现成功");
        assertEquals(0.0, wallet().commission, 0.001);
        assertEquals("xiaoming@example.com", wallet().alipayAccount);
    }

    @Test
    public void commissionPageOpensThePromotionDetails() {
        TestUser.login(PHONE);
        WalletCommissionActivity activity = Robolectric.buildActivity(WalletCommissionActivity.class).setup().get();
        // The commission page shows the server's 50 as "50.0".
        StubServerRule.await(() -> "50.0".equals(activity.binding.commissionText.getText().toString()));
        activity.binding.promotionListButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("type", 0));

        // The intent the button started, carrying type 2, is handed to the list screen, which then
        // shows the promotion title and loads two rows.
        CommissionListActivity list = Robolectric.buildActivity(CommissionListActivity.class, intent).setup().get();
        assertEquals("推广明细", list.binding.title.getText().toString());
        StubServerRule.await(() -> list.binding.recyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void withdrawalWithoutRealNameClosesThePage() {
        TestUser.login("13800000003");
        // This phone's record has no real name, so the screen toasts and closes itself.
        WithdrawAliPayActivity activity = open(WithdrawAliPayActivity.class, 0);
        awaitToast("请先实名认证");
        assertTrue(activity.isFinishing());
    }
}
