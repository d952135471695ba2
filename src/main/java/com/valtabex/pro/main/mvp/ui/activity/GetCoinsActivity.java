/*
 * Coin store screen that shows the user's coin balance and a sorted list of purchasable products.
 * initData registers the activity on EventBus and then asks the presenter for the balance and the
 * product list. The presenter answers through showProducts, showPurchaseDetails (which attaches
 * store prices to the listed products), onConsumed (which sets the balance) and onPurchase (which
 * offers a retry dialog). onDestroy unregisters from EventBus and dismisses any open loading
 * dialog.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.ProductView;
import com.valtabex.pro.main.di.GetCoinsComponent;
import com.valtabex.pro.main.di.GetCoinsComponentImpl;
import com.valtabex.pro.main.mvp.model.entity.Product;
import com.valtabex.pro.main.mvp.presenter.GetCoinsPresenter;
import com.valtabex.pro.main.mvp.ui.adapter.GetCoinAdapter;
import com.valtabex.pro.main.mvp.ui.dailog.DialogUtils;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

public class GetCoinsActivity extends BaseV2Activity<GetCoinsPresenter> implements ProductView {


    @BindView(R.id.rec_list_coin)
    RecyclerView recListCoin;
    @BindView(R.id.tv_coin_value)
    TextView tvCoinValue;

    GetCoinAdapter adapter;

    /**
     * Starts as null and is set to "" by onConsumed. onResume uses it to decide whether to refresh
     * the balance.
     */
    private String coinText;
    /**
     * Holds only the dialog from the latest showLoading, which is the one hideLoading and
     * onDestroy dismiss.
     */
    private DialogFragment loadingDialog;
    /**
     * Stores the caller's value under the "type" extra key.
     */
    public static Intent createIntent(Context ctx, int from){
        Intent it = new Intent(ctx, GetCoinsActivity.class);
        it.putExtra("type", from);
        return it;
    }

    private void initRecyclerView(){
        adapter = new GetCoinAdapter(this);
        // Taps on coin items go to a separate listener class that keeps this activity.
        adapter.setItemClickListener(new GetCoinsItemClickListener(this));
        recListCoin.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListCoin, new LinearLayoutManager(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        GetCoinsComponent.Builder builder = GetCoinsComponentImpl.builder();
        builder.setComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_coins2;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        toolbarTitle.setText(R.string.me_get_coin);
        toolbarTitle.setTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_common_tb_whiteback);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        //初始化RecyclerView
        initRecyclerView();
        mPresenter.requestMyCoins();
        mPresenter.requestCoinList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh the balance only when coinText holds a number
        try {
            // Integer.parseInt throws NumberFormatException for null or empty text. In that case
            // the catch runs and the balance request is skipped. For example, "" after onConsumed
            // skips it, while "120" would trigger the request.
            Integer.parseInt(coinText);
            // The presenter is checked for null before use, so a missing presenter is skipped
            // without error.
            if(mPresenter!=null){
                mPresenter.requestMyCoins();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = DialogUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null){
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

    @Override
    public void showProducts(List<Product> list) {
        // The incoming list is sorted in place before the adapter gets it.
        adapter.setData(sortProducts(list));
    }

    @Override
    public void onPurchase(PendingAction action) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tips);
        builder.setMessage(R.string.order_failed_plz_check_network);
        // The retry button keeps the failed PendingAction so that the same purchase step can be
        // run again.
        builder.addAction(R.string.resubmit, new ResubmitClickListener(this,action));
        builder.setCancelable(true);
        // The current time in milliseconds serves as the dialog tag, so each failure shows under a
        // tag string of its own.
        DialogUtils.showDialog(GetCoinsActivity.this,builder.create(R.style.DialogTheme2),true,String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void onConsumed(int coins) {
        // The balance is turned into text by concatenation. For example, 250 becomes "250".
        tvCoinValue.setText(coins+"");
        coinText = "";
    }

    @Override
    public void showPurchaseDetails(List<SkuDetails> list) {
        List<Product> items = adapter.getAllData();
        // Each listed product takes the first SkuDetails whose sku equals its product_id, and
        // stores that details object along with its formatted price as original_price. Products
        // with no match keep their earlier values. Three products and five skus mean at most
        // fifteen comparisons.
        for(Product product: items){
            for(SkuDetails skuDetails: list){
                if(skuDetails.getSku().equals(product.getProduct_id())){
                    product.setSkuDetails(skuDetails);
                    product.setOriginal_price(skuDetails.getPrice());
                    break;
                }
            }
        }
        // The whole list is redrawn once, after all matches have been made.
        adapter.notifyDataSetChanged();
    }

    public List<Product> sortProducts(List<Product> products){
        // Collections.sort reorders the given list itself and keeps equal items in their order. A
        // list that cannot be modified makes it throw UnsupportedOperationException.
        Collections.sort(products,new ProductComparator(this));
        return products;
    }

}
