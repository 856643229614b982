/*
 * Pages through a product's appraisals with pull-to-refresh and load-more. The page field is
 * shared state. Refresh resets it to 1 and load-more increments it before loadAppraises sends a
 * request. When the response arrives, loadAppraises reads page again to choose between replacing
 * and appending, and to decide whether more pages exist. On an error it steps page back so the
 * same page can be requested again.
 */
package com.brineto.vedioshop.activity.appraise;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.AppraiseAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.model.AppraiseResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.repository.AppraiseRepository;
import com.brineto.vedioshop.util.SpaceItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * All appraisals of a product (extra "productId"), 14 a page, the latest first.
 */
public class AppraiseListActivity extends BaseActivity {
    AppraiseAdapter adapter;
    SmartRefreshLayout refreshLayout;
    int productId;
    /**
     * Page numbers start at 1; each listener changes this before a request and the response
     * handler reads it.
     */
    int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_appraise_list);
        // Defaults to 0 when the extra is missing, and the requests are then sent with product id
        // 0.
        productId = getIntent().getIntExtra("productId", 0);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        adapter = new AppraiseAdapter();
        RecyclerView list = findViewById(R.id.appraise_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // dp2px turns 18 dp into pixels for the gap between rows.
        list.addItemDecoration(new SpaceItemDecoration(dp2px(18.0F)));
        list.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page = 1;
                loadAppraises();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                loadAppraises();
            }
        });
        loadAppraises();
    }

    private void loadAppraises() {
        // Asks for 14 appraisals of the current page; emissions that are neither success nor error
        // (such as loading) change nothing.
        AppraiseRepository.getInstance().getAppraises(productId, page, 14).observe(this, resource -> {
            if (resource.isSuccess()) {
                PageData<AppraiseResponse> data = resource.getData().getData();
                // Page 1 means a refresh or the first load and replaces the list; a higher page
                // came from load-more and is appended.
                if (page == 1) {
                    adapter.replaceItems(data.getData());
                    refreshLayout.finishRefresh(500);
                } else {
                    adapter.addItems(data.getData());
                    refreshLayout.finishLoadMore(500);
                }
                // Load-more stays enabled only while pages remain: on page 3 with last 3 it turns
                // off, and on page 2 with last 3 it stays on.
                refreshLayout.setEnableLoadMore(page < data.getLast());
            } else if (resource.isError()) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                // Both indicators are finished because the failed request may have been either a
                // refresh or a load-more.
                refreshLayout.finishRefresh(500);
                refreshLayout.finishLoadMore(500);
            }
        });
    }
}
