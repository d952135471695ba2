/*
 * Suited to a flatMap step. It turns one list of MessageEntity values into a stream that emits
 * each entry in list order and then completes; an empty list completes at once without emitting.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.valtabex.pro.main.mvp.model.entity.MessageEntity;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * A page of conversations, one at a time.
 */
class MessageEntityFlatMapper implements Function<List<MessageEntity>, ObservableSource<MessageEntity>> {
    final MessagesPresenter presenter;

    MessageEntityFlatMapper(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<MessageEntity> apply(List<MessageEntity> messages) {
        return Observable.fromIterable(messages);
    }
}
