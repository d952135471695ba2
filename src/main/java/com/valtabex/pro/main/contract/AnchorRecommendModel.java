/*
 * Model contract with one call that takes a costTime value and emits recommended Anchors wrapped
 * in BaseResponse through an RxJava Observable.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface AnchorRecommendModel extends IModel {
    Observable<BaseResponse<List<Anchors>>> fetchRecommendedAnchors(int costTime);
}
