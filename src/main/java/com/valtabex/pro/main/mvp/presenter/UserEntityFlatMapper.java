/*
 * Turns a list answer into a stream of single users, so a flatMap downstream handles one user at a
 * time instead of the whole list.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.UserEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The users of a successful user/batchstatus answer, one at a time; any other answer gives none.
 */
class UserEntityFlatMapper implements Function<BaseResponse<List<UserEntity>>, ObservableSource<UserEntity>> {
    final MessagesPresenter presenter;

    UserEntityFlatMapper(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<UserEntity> apply(BaseResponse<List<UserEntity>> response) {
        // Both conditions are needed: a "0" code with null data also yields nothing, so downstream
        // never sees a null list.
        if ("0".equals(response.getCode()) && response.getData() != null) {
            return Observable.fromIterable(response.getData());
        }
        // An empty source completes at once without error, so a failed answer ends only this inner
        // stream and not the outer one.
        return Observable.empty();
    }
}
