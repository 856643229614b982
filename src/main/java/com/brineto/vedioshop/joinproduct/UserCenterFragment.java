/*
 * Profile screen that shows a three-column grid of the user's works, secret videos or followed
 * videos, and turns the view model's navigation events into screen changes. The view model emits
 * type 6 events carrying a message string, and navigate() maps each string to an activity, a
 * dialog or a tab switch. The fields page and tab are shared by every list loader: tab picks which
 * fetch loadTab calls, and page decides whether results replace the grid (page 1) or are appended
 * to it. Pull-to-refresh resets page to 1 and reloads the counts and wallet, while load-more
 * raises page and the loader lowers it again if that fetch fails.
 */
package com.brineto.vedioshop.joinproduct;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brineto.vedioshop.adapter.VideoAdapter;
import com.brineto.vedioshop.activity.address.AddressActivity;
import com.brineto.vedioshop.activity.apply.ApplyShopActivity;
import com.brineto.vedioshop.activity.collect.CollectProductActivity;
import com.brineto.vedioshop.activity.collect.CollectShopActivity;
import com.brineto.vedioshop.activity.controller.FansActivity;
import com.brineto.vedioshop.activity.controller.FollowActivity;
import com.brineto.vedioshop.activity.invite.InviteActivity;
import com.brineto.vedioshop.activity.join.JoinOrderPickActivity;
import com.brineto.vedioshop.activity.join.JoinOrderRecordActivity;
import com.brineto.vedioshop.activity.message.MessageActivity;
import com.brineto.vedioshop.activity.order.OrderActivity;
import com.brineto.vedioshop.activity.score.ScoreActivity;
import com.brineto.vedioshop.activity.user.JoinInviteActivity;
import com.brineto.vedioshop.activity.user.RealNameActivity;
import com.brineto.vedioshop.activity.user.TaskActivity;
import com.brineto.vedioshop.activity.user.UserDetailActivity;
import com.brineto.vedioshop.activity.user.WalletActivity;
import com.brineto.vedioshop.activity.user.WalletCommissionActivity;
import com.brineto.vedioshop.activity.video.VideoListActivity;
import com.brineto.vedioshop.activity.webview.WebDetailActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.base.BaseFragment;
import com.brineto.vedioshop.databinding.UserFragmentBinding2;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.VideoResponse;
import com.brineto.vedioshop.resource.Resource;
import com.brineto.vedioshop.util.OnItemClickListener;
import com.brineto.vedioshop.view.PayPwdEditText;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brabevel.yesdk.R;

import java.util.ArrayList;

public class UserCenterFragment extends BaseFragment {
    UserFragmentBinding2 binding;
    /**
     * Package-visible so DeleteObserver can remove the deleted tile from it.
     */
    VideoAdapter adapter;
    /**
     * Package-visible so DeleteClickListener and DeleteObserver can call deleteVideo and update
     * worksCount.
     */
    UserViewModel viewModel;
    /**
     * 1-based page of the current tab's list; set to 1 on a tab switch or refresh, raised on
     * load-more, and lowered back when a later page fails.
     */
    private int page = 1;
    // the video list shown: "works", "secret" or "follow_user"; refresh and load-more page through it alone
    private String tab = "works";

