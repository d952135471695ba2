/*
 * Kotlin predicate matching the MessageEntity whose id equals the given user's user_id, locating
 * one conversation partner's row; other entity types never match.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import com.valtabex.pro.main.mvp.model.entity.Entity;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;
import com.valtabex.pro.main.mvp.model.entity.UserEntity;

import kotlin.jvm.functions.Function1;

class MessagesUserEntityFilter implements Function1<Entity, Boolean> {
    final MessagesFragment fragment;
    final UserEntity user;

    MessagesUserEntityFilter(MessagesFragment fragment, UserEntity user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public Boolean invoke(Entity entity) {
        return entity instanceof MessageEntity && ((MessageEntity) entity).getId() == user.getUser_id();
    }
}
