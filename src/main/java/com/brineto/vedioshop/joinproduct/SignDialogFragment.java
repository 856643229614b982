/*
 * Shows a sign-in success dialog with the consecutive-day count and the points earned, both read
 * back from its arguments. The dialog is sized to 80% of the screen width over a transparent
 * background, and its close button dismisses it.
 */
package com.brineto.vedioshop.joinproduct;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.databinding.SignDialogBinding;

public class SignDialogFragment extends DialogFragment {
    String days;
    String points;

    /**
     * The system uses this constructor when it recreates the dialog, and the arguments set by the
     * two-argument constructor come back with it.
     */
    public SignDialogFragment() {
    }

    /**
     * Both values are put into the texts as given, without formatting. They travel in the
     * arguments, so the dialog keeps them when the system recreates it.
     */
    public SignDialogFragment(String days,String points) {
        Bundle args = new Bundle();
        args.putString("days", days);
        args.putString("points", points);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SignDialogBinding binding= DataBindingUtil.inflate(inflater, R.layout.dialog_sign_success,container,false);
        // Requires arguments, as set by the two-argument constructor.
        days=getArguments().getString("days");
        points=getArguments().getString("points");
        binding.daysText.setText("连续签到"+days+"天");
        binding.pointsText.setText("获得"+points+"积分");

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and the window is then
        // left alone.
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 80% of the screen, truncated: on a 1080-pixel-wide display the dialog
            // is 864 pixels wide, and its height follows the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels*(0.8)), WindowManager.LayoutParams.WRAP_CONTENT);
            // A fully transparent background leaves only the layout's own drawing visible around
            // the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }
}
