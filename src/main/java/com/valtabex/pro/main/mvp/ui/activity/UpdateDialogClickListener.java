/*
 * Handles a tap on the update dialog by opening the URL from a CheckUpdateEntity. The URL is
 * matched by substring, with "market:" checked first, then "http:" or "https:". A URL matching
 * none opens nothing, though the dialog may already be closed.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.valtabex.pro.main.mvp.model.entity.CheckUpdateEntity;

class UpdateDialogClickListener implements QMUIDialogAction.ActionListener {
    final HomeActivity activity;
    final CheckUpdateEntity entity;
    UpdateDialogClickListener(HomeActivity homeActivity, CheckUpdateEntity updateEntity) {
       super();
        activity = homeActivity;
        entity = updateEntity;
    }

    @Override
    public void onClick(QMUIDialog dialog, int index) {
        Intent i;
        // A type of 2 keeps the dialog on screen after the tap; any other type dismisses it before
        // the link opens.
        if(entity.getType() != 2) {
            dialog.dismiss();
        }

        // A URL containing "market:" opens as a new task, restricted to the com.android.vending
        // package. If nothing can handle it, the exception is swallowed and nothing opens.
        if(entity.getUrl().contains("market:")) {
            try {
                Uri uri = Uri.parse(entity.getUrl());
                i = new Intent("android.intent.action.VIEW", uri);
                i.setPackage("com.android.vending");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
            }
            catch(Exception e) {
            }
        }
        else if(entity.getUrl().contains("http:") || entity.getUrl().contains("https:")) {
            // Web links go to any app that handles VIEW, with no package restriction; a failure to
            // start is ignored, as in the store branch.
            try {
                i = new Intent("android.intent.action.VIEW", Uri.parse(entity.getUrl()));
                activity.startActivity(i);
            }
            catch(Exception e) {
            }
        }

    }
}
