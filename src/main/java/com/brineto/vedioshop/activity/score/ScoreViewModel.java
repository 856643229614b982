/*
 * Reads the signed-in user once, at construction, by parsing the JSON held under "user" in the
 * "user" MMKV store with Gson. It forwards each score-page request to the score repository with
 * that user's id and a fixed page size of 14.
 */
package com.brineto.vedioshop.activity.score;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.brineto.vedioshop.base.BaseViewModel;
import com.brineto.vedioshop.model.ApiResponse;
import com.brineto.vedioshop.model.PageData;
import com.brineto.vedioshop.model.ScoreModel;
import com.brineto.vedioshop.model.UserModel;
import com.brineto.vedioshop.repository.ScoreRepository;
import com.brineto.vedioshop.resource.Resource;
import com.tencent.mmkv.MMKV;

public class ScoreViewModel extends BaseViewModel {
    ScoreRepository repository = ScoreRepository.getInstance();
    public UserModel user;

    public ScoreViewModel(){
        MMKV userStore = MMKV.mmkvWithID("user");
        user = new Gson().fromJson(userStore.decodeString("user"), UserModel.class);
    }

    public MutableLiveData<Resource<ApiResponse<PageData<ScoreModel>>>> fetchScores(Integer page){
        // The page count that ScoreActivity compares against comes back from this request, made
        // with this page size of 14.
        return repository.fetchScorePage(page, 14, user.getUserId());
    }
}
