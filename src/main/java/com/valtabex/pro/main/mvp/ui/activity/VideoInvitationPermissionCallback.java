/*
 * Holds the callee's id, price, nickname and portrait until a permission request finishes. When
 * granted, it starts VideoInvitationActivity with these values under the extras "id", "price",
 * "nick_name" and "portrait". When denied, it does nothing.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.PermissionUtils;

final class VideoInvitationPermissionCallback implements PermissionUtils.SimpleCallback {


    final Context context;
    final int userId;
    final int price;
    final String nickName;
    final String portrait;

    VideoInvitationPermissionCallback(Context context, int userId, int price, String nickName,
                                      String portrait) {
        this.context = context;
        this.userId = userId;
        this.price = price;
        this.nickName = nickName;
        this.portrait = portrait;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(context, VideoInvitationActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("price", price);
        intent.putExtra("nick_name", nickName);
        intent.putExtra("portrait", portrait);
        context.startActivity(intent);
    }

    /**
     * Denial leaves the user on the current screen with no message and no screen change.
     */
    @Override
    public void onDenied() {

    }
}
