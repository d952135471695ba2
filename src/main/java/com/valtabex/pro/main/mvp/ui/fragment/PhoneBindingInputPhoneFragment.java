/*
 * Takes the phone number to bind, with a country code picker, in the phone-binding flow. initData
 * focuses the number field, attaches a text watcher and opens the keyboard. The next button checks
 * the field's length and passes the number without spaces to the presenter. Tapping the header
 * image opens a dialog listing countries. When the presenter calls refresh, the host activity
 * switches to the INPUT_CODE step with that number and the country-code label's text.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.sahooz.library.Country;
import com.valtabex.pro.R;
import com.valtabex.pro.main.app.utils.ConstantClassField;
import com.valtabex.pro.main.app.utils.ToastUtils2;
import com.valtabex.pro.main.contract.RefreshableView;
import com.valtabex.pro.main.di.DaggerPhoneBindingInputPhoneComponent;
import com.valtabex.pro.main.mvp.presenter.PhoneBindingInputPhonePresenter;
import com.valtabex.pro.main.mvp.ui.activity.PhoneBindingActivity;
import com.valtabex.pro.main.mvp.ui.adapter.CountryCodeListAdapter;

import java.util.ArrayList;
import java.util.List;

public class PhoneBindingInputPhoneFragment extends BaseFragment<PhoneBindingInputPhonePresenter> implements RefreshableView {
    @BindView(R.id.iv_header_second)
    RoundedImageView ivHeaderSecond;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.edit_number)
    EditText editNumber;
    Unbinder unbinder;
    /**
     * The adapter is built on this same list object. showCountryCodeDialog refills it in place
     * with clear and addAll rather than replacing it.
     */
    List<Country> countries = new ArrayList<>();
    CountryCodeListAdapter countryAdapter = new CountryCodeListAdapter(countries);
    /**
     * Reassigned on every open. Each open creates a new dialog, holder and layout manager, while
     * the adapter and its list are reused.
     */
    AlertDialog dialog;
    PhoneBindingInputPhoneFragment.ViewHolder countryListHolder;
    RecyclerView.LayoutManager layoutManager;

    public PhoneBindingInputPhoneFragment() {
    }

    public static PhoneBindingInputPhoneFragment newInstance() {

        return new PhoneBindingInputPhoneFragment();
    }

    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneBindingInputPhoneComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_binding_input_phone, container, false);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void initData(@Nullable Bundle savedInstanceState) {
        editNumber.setFocusable(true);
        editNumber.setFocusableInTouchMode(true);
        editNumber.requestFocus();
        // The watcher is given this fragment and is added before the keyboard opens, so the first
        // typed character already passes through it.
        editNumber.addTextChangedListener(new PhoneBindingPhoneTextWatcher(this));
        ((InputMethodManager)getActivity().getSystemService("input_method")).showSoftInput(editNumber, 0);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the fragment's bound view fields. The dialog holder is bound separately and is
        // not unbound here.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_binding_input_phone_next, R.id.iv_header_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_binding_input_phone_next:
                // The length includes spaces. For example, "123 4567 8901" is 13 characters and
                // passes, becoming "12345678901" once the spaces are stripped. Any other length,
                // including an empty field, only shows the format message.
                if(editNumber.getText().toString().length() != 13) {
                    showMessage(getString(R.string.phone_illegal_format));
                } else {
                    String phoneNumber = editNumber.getText().toString().replaceAll(" ", "");
                    mPresenter.submitPhoneNumber(phoneNumber);
                }
                break;
            case R.id.iv_header_second:
                showCountryCodeDialog();
                break;
        }
    }

    public void showCountryCodeDialog() {
        // Rebuilds countries on every open. Entries whose getFlag() is above zero go first, then the
        // whole list is appended after them.
        List<Country> localedList = Country.getAll(getContext(), null);
        countries.clear();
        for (int i = 0; i < localedList.size(); i++) {
            if (localedList.get(i).getFlag() > 0) {
                countries.add(localedList.get(i));
            }
        }
        // Entries whose flag is above zero therefore appear twice in the list: once at the top and
        // once in their place in the full list.
        countries.addAll(localedList);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ReportDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_dialog_select_country_code, null, false);
        builder.setView(view);
        countryListHolder = new PhoneBindingInputPhoneFragment.ViewHolder(view);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        countryListHolder.recListCountryCode.setAdapter(countryAdapter);
        ArmsUtils.configRecyclerView(countryListHolder.recListCountryCode, layoutManager);
        dialog = builder.show();
        // The item click listener is attached after the dialog is shown and is replaced on each
        // open. It receives this fragment.
        countryAdapter.setOnItemClickListener(new PhoneBindingCountryItemClickListener(this));
    }

    @Override
    public void refresh() {
        // Strips the spaces again from the current field text. This matches what the presenter got
        // only if the field was not edited in between. The country code is whatever tvCountryCode
        // shows.
        String phoneNumber = editNumber.getText().toString().replaceAll(" ", "");
        // The cast throws unless the host is PhoneBindingActivity.
        PhoneBindingActivity activity = (PhoneBindingActivity)getActivity();
        activity.switchFragment(ConstantClassField.PhoneBindingFragmentType.INPUT_CODE, phoneNumber, tvCountryCode.getText().toString());
    }

    /**
     * Holds the dialog's list view. Binding happens in the constructor against the dialog root,
     * and the returned Unbinder is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.rec_list_country_code)
        RecyclerView recListCountryCode;

        ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }
}
