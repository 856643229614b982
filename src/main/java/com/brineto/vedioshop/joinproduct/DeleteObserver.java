/*
 * Reacts to the delete request's result: shows progress while loading, then hides it and, on
 * success only, removes the tile at the stored position and lowers the works count by one.
 */
package com.brineto.vedioshop.joinproduct;

import androidx.lifecycle.Observer;

import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.resource.Resource;

class DeleteObserver implements Observer<Resource<ApiResponse>> {
    final DeleteClickListener clickListener;

    DeleteObserver(DeleteClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onChanged(Resource<ApiResponse> resource) {
        if (resource.isLoading()) {
            clickListener.fragment.showProgress();
        } else {
            clickListener.fragment.dismissProgress();
            if (resource.isSuccess()) {
                // The backing list is changed before notifyItemRemoved so the adapter's item count
                // already matches the removal; position 2, for example, drops the third tile.
                clickListener.fragment.adapter.getItems().remove(clickListener.position);
                clickListener.fragment.adapter.notifyItemRemoved(clickListener.position);
                clickListener.fragment.viewModel.worksCount.setValue(clickListener.fragment.viewModel.worksCount.getValue()-1);
            }
        }
    }
}
