/*
 * Fetches one order by the id in the intent and fills a read-only detail screen. initView sets up
 * the product list and starts the fetch. The observer passes a successful, non-null order to
 * showOrder and shows a toast for any other state that is not loading. showOrder maps the status
 * through STATUS_TEXTS, joins the address parts, gives the detail lines to the adapter and builds
 * the info block from whichever optional times and courier data are present.
 */
package com.brineto.vedioshop.activity.order;

import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.OrderDetailAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.model.OrderModel;
import com.brineto.vedioshop.repository.OrderRepository;

/**
 * One order (extra "orderId"): its state, address, products, amount, times and courier.
 */
public class OrderInfoActivity extends BaseActivity {

    /** Order states from -1 (cancelled) to 4 (appraised), as the order tabs name them. */
    static final String[] STATUS_TEXTS = {"已取消", "待付款", "待发货", "待收货", "待评价", "已完成"};

    OrderDetailAdapter adapter;

    @Override
    protected ViewModel getViewModel() {
        // No view model; the page calls OrderRepository directly.
        return null;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_order_info);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        adapter = new OrderDetailAdapter();
        RecyclerView productList = findViewById(R.id.order_product_list);
        productList.setLayoutManager(new LinearLayoutManager(this));
        productList.setAdapter(adapter);
        // A missing extra reads as 0. The observer is tied to this activity, so it stops when the
        // activity is destroyed.
        OrderRepository.getInstance().fetchOrderDetail(getIntent().getIntExtra("orderId", 0)).observe(this, resource -> {
            if (resource.isSuccess() && resource.getData().getData() != null) {
                showOrder(resource.getData().getData());
            } else if (resource.isSuccess() || resource.isError()) {
                // An error shows the resource's own message; a success with no order shows the
                // message from the response body.
                showToast(resource.isError() ? resource.getMessage() : resource.getData().getMessage());
            }
        });
    }

    /**
     * The lookup adds one to the status, so -1 lands on index 0 and status 2 on index 3.
     */
    private void showOrder(OrderModel order) {
        ((TextView) findViewById(R.id.order_status_text)).setText(STATUS_TEXTS[order.getOrderStatus() + 1]);
        ((TextView) findViewById(R.id.order_address_text)).setText(order.getOrderAddressName() + "  " + order.getOrderAddressPhone() + "\n"
                + order.getOrderAddressProvince() + order.getOrderAddressCity() + order.getOrderAddressDistrict() + order.getOrderAddressDetail());
        ((TextView) findViewById(R.id.order_shop_text)).setText(order.getOrderShopName());
        adapter.replaceItems(order.getDetailList());
        ((TextView) findViewById(R.id.order_price_text)).setText("实付：¥" + order.getPriceYuan());
        // Number and creation time always appear. Pay time, courier and receive time each add a
        // line only when non-null, so an unpaid order shows just two lines.
        StringBuilder info = new StringBuilder("订单编号：" + order.getOrderSn() + "\n下单时间：" + order.getOrderCreateTime());
        if (order.getOrderPayTime() != null) {
            info.append("\n付款时间：").append(order.getOrderPayTime());
        }
        if (order.getExpressNo() != null) {
            info.append("\n快递：").append(order.getExpressCompany()).append(" ").append(order.getExpressNo());
        }
        if (order.getOrderReceiveTime() != null) {
            info.append("\n收货时间：").append(order.getOrderReceiveTime());
        }
        ((TextView) findViewById(R.id.order_info_text)).setText(info);
    }
}
