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

    private final String company;
    private final String expressNo;

    public ExpressNoDialog(String company, String expressNo) {
        this.company = company;
        this.expressNo = expressNo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_deliver, container, false);
        ((TextView) view.findViewById(R.id.express_company_text)).setText("快递公司：" + company);
        ((TextView) view.findViewById(R.id.express_no_text)).setText("快递单号：" + expressNo);
        return view;
    }
}
