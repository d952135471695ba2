/*
 * Builds a dialog with one row per SkuDetails handed to setSkuDetailsMap. Tapping a row dismisses
 * the dialog and hands that SkuDetails to the DialogActionListener. The fixed button dismisses the
 * dialog and opens VIPActivity. Until setSkuDetailsMap is called, the plan list stays as the
 * layout defines it.
 */
package com.valtabex.pro.main.mvp.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.ui.activity.VIPActivity;
import com.valtabex.pro.main.mvp.ui.listener.DialogActionListener;

import java.util.HashMap;

/**
 * Become VIP from the chat: one row a VIP subscription Play offers (title and price), bought
 * through the listener on a tap; "Become VIP" opens the VIP screen with all its plans.
 */
public class BecomeVipDialog extends Dialog {
    private final DialogActionListener listener;
    private final LinearLayout plansView;

    /**
     * The activity is captured by the button's lambda, so it is needed for as long as the dialog
     * lives.
     */
    public BecomeVipDialog(Activity activity, DialogActionListener listener) {
        super(activity, R.style.DialogTheme2);
        this.listener = listener;
        setContentView(R.layout.dialog_become_vip);
        plansView = findViewById(R.id.ll_dialog_vip_plans);
        findViewById(R.id.btn_dialog_become_vip).setOnClickListener(v -> {
            dismiss();
            activity.startActivity(new Intent(activity, VIPActivity.class));
        });
    }

    public void setSkuDetailsMap(HashMap<String, SkuDetails> detailsMap) {
        // Clearing first makes each call replace the rows; calling twice does not duplicate them.
        plansView.removeAllViews();
        // Rows follow the HashMap's iteration order, not any order of the plans.
        for (SkuDetails details : detailsMap.values()) {
            TextView row = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_chat_product, plansView, false);
            // Example: title "A" and price "$1.00" give the text "A  $1.00", with two spaces
            // between them.
            row.setText(details.getTitle() + "  " + details.getPrice());
            row.setOnClickListener(v -> {
                // The dialog is dismissed before the purchase is handed to the listener.
                dismiss();
                listener.purchase(details);
            });
            plansView.addView(row);
        }
    }
}
