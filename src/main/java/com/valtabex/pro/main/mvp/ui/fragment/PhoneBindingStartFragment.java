/*
 * Shows the intro step of the phone-binding flow and has no data to load. Its only action asks the
 * host PhoneBindingActivity to switch to the number-input step, and presenter messages appear as
 * toasts.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ConstantClassField;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.DialogView;
import com.valtabex.pro.main.di.PhoneBindingStartComponentImpl;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingStartPresenter;
import com.valtabex.pro.main.mvp.ui.activity.PhoneBindingActivity;

/**
 * First step of phone binding: says what binding is for; its button leads to the number step.
 */
public class PhoneBindingStartFragment extends BaseFragment<PhoneBindingStartPresenter> implements DialogView {

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, with this fragment given to the component as its module.
        PhoneBindingStartComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_binding_start, container, false);
        // The cast requires PhoneBindingActivity as host; the switch carries no extra values,
        // hence the two nulls.
        view.findViewById(R.id.btn_binding_start).setOnClickListener(v -> ((PhoneBindingActivity) getActivity())
                .switchFragment(ConstantClassField.PhoneBindingFragmentType.INPUT_PHONE, null, null));
        return view;
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void setData(@Nullable Object data) {
    }

    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(getActivity(), message);
    }
}
