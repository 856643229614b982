/*
 * RecyclerView adapter base holding an item list and one click listener; subclasses provide the
 * view holders and binding.
 */
package com.brineto.vedioshop.base;

import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T,WH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<WH> {

    protected List<T> items = new ArrayList<>();
    protected OnItemClickListener listener;


    /**
     * Notifies only the appended range: with 3 items, adding 2 inserts at position 3 with a count
     * of 2. A null list is ignored.
     */
    public void addItems(List<T> items){
        if(items == null) return;
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Returns the live list, so changes made through it skip adapter notification.
     */
    public List<T> getItems(){
        return this.items;
    }

    /**
     * The first listener set wins, and later calls are ignored.
     */
    public void setListener(OnItemClickListener listener) {
       if(this.listener == null){
           this.listener = listener;
       }
    }

    public void replaceItems(List<T> newItems){
        if(newItems == null) return;
        // The removal is reported with the old size before clearing; addItems then inserts from
        // position 0.
        notifyItemRangeRemoved(0, items.size());
        items.clear();
        addItems(newItems);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
