/*
 * View contract that exposes a list of LanguageEntity items, a RecyclerView adapter and the host
 * Activity.
 */
package com.valtabex.pro.main.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.LanguageEntity;

import java.util.List;

public interface LanguageView extends IView {
    List<LanguageEntity> getLanguages();
    RecyclerView.Adapter getLanguageAdapter();
    Activity getActivity();
}
