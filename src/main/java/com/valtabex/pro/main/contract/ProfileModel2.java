/*
 * Model contract behind a user profile. It fetches the profile, private videos and gifts by user
 * id, and it reports, follows, unfollows or blacklists a user.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.GiftResponse;
import com.valtabex.pro.main.mvp.model.entity.PrivateVideo;
import com.valtabex.pro.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every call answers through BaseResponse; the report, follow and blacklist calls answer a String.
 */
public interface ProfileModel2 extends IModel {
    Observable<BaseResponse<UserInfo>> fetchProfile(int userId);
    Observable<BaseResponse<String>> report(int userId, String content);
    /**
     * The two follow calls take the user id as a String, while every other call here takes it as
     * an int, so callers must convert before following or unfollowing.
     */
    Observable<BaseResponse<String>> cancelFollow(String userId);
    Observable<BaseResponse<String>> confirmFollow(String userId);

    Observable<BaseResponse<List<PrivateVideo>>> fetchPrivateVideos(int userId);

    Observable<BaseResponse<List<GiftResponse>>> fetchGifts(int userId);
    Observable<BaseResponse<String>> addBlacklist(int userId);
}
