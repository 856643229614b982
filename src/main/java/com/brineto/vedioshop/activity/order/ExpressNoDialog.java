/*
 * A bottom sheet that shows a courier name and a tracking number given when it is created. The
 * two-argument constructor puts both into the arguments bundle, and onCreateView reads them back
 * into the fields and writes each one after a fixed label into its text view.
 */
package com.brineto.vedioshop.activity.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brineto.vedioshop.R;

/**
 * Shows the courier and tracking number a shipped order carries (dialog_deliver).
 */
public class ExpressNoDialog extends BottomSheetDialogFragment {

    private String company;
    private String expressNo;

    /**
     * Empty constructor the fragment framework uses to recreate the dialog; it sets no arguments
     * itself.
     */
    public ExpressNoDialog() {
    }

    /** The values travel in the arguments, so the dialog keeps them when the system recreates it. */
    public ExpressNoDialog(String company, String expressNo) {
        Bundle args = new Bundle();
        args.putString("company", company);
        args.putString("expressNo", expressNo);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_deliver, container, false);
        company = getArguments().getString("company");
        expressNo = getArguments().getString("expressNo");
        ((TextView) view.findViewById(R.id.express_company_text)).setText("快递公司：" + company);
        ((TextView) view.findViewById(R.id.express_no_text)).setText("快递单号：" + expressNo);
        return view;
    }
}
