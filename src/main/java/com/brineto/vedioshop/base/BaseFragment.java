/*
 * Fragment counterpart of the activity base. Subclasses pass their view model to observeViewModel,
 * and loading, dismiss and error events drive a lazily created progress dialog and toasts. It
 * handles only codes 1 to 3, so finish codes are ignored. onDestroyView dismisses and drops the
 * dialog.
 */
package com.brineto.vedioshop.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public class BaseFragment extends Fragment {

    /**
     * The fragment itself is the lifecycle owner, and each call adds another observer to the same
     * LiveData.
     */
    protected void observeViewModel(ViewModel viewModel) {
        if (viewModel == null || !(viewModel instanceof UiEventSource)) {
            return;
        }
        ((UiEventSource) viewModel).getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(@Nullable UiEvent uiEvent) {
                if (uiEvent != null) {
                    // event types: 1 show loading, 2 dismiss loading, 3 show error
                    switch (uiEvent.getType()) {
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


    public void dismissProgress() {

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showToast(final String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected void startActivity2(Class toActivity) {
        startActivity(new Intent(getActivity(), toActivity));
    }

    protected void startActivityWithExtras(Class toActivity, Bundle bundle) {
        Intent intent = new Intent(getActivity(), toActivity);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private ProgressDialog progressDialog;

    public void showProgress() {
        showProgressDialog(null);
    }

    protected void showProgressDialog(final String title) {
        if (progressDialog == null) {
            // The dialog is bound to the host activity current at its first use.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setTitle(title);
        progressDialog.show();
    }

    @Override
    public void onDestroyView() {
        // The reference is cleared so that a recreated view gets a new dialog tied to the current
        // activity.
        dismissProgress();
        progressDialog = null;
        super.onDestroyView();
    }

}
