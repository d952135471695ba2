/*
 * Shows the VIP screen: a rotating banner of three local images, the user's portrait and name from
 * stored preferences, an injected indicator list, and prices for a one-month and a lifetime
 * product. The IndicatorView methods feed it data. showPurchaseMap stores the product details and
 * fills the price labels, and showPurchaseError offers a resubmit dialog. Tapping a plan passes
 * that plan's stored SkuDetails to the BillingHelper singleton's purchase, and taps are ignored
 * until product details have arrived. The VIP status line is re-read from the stored "user_is_vip"
 * flag in showIndicator and on every resume.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.billing.BillingHelper;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.IndicatorView;
import com.valtabex.pro.main.di.VIPComponentFactory;
import com.valtabex.pro.main.mvp.model.entity.IndicatorEntity;
import com.valtabex.pro.main.mvp.presenter.VIPPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.IndicatorListAdapter;
import com.valtabex.pro.main.mvp.ui.dailog.DialogUtils;
import com.valtabex.pro.main.mvp.ui.loader.BannerGlideImageLoader;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : vip界面
 * </pre>
 */
public class VIPActivity extends BaseV2Activity<VIPPresenter> implements IndicatorView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_vip_head)
    ImageView headImg;
    @BindView(R.id.txt_vip_name)
    TextView nameTxt;
    @BindView(R.id.txt_vip_lefttime)
    TextView lefttimeTxt;
    @BindView(R.id.rec_list_indicator)
    RecyclerView recListIndicator;
    @BindView(R.id.tv_one_month_price)
    TextView tvOneMonthPrice;
    @BindView(R.id.tv_life_time_price)
    TextView tvLifeTimePrice;
    /**
     * Filled by the component built in setupActivityComponent; getIndicators and
     * getIndicatorAdapter hand out these same instances.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    List<IndicatorEntity> indicatorList;
    @Inject
    IndicatorListAdapter indicatorAdapter;
    /**
     * Built in initData from three drawable resources and handed to the banner as its image list.
     */
    Drawable[] bannerDrawables;
    /**
     * Holds only the dialog from the latest showLoading; hideLoading does nothing while this is
     * still null.
     */
    private DialogFragment loadingDialog;
    /**
     * Product details keyed by SKU id. It starts empty, so the plan clicks return early until
     * showPurchaseMap replaces it.
     */
    private HashMap<String, SkuDetails> vipProducts = new HashMap<>();
    /**
     * Index 0 must stay the one-month SKU and index 1 the lifetime SKU, because onViewClicked
     * picks by index; showPurchaseMap matches the same ids as literals.
     */
    private String[] productIds = new String[]{"com.valtabex.pro_one_month", "com.valtabex.pro_lifetime"};

    /**
     * ====================== init view ==================
     */
    private void initIndicatorList() {
        recListIndicator.setAdapter(indicatorAdapter);
        ArmsUtils.configRecyclerView(recListIndicator, layoutManager);
    }

    @Override
    public void showIndicator(SkuDetails skuDetails) {
        // The text depends only on the stored flag, not on the passed SkuDetails; onResume makes
        // the same check.
        lefttimeTxt.setText(SPStaticUtils.getBoolean("user_is_vip") ? R.string.expired_at_x_will_renewed : R.string.you_are_not_vip);
    }

    @Override
    public void showPurchaseError(PendingAction pendingAction) {
        // The last argument is the current time in milliseconds as a string, so every error dialog
        // gets a different value; the resubmit action is built with pendingAction.
        DialogUtils.showDialog(VIPActivity.this,
                new QMUIDialog.MessageDialogBuilder(VIPActivity.this)
                        .setTitle(R.string.tips)
                        .setMessage(R.string.order_failed_plz_check_network)
                        .addAction(R.string.resubmit, new VipDialogActionListener(VIPActivity.this, pendingAction))
                        .setCancelable(true)
                        .create(R.style.DialogTheme2), true, String.valueOf(System.currentTimeMillis()));

    }

    @Override
    public void showPurchaseMap(HashMap<String, SkuDetails> vipProducts) {
        // The received map replaces the field, so later plan clicks look up SKUs in it. An entry
        // matching neither id changes no label, and an id absent from the map leaves its label as
        // laid out.
        this.vipProducts = vipProducts;
        for (SkuDetails skuDetails : vipProducts.values()
        ) {
            switch (skuDetails.getSku()) {
                case "com.valtabex.pro_one_month":
                    tvOneMonthPrice.setText(skuDetails.getPrice());
                    break;
                case "com.valtabex.pro_lifetime":
                    tvLifeTimePrice.setText(skuDetails.getPrice());
                    break;
            }
        }
    }

    @Override
    public List<IndicatorEntity> getIndicators() {
        return indicatorList;
    }

    @Override
    public RecyclerView.Adapter getIndicatorAdapter() {
        return indicatorAdapter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; removing either one breaks the pairing.
        EventBus.getDefault().register(this);
        // Activity.getDrawable(int) needs API level 21 or higher.
        bannerDrawables = new Drawable[]{getDrawable(R.drawable.banner_vip_01), getDrawable(R.drawable.banner_vip_02), getDrawable(R.drawable.banner_vip_03)};
        initIndicatorList();
        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setImages(Arrays.asList(bannerDrawables));
        banner.setOnPageChangeListener(new VideoChatReceiverActivityComponentContract(this));
        // Called after the loader, images and page listener are set, so the banner starts with all
        // of them in place.
        banner.start();
        // circleCrop makes Glide show the stored portrait URL cropped to a circle.
        Glide.with(this)
                .load(SPStaticUtils.getString("user_portrait"))
                .circleCrop()
                .into(headImg);
        nameTxt.setText(SPStaticUtils.getString("user_name"));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip2;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws NullPointerException on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume so a change to the stored flag shows when the user returns to
        // this screen.
        lefttimeTxt.setText(SPStaticUtils.getBoolean("user_is_vip") ? R.string.expired_at_x_will_renewed : R.string.you_are_not_vip);
    }

    @OnClick({R.id.ll_one_month_vip, R.id.ll_life_time_vip})
    public void onViewClicked(View view) {
        // Both plans bail out while the presenter is not injected or no product details have
        // arrived.
        switch (view.getId()) {
            case R.id.ll_one_month_vip:
                if (mPresenter == null || vipProducts.isEmpty())
                    return;
                // productIds[0] is the one-month SKU; the lifetime case below uses productIds[1].
                BillingHelper.CoinRecorderHolder.getInstance().purchase(vipProducts.get(productIds[0]));
                break;
            case R.id.ll_life_time_vip:
                if (mPresenter == null || vipProducts.isEmpty())
                    return;
                BillingHelper.CoinRecorderHolder.getInstance().purchase(vipProducts.get(productIds[1]));
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module argument, then fills the
        // @Inject fields above.
        VIPComponentFactory
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Overwrites any earlier reference, so an earlier dialog that is still open is no longer
        // reachable from hideLoading.
        loadingDialog = DialogUtils.showLoadingDialog(VIPActivity.this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.show(VIPActivity.this, message);
    }

    @Override
    protected void setupToolbar() {
        // Runs after super so that toolbar and toolbarTitle already exist.
        super.setupToolbar();
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setNavigationIcon(R.drawable.ic_common_tb_whiteback);
        toolbarTitle.setText("VIP");
        // parseColor turns the hex string into an opaque ARGB int for the title text.
        toolbarTitle.setTextColor(Color.parseColor("#EEC771"));
    }
}
