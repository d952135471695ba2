/*
 * Model contract for private videos. It uploads a File along with an int, lists a user's
 * PrivateVideo items and deletes one by id, and each call replies through BaseResponse.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface VideoUploadModel extends IModel {
    Observable<BaseResponse<String>> uploadVideo(int watchedSize, File file);
    Observable<BaseResponse<List<PrivateVideo>>> fetchPrivateVideos(int userId);
    Observable<BaseResponse<String>> deleteVideo(int id);
}
