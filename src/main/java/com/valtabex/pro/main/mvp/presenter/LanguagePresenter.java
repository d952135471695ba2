/*
 * Supplies the language picker and sends the chosen language to the server. loadLanguages builds a
 * fixed two-entry list with codes "en" and "ar", marks the entry that matches the current language
 * code, and hands the list to the view and its adapter. uploadFile posts a single key-value
 * parameter and reports through LanguageUploadSubscriber.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.app.language.MultiLanguageUtil;
import com.valtabex.pro.main.contract.LanguageView;
import com.valtabex.pro.main.contract.StringRequestModel;
import com.valtabex.pro.main.mvp.model.entity.LanguageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LanguagePresenter extends BasePresenter<StringRequestModel, LanguageView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LanguagePresenter(StringRequestModel model, LanguageView rootView) {
        super(model, rootView);
    }

    public void loadLanguages() {
        List<LanguageEntity> languageEntities = new ArrayList<>();
        LanguageEntity tmpEntity = new LanguageEntity();
        tmpEntity.setId(1);
        tmpEntity.setName("English");
        tmpEntity.setSelected(false);
        tmpEntity.setLang("en");
        languageEntities.add(tmpEntity);
        tmpEntity = new LanguageEntity();
        tmpEntity.setId(2);
        tmpEntity.setName("العربية");
        tmpEntity.setSelected(false);
        tmpEntity.setLang("ar");
        languageEntities.add(tmpEntity);

        // Uses an exact code match, so at most one entry is selected because the two codes differ.
        // If the current code is neither, no entry is selected.
        for (int i = 0; i < languageEntities.size(); i++) {
            if (languageEntities.get(i).getLang().equals(MultiLanguageUtil.getInstance().getLanguageCode()))
                languageEntities.get(i).setSelected(true);
        }

        // Appends to the view's existing list rather than replacing it, so each call adds both
        // entries again; the adapter is notified afterwards.
        mRootView.getLanguages().addAll(languageEntities);
        mRootView.getLanguageAdapter().notifyDataSetChanged();

    }


    /**
     * lang is the map key and selectedLanguage its value; for example, ("lang", "ar") sends
     * {lang=ar}.
     */
    public void uploadFile(String lang, String selectedLanguage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(lang, selectedLanguage);
        // The first subscribeOn puts the request on io. The later subscribeOn(mainThread) governs
        // only the subscription path below it, so the doOnSubscribe log runs on the main thread.
        // That log sits below retryWhen, so it fires once per call, not once per retry.
        mModel.postRequest(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestUploadFile: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestUploadFile: done"))
                //根据请求的生命周期管理请求的生命周期,在Activity Destroy时自动取消请求
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LanguageUploadSubscriber(this, errorHandler));
    }

    //region life cycle

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped so the presenter no
        // longer holds them.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    //endregion
}
