/*
 * Activity-scoped model for the user's private media on PrivateVideoApi: it uploads a file as a
 * multipart form, lists media by type and deletes media by id. Each method returns the service's
 * Observable without subscribing. Gson and Application are injected after construction and cleared
 * in onDestroy.
 */
package com.valtabex.pro.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.valtabex.pro.main.contract.VideoUploadModel;
import com.valtabex.pro.main.mvp.model.api.PrivateVideoApi;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.DeleteMediaReq;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PrivateModel extends BaseModel implements VideoUploadModel {
    com.google.gson.Gson gson;
    Application application;

    public PrivateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> uploadVideo(int mediaType, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file is labelled multipart/form-data, and OkHttp reads its content when the request
        // body is written, not at this point.
        RequestBody videoBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("medias", file.getName(), videoBody);
        // The media type travels as text, for example 2 becomes the string "2".
        builder.addFormDataPart("media_type", String.valueOf(mediaType));
        // Parts keep the order they were added in, so index 0 is the medias file part and index 1
        // the media_type part; reordering the two addFormDataPart calls would swap the map
        // entries.
        List<MultipartBody.Part> parts = builder.build().parts();
        Map<String, RequestBody> partMap = new HashMap<>();
        partMap.put("medias", parts.get(0).body());
        partMap.put("media_type", parts.get(1).body());
        return mRepositoryManager.obtainRetrofitService(PrivateVideoApi.class).uploadPrivateVideo(partMap, parts);
    }

    @Override
    public Observable<BaseResponse<List<PrivateVideo>>> fetchPrivateVideos(int type) {
        return mRepositoryManager.obtainRetrofitService(PrivateVideoApi.class).getMyPrivateVideos(type);
    }

    @Override
    public Observable<BaseResponse<String>> deleteVideo(int mediaId) {
        return mRepositoryManager.obtainRetrofitService(PrivateVideoApi.class).deletePrivateVideo(new DeleteMediaReq(mediaId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
