/*
 * Tests the first screen: the privacy consent dialog with its link and both answers, the splash
 * that follows consent, and the automatic login that ends on either the main or the login screen.
 * Before each test the Application is started again so it reaches the stub server, and windows are
 * marked visible. runUntil advances the main looper in 100 ms steps and is how the splash's timers
 * are made to fire. The consent flag lives in the MMKV store "user", and consented writes it so
 * the dialog is skipped.
 */
package com.brineto.vedioshop.activity.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.brabevel.yesdk.utils.SpUtils;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.TestUser;
import com.brineto.vedioshop.activity.login.LoginActivity;
import com.brineto.vedioshop.activity.main.MainActivity;
import com.brineto.vedioshop.activity.webview.WebDetailActivity;
import com.brineto.vedioshop.base.BaseApplication;
import com.brineto.vedioshop.databinding.TripleTextBinding;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: privacy consent on the first launch, the splash ad, then the automatic login. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * Returns the data binding of the first PrivacyDialog fragment that has a view, or null when
     * none is shown; the check that a second launch asks nothing relies on that null.
     */
    private static TripleTextBinding privacyDialog(StartupActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyDialog && f.getView() != null) {
                return DataBindingUtil.getBinding(f.getView());
            }
        }
        return null;
    }

    private static void consented() {
        // false marks the app as already entered, so StartupActivity goes straight on without the
        // consent dialog.
        MMKV.mmkvWithID("user").encode("SP_IS_FIRST_ENTER_APP", false);
    }

    /**
     * The Application's start again, now that the ad server is up (the first ran before the rule); and, as on a
     * phone, a visible window: the splash shows, counts down and ends only then.
     */
    @Before
    public void startApplication() {
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        // The Application's start counts as done once the ad id has been stored.
        StubServerRule.await(() -> SpUtils.INSTANCE.getString(app, "csj_id") != null);
    }

    /** Runs the clock 10x as fast as real time (the splash's image arrives meanwhile) for up to 30 s of the app's time. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // 300 steps of 100 ms give 30 s of app time, and the 10 ms real sleep per step lets work
        // off the main thread deliver. It returns without error if done never becomes true, so
        // callers check the outcome themselves.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @After
    public void restoreWindows() {
        // Cleared so other test classes don't inherit visible windows.
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    @Test
    public void firstLaunchAsksForConsent() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        TripleTextBinding dialog = privacyDialog(activity);
        Spanned text = (Spanned) dialog.mTitleText.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span in the dialog's text must cover the privacy policy title.
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(dialog.mTitleText);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), web.getComponent().getClassName());
        // The link opens the web page with the policy's address as the "url" extra.
        assertEquals("http://www.app-host.example/yinsi.html", web.getStringExtra("url"));

        // mValueText declines, and the activity finishes.
        dialog.mValueText.performClick();
        assertTrue(activity.isFinishing());
        // getBoolean is given a default of true, so the check passes whether the flag is absent or
        // still true: declining must not write false.
        assertTrue(MMKV.mmkvWithID("user").getBoolean("SP_IS_FIRST_ENTER_APP", true));
    }

    @Test
    public void consentDialogStillAnswersAfterTheScreenIsRecreated() {
        // recreate runs while the dialog is shown, so the fragments found afterwards are the
        // restored ones.
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup().recreate();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            ((TripleTextBinding) DataBindingUtil.getBinding(f.getView())).mValueText.performClick();
        }
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void agreeingGoesOnToLoginAndIsNotAskedAgain() throws InterruptedException {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // mSubtitleText agrees to the dialog.
        privacyDialog(activity).mSubtitleText.performClick();
        runUntil(activity::isFinishing);
        // No user is stored, so the splash ends on the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A second launch shows no dialog, because consent was saved.
        assertNull(privacyDialog(Robolectric.buildActivity(StartupActivity.class).setup().get()));
    }

    @Test
    public void applicationStartsTheAdSdkAndTheSplashLogsInOnce() throws InterruptedException {
        // Checks a static label of the refresh header library after the Application's start.
        assertEquals("下拉可以刷新", ClassicsHeader.REFRESH_HEADER_PULLING);
        TestUser.login("13800000000");
        consented();

        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // the splash shows (login in 5 s) and ends (login at once): one login, one main screen
        runUntil(() -> false);
        // runUntil(() -> false) always runs the full 30 s, so any second start would already have
        // happened. getNextStartedActivity consumes each intent, so null on the second call proves
        // there was a single start.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedAutoLoginOpensLogin() throws InterruptedException {
        TestUser.login("13800000000");
        // Overwrites the stored password of the logged-in user so that the automatic login fails.
        MMKV.mmkvWithID("user").encode("password", "000000");
        consented();
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        runUntil(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
