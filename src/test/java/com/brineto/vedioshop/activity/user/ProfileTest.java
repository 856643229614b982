/*
 * Exercises UserDetailActivity for a logged-in user against the stub server: renaming through a
 * bottom sheet, picking an avatar through the photo picker and uploading it, opening a web row,
 * and logging out. open logs in, builds the screen and keeps its data binding in fields that every
 * test reads. The nickname and avatar tests also check the result on the server side, through
 * AccountRoutes' record of user 1.
 */
package com.brineto.vedioshop.activity.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.login.LoginActivity;
import com.brineto.vedioshop.activity.webview.WebDetailActivity;
import com.brineto.vedioshop.databinding.InputSheetBinding;
import com.brineto.vedioshop.databinding.UserFragmentBinding;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.AccountRoutes;

/** The profile page of the logged-in user: nickname, avatar, the three web rows, logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private UserDetailActivity activity;
    private UserFragmentBinding binding;

    private void open() {
        TestUser.login("13800000000");
        activity = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        // The layout is data-bound, so its binding is recovered from the first child of the
        // content frame.
        binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void nicknameThroughTheSheet() {
        open();
        assertEquals("小亓", binding.nameText.getText().toString());
        binding.nameLayout.performClick();
        // Idling runs the pending fragment transaction; without it the sheet can't be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("update_name");
        InputSheetBinding input = DataBindingUtil.getBinding(sheet.getView());
        // The sheet opens already filled with the current nickname.
        assertEquals("小亓", input.nameInput.getText().toString());
        input.nameInput.setText("亓亓");
        input.submitButton.performClick();
        StubServerRule.await(() -> "亓亓".equals(binding.nameText.getText().toString()));
        // The new name must reach both the screen and the server's record of user 1.
        assertEquals("亓亓", server.server().module(AccountRoutes.class).user(1).userNikename);
    }

    @Test
    public void avatarFromTheAlbumIsUploaded() throws Exception {
        open();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // Writes a small file holding the PNG signature bytes into the public pictures folder for
        // the picker to find.
        Files.write(new File(pictures, "me.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        binding.topLayout.performClick();
        Intent albumIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, albumIntent).setup().get();
        ListView list = (ListView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking item 0 picks the picture, and the picker finishes with its result.
        list.performItemClick(null, 0, 0);
        assertTrue(album.isFinishing());
        // Hands the picker's result to the profile screen as if startActivityForResult had
        // returned.
        shadowOf(activity).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album).getResultIntent());

        // The upload counts as done once user 1's image is set to a path that doesn't begin with
        // "img/".
        StubServerRule.await(() -> server.server().module(AccountRoutes.class).user(1).userImage != null
                && !server.server().module(AccountRoutes.class).user(1).userImage.startsWith("img/"));
        String avatar = "http://image.cdn.shop-host.example/" + server.server().module(AccountRoutes.class).user(1).userImage;
        // Fetching the stored path from the image host must return exactly the bytes written
        // above.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, new java.net.URL(avatar).openStream().readAllBytes());
    }

    @Test
    public void rowsOpenTheirPagesAndLogoutClearsTheLogin() {
        open();
        binding.accountLayout.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), web.getComponent().getClassName());
        // The account row opens the web page titled with the user agreement.
        assertEquals("用户协议", web.getStringExtra("title"));

        binding.logout.performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the logout run its course before its effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Logging out removes the stored phone from the "user" store.
        assertNull(MMKV.mmkvWithID("user").decodeString("phone"));
    }
}
