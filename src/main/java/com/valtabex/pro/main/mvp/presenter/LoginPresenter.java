/*
 * Signs a user in through Facebook or Google and stores the returned profile. Each login call
 * builds a request from the follow-anchor id, the access token, the device id and the fixed source
 * "self". The request runs on io with up to three retries two seconds apart, and the reply goes to
 * that call's subscriber. saveLoginResult writes the profile fields to shared preferences, adds a
 * welcome record to the official history for new users, and then finishes the view.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.valtabex.pro.main.app.language.MultiLanguageUtil;
import com.valtabex.pro.main.contract.ActivityView;
import com.valtabex.pro.main.contract.LoginModel2;
import com.valtabex.pro.main.mvp.model.entity.LoginFacebookReq;
import com.valtabex.pro.main.mvp.model.entity.LoginGoogleReq;
import com.valtabex.pro.main.mvp.model.entity.LoginRes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginModel2, ActivityView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Cached device id, filled by the first getDeviceId call and reused afterwards.
     */
    private String deviceId;

    public LoginPresenter(LoginModel2 model, ActivityView rootView) {
        super(model, rootView);
    }

    /**
     * Reads the platform ANDROID_ID only while the cache is empty. On that first call,
     * requireNonNull throws if the view has no activity; later calls return the cached value
     * without touching the view.
     */
    private String getDeviceId() {
        if (deviceId == null) {
            TelephonyManager telephonyManager = (TelephonyManager) Objects.requireNonNull(mRootView.getActivity())
                    .getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = Settings.Secure.getString(mRootView.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.e("TAG", "HardwareIds:" + deviceId);
        }
        return deviceId;
    }


    void saveLoginResult(LoginRes loginRes, String followAnchorID) {
        LogUtils.eTag(TAG, "token:" + loginRes.getToken());
        SPStaticUtils.put("user_id", loginRes.getId());
        SPStaticUtils.put("user_token", loginRes.getToken());
        SPStaticUtils.put("user_name", loginRes.getNick_name());
        SPStaticUtils.put("user_portrait", loginRes.getPortrait());
        SPStaticUtils.put("user_gender", loginRes.getGender());
        SPStaticUtils.put("user_type", loginRes.getType());
        SPStaticUtils.put("user_is_vip", loginRes.isIs_vip());
        SPStaticUtils.put("user_is_life_vip", loginRes.isIs_left_vip());
        SPStaticUtils.put("user_brithday", loginRes.getBirthday());
        SPStaticUtils.put("user_about_me", loginRes.getAbout_me());
        SPStaticUtils.put("user_greeting", loginRes.getGreeting());
        SPStaticUtils.put("user_nationality", loginRes.getNationality());
        SPStaticUtils.put("user_new_wel_offical", loginRes.isIs_new_user());
        // Only new users get a welcome entry: a JSON object with the localized body, the user id
        // just stored and the current time in milliseconds.
        if (loginRes.isIs_new_user()) {
            JSONObject json = new JSONObject();
            try {
                // Language index 1 selects getWelcome_ar; any other index selects getWelcome_en.
                json.put("body", (MultiLanguageUtil.getInstance().getLanguageIndex() == 1 ? loginRes.getWelcome_ar() : loginRes.getWelcome_en()));
                // Read back from preferences, so this depends on user_id having been put above.
                json.put("user_id", SPStaticUtils.getInt("user_id"));
                json.put("s_time", System.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String record = json.toString();

            Set set = SPStaticUtils.getStringSet("official_history", SPUtils.getInstance("official"));
            LogUtils.eTag(TAG, "set size : " + set.size());
            // Copies the stored set before adding, because a string set read from
            // SharedPreferences must not be modified in place.
            Set set1 = new HashSet<>(set);
            set1.add(record);
            SPStaticUtils.put("official_history",
                    set1,
                    SPUtils.getInstance("official"));
        }

        // Runs after every write above and is skipped when the view is already null.
        if (mRootView != null) {
            mRootView.finishView();
        }
    }

    /**
     * Uses FacebookLoginSubscriber; here observeOn comes before the lifecycle binding.
     */
    public void loginWithFacebook(String accessToken, String followAnchorID) {
        mModel.loginWithFacebook(new LoginFacebookReq(followAnchorID,accessToken,getDeviceId(), "self")).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FacebookLoginSubscriber(this, errorHandler));
    }

    /**
     * Same flow with LoginSubscriber, except that the lifecycle binding is applied before
     * observeOn.
     */
    public void loginWithGoogle(String accessToken, String followAnchorId) {
        mModel.loginWithGoogle(new LoginGoogleReq(followAnchorId, accessToken, getDeviceId(), "self"))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
