/*
 * Bottom sheet for choosing a product spec and quantity before ordering. It shares the product
 * LiveData with the product page, seeds BuySpecViewModel with the first spec, and maps taps in the
 * label view back to a spec by id. On the confirm event it packs quantity, product and selected
 * spec into a Bundle, opens OrderConfirmActivity and dismisses itself. On the stock-limit event it
 * shows a toast.
 */
package com.brineto.vedioshop.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.order.OrderConfirmActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.ProductItemBinding2;
import com.brineto.vedioshop.model.LabelModel;
import com.brineto.vedioshop.model.ProductResponse;
import com.brineto.vedioshop.model.SpecModel;
import com.brineto.vedioshop.view.LabelLayoutView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BuyDialog extends BottomSheetDialogFragment {

    ProductItemBinding2 binding;
    BuySpecViewModel viewModel;
    /**
     * The same LiveData instance the product page observes, so each read gets the current product.
     * It is null when the no-argument constructor is used.
     */
    MutableLiveData<ProductResponse> product;

    /**
     * Lets the fragment manager recreate the dialog; product is then filled in during
     * onCreateView.
     */
    public BuyDialog() {
    }

    public BuyDialog(MutableLiveData<ProductResponse> product) {
        this.product = product;
    }

    /**
     * Builds one label per spec in list order, copying name and id; onLabelChanged uses the id to
     * find the spec again.
     */
    private List<LabelModel> buildSpecLabels() {
        List<LabelModel> labels = new ArrayList<>();

        for (SpecModel spec : product.getValue().getSpecList()) {
            LabelModel labelModel = new LabelModel();
            labelModel.setName(spec.getSpecName());
            labelModel.setId(spec.getSpecId());
            labels.add(labelModel);
        }
        return labels;
    }

    /**
     * @param type 消息类型
     */
    private void handleAction(String type) {
        if ("order_confirm".equals(type)) {
            Bundle bundle = new Bundle();
            // Quantity and selected spec come from this dialog's view model, so they reflect the
            // last choice made in the sheet.
            bundle.putInt("number",viewModel.quantity.getValue());
            bundle.putParcelable("product",product.getValue());
            bundle.putParcelable("spec",viewModel.getSelectedSpec().getValue());
            Intent intent=new Intent(getActivity(), OrderConfirmActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            // Closes the sheet once the order page is launched; the product page keeps this
            // instance and shows it again on the next buy tap.
            dismiss();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (product == null) {
            // Recreated by the system: the product is the activity's, which its view model keeps.
            product = ViewModelProviders.of(requireActivity()).get(ProductInfoViewModel.class).productLiveData;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_spec, container, false);
        // Scoped to the dialog fragment, not to the activity.
        viewModel = ViewModelProviders.of(this).get(BuySpecViewModel.class);
        // The first spec is selected before the labels are built, and setClick(0) below highlights
        // the same first label, so the view and the model start out in agreement.
        viewModel.selectSpec(product.getValue().getSpecList().get(0));
        viewModel.setProduct(product.getValue());
        binding.setViewModel(viewModel);
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        setCancelable(true);
        binding.labelLayout.setStringList(buildSpecLabels());
        binding.labelLayout.setClick(0);
        binding.labelLayout.setOnLabelChangeListener(new LabelLayoutView.OnLabelChangeListener() {
            @Override
            public void onLabelChanged() {
                // Only the first chosen label counts. A linear search finds the spec with the same
                // id, and nothing changes if none matches.
                List<LabelModel> labels = binding.labelLayout.getChoiceModelList();
                if (labels.size() > 0) {
                    Integer id=labels.get(0).getId();
                    for (int i=0;i < product.getValue().getSpecList().size();i++) {
                        if (Objects.equals(product.getValue().getSpecList().get(i).getSpecId(), id)) {
                            viewModel.selectSpec(product.getValue().getSpecList().get(i));
                            break;
                        }
                    }
                }
            }
        });
        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent msg) {
                // Type 6 comes only from BuySpecViewModel.onConfirmClick, type 3 ("库存不足") from
                // increaseQuantity.
                if (msg != null && msg.getType() == 6) {
                    handleAction(msg.getMessage());
                } else if (msg != null && msg.getType() == 3) {
                    Toast.makeText(getContext(), msg.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
