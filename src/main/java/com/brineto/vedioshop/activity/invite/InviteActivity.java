/*
 * Shows the signed-in user's invite QR code and a paged list of invited users, and opens a share
 * dialog. initView builds the binding and InviteViewModel, draws the code, wires the refresh
 * layout, then loads page 1. Pull-to-refresh and load-more change the page field and call
 * loadInvites, whose observer replaces or appends rows and turns load-more on or off. The QR
 * content and the shared link are built by the same expression from the user id and the
 * ViewModel's salt, so they agree with the ViewModel's inviteCode.
 */
package com.brineto.vedioshop.activity.invite;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.adapter.UserAdapter;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.InviteFragmentBinding;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.util.QrCodeUtil;
import com.brineto.vedioshop.view.ShareDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class InviteActivity extends BaseActivity {

    InviteViewModel inviteViewModel;
    UserAdapter inviteAdapter;
    InviteFragmentBinding binding;

    private String inviteUrlPrefix = "http://video.example/app/index.html?inviteCode=";
    /**
     * Page to request next, where 1 means a fresh list: set to 1 by refresh and before the first
     * load, raised by load-more, and lowered again when a load-more fails.
     */
    private int page = 1;

    @Override
    protected ViewModel getViewModel() {
        return inviteViewModel;
    }

    private void loadInvites() {
        // Each call observes a new LiveData for this request. The callback uses the page that
        // was sent, so changing page before a reply lands does not change which branch runs.
        final int requestPage = page;
        inviteViewModel.loadInvitees(requestPage).observe(this, new Observer<Resource<ApiResponse<PageData<UserModel>>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<PageData<UserModel>>> resource) {
                // The list changes only for a success whose API body holds a page.
                if (resource.isSuccess() && resource.getData().getData() != null) {
                    PageData<UserModel> datas = resource.getData().getData();
                    if (requestPage == 1) {
                        inviteAdapter.replaceItems(datas.getData());
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        inviteAdapter.addItems(datas.getData());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                    // Example: page 3 of a result whose last page is 3 turns load-more off, while
                    // page 2 of 3 keeps it on; a refresh that lands on the last page also turns it
                    // off.
                    if (requestPage >= datas.getLast()) {
                        //已是最后一页
                        binding.refreshLayout.setEnableLoadMore(false);
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                } else if (resource.isError()) {
                    if (requestPage == 1) {
                        //刷新失败
                        binding.refreshLayout.finishRefresh(500);
                    } else {
                        //加载失败
                        if (page == requestPage) {
                            page--;
                        }
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite);
        inviteViewModel = ViewModelProviders.of(this).get(InviteViewModel.class);
        inviteViewModel.setLifecycleOwner(this);
        binding.setInviteModel(inviteViewModel);
        binding.setLifecycleOwner(this);

        // The QR encodes the link prefix followed by the hex of user id plus salt, drawn at 800 by
        // 800; Integer.toHexString gives lowercase digits with no leading zeros, so 255 becomes
        // ff.
        binding.addImage.setImageBitmap(QrCodeUtil.createQrCode(inviteUrlPrefix +
                Integer.toHexString(
                (inviteViewModel.user.getUserId() + inviteViewModel.inviteSalt)), 800, 800, "UTF-8", "H", "1", Color.BLACK, Color.WHITE));

        inviteAdapter = new UserAdapter();
        binding.inviteList.setLayoutManager(new LinearLayoutManager(this));
        binding.inviteList.setAdapter(inviteAdapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Logger.debug("onRefresh");
                page = 1;
                loadInvites();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Logger.debug("onLoadMore");
                page++;
                loadInvites();
            }
        });

        // Type 20 events carry an action name in their message; the ViewModel's share button sends
        // "share".
        inviteViewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent uiEvent) {
                if (uiEvent != null) {
                    if (uiEvent.getType() == 20) {
                        handleShareAction(uiEvent.getMessage());
                    }
                }
            }
        });

        // The first load runs only after the adapter and refresh layout are set up, since its
        // reply writes to both.
        page = 1;
        loadInvites();
    }


    private void handleShareAction(String action) {
        // Builds the same link as the QR code, so changing one expression without the other makes
        // the scanned and shared links differ.
        if ("share".equals(action)) {
            new ShareDialog("邀请好友", "邀请好友得积分",
                    inviteUrlPrefix + Integer.toHexString(
                    (inviteViewModel.user.getUserId() + inviteViewModel.inviteSalt)), null).show(getSupportFragmentManager(), "share_invite");
        }
    }

}
