package com.valtabex.pro.main.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.jess.arms.di.component.AppComponent;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ConstantClassField;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.NoticeView;
import com.valtabex.pro.main.di.PhoneBindingComponentImpl;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingPresenter;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingErrorFragment;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingInputCodeFragment;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingInputPhoneFragment;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingStartFragment;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingSuccessFragment;
import com.valtabex.pro.main.mvp.ui.fragment.PhoneBindingVerifyFragment;

/**
 * Binds a phone number to the account, one step (fragment) at a time: start, number, code, then
 * verify and success, or error when the server refuses the code. Back returns to the step before,
 * until the number is bound.
 */
public class PhoneBindingActivity extends BaseV2Activity<PhoneBindingPresenter> implements NoticeView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PhoneBindingComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_phone_binding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.phone_binding_title);
        if (savedInstanceState == null) {
            switchFragment(ConstantClassField.PhoneBindingFragmentType.START, null, null);
        }
    }

    /**
     * Shows the step of this type for the number and its country code (those steps that show them).
     * The number and code steps and the error step can be gone back from; once the number is bound
     * (verify), the steps before are dropped.
     */
    public void switchFragment(ConstantClassField.PhoneBindingFragmentType type, String phone, String countryCode) {
        Fragment fragment;
        switch (type) {
            case INPUT_PHONE:
                fragment = PhoneBindingInputPhoneFragment.newInstance();
                break;
            case INPUT_CODE:
                fragment = PhoneBindingInputCodeFragment.newInstance(phone, countryCode);
                break;
            case VERIFY:
                fragment = PhoneBindingVerifyFragment.newInstance(phone, countryCode);
                break;
            case SUCCESS:
                fragment = new PhoneBindingSuccessFragment();
                break;
            case ERROR:
                fragment = new PhoneBindingErrorFragment();
                break;
            default:
                fragment = new PhoneBindingStartFragment();
                break;
        }
        FragmentManager manager = getSupportFragmentManager();
        if (type == ConstantClassField.PhoneBindingFragmentType.VERIFY) {
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        boolean back = type == ConstantClassField.PhoneBindingFragmentType.INPUT_PHONE
                || type == ConstantClassField.PhoneBindingFragmentType.INPUT_CODE
                || type == ConstantClassField.PhoneBindingFragmentType.ERROR;
        FragmentTransaction transaction = manager.beginTransaction().replace(R.id.fl_phone_binding_container, fragment);
        if (back) {
            transaction.addToBackStack(type.name());
        }
        transaction.commit();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.show(this, message);
    }
}
