/*
 * Posts the device's Firebase messaging token to the backend with a plain OkHttp call and returns
 * the parsed reply as an Observable. The JSON body and the stored user token are captured when
 * uploadToken is called, not when the Observable is subscribed. The request runs blocking, on
 * whichever thread subscribes, and each subscription sends its own request.
 */
package com.valtabex.pro.main.app.core;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.valtabex.pro.main.app.GlobalConfiguration;
import com.valtabex.pro.main.mvp.model.entity.FirebaseMessageToken;
import com.valtabex.pro.main.mvp.model.entity.FirebaseMessageTokenResponse;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 这里走原生API
 */
public class FirebaseTokenUploader {

    private final String TAG = FirebaseTokenUploader.class.getName();
    private OkHttpClient client;
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");

    public static FirebaseTokenUploader getInstance() {
        return InstanceHolder.instance;
    }

    public FirebaseTokenUploader() {
        client = new OkHttpClient();
    }

    /**
     * The holder class creates the shared instance on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static FirebaseTokenUploader instance = new FirebaseTokenUploader();
    }

    public Observable<FirebaseMessageTokenResponse> uploadToken(FirebaseMessageToken token) {
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, GsonUtils.toJson(token));
        // A user token saved after uploadToken returns is not seen by this Observable, even if it
        // is subscribed later.
        String token1 = SPStaticUtils.getString("user_token");
        return Observable.create(emitter -> {
            // A missing or empty user token fails the stream before any network call is made.
            if (StringUtils.isEmpty(token1)) {
                emitter.onError(new Exception("uploadFirebaseMessageToken token == null"));
                emitter.onComplete();
                return;
            }
            Request request = new Request.Builder()
                    .url(GlobalConfiguration.baseUrl() + "user/firebase/token")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("token", token1)
                    .addHeader("Client-Version", String.valueOf(AppUtils.getAppVersionCode()))
                    .addHeader("Client-Source", "1")
                    .post(body)
                    .build();
            // try-with-resources closes the response. The status code is not inspected, so any
            // body that arrives is parsed as FirebaseMessageTokenResponse.
            try (Response response = client.newCall(request).execute()) {
                if (response.body() != null) {
                    emitter.onNext(GsonUtils.fromJson(Objects.requireNonNull(response.body()).string(),
                            FirebaseMessageTokenResponse.class));
                } else {
                    emitter.onError(new Exception("uploadFirebaseMessageToken body == null"));
                }
                emitter.onComplete();
            } catch (IOException e) {
                // Network or read failures end the stream with the IOException.
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }
}
