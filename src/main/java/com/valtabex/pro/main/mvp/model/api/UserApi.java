/*
 * Groups the signed-in user's own endpoints: heartbeat, profile edits, file uploads, batch status
 * lookup, coin and profile reads, and phone binding through sendBindCode and bindPhone. The
 * profile edits and the status lookup take free-form HashMap bodies, so the caller chooses the
 * field names.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.BindPhoneReq;
import com.valtabex.pro.main.mvp.model.entity.MeEntity;
import com.valtabex.pro.main.mvp.model.entity.SendCodeReq;
import com.valtabex.pro.main.mvp.model.entity.UploadFileReq;
import com.valtabex.pro.main.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserApi {

    @POST("user/heartbeat")
    Observable<BaseResponse<String>> heartbeat();

    /**
     * Both update methods post a HashMap to user/info/update, so on the wire they send the same
     * request.
     */
    @POST("user/info/update")
    Observable<BaseResponse<String>> updateUserProfile(@Body HashMap<String,Object> body);

    @POST("user/info/update")
    Observable<BaseResponse<String>> updateUserInfo(@Body HashMap<String,Object> body);

    /**
     * The description part is named in the annotation. imageFile is a MultipartBody.Part that must
     * carry its own form-data name and filename.
     */
    @Multipart
    @POST("file/upload")
    Observable<BaseResponse<String>> uploadFile(@Part("description") RequestBody description, @Part MultipartBody.Part imageFile);

    /**
     * Has the same shape as uploadFile but posts to file/upload/msg, and the reply carries an
     * UploadFileReq instead of a string.
     */
    @Multipart
    @POST("file/upload/msg")
    Observable<BaseResponse<UploadFileReq>> uploadMsgFile(@Part("description") RequestBody description, @Part MultipartBody.Part imageFile);

    /**
     * User ids travel as a string-to-string map in the body, and the reply lists UserEntity
     * entries.
     */
    @POST("user/batchstatus")
    Observable<BaseResponse<List<UserEntity>>> batchUserStatus(@Body HashMap<String, String> userIds);

    /**
     * Uses the same path and reply type as UserInfoApi.getMyCoin.
     */
    @GET("user/my/coin")
    Observable<BaseResponse<Integer>> getMyCoin();

    @GET("user/my/info")
    Observable<BaseResponse<MeEntity>> getMyInfo();

    @POST("user/phone/bind/sendcode")
    Observable<BaseResponse<String>> sendBindCode(@Body SendCodeReq req);

    @POST("user/phone/bind/do")
    Observable<BaseResponse<String>> bindPhone(@Body BindPhoneReq req);
}
