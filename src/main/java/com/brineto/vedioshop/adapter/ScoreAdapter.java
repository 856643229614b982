/*
 * Lists ScoreModel entries. Each row is inflated from item_score and bound by setting the model on
 * its binding; the layout decides what is shown.
 */
package com.brineto.vedioshop.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.ItemScoreBinding;
import com.brineto.vedioshop.model.ScoreModel;

//积分明细
public class ScoreAdapter extends BaseListAdapter<ScoreModel, ScoreAdapter.ScoreViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        // Rebinding just swaps the model on the holder's binding.
        holder.binding.setScoreModel(items.get(position));
    }

    @NonNull
    @Override
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemScoreBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_score, parent, false);
        return new ScoreViewHolder(binding);
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; it carries only
     * the binding.
     */
    class ScoreViewHolder extends RecyclerView.ViewHolder {

        ItemScoreBinding binding;

        public ScoreViewHolder(ItemScoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