    /**
     * Observes with the view lifecycle, so the observer goes away with the view and is added again
     * each time onCreateView runs.
     */
    private void observeNavigation() {
        viewModel.getEvents().observe(getViewLifecycleOwner(), new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent uiEvent) {
                // type 6 carries a navigation target
                if (uiEvent != null && uiEvent.getType() == 6) {
                    navigate(uiEvent);
                }
            }
        });
    }

    /**
     * Fetches the current page of secret videos; on success the response total also sets
     * secretCount, so the tab label stays current while paging.
     */
    private void loadSecretVideos() {
        viewModel.fetchSecretVideos(page).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>(){
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> resource){
                if (resource.isSuccess()){
                    viewModel.secretCount.setValue(resource.getData().getData().getTotal());
                    PageData<VideoResponse> pageData = resource.getData().getData();
                    // Page 1 means a refresh or tab switch, so the grid is replaced;
                    // finishRefresh(500) ends the header animation after 500 ms, and later pages
                    // append and end the footer instead.
                    if(page ==1) {
                        adapter.replaceItems(pageData.getList());
                        binding.refreshLayout.finishRefresh(500);
                    }
                    else {
                        adapter.addItems(pageData.getList());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }else if(resource.isError()){
                    // A failed first page only marks the refresh as failed, since page is already
                    // 1.
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page: if page 3 fails, page goes back to 2 and the next load-more
                        // requests 3 again.
                        page--;
                        binding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Sends the same secret-video request but only takes its total, leaving the grid untouched, so
     * the count is filled while another tab is showing.
     */
    private void refreshSecretCount() {
        viewModel.fetchSecretVideos(page).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>(){
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> resource){
                if (resource.isSuccess()){
                    viewModel.secretCount.setValue(resource.getData().getData().getTotal());
                }
            }
        });
    }

    /**
     * Dispatches on the event's message; a message matching no branch does nothing.
     */
    private void navigate(UiEvent uiEvent) {
        if ("address".equals(uiEvent.getMessage())) {
            startActivity2(AddressActivity.class);
        } else if ("order".equals(uiEvent.getMessage())) {
            Bundle tab = new Bundle();
            // onOrderClick puts the order tab index in the event's data, which is passed on as the
            // "tab" extra.
            tab.putInt("tab", (Integer) uiEvent.getData());
            startActivityWithExtras(OrderActivity.class, tab);
        } else if ("fans".equals(uiEvent.getMessage())) {
            startActivity2(FansActivity.class);
        } else if ("follow".equals(uiEvent.getMessage())) {
            startActivity2(FollowActivity.class);
         } else if ("apply_shop".equals(uiEvent.getMessage()) ){
            startActivity2(ApplyShopActivity.class);
        } else if ("user_detail".equals(uiEvent.getMessage())){
            startActivity2(UserDetailActivity.class);
        }  else if ("user_score".equals(uiEvent.getMessage())){
            startActivity2(ScoreActivity.class);
        }else if ("collect_product".equals(uiEvent.getMessage())){
            startActivity2(CollectProductActivity.class);
        }else if ("collect_shop".equals(uiEvent.getMessage())){
            startActivity2(CollectShopActivity.class);
        }else if ("to_task".equals(uiEvent.getMessage())){
            startActivity2(TaskActivity.class);
        }else if ("invite".equals(uiEvent.getMessage())){
            startActivity2(InviteActivity.class);
        }else if("message".equals(uiEvent.getMessage())){
            startActivity2(MessageActivity.class);
        } else if ("works".equals(uiEvent.getMessage())){
            // Only the works tab turns the adapter's checkable mode on; each tab branch records
            // tab, restarts at page 1 so the loader replaces the grid, and shows just that tab's
            // indicator.
            adapter.setCheckable(true);
            tab = uiEvent.getMessage();
            page = 1;
            loadWorks();
            binding.worksIndicator.setVisibility(View.VISIBLE);
            binding.secretIndicator.setVisibility(View.INVISIBLE);
            binding.followUserIndicator.setVisibility(View.INVISIBLE);
        }  else if ("secret".equals(uiEvent.getMessage())) {
            adapter.setCheckable(false);
            tab = uiEvent.getMessage();
            page = 1;
            loadSecretVideos();
            binding.worksIndicator.setVisibility(View.INVISIBLE);
            binding.secretIndicator.setVisibility(View.VISIBLE);
            binding.followUserIndicator.setVisibility(View.INVISIBLE);
        }  else if ("follow_user".equals(uiEvent.getMessage())) {
            adapter.setCheckable(false);
            tab = uiEvent.getMessage();
            page = 1;
            loadFollowVideos();
            binding.worksIndicator.setVisibility(View.INVISIBLE);
            binding.secretIndicator.setVisibility(View.INVISIBLE);
            binding.followUserIndicator.setVisibility(View.VISIBLE);
        }else if ("real_name".equals(uiEvent.getMessage())){
            startActivity2(RealNameActivity.class);
        } else if ("withdraw".equals(uiEvent.getMessage())){
            startActivity2(WalletActivity.class);
        } else if ("join_order_record".equals(uiEvent.getMessage())) {
            startActivity2(JoinOrderRecordActivity.class);
        } else if ("join_invite".equals(uiEvent.getMessage())) {
            startActivity2(JoinInviteActivity.class);
        } else if ("recharge".equals(uiEvent.getMessage())) {
            Intent intent = new Intent(getActivity(), WebDetailActivity.class);
            intent.putExtra("title", "充值");
            // The recharge page gets the phone number of the cached user as a query parameter.
            intent.putExtra("url", "http://pay.example:81/apppay.php?phone="+viewModel.user.getValue().getUserPhone());
            startActivity(intent);
        } else if ("kefu".equals(uiEvent.getMessage())) {
            // Builds a SENDTO mail intent with the service address in the URI and in CC, a fixed
            // subject and an empty body, then lets the user pick a mail app.
            Uri uri2 = Uri.parse("mailto:service@shop.example");
            String[] email = {"service@shop.example"};
            Intent intent2 = new Intent(Intent.ACTION_SENDTO,uri2);
            intent2.putExtra(Intent.EXTRA_CC, email);
            intent2.putExtra(Intent.EXTRA_SUBJECT, "联系客服");
            intent2.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(intent2, "请选择邮件类应用"));
        } else if ("consignment".equals(uiEvent.getMessage())) {
            startActivity2(JoinOrderPickActivity.class);
        } else if ("withdraw_password".equals(uiEvent.getMessage())) {
            showPayPasswordDialog();
        } else if ("commission".equals(uiEvent.getMessage())) {
            startActivity2(WalletCommissionActivity.class);
        }

    }

    /**
     * Loads the current page of the list named by tab; any value other than "secret" or
     * "follow_user" falls back to works.
     */
    private void loadTab() {
        if ("secret".equals(tab)) {
            loadSecretVideos();
        } else if ("follow_user".equals(tab)) {
            loadFollowVideos();
        } else {
            loadWorks();
        }
    }

    /**
     * Asks for confirmation before deleting; the positive button hands this fragment, the video id
     * and its adapter position to DeleteClickListener, while the negative button only closes the
     * dialog.
     */
    private void confirmDelete(int id, final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("提示：");
        dialog.setMessage("确认删除该作品吗？");
        dialog.setPositiveButton("确定",new DeleteClickListener(this, id, position));
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialog.show();
    }

    /**
     * Shows a bottom sheet with a password field; once the field reports it is finished, the
     * keyboard is hidden, the sheet closes and the text goes to updatePayPassword, whose result
     * message reaches the screen through observeViewModel.
     */
    private void showPayPasswordDialog() {
        final View view = getLayoutInflater().inflate(com.brabevel.yesdk.R.layout.dialog_pay, null);
        final Dialog dialog = new Dialog(getActivity(), com.brabevel.yesdk.R.style.ActionSheetDialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // These window attributes make the sheet full width and anchored at the bottom;
        // onWindowAttributesChanged applies them to the dialog's window.
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // Touches outside the sheet don't close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        final PayPwdEditText passwordEditText = (PayPwdEditText) view.findViewById(com.brabevel.yesdk.R.id.password);
        passwordEditText.initStyle(com.brabevel.yesdk.R.drawable.shape_paypwd_bg, 6, 0.33f, R.color.black, R.color.black, 30);
        passwordEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) {
                // The keyboard is hidden using the field's window token before dismiss, while that
                // window is still showing.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
                dialog.dismiss();
                viewModel.updatePayPassword(str);
            }
        });
        // give the dialog time to show before focusing the input
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                passwordEditText.focusInput();
            }
        }, 100);
    }

    /**
     * Builds the binding, view model and grid, wires refresh, navigation and item clicks, then
     * requests the first data: page 1 of works plus the secret, follow and fan counts and the
     * wallet.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.brabevel.yesdk.R.layout.fragment_user, container, false);
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // The view model observes repository results with its lifecycle owner, so it is set before
        // any load call below.
        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        adapter = new VideoAdapter();
        // Works is the starting tab, matching tab's initial value, so checkable mode starts on.
        adapter.setCheckable(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadTab();
                refreshSecretCount();
                refreshFollowCount();
                loadFollowUsers();
                viewModel.loadWallet();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves ahead before loading; the loader lowers it again if that request
                // fails.
                page++;
                loadTab();
            }
        });
        observeNavigation();
        // loading and messages of the view model (the pay password's "设置成功")
        observeViewModel(viewModel);
        // Start on page 1 of works, the default tab.
        page = 1;
        loadWorks();
        refreshSecretCount();
        refreshFollowCount();
        // Only fills followUserCount; the fan list itself is not shown in this grid.
        loadFollowUsers();
        viewModel.loadWallet();
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int type, Object item, int position) {
                // 0: open the video list, 1: delete the video
                switch (type) {
                    case 0:
                        Bundle extras = new Bundle();
                        // Hands the video list screen every loaded item, the page reached so far
                        // and the tapped index; the cast expects the adapter's list to be an
                        // ArrayList, as putParcelableArrayList needs.
                        extras.putParcelableArrayList("videos", (ArrayList<VideoResponse>) adapter.getItems());
                        extras.putInt("current", page);
                        extras.putInt("currentItem", position);
                        // targetId is the id of the cached user.
                        extras.putInt("targetId", viewModel.user.getValue().getUserId());
                        startActivityWithExtras(VideoListActivity.class, extras);
                        break;
                    case 1:
                        VideoResponse video = (VideoResponse)item;
                        // Deletion waits for confirmation; position is the tapped tile, which
                        // DeleteObserver removes on success.
                        confirmDelete(video.getId(), position);
                        break;
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        viewModel.refreshUserInfo();
        viewModel.refreshCollectNumber();
        super.onResume();
    }

    /**
     * Same paging rules as loadSecretVideos, but reads collected videos and writes their total to
     * followCount.
     */
    public void loadFollowVideos() {
        viewModel.fetchCollected(page).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>(){
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> resource){
                if (resource.isSuccess()){
                    viewModel.followCount.setValue(resource.getData().getData().getTotal());
                    PageData<VideoResponse> pageData = resource.getData().getData();
                    if(page ==1) {
                        adapter.replaceItems(pageData.getList());
                        binding.refreshLayout.finishRefresh(500);
                    }
                    else {
                        adapter.addItems(pageData.getList());
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }else if(resource.isError()){
                    if (page == 1) {
                        binding.refreshLayout.finishRefresh(false);
                    } else {
                        page--;
                        binding.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Counts only: takes the collected-video total from a request for the current page without
     * touching the grid.
     */
    public void refreshFollowCount() {
        viewModel.fetchCollected(page).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>(){
            @Override
            public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> resource){
                if (resource.isSuccess()){
                    viewModel.followCount.setValue(resource.getData().getData().getTotal());
                }
            }
        });
    }

    /**
     * Same paging rules for the user's own works; the total sets worksCount, which DeleteObserver
     * lowers by one after each successful delete.
     */
    public void loadWorks() {
        viewModel.fetchWorks(page).observe(this, new Observer<Resource<ApiResponse<PageData<VideoResponse>>>>(){
                    @Override
                    public void onChanged(Resource<ApiResponse<PageData<VideoResponse>>> resource){
                        if (resource.isSuccess()){
                            viewModel.worksCount.setValue(resource.getData().getData().getTotal());
                            PageData<VideoResponse> pageData = resource.getData().getData();
                            if(page ==1) {
                                adapter.replaceItems(pageData.getList());
                                binding.refreshLayout.finishRefresh(500);
                            }
                            else {
                                adapter.addItems(pageData.getList());
                                binding.refreshLayout.finishLoadMore(500);
                            }
                        }else if(resource.isError()){
                            if (page == 1) {
                                binding.refreshLayout.finishRefresh(false);
                            } else {
                                page--;
                                binding.refreshLayout.finishLoadMore(false);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the fans list only for its total, stored in followUserCount.
     */
    public void loadFollowUsers() {
        viewModel.fetchFans(page).observe(this, new Observer<Resource<ApiResponse<PageData<UserModel>>>>(){
            @Override
            public void onChanged(Resource<ApiResponse<PageData<UserModel>>> resource){
                if (resource.isSuccess()){
                    viewModel.followUserCount.setValue(resource.getData().getData().getTotal());
                }
            }
        });
    }
}
