/*
 * Alipay withdrawal screen for the balance or the commission, selected by the "type" extra. It
 * binds WithdrawViewModel to a layout through UserInfoBinding, sets the withdraw title from
 * titles, watches for type 6 events, and then loads the real-name record and the withdrawal info.
 * On "show_password" it shows a bottom-sheet password entry. Once the entry is complete, the
 * keyboard is hidden, the sheet dismissed and the text passed to verifyPassword.
 */
package com.brineto.vedioshop.activity.user;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brabevel.yesdk.R;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.UserInfoBinding;
import com.brineto.vedioshop.view.PayPwdEditText;

//提现到支付宝
public class WithdrawAliPayActivity extends BaseActivity {

    UserInfoBinding binding;
    WithdrawViewModel viewModel;

    /**
     * Index 0 (balance) comes from WalletActivity and index 1 (commission) from
     * WalletCommissionActivity. An index outside 0..1 throws.
     */
    String[] titles = {"余额", "佣金"};
    int selectedType = 0;

    private void showPasswordDialog() {
        // No parent is given, because setContentView below sets full-width, wrap-content
        // parameters.
        View root = getLayoutInflater().inflate(R.layout.dialog_pay, null);
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialog);
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params =
                window.getAttributes();
        // The window is anchored at the bottom edge and spans the screen width. Touches outside do
        // not cancel it.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        final PayPwdEditText payPwdEditText = root.findViewById(R.id.password);
        payPwdEditText.initStyle(R.drawable.shape_paypwd_bg, 6, 0.33f, R.color.black, R.color.black, 30);
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // The keyboard is hidden before the dialog is dismissed, while the field still has
                // a window token.
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(payPwdEditText.getWindowToken(),0);
                dialog.dismiss();
                viewModel.verifyPassword(str);
            }
        });
        // A 100 ms delay lets the dialog's window attach before the password field takes focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                payPwdEditText.setFocus();
            }
        }, 100);

    }


    /**
     * Any message other than "show_password" is ignored.
     */
    private void handleEvent(UiEvent event) {
        String action = event.getMessage();
        if ("show_password".equals(action)) {
            showPasswordDialog();
        }
    }


    private void refreshData() {
        viewModel.loadRealName();
        viewModel.loadWithdrawInfo();
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_ali_pay);
        viewModel = ViewModelProviders.of(this).get(WithdrawViewModel.class);

        binding.setLifecycleOwner(this);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The extras bundle must be non-null; an absent "type" reads as 0.
        selectedType = getIntent().getExtras().getInt("type");
        viewModel.setWithdrawType(titles[selectedType]);

        viewModel.getEvents()
                .observe(this, new Observer<UiEvent>() {
                    @Override
                    public void onChanged(UiEvent uiEvent) {
                        // Type 6 marks the events this screen handles; other types are skipped.
                        if (uiEvent != null && uiEvent.getType() == 6) {
                            handleEvent(uiEvent);
                        }
                    }
                });

        // Called last, so the title and the event observer are ready before any result arrives.
        refreshData();
    }


}
