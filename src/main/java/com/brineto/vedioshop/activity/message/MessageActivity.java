/*
 * Shows the stored user's message list with pull-to-refresh and load-more paging, and sends taps
 * on the category entries to MessageTypeActivity. MessageViewModel supplies each page as LiveData
 * and also emits UiEvents of type 6 from its click methods; the activity listens for those and
 * turns the event's message into a numeric "type" extra. The page field is shared between the
 * refresh listener and the response observer: refresh resets it to 1, load-more increments it, and
 * a failed load-more steps it back so the next attempt retries the same page.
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
import com.brineto.vedioshop.adapter.MessageAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.MessageActivityBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.MessageModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.resource.Resource;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class MessageActivity extends BaseActivity {
    MessageAdapter adapter;
    MessageViewModel viewModel;
    MessageActivityBinding binding;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Current page, 1-based; page 1 means the list is replaced rather than appended.
     */
    private int page =1;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);

        // The view model is created before it is handed to the binding and before any load, as
        // both use it.
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setMessageHandler(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new MessageAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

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
                page++;
                loadMessages();

            }
        });

        // Only events of type 6 are acted on; MessageViewModel's three click methods each emit
        // that type with a category word as the message.
        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent uiEvent) {
                if (uiEvent != null) {
                    if (uiEvent.getType() == 6) {
                        handleMessageAction(uiEvent);
                    }
                }
            }
        });

        // Initial load of the first page when the screen is built.
        page =1;
        loadMessages();


    }
    void loadMessages(){
        // Each call starts a new request and observes its LiveData with this activity as owner.
        // The observer reads the page field when the response arrives, not the value it had when
        // the request was made.
        viewModel.loadMessages(page).observe(MessageActivity.this, new Observer<Resource<ApiResponse<PageData<MessageModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<MessageModel>>> response) {
                // Success with a non-null PageData is needed before getList and getLastPage are
                // read; any other outcome only ends the refresh or load-more animation.
                if (response.isSuccess() && response.getData().getData()!=null) {

                    PageData<MessageModel> data = response.getData().getData();
                    if (page == 1){
                        adapter.replaceItems(data.getList());
                        binding.refreshLayout.finishRefresh(500);
                    }else{
                        adapter.addItems(data.getList());
                        binding.refreshLayout.finishLoadMore(500);
                    }

                    // Load-more stays enabled only while the current page is below the last page;
                    // e.g. page 3 with lastPage 3 turns it off, lastPage 5 keeps it on.
                    if(page>=data.getLastPage()){
                        binding.refreshLayout.setEnableLoadMore(false);
                    }else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }

                }else {
                    if (page == 1){
                        binding.refreshLayout.finishRefresh(500);
                    }else{
                        binding.refreshLayout.finishLoadMore(500);
                        // Undo the increment from onLoadMore so pulling up again asks for the same
                        // page.
                        page--;
                    }
                }
            }
        });
    }
    /**
     * Maps the category word to the type extra read by MessageTypeActivity: support 1, follow 2,
     * comment 3. Any other message is ignored.
     */
    private void handleMessageAction(UiEvent uiEvent) {
        if ("follow".equals(uiEvent.getMessage())){
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            openActivityWithExtras(MessageTypeActivity.class, bundle);
        }else if ("support".equals(uiEvent.getMessage())){
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            openActivityWithExtras(MessageTypeActivity.class, bundle);
        }else if ("comment".equals(uiEvent.getMessage())){
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            openActivityWithExtras(MessageTypeActivity.class, bundle);
        }
    }
}
