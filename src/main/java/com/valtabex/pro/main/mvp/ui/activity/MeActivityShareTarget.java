/*
 * Glide target that receives a downloaded image file and shares it together with an invite text.
 * The activity's loading indicator is shown when the load starts and hidden when it succeeds or
 * fails. On success a send intent carrying the image and text is offered through a chooser. Any
 * exception while building or starting the share is caught and printed, so the user just sees no
 * chooser.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valtabex.pro.R;

import java.io.File;

class MeActivityShareTarget extends CustomTarget<File> {

    final MeActivity activity;

    MeActivityShareTarget(MeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        activity.showLoading();
    }

    @Override
    public void onResourceReady(@NonNull File resource,
                                @Nullable Transition<? super File> transition) {
        LogUtils.eTag(activity.TAG, "onResourceReady");
        activity.hideLoading();

        try {
            // The text is built as the share tip, a space, the invite code label, and then the
            // activity's token appended with no separator.
            String tipStr = activity.getResources().getString(R.string.shareTipStr)
                    + " " + activity.getResources().getString(R.string.invite_code) + activity.token;
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);
            share_intent.setType("image/*");
            Uri imageUri;
            // From Android N, a file URI handed to another app raises FileUriExposedException, so
            // a FileProvider content URI is used there; the authority must equal the package name
            // plus ".v4.FileProvider" as declared for the provider.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String authority = activity.getPackageName() + ".v4.FileProvider";
                imageUri = FileProvider.getUriForFile(activity, authority, resource);
            } else {
                imageUri = Uri.fromFile(resource);
            }

            share_intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // The same text goes into the SMS-specific "sms_body" extra and the standard
            // EXTRA_TEXT, so both messaging apps and other targets receive it.
            share_intent.putExtra("sms_body", tipStr);
            share_intent.putExtra(Intent.EXTRA_TEXT, tipStr);
            activity.startActivity(Intent.createChooser(share_intent,
                    activity.getResources().getString(R.string.me_share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        LogUtils.eTag(activity.TAG, "onLoadFailed");
        activity.hideLoading();
    }

    /**
     * No bitmap or drawable is held by this target, so there is nothing to release on clear.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
