/*
 * Final screen of the binding flow, with nothing to load. Its done button finishes the host
 * activity instead of going back a step, and presenter messages are shown as toasts.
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
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.ListPageView;
import com.valtabex.pro.main.di.PhoneBindingSuccessComponentImpl;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingSuccessPresenter;

/**
 * Last step of phone binding: the number is bound; done closes the screen.
 */
public class PhoneBindingSuccessFragment extends BaseFragment<PhoneBindingSuccessPresenter> implements ListPageView {

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, with this fragment given to the component as its module.
        PhoneBindingSuccessComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_binding_success, container, false);
        // finish() closes the host activity, and every step fragment in it goes with it.
        view.findViewById(R.id.btn_binding_success_done).setOnClickListener(v -> getActivity().finish());
        return view;
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void setData(@Nullable Object data) {
    }

    public void showMessage(@NonNull String message) {
        // A null message throws before the toast.
        Preconditions.checkNotNull(message);
        ToastUtils2.show(getActivity(), message);
    }
}
