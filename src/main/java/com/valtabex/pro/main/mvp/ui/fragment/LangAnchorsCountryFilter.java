/*
 * Kotlin predicate that keeps only countries whose is_select flag is true, for any Function1
 * filter over VideoChatCountryEntity.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import com.valtabex.pro.main.mvp.model.entity.VideoChatCountryEntity;

import kotlin.jvm.functions.Function1;

class LangAnchorsCountryFilter implements Function1<VideoChatCountryEntity, Boolean> {

    final LangAnchorsFragment fragment;

    LangAnchorsCountryFilter(LangAnchorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke(VideoChatCountryEntity videoChatCountryEntity) {
        return videoChatCountryEntity.is_select();
    }
}
