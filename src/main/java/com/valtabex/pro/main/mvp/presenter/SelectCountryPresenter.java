/*
 * Replaces the view's country list with every country from World and has the view's adapter redraw
 * it. Its factory sets the four framework fields after construction, and onDestroy releases them.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;

import com.blongho.country_data.World;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valtabex.pro.main.contract.CountryListView;
import com.valtabex.pro.main.contract.ProfileModelContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the picker with the countries of the country data (a local list: no request).
 */
@ActivityScope
public class SelectCountryPresenter extends BasePresenter<ProfileModelContract, CountryListView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SelectCountryPresenter(ProfileModelContract model, CountryListView rootView) {
        super(model, rootView);
    }

    public void loadCountries() {
        // Clearing first means a second call replaces the list rather than appending a duplicate
        // copy of every country.
        mRootView.getCountries().clear();
        mRootView.getCountries().addAll(World.getAllCountries());
        // The adapter is told only once, after both the clear and the add, so it redraws from the
        // filled list.
        mRootView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The fields are then nulled so the destroyed presenter no
        // longer holds the application or the app-wide objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
