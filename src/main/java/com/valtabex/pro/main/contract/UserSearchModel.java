package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface UserSearchModel extends IModel {
    /**
     * The user ids are passed as given; their statuses come back as a list.
     */
    Observable<BaseResponse<List<UserEntity>>> fetchUserStatus(String userIds);
}
