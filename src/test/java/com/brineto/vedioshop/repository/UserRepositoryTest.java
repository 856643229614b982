package com.brineto.vedioshop.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.StubServerRule;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.resource.Resource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.AccountRoutes;

/**
 * Register and log in through UserRepository against stubs/server, and the codes the screens act on.
 * The repository needs no more than a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRepositoryTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    private final UserRepository repository = UserRepository.getInstance();

    private static <T> Resource<T> result(LiveData<Resource<T>> data) {
        StubServerRule.await(() -> data.getValue() != null && !data.getValue().isLoading());
        return data.getValue();
    }

    /** Asks for an SMS code and reads it where the user would: from the server. */
    private String smsCode(String phone) {
        AccountRoutes account = server.server().module(AccountRoutes.class);
        repository.submitPhoneSign(phone);
        StubServerRule.await(() -> account.smsCode(phone) != null);
        return account.smsCode(phone);
    }

    @Test
    public void registerThenLogin() {
        String phone = "13900000001";
        ApiResponse registered = result(repository.changePassword(phone, smsCode(phone), "secret1", null)).getData();
        assertEquals(0, (int) registered.getCode());

        ApiResponse<UserModel> login = result(repository.login(phone, "secret1")).getData();
        assertEquals(0, (int) login.getCode());
        assertEquals(phone, login.getData().getUserPhone());
        assertTrue(login.getData().getUserId() > 1);

        assertEquals(2004, (int) result(repository.login(phone, "secret2")).getData().getCode());
    }

    @Test
    public void registerRefusesWrongCodeAndTakenPhone() {
        String phone = "13900000002";
        String code = smsCode(phone);
        String wrong = code.equals("000000") ? "000001" : "000000";
        assertEquals(2002, (int) result(repository.changePassword(phone, wrong, "secret1", null)).getData().getCode());

        String taken = "13800000000";
        assertEquals(2003, (int) result(repository.changePassword(taken, smsCode(taken), "secret1", null)).getData().getCode());
        assertEquals(0, (int) result(repository.login(taken, "123456")).getData().getCode());
    }

    @Test
    public void transportFailureReachesTheObserverAsError() {
        server.server().stop();
        Resource<ApiResponse<UserModel>> login = result(repository.login("13800000000", "123456"));
        assertTrue(login.isError());
        assertEquals("网络中断，请检查您的网络状态", login.getMessage());
    }
}
