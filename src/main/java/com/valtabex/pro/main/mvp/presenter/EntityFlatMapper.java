/*
 * flatMap step for MessagesPresenter. It turns a list of rows into one status request made through
 * that presenter's model.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.Entity;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;
import com.valtabex.pro.main.mvp.model.entity.UserEntity;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The users of the list's conversation rows, as one comma-separated id string, asked for at the
 * server (user/batchstatus).
 */
class EntityFlatMapper implements Function<List<Entity>, ObservableSource<BaseResponse<List<UserEntity>>>> {
    final MessagesPresenter presenter;

    EntityFlatMapper(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<BaseResponse<List<UserEntity>>> apply(List<Entity> entities) {
        // Only MessageEntity rows add an id, and other Entity kinds are skipped. For example, rows
        // with ids 5 and 9 around one other row produce "5,9".
        StringBuilder ids = new StringBuilder();
        for (Entity entity : entities) {
            if (entity instanceof MessageEntity) {
                // The comma goes before every id except the first, so the string never begins or
                // ends with a comma.
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(((MessageEntity) entity).getId());
            }
        }
        // With no message rows the string is empty, and the request is still made with it.
        return presenter.mModel.fetchUserStatus(ids.toString());
    }
}
