/*
 * Model contract for anchor lists. Each call returns an RxJava Observable of a BaseResponse,
 * carrying either a list of Anchors (by start, count and flag, or by a min and max pair) or a
 * string-to-string language map.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.Anchors;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface AnchorListModel extends IModel {
    Observable<BaseResponse<List<Anchors>>> fetchAnchors(int start, int count, int flag);
    Observable<BaseResponse<List<Anchors>>> fetchMatchAnchors(int min, int max);
    Observable<BaseResponse<Map<String, String>>> fetchLanguages(String lang);
}
