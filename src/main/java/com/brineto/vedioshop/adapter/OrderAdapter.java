/*
 * Lists OrderModel entries, choosing a row layout from each order's status and showing the order's
 * detail lines in a nested list inside the row. getItemViewType returns the status, and
 * onCreateViewHolder maps that status to one of five holder classes. onBindViewHolder dispatches
 * on the holder class to bind the order, the inherited listener, and a fresh OrderDetailAdapter
 * filled from getDetailList(). The context field is set in onCreateViewHolder and read while
 * binding, so holder creation has to come before binding, which is the order RecyclerView uses.
 */
package com.brineto.vedioshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.base.BaseListAdapter;
import com.brineto.vedioshop.databinding.AbstractOrderItemBinding;
import com.brineto.vedioshop.databinding.OrderBinding2;
import com.brineto.vedioshop.databinding.OrderItemBinding;
import com.brineto.vedioshop.databinding.OrderItemBinding3;
import com.brineto.vedioshop.model.OrderDetail;
import com.brineto.vedioshop.model.OrderModel;
import com.brineto.vedioshop.util.SpaceItemDecoration;

public class OrderAdapter extends BaseListAdapter<OrderModel, RecyclerView.ViewHolder> {

    /**
     * Captured from the parent in onCreateViewHolder, and used by the nested layout managers built
     * during binding.
     */
    private Context context;

