/*
 * Walks the forgotten-password screen against the stub server. It requests an SMS code, is refused
 * with a wrong code and succeeds with the right one. It then logs in with the new password through
 * the repository.
 */
package com.brineto.vedioshop.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.R;
import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.activity.forgot.ForgotActivity;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.AccountRoutes;

/** The forgotten password: an SMS code, then a new password that the next login takes. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void resetPasswordWithSmsCode() {
        ForgotActivity activity = Robolectric.buildActivity(ForgotActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.phoneInput)).setText("13800000001");
        TextView codeButton = activity.findViewById(R.id.codeButton);
        codeButton.performClick();
        // The code button is disabled as soon as it is clicked, before any answer arrives.
        assertFalse(codeButton.isEnabled());
        AccountRoutes accounts = server.server().module(AccountRoutes.class);
        // The stub records the code it sent in AccountRoutes, and the test reads it from there.
        StubServerRule.await(() -> accounts.smsCode("13800000001") != null);

        ((EditText) activity.findViewById(R.id.codeInput)).setText("000000".equals(accounts.smsCode("13800000001")) ? "111111" : "000000");
        ((EditText) activity.findViewById(R.id.passwordInput)).setText("654321");
        // The code typed above can never equal the real one: it is 111111 if the real code is
        // 000000, otherwise 000000.
        activity.findViewById(R.id.submitButton).performClick();
        StubServerRule.await(() -> "验证码不正确".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) activity.findViewById(R.id.codeInput)).setText(accounts.smsCode("13800000001"));
        // Same phone and password, now with the real code, and the screen finishes on success.
        activity.findViewById(R.id.submitButton).performClick();
        StubServerRule.await(activity::isFinishing);

        LiveData<Resource<ApiResponse<UserModel>>> login = UserRepository.getInstance().login("13800000001", "654321");
        // The repository's LiveData reports loading first, so the result is read only once loading
        // is over.
        StubServerRule.await(() -> !login.getValue().isLoading());
        // Code 0 in the response means the login with password 654321 was accepted.
        assertEquals(0, (int) login.getValue().getData().getCode());
    }
}
