/*
 * Exercises the login and registration screens against the stub server through their data-binding
 * objects. Login is checked for a bad phone, an empty password and a wrong password, then for a
 * success that stores the session in MMKV and opens the main screen; its two links open the forgot
 * and register screens. Registration is checked for an already registered phone, a wrong SMS code
 * and a success that keeps the given invite code. The code button's countdown is driven by
 * advancing the main looper's clock.
 */
package com.brineto.vedioshop.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.activity.forgot.ForgotActivity;
import com.brineto.vedioshop.activity.main.MainActivity;
import com.brineto.vedioshop.activity.register.RegisterActivity;
import com.brineto.vedioshop.databinding.LoginBinding;
import com.brineto.vedioshop.databinding.RegisterBinding;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountRoutes;

/** Logging in and registering with an SMS code, with the checks and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndRegisterTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    static <T extends ViewDataBinding> T binding(Activity activity) {
        // The content frame's first child is the root of the inflated layout. getBinding returns
        // the binding attached to it, typed as whatever the caller assigns it to.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void awaitToast(String text) {
        StubServerRule.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginChecksInputAndPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding login = binding(activity);
        // Ten digits are refused as a phone number, and the toast is there at once, with no server
        // call.
        login.usernameInput.setText("1380000000");
        login.loginButton.performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        login.usernameInput.setText("13800000000");
        login.loginButton.performClick();
        // The password is still empty at this point.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        login.passwordInput.setText("12345");
        login.loginButton.performClick();
        // A wrong password needs the server's answer, so this toast is awaited, and the screen
        // stays open.
        awaitToast("用户名或密码错误");
        assertFalse(activity.isFinishing());

        login.passwordInput.setText("123456");
        login.loginButton.performClick();
        StubServerRule.await(activity::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        MMKV store = MMKV.mmkvWithID("user");
        // A successful login stores the phone and the user JSON in MMKV "user", and the user with
        // id 1 is the account for this phone.
        assertEquals("13800000000", store.decodeString("phone"));
        assertTrue(store.decodeString("user").contains("\"userId\":1"));
    }

    @Test
    public void loginLinksOpenForgotAndRegister() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginBinding login = binding(activity);
        login.forgotText.performClick();
        assertEquals(ForgotActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        login.hintText.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerWithSmsCode() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterBinding register = binding(activity);
        AccountRoutes accounts = server.server().module(AccountRoutes.class);
        register.phoneInput.setText("13800000000");
        register.codeButton.performClick();
        // Runs the tasks that the click posted on the main looper before the button is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(register.codeButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second into the countdown, the button reads 59S.
        assertEquals("59S", register.codeButton.getText().toString());
        StubServerRule.await(() -> accounts.smsCode("13800000000") != null);
        register.codeInput.setText(accounts.smsCode("13800000000"));
        register.passwordInput.setText("abcdef");
        register.registerButton.performClick();
        // This phone already has an account, so even the real code is refused, with a prompt to
        // log in instead.
        awaitToast("该手机号码已注册，请前往登录");

        register.phoneInput.setText("13900000009");
        // Advancing 60 more seconds ends the countdown, so the button reads 重新获取 and can be
        // clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", register.codeButton.getText().toString());
        register.codeButton.performClick();
        StubServerRule.await(() -> accounts.smsCode("13900000009") != null);
        // A code that differs from the real one: 111111 if the real code is 000000, otherwise
        // 000000.
        register.codeInput.setText("000000".equals(accounts.smsCode("13900000009")) ? "111111" : "000000");
        register.registerButton.performClick();
        awaitToast("验证码不正确");

        register.codeInput.setText(accounts.smsCode("13900000009"));
        register.inviteInput.setText("111112");
        register.registerButton.performClick();
        StubServerRule.await(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The typed invite code is stored on the new account in the stub.
        assertEquals("111112", accounts.userByPhone("13900000009").userInviterCode);
    }
}
