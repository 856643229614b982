/*
 * Checks the real-name form for a user who has none, by submitting it and reopening it to see the
 * saved values. It also checks the web page's title, loaded address and back button, and that the
 * page closes when started with no extras. Both screens are data-bound, so their bindings are
 * taken from the first child of the content frame.
 */
package com.brineto.vedioshop.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.webview.WebDetailActivity;
import com.brineto.vedioshop.databinding.ActivityRealNameBinding;
import com.brineto.vedioshop.databinding.WebDetailBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The real-name form and the web page that the account screens open. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAndWebTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void realNameLoadsAndSubmits() {
        TestUser.login("13800000003"); // user 4: no real name yet
        RealNameActivity activity = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        ActivityRealNameBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Waits until the form is still open with an empty name, the state expected for a user
        // without a real name.
        StubServerRule.await(() -> !activity.isFinishing() && binding.nameInput.getText().length() == 0);
        binding.nameInput.setText("大白");
        binding.idCardInput.setText("110101199001011234");
        binding.submitButton.performClick();
        // A successful submit finishes the activity.
        StubServerRule.await(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        RealNameActivity again = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        ActivityRealNameBinding reloaded = DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        // A fresh instance loads the saved name and id number again.
        StubServerRule.await(() -> reloaded.nameInput.getText().toString().equals("大白"));
        assertEquals("110101199001011234", reloaded.idCardInput.getText().toString());
    }

    @Test
    public void webPageShowsTitleAndLoadsUrl() {
        Intent intent = new Intent().putExtra("title", "用户协议").putExtra("url", "http://www.app-host.example/yong.html");
        WebDetailActivity activity = Robolectric.buildActivity(WebDetailActivity.class, intent).setup().get();
        WebDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("用户协议", binding.titleText.getText().toString());
        // The WebView sits two levels deep: the first child of webContainer, then that view's
        // first child.
        WebView web = (WebView) ((ViewGroup) binding.webContainer.getChildAt(0)).getChildAt(0);
        assertEquals("http://www.app-host.example/yong.html", shadowOf(web).getLastLoadedUrl());

        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
        // Started with no extras, the page finishes during setup.
        assertTrue(Robolectric.buildActivity(WebDetailActivity.class).setup().get().isFinishing());
    }
}
