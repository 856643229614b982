/*
 * Shows a paged task list together with a daily sign-in flow that share a SignViewModel. initView
 * sets up the non-scrolling list, the item click that renews a task and reloads page 1, the back
 * button, and the refresh callbacks. It then starts the sign data load, listens for type-20 UI
 * events, and loads page 1. A "sign_click" event triggers signIn, whose result opens a dialog with
 * the streak count and a reward score.
 */
package com.brineto.vedioshop.activity.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.TaskAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.ListPageBinding;
import com.brineto.vedioshop.joinproduct.SignDialogFragment;
import com.brineto.vedioshop.joinproduct.SignViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.SignModel;
import com.brineto.vedioshop.model.TaskModel;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.util.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class TaskActivity extends BaseActivity {

    ListPageBinding binding;
    SignViewModel viewModel;
    private TaskAdapter adapter;
    /**
     * Page of the latest task request. It is shared by the refresh callbacks, the task-renew
     * reload and the loadTasks observer, which reads it on delivery.
     */
    private int pageIndex = 1;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView( this, R.layout.activity_task);
        viewModel = ViewModelProviders.of(this).get(SignViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new TaskAdapter();
        // This LinearLayoutManager answers false to canScrollVertically, so the list does not
        // scroll vertically by itself.
        binding.list.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.list.setAdapter(adapter);
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int key, Object value, int position) {
                // Only key 1 acts. It renews the task, and a successful renew resets to page 1 so
                // the list is replaced rather than appended.
                if(key == 1) {
                    showToast("看视频");
                    viewModel.renewTask().observe(TaskActivity.this, new Observer<Resource<ApiResponse>>() {
                        @Override
                        public void onChanged(Resource<ApiResponse> dataResource) {
                            if(dataResource.isSuccess()) {
                                pageIndex = 1;
                                loadTasks();
                            }
                        }
                    });
                }
            }
        });

        binding.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onRefresh");
                pageIndex = 1;
                loadTasks();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.d("onLoadMore");
                pageIndex ++;
                loadTasks();
            }
        });

        // loadSign() is called before the event observer is attached.
        viewModel.loadSign();
        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent event) {
                // Only type-20 events are handled, and their message text selects the action in
                // handleAction.
                if (event != null && event.getType() == 20) {
                    handleAction(event.getMessage());
                }
            }
        });

        pageIndex = 1;
        loadTasks();
    }

    private void loadTasks() {
        viewModel.getTaskList(pageIndex).observe(this, new Observer<Resource<ApiResponse<PageData<TaskModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<TaskModel>>> resource) {
                // Success counts only when the response carries page data. A success with null
                // data goes to the else branch, like any other state.
                if(resource.isSuccess() && resource.getData().getData() != null) {
                    PageData<TaskModel> projectPages = resource.getData().getData();
                    if(pageIndex == 1) {
                        adapter.replaceItems(projectPages.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        adapter.addItems(projectPages.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Load-more turns off once pageIndex reaches or passes getLast(). For example,
                    // with getLast() at 2, page 1 keeps it on and page 2 turns it off.
                    if(pageIndex >= projectPages.getLast()) {
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // Every state other than a success with data lands here, including loading. On
                    // a later page pageIndex is stepped back, so the next load-more retries the
                    // same page.
                    if (pageIndex == 1) {
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        pageIndex --;
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }

    /**
     * Reacts only to "sign_click". It observes signIn and acts only on success with code 0 and
     * non-null data. A non-zero code shows the server message, and error or loading states do
     * nothing.
     */
    private void handleAction(String msg) {
        if ("sign_click".equals(msg)) {
            viewModel.signIn().observe(this, new Observer<Resource<ApiResponse<SignModel>>>() {
                @Override
                public void onChanged(Resource<ApiResponse<SignModel>> dataResource) {
                    if(dataResource.isSuccess()) {
                        if(dataResource.getData().getCode() == 0) {
                            if(dataResource.getData().getData() == null) {
                                return;
                            }
                            SignModel signModel = dataResource.getData().getData();
                            // A streak of 7 or more days takes the score from the second
                            // deployList entry, and shorter streaks take it from the first. A
                            // streak of 7 shows entry 1's score, and a streak of 3 shows entry
                            // 0's. The list must have at least two entries when the streak reaches
                            // 7.
                            if(signModel.getSignIsContinuous() >= 7) {
                                showSignDialog(signModel.getSignIsContinuous().toString(),
                                        signModel.getDeployList().get(1).getScore().toString());
                            } else {
                                showSignDialog(
                                        signModel.getSignIsContinuous().toString(),
                                        signModel.getDeployList().get(0).getScore().toString());
                            }
                            // The dialog is shown before the sign result is published to the view
                            // model's signResult, so anything observing signResult sees the new
                            // data after the dialog is opened.
                            viewModel.signResult.setValue(dataResource.getData().getData());
                        } else {
                            showToast(dataResource.getData().getMessage());
                        }
                    }
                }
            });
        }
    }

    private void showSignDialog(String signCount, String score) {
        // The streak count and the score are passed to the dialog as strings and shown under an
        // empty fragment tag.
        SignDialogFragment dialogFragment = new SignDialogFragment(signCount, score);
        dialogFragment.show(getSupportFragmentManager(),"");
    }
}
