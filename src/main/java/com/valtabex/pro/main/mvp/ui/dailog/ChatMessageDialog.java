/*
 * Shows a list of Product rows and matches each one by product id to the SkuDetails received from
 * billing. The rows are rebuilt whenever the products or the details change, so the two may arrive
 * in either order. A row without matching details shows the product's USD price and is disabled.
 * The button dismisses the dialog and opens GetCoinsActivity. Subclasses change only the title,
 * through getTitleRes.
 */
package com.valtabex.pro.main.mvp.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.ui.activity.GetCoinsActivity;
import com.valtabex.pro.main.mvp.ui.listener.DialogActionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat's recharge panel: one row a coin product (coins and price, Play's price once its details
 * came); a tap on a row that Play offers buys it through the listener. "More" opens the coin
 * screen.
 */
public class ChatMessageDialog extends Dialog {
    protected final Activity activity;
    private final DialogActionListener listener;
    private final LinearLayout productsView;
    /**
     * Starts out empty, so details set before any products produce no rows.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * Keyed by SKU string. Each product's id is looked up here.
     */
    private final Map<String, SkuDetails> skuDetails = new HashMap<>();

    public ChatMessageDialog(Activity activity, DialogActionListener listener) {
        super(activity, R.style.DialogTheme2);
        this.activity = activity;
        this.listener = listener;
        setContentView(R.layout.dialog_chat_recharge);
        ((TextView) findViewById(R.id.txt_dialog_title)).setText(getTitleRes());
        productsView = findViewById(R.id.ll_dialog_products);
        findViewById(R.id.btn_dialog_more).setOnClickListener(v -> {
            dismiss();
            activity.startActivity(GetCoinsActivity.createIntent(activity, 1));
        });
    }

    /**
     * Read once, during construction; an override must not depend on subclass fields, which are
     * not assigned yet at that point.
     */
    protected int getTitleRes() {
        return R.string.chat_recharge_title;
    }

    public void setProducts(List<Product> products) {
        // Null becomes an empty list. Otherwise the caller's list itself is kept and re-read on
        // each rebuild.
        this.products = products == null ? new ArrayList<>() : products;
        showRows();
    }

    public void setSkuDetails(List<SkuDetails> list) {
        // Clearing drops details that are missing from the new list; null leaves the map empty, so
        // every row is disabled.
        skuDetails.clear();
        if (list != null) {
            for (SkuDetails details : list) {
                // If a SKU appears twice, the later entry wins.
                skuDetails.put(details.getSku(), details);
            }
        }
        showRows();
    }

    private void showRows() {
        // All rows are rebuilt from scratch on each call.
        productsView.removeAllViews();
        for (Product product : products) {
            SkuDetails details = skuDetails.get(product.getProduct_id());
            TextView row = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_chat_product, productsView, false);
            // Example: with no details and a usd_price of 0.99, the price is "$0.99", passed with
            // the coin count to the chat_product_row format.
            String price = details != null ? details.getPrice() : "$" + product.getUsd_price();
            row.setText(getContext().getString(R.string.chat_product_row, product.getCoin(), price));
            row.setEnabled(details != null);
            row.setOnClickListener(v -> {
                // The row is disabled when details are missing, and this check also keeps a click
                // from ever purchasing null.
                if (details != null) {
                    dismiss();
                    listener.purchase(details);
                }
            });
            productsView.addView(row);
        }
    }
}
