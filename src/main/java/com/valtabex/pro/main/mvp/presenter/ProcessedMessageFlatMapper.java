package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.Entity;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * A conversation as a row of the list whose user's status is to be asked for; rows without a user
 * id are left out.
 */
class ProcessedMessageFlatMapper implements Function<MessageEntity, ObservableSource<Entity>> {
    final MessagesPresenter presenter;

    ProcessedMessageFlatMapper(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Entity> apply(MessageEntity message) {
        return message.getId() > 0 ? Observable.just(message) : Observable.empty();
    }
}
