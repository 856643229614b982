/*
 * Lists the user's score records in a paged list with pull-to-refresh and load-more. The page
 * field is shared between the listener and loadScores. Refresh resets it to 1 and load-more
 * increments it before fetching. When a result arrives, loadScores reads it to decide whether to
 * replace or append, and steps it back if a later page fails. Load-more is switched off once the
 * current page reaches the page count the server reports.
 */
package com.brineto.vedioshop.activity.score;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.ScoreAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.ScoreBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ScoreModel;
import com.brineto.vedioshop.resource.Resource;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class ScoreActivity extends BaseActivity {

    ScoreBinding binding;
    ScoreViewModel viewModel;
    ScoreAdapter adapter;
    /**
     * 1-based number of the page last requested; it is changed before each fetch and read again
     * when the result arrives.
     */
    private int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_score);
        viewModel = ViewModelProviders.of(this).get(ScoreViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new ScoreAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadScores();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadScores();
            }
        });
        // The first load uses the same path as a pull-to-refresh.
        page = 1;
        loadScores();
    }

    private void loadScores(){
        // Each call observes a new LiveData. The callback reads the page field as it is when the
        // result arrives, not as it was when the request was made.
        viewModel.fetchScores(page).observe(this, new Observer<Resource<ApiResponse<PageData<ScoreModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<ScoreModel>>> payload) {
                if(payload.isSuccess()){
                    PageData<ScoreModel> data = payload.getData().getData();
                    // Page 1 replaces the list, so a refresh does not duplicate rows; later pages
                    // are appended.
                    if(page == 1){
                        adapter.replaceItems(data.getList());
                        binding.refreshLayout.finishRefresh(500);
                    }
                    else {
                        adapter.addItems(data.getList());
                        binding.refreshLayout.finishLoadMore(500);
                    }

                // For example, with 3 pages, loading page 3 gives 3 >= 3 and hides load-more,
                // while page 2 leaves it on.
                if(page >= data.getPages()) {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
                else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
                }
                else if(payload.isError()) {
                    if(page == 1){
                        binding.refreshLayout.finishRefresh(500);
                    }
                    else {
                        binding.refreshLayout.finishLoadMore(500);
                        // Steps back so the next load-more asks for the same page again; e.g. the
                        // page goes 2 to 3, the fetch fails and it returns to 2, so the next pull
                        // asks for 3.
                        page--;
                    }
                }
            }
        });
    }
}
