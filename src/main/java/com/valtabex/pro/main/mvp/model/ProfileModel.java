/*
 * Profile data access for an activity-scoped screen. It uploads one file as a multipart form and
 * sends user-info or profile maps to UserApi, and each call returns the Retrofit observable
 * unsubscribed. Gson and Application are set from outside after construction and cleared in
 * onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.FileUploadModel;
import com.valtabex.pro.main.mvp.model.api.UserApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class ProfileModel extends BaseModel implements FileUploadModel {
    Gson gson;
    Application application;

    public ProfileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> uploadFile(File file){

        // Only one part is added, named file and carrying the file's own name, so index 0 of the
        // built parts list is always that part. Both its body and the part itself are passed to
        // uploadFile.
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody filePart =  RequestBody.create(MediaType.parse("multipart/form-data"), file);

        requestBody.addFormDataPart("file", file.getName(), filePart);
        List<MultipartBody.Part> list= requestBody.build().parts();


        return mRepositoryManager.obtainRetrofitService(UserApi.class).
                uploadFile(list.get(0).body(), list.get(0));
    }

    @Override
    public Observable<BaseResponse<String>> uploadFormData(HashMap<String, Object> data) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserInfo(data);
    }

    @Override
    public Observable<BaseResponse<String>> postFormData(HashMap<String, Object> data) {

        return mRepositoryManager.obtainRetrofitService(UserApi.class).updateUserProfile(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
