/*
 * Uploads the Firebase messaging token, reads another user's info and last active time by uid,
 * reads the coin balance and pages a user list. Every call except getUsersSince wraps its result
 * in BaseResponse.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FirebaseMessageToken;
import com.valtabex.pro.main.mvp.model.entity.LastactiveEntity;
import com.valtabex.pro.main.mvp.model.entity.User;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserInfoApi {
    @POST("user/firebase/token")
    Observable<BaseResponse<String>> uploadFirebaseToken(@Body FirebaseMessageToken req);

    /**
     * 获取用户信息
     */
    @GET("user/info/get")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("uid") int userId);

    /**
     * 获取用户最近一次活跃时间
     */
    @GET("user/lastactive")
    Observable<BaseResponse<LastactiveEntity>> getLastActive(@Query("uid") int userId);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL. The fixed Accept header is added, and the result is a bare List of User,
     * which is the shape UserListCache stores.
     */
    @GET("/users")
    @Headers({"Accept: application/vnd.github.v3+json"})
    Observable<List<User>> getUsersSince(@Query("since") int lastIdQueried,
                                         @Query("per_page") int perPage);

    @GET("user/my/coin")
    Observable<BaseResponse<Integer>> getMyCoin();
}
