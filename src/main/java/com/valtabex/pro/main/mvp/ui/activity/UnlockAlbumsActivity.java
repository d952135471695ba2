/*
 * The unlock flow runs in a loop through the presenter. The unlock button calls
 * requestUnlockMedia, and the answer arrives at showMedia. A locked answer reveals the recharge
 * tips and requests products, which showProducts puts in the adapter. showPurchaseItems then
 * attaches Google Play's SkuDetails to the products whose product_id matches a SKU. Tapping a
 * product that has details starts a purchase through the BillingHelper singleton, and a failed
 * order shows a dialog offering to resubmit the PendingAction.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.MediaPurchaseView;
import com.valtabex.pro.main.di.DaggerUnlockAlbumsComponent;
import com.valtabex.pro.main.mvp.model.entity.MediaEntity;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.presenter.UnlockAlbumsPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.GetCoinAdapter;
import com.valtabex.pro.main.mvp.ui.dailog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unlocks another user's private photo or video for its price in coins. Once unlocked, the screen
 * closes with RESULT_OK and the item's id (extra "id"), so that the caller shows the item; with
 * too few coins it lists the coin products to buy.
 */
public class UnlockAlbumsActivity extends BaseV2Activity<UnlockAlbumsPresenter> implements MediaPurchaseView {
    private TextView priceTxt;
    private TextView rechargeTips;
    private GetCoinAdapter adapter;
    /**
     * hideLoading dismisses the dialog kept here, which is the one from the latest showLoading
     * call.
     */
    private DialogFragment loadingDialog;
    /**
     * Read from the "id" extra, which defaults to 0. It is sent in each unlock request and
     * returned unchanged on success.
     */
    private int videoId;

    /** id: the PrivateVideo's id; integral: its price in coins; type: 0 photo, 1 video. */
    public static Intent newIntent(Context context, int id, int integral, int type) {
        Intent intent = new Intent(context, UnlockAlbumsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("integral", integral);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUnlockAlbumsComponent.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_unlock_albums;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        videoId = getIntent().getIntExtra("id", 0);
        priceTxt = findViewById(R.id.tv_unlock_price);
        rechargeTips = findViewById(R.id.tv_recharge_tips);
        // A missing "integral" extra shows a price of 0. The price is only displayed here and is
        // not sent with the unlock request.
        priceTxt.setText(getString(R.string.unlock_for_x_coins, getIntent().getIntExtra("integral", 0)));
        // The item's owner is not handed to this screen: 0 lets the server find it by its id.
        findViewById(R.id.btn_unlock).setOnClickListener(v -> mPresenter.requestUnlockMedia(0, videoId));

        RecyclerView coinList = findViewById(R.id.rec_list_coin);
        adapter = new GetCoinAdapter(this);
        // A product tapped before Google Play's details were matched to it has no SkuDetails, so
        // the tap does nothing.
        adapter.setOnItemClickListener(position -> {
            Product product = adapter.getItem(position);
            if (product.getSkuDetails() != null) {
                BillingHelper.CoinRecorderHolder.getInstance().purchase(product.getSkuDetails());
            }
        });
        ArmsUtils.configRecyclerView(coinList, new LinearLayoutManager(this));
        coinList.setAdapter(adapter);
    }

    @Override
    public void showMedia(boolean unlocked, MediaEntity entity) {
        if (unlocked) {
            // The caller gets back the same id it passed in newIntent.
            setResult(RESULT_OK, new Intent().putExtra("id", videoId));
            finish();
        } else {
            rechargeTips.setVisibility(View.VISIBLE);
            // Every locked answer requests the products again, so pressing unlock twice without
            // coins loads them twice.
            mPresenter.requestProducts();
        }
    }

    @Override
    public void showProducts(List<Product> products) {
        adapter.setData(products);
    }

    @Override
    public void showPurchaseItems(List<SkuDetails> purchases) {
        // Every product is compared with every SKU. For a match, for example product_id
        // "coins_100" and SKU "coins_100", the product gets the details and Play's formatted price
        // replaces original_price. Products without a match keep their earlier values.
        for (Product product : adapter.getAllData()) {
            for (SkuDetails skuDetails : purchases) {
                if (skuDetails.getSku().equals(product.getProduct_id())) {
                    product.setSkuDetails(skuDetails);
                    product.setOriginal_price(skuDetails.getPrice());
                }
            }
        }
        // The whole list is refreshed because any row may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPurchaseMap(HashMap<String, SkuDetails> googlePurchaseMap) {
        // Only the map's values are used, and the matching is done by each value's own SKU.
        showPurchaseItems(new ArrayList<>(googlePurchaseMap.values()));
    }

    @Override
    public void showPurchaseError(PendingAction pendingAction) {
        // The tag is the current time in milliseconds, so each call passes a different tag.
        DialogUtils.showDialog(this,
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(R.string.tips)
                        .setMessage(R.string.order_failed_plz_check_network)
                        .addAction(R.string.resubmit, new ResubmitClickListener(this, pendingAction))
                        .setCancelable(true)
                        .create(R.style.DialogTheme2), true, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void showLoading() {
        loadingDialog = DialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.show(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
