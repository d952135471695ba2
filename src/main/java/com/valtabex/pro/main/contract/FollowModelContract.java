/*
 * Model contract for follow lists and follow actions. getFollows and getFollowers page through
 * FollowEntity results with an update flag, while followUser and unfollowUser take a user id as a
 * string and return a string response.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.FollowEntity;

import io.reactivex.Observable;

import java.util.List;

public interface FollowModelContract extends IModel {
    Observable<BaseResponse<List<FollowEntity>>> getFollows(int page, int pageSize, boolean update);
    Observable<BaseResponse<String>> followUser(String userId);
    Observable<BaseResponse<List<FollowEntity>>> getFollowers(int page, int pageSize, boolean update);
    Observable<BaseResponse<String>> unfollowUser(String userId);
}
