/*
 * Bottom sheet dialog fragment base that opens at full screen height. onCreate applies the app's
 * bottom sheet theme and keeps the sheet cancelable. In onStart the dialog already exists, so the
 * code finds the sheet container and sets its height and peek height to the screen height. It then
 * expands the sheet and exposes its behavior to subclasses through a public field.
 */
package com.brineto.vedioshop.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.ui.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Stays null until onStart finds the sheet view.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    private FrameLayout sheetLayout;

    protected int getScreenHeight(){
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Uses the same rounding as BaseActivity: 20dp at density 3 gives 60.5, which is cast to 60.
     */
    protected int dp2px(Context context,float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue*scale+0.5f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app's R is written out in full because the imported R belongs to another package;
        // that one supplies the sheet id.
        setStyle(STYLE_NORMAL, com.brineto.vedioshop.R.style.BottomSheetDialogTheme);
        setCancelable(true);



    }



    @Override
    public void onStart() {
       super.onStart();
       BottomSheetDialog dialog= ((BottomSheetDialog) getDialog());
       // If the container is not found, behavior stays null and the sheet keeps its default size.
       sheetLayout= dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if(sheetLayout != null){
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) sheetLayout.getLayoutParams();
            layoutParams.height = getScreenHeight();
            sheetLayout.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(sheetLayout);
            // A peek height equal to the full height lets even a collapsed sheet show all of its
            // content.
            behavior.setPeekHeight(getScreenHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

    }
}
