/*
 * Bottom-sheet dialog that edits a name through NameEditViewModel and hands the submitted text to
 * a SubmitListener. The view model posts type-20 events for submit and cancel. onCreateView
 * observes those events, and handleAction routes them, dismissing the sheet in both cases. The
 * listener must be set before submit for the text to reach anyone.
 */
package com.brineto.vedioshop.activity.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.InputSheetBinding;

public class InputBottomSheet extends BottomSheetDialogFragment {
    NameEditViewModel viewModel;
    /**
     * "submit" passes the string form of the data to the listener and then dismisses; "cancel"
     * only dismisses; any other message is ignored.
     */
    private void handleAction(String message,Object data){
        if ("submit".equals(message)){
            if (listener != null){
                listener.onSubmit(data.toString());
            }
            // The sheet dismisses even when no listener is set, so in that case the text is
            // dropped.
            dismiss();
        }else if ("cancel".equals(message)){
            dismiss();
        }

    }

    private SubmitListener listener;

    public void setListener(SubmitListener listener) {
        this.listener = listener;
    }

    public InputBottomSheet() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        InputSheetBinding binding = DataBindingUtil.inflate(inflater,R.layout.dialog_update_name,container,false);
        setCancelable(true);
        // ViewModelProviders.of(this) scopes the view model to this fragment instead of to its
        // activity.
        viewModel = ViewModelProviders.of(this).get(NameEditViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent event) {
                // Only type-20 events are routed; a null event or any other type is ignored.
                if (event != null && event.getType() == 20){
                    handleAction(event.getMessage(), event.getData());
                }

            }
        });
        // The view model gets this fragment as its lifecycle owner, the same owner the binding
        // uses, so bound LiveData updates the views.
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }


    public interface SubmitListener{
        void onSubmit(String data);
    }
}
