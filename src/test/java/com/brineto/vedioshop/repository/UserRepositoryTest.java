/*
 * Checks that UserRepository turns a transport failure into an error Resource. The stub server is
 * stopped before a login call, and the LiveData is polled until it holds a result that is no
 * longer loading. The test then checks the error flag and the network-interruption message. A
 * plain Application is enough to run the repository.
 */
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

/**
 * UserRepository against stubs/server: a failed transport reaches the screens as an error.
 * The repository needs no more than a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRepositoryTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * The repository is a process-wide singleton obtained through getInstance.
     */
    private final UserRepository repository = UserRepository.getInstance();

    /**
     * Skips the loading state, so the Resource returned is the outcome of the request.
     */
    private static <T> Resource<T> result(LiveData<Resource<T>> data) {
        StubServerRule.await(() -> data.getValue() != null && !data.getValue().isLoading());
        return data.getValue();
    }

    @Test
    public void transportFailureReachesTheObserverAsError() {
        // Stopping the server makes the login request fail in transport, before any HTTP status is
        // received.
        server.server().stop();
        Resource<ApiResponse<UserModel>> login = result(repository.login("13800000000", "123456"));
        assertTrue(login.isError());
        assertEquals("网络中断，请检查您的网络状态", login.getMessage());
    }
}
