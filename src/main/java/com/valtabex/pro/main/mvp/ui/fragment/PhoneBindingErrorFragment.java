/*
 * Shows the fragment_phone_binding_error layout in the phone-binding flow and acts as the view for
 * its presenter. Dagger injection wires the presenter, and initView supplies the layout. The only
 * view callbacks with behaviour are showMessage, which shows a toast, and launchActivity, which
 * starts an intent. The data, loading and finish callbacks are empty.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.WidgetView;
import com.valtabex.pro.main.di.DaggerPhoneBindingErrorComponent;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingErrorPresenter;

public class PhoneBindingErrorFragment extends BaseFragment<PhoneBindingErrorPresenter> implements WidgetView {
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_binding_error, container, false);
    }

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The generated component takes this fragment as its module argument, and inject fills the
        // fragment's injected fields.
        DaggerPhoneBindingErrorComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void setData(@Nullable Object data) {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(getActivity(), message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
    }

}
