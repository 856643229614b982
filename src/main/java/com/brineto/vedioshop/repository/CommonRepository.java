/*
 * Holds only a lazily created singleton and its ApiService from RetrofitHelper, and declares no
 * request methods.
 */
package com.brineto.vedioshop.repository;

import com.brineto.vedioshop.http.ApiService;
import com.brineto.vedioshop.http.RetrofitHelper;

public class CommonRepository {

    //创建需要的service
    private ApiService api;

    private static CommonRepository instance;

    private CommonRepository() {
        api = RetrofitHelper.createService(ApiService.class);
    }

    /**
     * The first call creates the instance, and later calls return it.
     */
    public static CommonRepository getInstance() {
        if (instance == null) {
            instance = new CommonRepository();
        }
        return instance;
    }


}
