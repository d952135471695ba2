/*
 * Collects a verification code typed across six EditText boxes for the number chosen earlier in
 * the phone-binding flow. newInstance stores the number and country code, and initData shows them,
 * focuses the first box and attaches one text watcher per box. The next button joins the boxes'
 * text and hands it to the presenter. refresh asks PhoneBindingActivity to switch to the VERIFY
 * step with the same number and code.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ConstantClassField;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.RefreshView;
import com.valtabex.pro.main.di.DaggerPhoneBindingInputCodeComponent;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingInputCodePresenter;
import com.valtabex.pro.main.mvp.ui.activity.PhoneBindingActivity;

public class PhoneBindingInputCodeFragment extends BaseFragment<PhoneBindingInputCodePresenter> implements RefreshView {
    @BindView(R.id.edit_code_1)
    EditText editCode1;
    @BindView(R.id.edit_code_2)
    EditText editCode2;
    @BindView(R.id.edit_code_3)
    EditText editCode3;
    @BindView(R.id.edit_code_4)
    EditText editCode4;
    @BindView(R.id.edit_code_5)
    EditText editCode5;
    @BindView(R.id.edit_code_6)
    EditText editCode6;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    Unbinder unbinder;
    /**
     * initData reads the arguments only when phoneNumber is null. A value left by an earlier
     * newInstance therefore wins over this instance's own arguments.
     */
    static String phoneNumber;
    static String countryCode;

    public PhoneBindingInputCodeFragment() {
    }

    /**
     * The number and country code go into static fields, and are also kept in the arguments so
     * they can be restored if the fields are empty. Every instance shares the static fields, and
     * the latest newInstance call wins.
     */
    public static PhoneBindingInputCodeFragment newInstance(String sNum, String sCode) {
        PhoneBindingInputCodeFragment phoneBindingInputCodeFragment = new PhoneBindingInputCodeFragment();
        phoneNumber = sNum;
        countryCode = sCode;
        Bundle args = new Bundle();
        args.putString("phoneNumber", sNum);
        args.putString("countryCode", sCode);
        phoneBindingInputCodeFragment.setArguments(args);
        return phoneBindingInputCodeFragment;
    }

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneBindingInputCodeComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_binding_input_code, container, false);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class just inflated. Those fields stay
        // null until this runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (phoneNumber == null && args != null) {
            phoneNumber = args.getString("phoneNumber");
            countryCode = args.getString("countryCode");
        }
        // Shows the code, then the number split 3-4-rest. For example, countryCode "C" and
        // "12345678901" show as "C 123 4567 8901". A number shorter than seven characters makes
        // substring throw.
        tvPhoneNumber.setText(countryCode + " " + phoneNumber.substring(0, 3) + " " + phoneNumber.substring(3, 7) + " " + phoneNumber.substring(7));
        editCode1.setFocusable(true);
        editCode1.setFocusableInTouchMode(true);
        editCode1.requestFocus();
        ((InputMethodManager)getActivity().getSystemService("input_method")).showSoftInput(editCode1, 0);
        setupCodeWatchers();
    }

    public void setData(@Nullable Object data) {
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils2.show(getActivity(), message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
    }

    @OnClick({R.id.btn_binding_input_code_next})
    public void onViewClicked() {
        // Joins the boxes in order 1 to 6 with no length check, so empty boxes just shorten the
        // code. For example, boxes holding 1, 2, 3, 4, 5, 6 give "123456".
        EditText editTexts[] = {editCode1, editCode2, editCode3, editCode4, editCode5, editCode6};
        String code = "";
        for(int i = 0; i < editTexts.length; i++) {
            code += editTexts[i].getText().toString();
        }
        mPresenter.submitCode(code);
    }

    private void setupCodeWatchers() {
        EditText editTexts[] = {editCode1, editCode2, editCode3, editCode4, editCode5, editCode6};
        for(int i = 0; i < editTexts.length; i++) {
            // The watchers receive indices into this array, so its order must match the one in
            // onViewClicked.
            PhoneBindingCodeTextWatcher textWatcher = new PhoneBindingCodeTextWatcher(this, i, editTexts);
            editTexts[i].addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void refresh() {
        // The cast throws ClassCastException unless the host is PhoneBindingActivity. The static
        // number and code are passed on to the VERIFY step.
        PhoneBindingActivity activity = (PhoneBindingActivity)this.getActivity();
        activity.switchFragment(ConstantClassField.PhoneBindingFragmentType.VERIFY, phoneNumber, countryCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone. unbinder is only set in
        // onCreateView.
        unbinder.unbind();
    }
}
