/*
 * Displays the number just bound and moves the host PhoneBindingActivity on to the success step.
 * The number and country code travel only in the argument bundle that newInstance builds. initView
 * reads them back under the same keys, so this fragment has to be created through newInstance.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ConstantClassField;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.CallView;
import com.valtabex.pro.main.di.DaggerPhoneBindingVerifyComponent;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingVerifyPresenter;
import com.valtabex.pro.main.mvp.ui.activity.PhoneBindingActivity;

/**
 * Shown once the server took the code: the number now bound, with its country code; next leads to
 * the success step.
 */
public class PhoneBindingVerifyFragment extends BaseFragment<PhoneBindingVerifyPresenter> implements CallView {

    /**
     * Arguments are kept when the system re-creates the fragment, which is why phone and country
     * code go into the bundle rather than into fields.
     */
    public static PhoneBindingVerifyFragment newInstance(String phone, String countryCode) {
        PhoneBindingVerifyFragment fragment = new PhoneBindingVerifyFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("country_code", countryCode);
        fragment.setArguments(args);
        return fragment;
    }

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneBindingVerifyComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The number text built next is the country code, a space, then the phone, e.g. "86" and
        // "13800000000" give "86 13800000000".
        View view = inflater.inflate(R.layout.fragment_phone_binding_verify, container, false);
        ((TextView) view.findViewById(R.id.tv_verify_phone_number))
                .setText(getArguments().getString("country_code") + " " + getArguments().getString("phone"));
        // The cast requires PhoneBindingActivity as host; the switch to the success step passes no
        // values.
        view.findViewById(R.id.btn_binding_verify_next).setOnClickListener(v -> ((PhoneBindingActivity) getActivity())
                .switchFragment(ConstantClassField.PhoneBindingFragmentType.SUCCESS, null, null));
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
