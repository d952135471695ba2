/*
 * Activity-scoped presenter that loads official entries and hands them to the view as one list. An
 * emitter source built from OfficialHistorySubscriber produces lists of entries, each of which
 * goes through OfficialFilterFunction's flatMap. toList gathers everything that comes out into one
 * list. The result goes to OfficialListConsumer, and any failure goes to OfficialErrorConsumer.
 * sortEntities orders a list by OfficialTimeComparator for helpers holding this presenter.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.ConfigModel;
import com.valtabex.pro.main.contract.OfficialView;
import com.valtabex.pro.main.mvp.model.entity.OfficialEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OfficialPresenter extends BasePresenter<ConfigModel, OfficialView> {

    private int pageIndex = 1;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OfficialPresenter(ConfigModel model, OfficialView rootView) {
        super(model, rootView);
    }

    /**
     * The list is sorted in place and the same instance is returned, so the caller's list changes
     * too. The list must be mutable.
     */
    List<OfficialEntity> sortEntities(List<OfficialEntity> entities) {
        Collections.sort(entities, new OfficialTimeComparator(this));
        return entities;
    }

    @SuppressLint("CheckResult")
    public void loadOfficials(boolean cleared) {
        // With a single subscribeOn, create() runs on the main thread and observeOn moves the
        // filtering to io. toList emits one list after the source completes, and a second observeOn
        // moves the consumers back to the main thread.
        Observable.<List<OfficialEntity>>create(new OfficialHistorySubscriber(OfficialPresenter.this))
                .observeOn(Schedulers.io())
                .flatMap(new OfficialFilterFunction(this))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new OfficialListConsumer(this, cleared),
                        new OfficialErrorConsumer(this));
    }


    @Override
    public void onDestroy() {
        // The base teardown runs before the references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
