/*
 * Model contract for a call-history detail screen. One request returns a member's last-active
 * record and the other returns the video history for an anchor id, each as an Observable of
 * BaseResponse.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.LastactiveEntity;
import com.valtabex.pro.main.mvp.model.entity.VideoHistoryOneEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CallHistoryDetailModelContract extends IModel {
    Observable<BaseResponse<LastactiveEntity>> getLastActive( int memberId);
    Observable<BaseResponse<List<VideoHistoryOneEntity>>> getVideoHistory( int anchorId);
}
