/*
 * Runs each profile request on an IO thread with up to three retries two seconds apart, then
 * delivers the result on the main thread, bound to the view's lifecycle, to a subscriber chosen
 * for that request. Portrait uploads and field updates share this chain. saveUserInfo maps an
 * accepted field to its preference key, and onDestroy drops the framework fields.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.contract.AboutUsView;
import com.valtabex.pro.main.contract.FileUploadModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Profile editing: uploads the portrait file, then saves each edited field on the server
 * (user/info/update) and, once the server accepts it, in the preferences the screen reads.
 */
@ActivityScope
public class ProfilePresenter extends BasePresenter<FileUploadModel, AboutUsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager mAppManager;

    public ProfilePresenter(FileUploadModel model, AboutUsView rootView) {
        super(model, rootView);
    }

    /**
     * Uploads the cropped portrait; UploadPortraitSubscriber then saves the returned URL.
     */
    public void uploadPortrait(File file) {
        // subscribeOn(io), being nearest the source, decides where the upload runs; the later
        // subscribeOn(main) only moves the doOnSubscribe log onto the main thread. That log sits
        // below retryWhen, so it is written once per call even when the upload is retried, and
        // doFinally logs after success, final failure or disposal.
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "uploadPortrait: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "uploadPortrait: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UploadPortraitSubscriber(this, errorHandler));
    }

    /**
     * Sends one field. A host account (user_type 1) goes through updateUserProfile, any other
     * through updateUserInfo, as LanguageModel does.
     */
    public void updateUserInfo(String field, String value) {
        // Each call sends exactly one field; for example, field nickname with value Ann gives the
        // body {nickname=Ann}.
        HashMap<String, Object> params = new HashMap<>();
        params.put(field, value);
        // user_type is read from the preferences on every call and defaults to 0, so an account
        // without a stored type uses uploadFormData; only the value 1 selects postFormData.
        Observable<BaseResponse<String>> request = SPStaticUtils.getInt("user_type", 0) == 1
                ? mModel.postFormData(params) : mModel.uploadFormData(params);
        request.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "updateUserInfo: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "updateUserInfo: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe("portrait".equals(field) ? new PortraitSaveSubscriber(this, errorHandler, field, value)
                        : new ProfileSaveSubscriber(this, errorHandler, field, value));
    }

    /**
     * Stores an accepted field under the key that the login saved it to.
     */
    void saveUserInfo(String field, String value) {
        // Switching on a null field throws a NullPointerException, and a field outside these six
        // is stored nowhere. The keys differ from the field names; for example, birthday is
        // written under user_brithday.
        switch (field) {
            case "nickname":
                SPStaticUtils.put("user_name", value);
                break;
            case "about_me":
                SPStaticUtils.put("user_about_me", value);
                break;
            case "greeting":
                SPStaticUtils.put("user_greeting", value);
                break;
            case "nationality":
                SPStaticUtils.put("user_nationality", value);
                break;
            case "birthday":
                SPStaticUtils.put("user_brithday", value);
                break;
            case "portrait":
                SPStaticUtils.put("user_portrait", value);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
