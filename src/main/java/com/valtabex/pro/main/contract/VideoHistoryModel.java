/*
 * Model contract with one call that takes a PageReq and emits a list of VideoHistoryEntity items
 * wrapped in BaseResponse through an Observable.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.PageReq;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryEntity;

import io.reactivex.Observable;

import java.util.List;

public interface VideoHistoryModel extends IModel {
    Observable<BaseResponse<List<VideoHistoryEntity>>> fetchVideoHistory(PageReq pageReq);
}
