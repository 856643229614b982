/*
 * Base for the app's activities. onCreate first runs the subclass's initView, then subscribes to
 * UI events if getViewModel returns a UiEventSource, then registers the activity with
 * ActivityStack. onDestroy dismisses any progress dialog and unregisters the activity. The events
 * drive one lazily created, non-cancelable progress dialog, short toasts, and finishing with or
 * without a result. The class also offers navigation helpers and a dp-to-pixel conversion.
 */
package com.brineto.vedioshop.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.brineto.vedioshop.util.ActivityStack;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * 初始化 UI 相关
     */
    protected abstract void initView();


    /**
     * Observing with the activity as lifecycle owner means events arrive only while it is active
     * and stop on destroy; a view model that is not a UiEventSource is skipped.
     */
    private void observeUiEvents() {
        ViewModel viewModel = getViewModel();
        if (viewModel == null || !(viewModel instanceof UiEventSource)) {
            return;
        }
        ((UiEventSource) viewModel).getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(@Nullable UiEvent uiEvent) {
                if (uiEvent != null) {
                    // event types: 1 show loading, 2 dismiss loading, 3 show error, 4 finish, 5 finish with result
                    switch (uiEvent.getType()) {
                        // Type codes with no case here are ignored, since the switch has no
                        // default branch.
                        case 4:
                            finish();
                            break;
                        case 5:
                            // The result is set before finishing so the caller's onActivityResult
                            // receives RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                            break;

                        case 1:
                            showProgressDialog(uiEvent.getMessage());
                            break;
                        case 2:
                            dismissProgress();
                            break;

                        case 3:
                            showToast(uiEvent.getMessage());
                            break;

                    }
                }
            }
        });
    }

    /**
     * 获取ViewModel,如果有的话
     *
     * @return 如果没有则返回null
     */
    @Nullable
    protected abstract ViewModel getViewModel();


    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
     */
    public int dp2px(float dpValue) {

        float scale=getResources().getDisplayMetrics().density;
        return (int)(dpValue*scale+0.5f);
    }

    protected void dismissProgress() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is set up before events are observed, and the activity is added to the stack
        // only after both steps.
        initView();
        observeUiEvents();
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from staying attached to a destroyed activity.
        dismissProgress();
        ActivityStack.getInstance().removeActivity(this);
    }

    protected void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void openActivity(Class toActivity) {
        startActivity(new Intent(this, toActivity));
    }

    protected void openActivityWithExtras(Class toActivity, Bundle bundle) {
        Intent intent = new Intent(this, toActivity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void openActivityForResult(Class toActivity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, toActivity);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }


    /**
     * Stays null until the first show and is then reused; dismissProgress checks for null.
     */
    private ProgressDialog progressDialog;

    protected void showProgress() {
        showProgressDialog(null);
    }

    /**
     * showProgress passes null, so the dialog shows with no title. A later call reuses the same
     * dialog and only replaces the title.
     */
    protected void showProgressDialog(final String title) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Neither back nor an outside touch closes the dialog, so only dismissProgress or
            // onDestroy removes it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setTitle(title);
        progressDialog.show();
    }

}
