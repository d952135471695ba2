/*
 * Model contract for paged feeds and likes. getFeeds takes a page, a page size and an update flag,
 * while likeFeed and unlikeFeed each take a feed id and return a string response.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FeedEntity;

import io.reactivex.Observable;

import java.util.List;

public interface FeedModelContract extends IModel {
    Observable<BaseResponse<List<FeedEntity>>> getFeeds(int page, int pageSize, boolean update);
    Observable<BaseResponse<String>> likeFeed(int id);
    Observable<BaseResponse<String>> unlikeFeed(int id);
}
