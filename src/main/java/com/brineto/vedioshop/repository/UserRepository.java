/*
 * Wraps ApiService's account, wallet, invite and withdrawal endpoints as LiveData-returning calls
 * behind one shared instance. Most methods create a fresh MutableLiveData, sometimes mark it
 * loading, enqueue a single Retrofit call and return the holder at once; ApiCallback then sets
 * Resource.error with its message or Resource.success with the response. resetPassword, login and
 * register first run the password through Encryptor and upper-case it. A few methods reshape
 * results: getRealName unwraps the first list entry, withdraw reduces the body's code to a
 * Boolean, and submitPhoneSign returns nothing and only logs; fetchWallet, fetchUserInfo and
 * fetchFans delegate to other methods here.
 */
package com.brineto.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.brineto.vedioshop.http.ApiCallback;
import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;
import com.brineto.vedioshop.util.Encryptor;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.util.SignUtil;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.Commission;
import com.brineto.vedioshop.model.CommissionList;
import com.brineto.vedioshop.model.JoinInviteModel;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.RealNameModel;
import com.brineto.vedioshop.model.UpdateAppModel;
import com.brineto.vedioshop.model.UserCollectNumber;
import com.brineto.vedioshop.model.UserLevelModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.model.UserResponse;
import com.brineto.vedioshop.model.WalletModel;
import com.brineto.vedioshop.model.WithdrawInfo;
import com.brineto.vedioshop.model.WithdrawRecordModel;
import com.brineto.vedioshop.resource.Resource;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepository {

    /**
     * Set once by getInstance and kept from then on; nothing here clears or replaces it.
     */
    private static UserRepository instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository();
        }
        return instance;
    }

    private UserRepository() {
    }

    /**
     * Built when the single instance is constructed, so every method here shares this one service
     * object.
     */
    private ApiService api = RetrofitHelper.createService(ApiService.class);

    public MutableLiveData<Resource<ApiResponse>> resetPassword(String phone, String sms, String pwd) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        // Set before enqueueing, so an observer attached right after this method returns sees
        // loading first, since LiveData hands a new observer its latest value.
        liveData.setValue(Resource.loading());
        // The encrypted password is upper-cased. login and register apply the same step, and
        // all three must match so the server gets one password in one form.
        String password = Encryptor.encrypt(pwd).toUpperCase();
        // Phone and SMS code are sent as given; only the password is transformed.
        api.forgetPassword(phone, sms,
                password).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                // setValue is LiveData's main-thread setter, so this relies on ApiCallback
                // invoking showError on the main thread.
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> resp) {
                // Writes the server message to the error log on every successful reply, then
                // passes the whole body on.
                Logger.error(resp.body().getMessage());
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * Signs the phone and a timestamp and requests a code; the outcome is only logged, and callers
     * get no result back.
     */
    public void submitPhoneSign(String phone) {
        // Read once so the signed timestamp and the sent timestamp are the same string; reading
        // the clock twice could make them differ.
        long timestamp = System.currentTimeMillis();

        // TreeMap keeps its keys sorted, so SignUtil always sees phone before timestamp whatever
        // the order of the put calls.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("phone", phone);
        params.put("timestamp", "" + timestamp);

        // Only these two entries go into the signature; requestCode also receives them as separate
        // arguments alongside it.
        String sign = SignUtil.sign(params);

        api.requestCode(phone, "" + timestamp, sign).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Logger.error(t.getMessage());

            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Uses the server code from the body when there is one, otherwise the HTTP status;
                // Retrofit gives no body for non-2xx replies, so a 404 logs 404.
                Integer code = response.body() != null ? response.body().getCode() : response.code();
                Logger.info("" + code);

            }
        });

    }

    /**
     * All four arguments go to listYongJingLogs in the same order.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<CommissionList>>>> getCommissionList(Integer userId, Integer type,
                                                                                              String key, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse<PageData<CommissionList>>>> liveData = new MutableLiveData<>();
        api.listYongJingLogs(userId, type, key, pageSize).enqueue(new ApiCallback<ApiResponse<PageData<CommissionList>>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<CommissionList>>> resp) {

                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * The parameters go to listDirectInvites in the same positions: pageNo, pageSize, type.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<UserModel>>>> getUserList(Integer pageNo, Integer pageSize,
                                                                                   Integer type) {
        MutableLiveData<Resource<ApiResponse<PageData<UserModel>>>> liveData = new MutableLiveData<>();
        api.listDirectInvites(pageNo, pageSize, type).enqueue(new ApiCallback<ApiResponse<PageData<UserModel>>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<UserModel>>> resp) {

                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * 获取实名信息
     */
    public MutableLiveData<Resource<RealNameModel>> getRealName(String userId) {
        MutableLiveData<Resource<RealNameModel>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        api.getRealname(userId).enqueue(new ApiCallback<ApiResponse<List<RealNameModel>>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<List<RealNameModel>>> resp) {
                // A null list and an empty list both mean not verified and give success with null,
                // so observers must read a null success value as no record; with two or more
                // entries only index 0 is used.
                if (resp.body().getData() != null && resp.body().getData().size() > 0) {
                    liveData.setValue(Resource.success(resp.body().getData().get(0)));
                } else {
                    //未实名认证
                    liveData.setValue(Resource.success(null));
                }

            }
        });

        return liveData;
    }

    /**
     * 获取用户信息
     */
    public MutableLiveData<Resource<ApiResponse<UserModel>>> getUserInfo(Integer userId) {
        MutableLiveData<Resource<ApiResponse<UserModel>>> liveData = new MutableLiveData<>();
        api.getUser(userId).enqueue(new ApiCallback<ApiResponse<UserModel>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserModel>> resp) {
                // The whole envelope is passed on, so observers check its code themselves.
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * 获取用户收藏数量
     */
    public MutableLiveData<Resource<ApiResponse<UserCollectNumber>>> fetchCollectNumber(Integer userId) {
        MutableLiveData<Resource<ApiResponse<UserCollectNumber>>> liveData = new MutableLiveData<>();
        api.getUserCollectNumber(userId).enqueue(new ApiCallback<ApiResponse<UserCollectNumber>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserCollectNumber>> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * homeUserId is passed first, matching getUserVideoInfo's argument order, then the viewing
     * userId.
     */
    public MutableLiveData<Resource<ApiResponse<UserResponse>>> getUserData(Integer homeUserId, Integer userId) {
        MutableLiveData<Resource<ApiResponse<UserResponse>>> liveData = new MutableLiveData<>();
        api.getUserVideoInfo(homeUserId, userId).enqueue(new ApiCallback<ApiResponse<UserResponse>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserResponse>> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * 获取钱包信息
     */
    public MutableLiveData<Resource<ApiResponse<WalletModel>>> getWallet(String userId) {
        MutableLiveData<Resource<ApiResponse<WalletModel>>> liveData = new MutableLiveData<>();
        // Takes userId as a String, while getUserInfo takes an Integer.
        api.listUserWallets(userId).enqueue(new ApiCallback<ApiResponse<WalletModel>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<WalletModel>> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * 获取提现页面信息
     */
    public MutableLiveData<Resource<ApiResponse<WithdrawInfo>>> getWithdrawInfo(String userId, int cash) {
        MutableLiveData<Resource<ApiResponse<WithdrawInfo>>> liveData = new MutableLiveData<>();
        api.getTixian(userId, cash).enqueue(new ApiCallback<ApiResponse<WithdrawInfo>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<WithdrawInfo>> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * 发送短信验证码
     */
    public MutableLiveData<Resource<ApiResponse>> sendSmsCode(String phone) {
        // Sends through applyPsCash with the phone only, without the signed timestamp that
        // submitPhoneSign adds.
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());

        api.applyPsCash(phone).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * 分享明细
     */
    public MutableLiveData<Resource<ApiResponse<PageData<JoinInviteModel>>>> getJoinInviteList(int pageNo, int pageSize,
                                                                                               String shareId) {
        MutableLiveData<Resource<ApiResponse<PageData<JoinInviteModel>>>> liveData = new MutableLiveData<>();
        api.listInviteUsers(pageNo, pageSize, shareId).enqueue(new ApiCallback<ApiResponse<PageData<JoinInviteModel>>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<JoinInviteModel>>> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * 用户登录
     */
    public MutableLiveData<Resource<ApiResponse<UserModel>>> login(String username, String pwd) {
        MutableLiveData<Resource<ApiResponse<UserModel>>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        // Must match the encrypt-and-upper-case step in resetPassword and register, or the
        // same password reaches the server in different forms.
        String password = Encryptor.encrypt(pwd).toUpperCase();
        // The username goes unchanged; only the password is encrypted and upper-cased.
        api.login(username, password).enqueue(new ApiCallback<ApiResponse<UserModel>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserModel>> resp) {
                // The envelope is passed on whole, so a rejected login still arrives as a success
                // Resource and observers must check its code.
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    public MutableLiveData<Resource<ApiResponse>> register(String phone, String sms, String pwd, String recommend) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        // The same encrypt-then-upper-case step as login and resetPassword; changing one without
        // the others would send the same password to the server in different forms.
        String password = Encryptor.encrypt(pwd).toUpperCase();
        // recommend is forwarded unchanged as the fourth argument.
        api.register(phone, sms, password, recommend).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> resp) {
                // Writes the server message to the error log on every successful reply, then
                // passes the whole body on.
                Logger.error(resp.body().getMessage());
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    public MutableLiveData<Resource<ApiResponse>> applyCash(String payType, String account) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        // Sends only the pay type and account to applyCash. No user id is passed.
        api.applyCash(payType, account).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    public MutableLiveData<Resource<ApiResponse>> submitRealName(String userId, String realName, String idCard) {
        // Holds the raw envelope, so the outcome of the submission is read from its code by
        // observers.
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        // Sends the user, the real name and the ID card number to postRealName.
        api.postRealName(userId, realName, idCard).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * Takes no arguments and sets no loading value, so the holder stays empty until getUpdate
     * answers.
     */
    public MutableLiveData<Resource<ApiResponse<UpdateAppModel>>> getAppUpdate() {
        MutableLiveData<Resource<ApiResponse<UpdateAppModel>>> liveData = new MutableLiveData<>();
        api.getUpdate().enqueue(new ApiCallback<ApiResponse<UpdateAppModel>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UpdateAppModel>> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * 更新用户信息（昵称或头像）
     */
    public MutableLiveData<Resource<ApiResponse>> updateUser(Integer userId, String nickname, String avatar) {
        // Unlike applyCash, no loading value is posted, so observers first see the result.
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        api.updateUser(userId, nickname, avatar).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });
        return liveData;
    }

    /**
     * 用户vip等级
     */
    public MutableLiveData<Resource<ApiResponse<UserLevelModel>>> getUserLevel(String userId) {
        MutableLiveData<Resource<ApiResponse<UserLevelModel>>> liveData = new MutableLiveData<>();
        api.getUserLevel(userId).enqueue(new ApiCallback<ApiResponse<UserLevelModel>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserLevelModel>> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });
        return liveData;
    }

    /**
     * 设置支付密码
     */
    public MutableLiveData<Resource<ApiResponse>> setPayPassword(String userId, String code) {
        MutableLiveData<Resource<ApiResponse>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        // The code is forwarded as given; unlike the login password it is not run through
        // Encryptor here.
        api.setCashPassword(userId, code).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    /**
     * 提现
     */
    public MutableLiveData<Resource<Boolean>> withdraw(String userId, Integer cash, String code,
                                                           String account, String accountName, Integer rmbGift) {
        // Reduces the reply to a Boolean, so the server message is dropped; only failures reported
        // through showError carry text.
        MutableLiveData<Resource<Boolean>> liveData = new MutableLiveData<>();
        liveData.setValue(Resource.loading());
        api.withdraw(userId, cash, account, code, accountName, rmbGift).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse> resp) {
                // Server code 0 gives success(true); any other code, for example 1, gives
                // success(false), which is still a success Resource, so observers must check the
                // Boolean and not only the status.
                if (resp.body().getCode() == 0) {
                    liveData.setValue(Resource.success(true));

                } else {
                    liveData.setValue(Resource.success(false));
                }
            }
        });

        return liveData;
    }

    /**
     * 提现记录
     */
    public MutableLiveData<Resource<ApiResponse<PageData<WithdrawRecordModel>>>> getWithdrawRecords(Integer userId, Integer pageNo,
                                                                                                    String keyword, Integer pageSize) {
        MutableLiveData<Resource<ApiResponse<PageData<WithdrawRecordModel>>>> liveData = new MutableLiveData<>();
        // keyword goes between pageNo and pageSize, matching listWithdraws' argument order.
        api.listWithdraws(userId, pageNo, keyword, pageSize).enqueue(new ApiCallback<ApiResponse<PageData<WithdrawRecordModel>>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<WithdrawRecordModel>>> resp) {

                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    public MutableLiveData<Resource<ApiResponse<Commission>>> getCommission(String userId) {
        MutableLiveData<Resource<ApiResponse<Commission>>> liveData = new MutableLiveData<>();
        // Takes userId as a String, while getCommissionList takes an Integer.
        api.listYongJing(userId).enqueue(new ApiCallback<ApiResponse<Commission>>() {
            @Override
            public void showError(String msg) {
                liveData.setValue(Resource.error(msg));
            }

            @Override
            public void onSuccess(Response<ApiResponse<Commission>> resp) {
                liveData.setValue(Resource.success(resp.body()));
            }
        });

        return liveData;
    }

    public MutableLiveData<Resource<ApiResponse<WalletModel>>> fetchWallet(String userId) {
        // Delegates to getWallet, so each call makes the same request and returns a new holder.
        return getWallet(userId);
    }

    public MutableLiveData<Resource<ApiResponse<UserModel>>> fetchUserInfo(Integer userId) {
        // Delegates to getUserInfo, so each call makes the same request and returns a new holder.
        return getUserInfo(userId);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<UserModel>>>> fetchFans(Integer userId, Integer pageNo, Integer pageSize) {
        return getUserList(userId, pageNo, pageSize);
    }
}
