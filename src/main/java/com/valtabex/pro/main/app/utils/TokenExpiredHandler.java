package com.valtabex.pro.main.app.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.valtabex.pro.main.mvp.ui.activity.LoginActivity;

/**
 * Ends an expired session: forgets the signed-in user (the keys that the login saves) and opens
 * the login screen in place of every screen open. An expiry is handled once: with the session
 * already cleared, nothing is done.
 */
public final class TokenExpiredHandler {
    private static final String[] SESSION_KEYS = {"user_id", "user_token", "user_name", "user_portrait",
            "user_gender", "user_type", "user_is_vip", "user_is_life_vip", "user_brithday", "user_about_me",
            "user_greeting", "user_nationality", "user_new_wel_offical"};

    private TokenExpiredHandler() {
    }

    public static void handle() {
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            return;
        }
        for (String key : SESSION_KEYS) {
            SPStaticUtils.remove(key);
        }
        Intent intent = new Intent(Utils.getApp(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getApp().startActivity(intent);
    }
}
