/*
 * Bank-card withdrawal screen for either the balance or the commission, chosen by the "type"
 * extra. initView maps that extra to a title through titles, hands it to WithdrawViewModel2,
 * listens for type 6 UI events, and then runs the real-name check and loads the withdrawal info. A
 * "show_password" event opens a bottom sheet with a PayPwdEditText. When the field reports the
 * entry finished, the keyboard is hidden, the sheet is closed and the entered text goes to
 * verifyPassword.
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
import com.brineto.vedioshop.databinding.ActivityWithdrawBinding;
import com.brineto.vedioshop.view.PayPwdEditText;

//提现,得输入密码才能进行
public class WithdrawActivity extends BaseActivity {

    ActivityWithdrawBinding binding;
    WithdrawViewModel2 viewModel;

    /**
     * Indexed by the "type" extra: 0 gives the balance title and 1 the commission title. Any other
     * value throws ArrayIndexOutOfBoundsException.
     */
    String[] titles = {"余额", "佣金"};
    int selectedType = 0;

    private void showPasswordDialog() {
        // Inflated with a null parent; the dialog supplies the layout parameters below.
        View root = getLayoutInflater().inflate(R.layout.dialog_pay, null);
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialog);
        dialog.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params =
                window.getAttributes();
        // Pins the sheet to the bottom at full width and content height. Outside taps do not close
        // it, so the user must finish the entry or press back.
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
                // The keyboard is hidden before dismiss, while the field is still attached to a
                // window.
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(payPwdEditText.getWindowToken(),0);
                dialog.dismiss();
                viewModel.verifyPassword(str);
            }
        });
        // Focus is requested 100 ms after show(), once the dialog's window is up, rather than
        // straight away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                payPwdEditText.setFocus();
            }
        }, 100);

    }



    /**
     * Only "show_password" is acted on; any other message is ignored.
     */
    private void handleEvent(UiEvent event) {
        String action = event.getMessage();
        if ("show_password".equals(action)) {
            showPasswordDialog();
        }
    }


    private void refreshData() {
        viewModel.checkRealName();
        viewModel.loadWithdrawInfo();
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw);
        viewModel = ViewModelProviders.of(this).get(WithdrawViewModel2.class);

        binding.setLifecycleOwner(this);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The extras bundle must be present; a missing "type" reads as 0, which selects the
        // balance.
        selectedType = getIntent().getExtras().getInt("type");
        viewModel.setWithdrawType(titles[selectedType]);

        viewModel.getEvents()//点击的时间出发后，要执行的方法就在这里了
                .observe(this, new Observer<UiEvent>() {
                    @Override
                    public void onChanged(UiEvent uiEvent) {
                        // This screen reacts to type 6 events, whereas the wallet screens react to
                        // type 20.
                        if (uiEvent != null && uiEvent.getType() == 6) {
                            handleEvent(uiEvent);
                        }
                    }
                });

        // The loads start only after the withdraw type is set and the event observer is in place.
        refreshData();
    }


}
