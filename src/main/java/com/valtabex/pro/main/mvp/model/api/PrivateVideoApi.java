/*
 * Covers private videos: listing another user's videos or the caller's own filtered by status,
 * unlocking, deleting and multipart upload. Every reply is wrapped in BaseResponse.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.DeleteMediaReq;
import com.valtabex.pro.main.mvp.model.entity.MediaEntity;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;
import com.valtabex.pro.main.mvp.model.entity.UnlockMediaReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface PrivateVideoApi {

    /**
     * This returns the list in a BaseResponse, as PrivateVideoCache keeps it; the caller's own
     * uploads come from getMyPrivateVideos.
     */
    @GET("private/video/list")
    Observable<BaseResponse<List<PrivateVideo>>> getUserPrivateVideos(@Query("user_id") int userId);

    /**
     * An unlock answers with a MediaEntity, not the PrivateVideo type that the list calls return.
     */
    @POST("private/video/unlock")
    Observable<BaseResponse<MediaEntity>> unlockPrivateVideo(@Body UnlockMediaReq media);

    @POST("private/video/delete")
    Observable<BaseResponse<String>> deletePrivateVideo(@Body DeleteMediaReq mediaId);

    /**
     * The status filter is sent as a plain int query parameter.
     */
    @GET("private/video/mylist")
    Observable<BaseResponse<List<PrivateVideo>>> getMyPrivateVideos(@Query("status") int status);

    @Multipart
    @POST("private/video/upload")
    Observable<BaseResponse<String>> uploadPrivateVideo(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> file);
}
