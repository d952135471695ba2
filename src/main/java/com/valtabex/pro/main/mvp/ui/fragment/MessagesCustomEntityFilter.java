/*
 * Kotlin predicate matching only MessageCustomEntity items, letting callers pick out the custom
 * entry among mixed Entity types.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import com.valtabex.pro.main.mvp.model.entity.Entity;
import com.valtabex.pro.main.mvp.model.entity.MessageCustomEntity;

import kotlin.jvm.functions.Function1;

class MessagesCustomEntityFilter implements Function1<Entity, Boolean> {
    final MessagesFragment fragment;

    MessagesCustomEntityFilter(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke(Entity entity) {
        return entity instanceof MessageCustomEntity;
    }
}
