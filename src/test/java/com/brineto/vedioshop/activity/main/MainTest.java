/*
 * Checks the main screen's bottom tabs, each of which swaps the fragment in R.id.fragment_main,
 * and its add button, which opens the publishing screen. It also checks the update check. With the
 * stub's default answer, the login screen shows no dialog. Once the stub's update record names a
 * newer version, the main screen offers it and, when accepted, starts an install intent for the
 * downloaded file.
 */
package com.brineto.vedioshop.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.login.LoginActivity;
import com.brineto.vedioshop.activity.video.VideoAddActivity;
import com.brineto.vedioshop.databinding.ActivityMainBinding;
import com.brineto.vedioshop.joinproduct.HomeFragment;
import com.brineto.vedioshop.joinproduct.HomeFragment2;
import com.brineto.vedioshop.joinproduct.JoinProductFragment;
import com.brineto.vedioshop.joinproduct.UserCenterFragment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.AccountRoutes;

/** The main screen: its four tabs and "+", and the update check it shares with the login screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void tabsSwapTheirFragmentsAndPlusOpensPublishing() {
        TestUser.login("13800000000");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of the content frame is the layout root, which carries the generated
        // binding.
        ActivityMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The home fragment is shown on start, without any click.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof HomeFragment);
        binding.shopTab.performClick();
        // Fragment transactions from a tab click run on the main looper, so the looper is idled
        // before each check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof HomeFragment2);
        binding.joinTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof JoinProductFragment);
        binding.mineTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof UserCenterFragment);
        binding.homeTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof HomeFragment);

        binding.addButton.performClick();
        assertEquals(VideoAddActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionOffersTheUpdateAndDownloadsIt() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The condition is true at once, so the call only gives the update check that the login
        // screen starts its turn before the check for no dialog.
        StubServerRule.await(() -> true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        AccountRoutes accounts = server.server().module(AccountRoutes.class);
        // These fields make the stub's update answer report version code 2, name 1.1 and a
        // download URL, and the dialog title below shows the name as v1.1.
        accounts.update.addProperty("versioncode", 2);
        accounts.update.addProperty("versionname", "1.1");
        accounts.update.addProperty("downloadUrl", "http://video.shop.example/apk/app_v2.apk");
        TestUser.login("13800000000");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 v1.1", shadowOf(offer).getTitle().toString());
        // Accepting the offer starts the download of the file at downloadUrl.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // passes over the nearby tab's location permission request
        Intent[] started = {null};
        // Intents started through the application are polled. The install intent is the one with a
        // MIME type, so any intent without a type is passed over.
        StubServerRule.await(() -> (started[0] = shadowOf(activity.getApplication()).getNextStartedActivity()) != null
                && started[0].getType() != null);
        Intent install = started[0];
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is saved in the external cache dir under the URL's last path segment, so
        // .../apk/app_v2.apk becomes app_v2.apk there.
        assertEquals(new File(activity.getExternalCacheDir(), "app_v2.apk").getPath(), install.getData().getPath());
    }
}
