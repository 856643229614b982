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
import com.scwang.smart.refresh.layout.a.f_2;
import com.scwang.smart.refresh.layout.c.h_2;
import app.widget.refresh.texts.footer.LoadMoreTexts;
import app.widget.refresh.texts.header.RefreshTexts;

/**
 * Paged list of one kind of message, chosen by the "type" extra.
 */
public class MessageTypeActivity extends BaseActivity {
    MessageDetailAdapter adapter;
    MessageTypeViewModel viewModel;
    MessageBinding binding;
    private int page =1;
    /**
     * This default applies only when the activity starts without extras. With extras but no "type"
     * key, getInt yields 0, which MessageTypeViewModel treats as comments.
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

        binding.refreshLayout.B(new RefreshTexts(this));
        binding.refreshLayout.z(new LoadMoreTexts(this));
        binding.refreshLayout.y(new h_2() {
            @Override
            public void a(@NonNull f_2 refreshLayout) {
                // Starts over from page 1, so the next response replaces the items.
                page = 1;
                loadMessages();
            }

            @Override
            public void c(@NonNull f_2 refreshLayout) {
                // Advances the page first, so the response is appended.
                page ++;
                loadMessages();
            }
        });

        page = 1;
        loadMessages();
    }

    void loadMessages(){
        // page is read when the response arrives. Page 1 replaces the items; later pages append.
        viewModel.loadMessagesByType(page, type).observe(this, new Observer<Resource<ApiResponse<PageData<MessageModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<MessageModel>>> response) {
                if (response.isSuccess() && response.getData().getData()!=null){
                    PageData<MessageModel> data = response.getData().getData();
                    if (page == 1){
                        adapter.replaceItems(data.getList());
                        binding.refreshLayout.m(500);
                    }else{
                        adapter.addItems(data.getList());
                        binding.refreshLayout.j(500);
                    }

                    // The flag is false once page reaches lastPage, e.g. page 2 of 2.
                    if (page>=data.getLastPage()){
                        binding.refreshLayout.v(false);
                    }else {
                        binding.refreshLayout.v(true);
                    }

                }else if(response.isError()){
                    // Only an error state reaches this branch. A success without data makes no
                    // call at all.
                    if (page == 1){
                        binding.refreshLayout.m(500);
                    }else{
                        binding.refreshLayout.j(500);
                    }
                }
            }
        });

    }
}
