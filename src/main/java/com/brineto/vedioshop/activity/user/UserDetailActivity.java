/*
 * Profile screen: the layout binds a ProfileViewModel that sends type-20 UI events whose message
 * text selects an action. "choose_image" opens a one-photo picker, and its result comes back
 * through onActivityResult to upload the avatar. "name" opens an input sheet that updates the
 * nickname, and "logout" asks for confirmation before clearing stored credentials. Three rows open
 * WebDetailActivity with a title and url extra.
 */
package com.brineto.vedioshop.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.login.LoginActivity;
import com.brineto.vedioshop.activity.webview.WebDetailActivity;
import com.brineto.vedioshop.base.BaseActivity;
import com.brineto.vedioshop.base.UiEvent;
import com.brineto.vedioshop.databinding.UserFragmentBinding;
import com.brineto.vedioshop.util.ActivityStack;
import com.brineto.vedioshop.util.ImageEngineHolder;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

public class UserDetailActivity extends BaseActivity {

    UserFragmentBinding binding;
    ProfileViewModel viewModel;

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_detail);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setUserModel(viewModel);
        binding.setLifecycleOwner(this);
        // The view model reports taps as UI events; only type 20 is handled, and handleAction
        // dispatches on its message.
        viewModel.getEvents().observe(this, new Observer<UiEvent>() {
            @Override
            public void onChanged(UiEvent event) {
                if (event != null && event.getType() == 20) {
                    handleAction(event.getMessage());
                }
            }
        });
        // This row and the two after it each start WebDetailActivity, passing the page title and
        // address under the "title" and "url" keys.
        binding.infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDetailActivity.this, WebDetailActivity.class);
                intent.putExtra("title","关于悦视");
                intent.putExtra("url","http://www.company.example/wabout.html");
                startActivity(intent);
            }
        });

        binding.accountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDetailActivity.this, WebDetailActivity.class);
                intent.putExtra("title","用户协议");
                intent.putExtra("url","http://www.company.example/yong.html");
                startActivity(intent);
            }
        });

        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserDetailActivity.this, WebDetailActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","http://www.company.example/yinsi.html");
                startActivity(intent);
            }
        });
    }

    private void handleAction(String msg) {
        if ("choose_image".equals(msg)) {
            // The picker is limited to one photo and started with request code 101, which
            // onActivityResult must match to pick up the result.
            AlbumBuilder album = EasyPhotos.createAlbum(this, true, ImageEngineHolder.getInstance());
            album.setCount(1);
            album.start(101);
        } else if ("name".equals(msg)) {
            InputBottomSheet sheet = new InputBottomSheet();
            sheet.show(getSupportFragmentManager(),
                    "update_name");
            // The submit listener is attached right after show. A submitted value goes straight to
            // updateNickname.
            sheet.setListener(new InputBottomSheet.SubmitListener() {
                @Override
                public void onSubmit(String value) {
                    viewModel.updateNickname(value);
                }
            });
        } else if ("logout".equals(msg)) {
            showLogoutDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 101 is handled. The photo list is read under the
        // picker's result key, and the first photo's path is uploaded, so an empty or missing list
        // uploads nothing.
        if (RESULT_OK == resultCode) {
            if (requestCode == 101) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null && resultPhotos.size() > 0) {
                    viewModel.uploadAvatar(resultPhotos.get(0).path);
                }
            }
        }
    }


    private void showLogoutDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示：");
        dialog.setMessage("确认退出登录吗？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Removes the stored user, phone and password entries from the "user" store before
                // going to login.
                MMKV mmkv = MMKV.mmkvWithID("user");
                mmkv.remove("user");
                mmkv.remove("phone");
                mmkv.remove("password");
                openActivity(LoginActivity.class);
                // The login screen is opened first and every other activity in the stack is then
                // finished, so back navigation cannot return to this screen.
                ActivityStack.getInstance().finishAllExcept(LoginActivity.class);
            }
        });
        // Cancel has an empty handler, so the dialog closes and nothing is cleared.
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }
}
