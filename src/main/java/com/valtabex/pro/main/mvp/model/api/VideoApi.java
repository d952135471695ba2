/*
 * Posts video call lifecycle requests under video/: prepare, start, heartbeat and end, plus two
 * history reads. All six use POST with a body, so paging for the history reads travels in PageReq
 * or VideoHistoryOneReq rather than in the query string.
 */
package com.valtabex.pro.main.mvp.model.api;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.HeartBeatEntity;
import com.valtabex.pro.main.mvp.model.entity.HeartbeatReq;
import com.valtabex.pro.main.mvp.model.entity.PageReq;
import com.valtabex.pro.main.mvp.model.entity.VideoEndReq;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryEntity;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryOneEntity;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryOneReq;
import com.valtabex.pro.main.mvp.model.entity.VideoPrepareEntity;
import com.valtabex.pro.main.mvp.model.entity.VideoPrepareReq;
import com.valtabex.pro.main.mvp.model.entity.VideoStartReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VideoApi {

    @POST("video/heartbeat")
    Observable<BaseResponse<HeartBeatEntity>> heartbeat(@Body HeartbeatReq req);

    @POST("video/end")
    Observable<BaseResponse<String>> endVideo(@Body VideoEndReq req);

    @POST("video/history")
    Observable<BaseResponse<List<VideoHistoryEntity>>> getVideoHistory(@Body PageReq req);

    /**
     * The single-history call still returns a list, of VideoHistoryOneEntity.
     */
    @POST("video/historyOne")
    Observable<BaseResponse<List<VideoHistoryOneEntity>>> getVideoHistoryOne(@Body VideoHistoryOneReq req);

    @POST("video/prepare")
    Observable<BaseResponse<VideoPrepareEntity>> prepareVideo(@Body VideoPrepareReq req);

    /**
     * Start answers with the same HeartBeatEntity as heartbeat, so both replies can be read the
     * same way.
     */
    @POST("video/start")
    Observable<BaseResponse<HeartBeatEntity>> startVideo(@Body VideoStartReq req);
}