    @Override
    public int getItemViewType(int position) {
        // The status doubles as the view type, so RecyclerView only reuses a holder between orders
        // that share a status.
        return items.get(position).getOrderStatus();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch repeats the same steps on its own binding type. The nested list field is
        // called mProductList, productList or itemList depending on the layout.
        if (holder instanceof OrderHeaderViewHolder) {
            OrderHeaderViewHolder orderHeaderViewHolder = (OrderHeaderViewHolder)holder;
            orderHeaderViewHolder.binding.setOrder(items.get(position));
            orderHeaderViewHolder.binding.setUserInfo(listener);

            // A new detail adapter on every bind means a recycled holder never keeps the previous
            // order's detail rows.
            BaseListAdapter<OrderDetail, OrderDetailAdapter.OrderDetailViewHolder> adapter = new OrderDetailAdapter();
            // Vertical scrolling is disabled so the nested list does not scroll by itself inside
            // the outer list.
            orderHeaderViewHolder.binding.mProductList.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Item decorations add up on a RecyclerView, so this check stops a rebound holder from
            // adding spacing twice. On the first bind the count is 0 and the decoration is added;
            // on a rebind the count is 1 and it is skipped.
            if (orderHeaderViewHolder.binding.mProductList.getItemDecorationCount() == 0) {
                orderHeaderViewHolder.binding.mProductList.addItemDecoration(new SpaceItemDecoration(10));
            }
            orderHeaderViewHolder.binding.mProductList.setAdapter(adapter);

            // The detail rows come from this order's getDetailList() and go to the adapter just
            // attached.
            adapter.replaceItems(items.get(position).getDetailList());
        } else if (holder instanceof OrderStatusViewHolder) {
            // Status 1 rows, which inflate item_order_wait. The steps are the same as above, with
            // the nested list named productList.
            OrderStatusViewHolder orderStatusViewHolder = (OrderStatusViewHolder)holder;

            orderStatusViewHolder.binding.setOrder(items.get(position));
            orderStatusViewHolder.binding.setListener(listener);

            BaseListAdapter<OrderDetail, OrderDetailAdapter.OrderDetailViewHolder> adapter = new OrderDetailAdapter();
            orderStatusViewHolder.binding.productList.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            if (orderStatusViewHolder.binding.productList.getItemDecorationCount() == 0) {
                orderStatusViewHolder.binding.productList.addItemDecoration(new SpaceItemDecoration(10));
            }
            orderStatusViewHolder.binding.productList.setAdapter(adapter);

            adapter.replaceItems(items.get(position).getDetailList());
        } else if (holder instanceof OrderItemViewHolder) {
            // Status 2 rows, which inflate item_order_deliver. The binding class is shared with
            // status 1, but the holder class differs, so dispatch still tells them apart.
            OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder)holder;

            orderItemViewHolder.binding.setOrder(items.get(position));
            orderItemViewHolder.binding.setListener(listener);

            BaseListAdapter<OrderDetail, OrderDetailAdapter.OrderDetailViewHolder> adapter = new OrderDetailAdapter();
            orderItemViewHolder.binding.productList.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            if (orderItemViewHolder.binding.productList.getItemDecorationCount() == 0) {
                orderItemViewHolder.binding.productList.addItemDecoration(new SpaceItemDecoration(10));
            }
            orderItemViewHolder.binding.productList.setAdapter(adapter);

            adapter.replaceItems(items.get(position).getDetailList());
        } else if (holder instanceof OrderEmptyViewHolder) {
            // Status 3 rows, which inflate item_order_appraise, with the nested list named
            // itemList.
            OrderEmptyViewHolder orderEmptyViewHolder = (OrderEmptyViewHolder)holder;

            orderEmptyViewHolder.binding.setOrder(items.get(position));
            orderEmptyViewHolder.binding.setListener(listener);

            BaseListAdapter<OrderDetail, OrderDetailAdapter.OrderDetailViewHolder> adapter = new OrderDetailAdapter();
            orderEmptyViewHolder.binding.itemList.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            if (orderEmptyViewHolder.binding.itemList.getItemDecorationCount() == 0) {
                orderEmptyViewHolder.binding.itemList.addItemDecoration(new SpaceItemDecoration(10));
            }
            orderEmptyViewHolder.binding.itemList.setAdapter(adapter);

            adapter.replaceItems(items.get(position).getDetailList());
        } else if(holder instanceof OrderFooterViewHolder) {
            // Status 4 and -1 rows, which inflate item_order_finish. This binding names its
            // variables orderModel and actionListener rather than order and listener.
            OrderFooterViewHolder orderFooterViewHolder = (OrderFooterViewHolder)holder;

            orderFooterViewHolder.binding.setOrderModel(items.get(position));
            orderFooterViewHolder.binding.setActionListener(listener);

            BaseListAdapter<OrderDetail, OrderDetailAdapter.OrderDetailViewHolder> adapter = new OrderDetailAdapter();
            orderFooterViewHolder.binding.itemList.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            if (orderFooterViewHolder.binding.itemList.getItemDecorationCount() == 0) {
                orderFooterViewHolder.binding.itemList.addItemDecoration(new SpaceItemDecoration(10));
            }
            orderFooterViewHolder.binding.itemList.setAdapter(adapter);

            adapter.replaceItems(items.get(position).getDetailList());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The status picks the layout. For example, status 0 gives item_order_pay with a header
        // holder, 1 gives wait, 2 gives deliver and 3 gives appraise.
        if (viewType == 0) {
            OrderBinding2 orderBinding2 = DataBindingUtil.inflate(layoutInflater, R.layout.item_order_pay, parent, false);
            return new OrderHeaderViewHolder(orderBinding2);
        } else if (viewType == 1) {
            // Statuses 1 and 2 share the OrderItemBinding class but inflate different layouts into
            // different holder classes.
            OrderItemBinding orderStatusBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_order_wait, parent, false);
            return new OrderStatusViewHolder(orderStatusBinding);
        } else if (viewType == 2) {
            OrderItemBinding orderItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_order_deliver, parent, false);
            return new OrderItemViewHolder(orderItemBinding);
        } else if (viewType == 3) {
            OrderItemBinding3 orderItemBinding3 = DataBindingUtil.inflate(layoutInflater, R.layout.item_order_appraise, parent, false);
            return new OrderEmptyViewHolder(orderItemBinding3);
        } else if(viewType == 4 || viewType == -1) {
            AbstractOrderItemBinding abstractOrderItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_order_finish, parent, false);
            return new OrderFooterViewHolder(abstractOrderItemBinding);
        }
        return null;
    }

    /**
     * Holder for status 0 rows.
     */
    class OrderHeaderViewHolder extends RecyclerView.ViewHolder {

        final OrderBinding2 binding;

        public OrderHeaderViewHolder(OrderBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for status 1 rows.
     */
    class OrderStatusViewHolder extends RecyclerView.ViewHolder {

        final OrderItemBinding binding;
        public OrderStatusViewHolder(OrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for status 2 rows. Its binding class matches OrderStatusViewHolder, but its layout
     * differs.
     */
    class OrderItemViewHolder extends RecyclerView.ViewHolder {

        final OrderItemBinding binding;
        public OrderItemViewHolder(OrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for status 3 rows.
     */
    class OrderEmptyViewHolder extends RecyclerView.ViewHolder {

        final OrderItemBinding3 binding;
        public OrderEmptyViewHolder(OrderItemBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for status 4 and -1 rows.
     */
    class OrderFooterViewHolder extends RecyclerView.ViewHolder {

        final AbstractOrderItemBinding binding;
        public OrderFooterViewHolder(AbstractOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
