package com.valtabex.pro.main.mvp.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.valtabex.pro.R;

/**
 * Too few coins for a gift: the message and a "Recharge" button, which closes the dialog and
 * hands the click to the given listener.
 */
public class LackCoinDialog {
    private final Dialog dialog;

    public LackCoinDialog(Activity activity, View.OnClickListener rechargeListener) {
        dialog = new Dialog(activity, R.style.DialogTheme2);
        dialog.setContentView(R.layout.dialog_lack_coin);
        dialog.findViewById(R.id.btn_lack_coin_recharge).setOnClickListener(v -> {
            dialog.dismiss();
            rechargeListener.onClick(v);
        });
        dialog.findViewById(R.id.btn_lack_coin_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    public void showDialog() {
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
