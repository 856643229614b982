/*
 * Logs a seeded user in through UserRepository against the stub server, waits until its LiveData
 * stops loading, and writes the user as JSON with its phone and password into the user MMKV store,
 * so screens built afterwards find a signed-in user.
 */
package com.brineto.vedioshop;

import androidx.lifecycle.LiveData;

import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.UserRepository;
import com.brineto.vedioshop.resource.Resource;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/** Logs a seeded user in (password 123456) and stores it as LoginViewModel does after a login. */
public final class TestUser {
    private TestUser() {
    }

    public static UserModel login(String phone) {
        LiveData<Resource<ApiResponse<UserModel>>> login = UserRepository.getInstance().login(phone, "123456");
        StubServerRule.await(() -> login.getValue() != null && !login.getValue().isLoading());
        UserModel user = login.getValue().getData().getData();
        MMKV mmkv = MMKV.mmkvWithID("user");
        mmkv.encode("user", new Gson().toJson(user));
        mmkv.encode("phone", phone);
        mmkv.encode("password", "123456");
        return user;
    }
}
