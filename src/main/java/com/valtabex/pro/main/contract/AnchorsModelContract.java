/*
 * Model contract that fetches one page of Anchors, wrapped in a BaseResponse, as an RxJava
 * Observable selected by page and size.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface AnchorsModelContract extends IModel {
    Observable<BaseResponse<List<Anchors>>> getAnchors(int page, int size);
}
