/*
 * Lists messages of one category, chosen by the int extra "type" (1, 2 or 3 as set by
 * MessageActivity), with pull-to-refresh and load-more paging. MessageTypeViewModel picks the
 * repository call for that type; this activity only tracks the page and feeds results into
 * MessageDetailAdapter. Page 1 replaces the list, later pages append, and a failed load-more
 * decrements the page so it is requested again.
 */
package com.brineto.vedioshop.activity.message;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.MessageDetailAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.databinding.MessageBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.MessageModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class MessageTypeActivity extends BaseActivity {
    MessageDetailAdapter adapter;
    MessageTypeViewModel viewModel;
    MessageBinding binding;
    private int page =1;
    /**
     * Stays 1 when the intent has no extras; getInt yields 0 when the key is absent from a
     * non-null bundle, and the view model sends 0 to the comment list.
     */
    private int type = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_type);
        viewModel = ViewModelProviders.of(this).get(MessageTypeViewModel.class);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            type = bundle.getInt("type");
        }
        viewModel.setLifecycleOwner(this);
        binding.setMessage(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new MessageDetailAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadMessages();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page ++;
                loadMessages();
            }
        });

        page = 1;
        loadMessages();
    }

    /**
     * Reads page and type when called; the observer reads page again when the response comes, so a
     * page change in between is seen by the observer.
     */
    void loadMessages(){
        viewModel.loadMessagesByType(page, type).observe(this, new Observer<Resource<ApiResponse<PageData<MessageModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<MessageModel>>> response) {
                // Any state for which isSuccess and isError are both false is ignored by both
                // branches below.
                if (response.isSuccess() && response.getData().getData()!=null){
                    PageData<MessageModel> data = response.getData().getData();
                    if (page == 1){
                        adapter.replaceItems(data.getList());
                        binding.refreshLayout.finishRefresh(500);
                    }else{
                        adapter.addItems(data.getList());
                        binding.refreshLayout.finishLoadMore(500);
                    }

                    // Turns off load-more once the loaded page reaches lastPage, and turns it back
                    // on after a refresh when more pages remain.
                    if (page>=data.getLastPage()){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }

                }else if(response.isError() || response.isSuccess()){
                    // An error state or a success without data reaches this branch.
                    if (page == 1){
                        binding.refreshLayout.finishRefresh(500);
                    }else{
                        // Roll back the load-more increment so the next pull retries this page.
                        page--;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });

    }
}
