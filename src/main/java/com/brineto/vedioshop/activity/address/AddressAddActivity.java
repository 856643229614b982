/*
 * When Save is tapped, reads the six address fields, trimmed, and hands them to
 * AddressViewModel.saveAddress, which checks them and reports the outcome; the back button simply
 * closes the page.
 */
package com.brineto.vedioshop.activity.address;

import android.widget.EditText;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseActivity;

/**
 * Adds an address (activity_address_add); a saved address closes the page with RESULT_OK.
 */
public class AddressAddActivity extends BaseActivity {
    AddressViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_address_add);
        viewModel = ViewModelProviders.of(this).get(AddressViewModel.class);
        // This is needed before saveAddress, which observes the repository result with this owner.
        viewModel.setLifecycleOwner(this);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.save_button).setOnClickListener(v -> viewModel.saveAddress(text(R.id.name_input),
                text(R.id.phone_input), text(R.id.province_input), text(R.id.city_input),
                text(R.id.district_input), text(R.id.detail_input)));
    }

    /**
     * The text is trimmed, so a field holding only spaces reaches the check in saveAddress as an
     * empty string.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
