/*
 * Model contract that prepares a video by id, replying with a VideoPrepareEntity. It also fetches
 * an unread count as an Integer, and both replies come via BaseResponse.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.VideoPrepareEntity;

import io.reactivex.Observable;

public interface VideoPrepareModel extends IModel {
    Observable<BaseResponse<VideoPrepareEntity>> prepareVideo(int videoId);

    Observable<BaseResponse<Integer>> fetchUnreadCount();
}
