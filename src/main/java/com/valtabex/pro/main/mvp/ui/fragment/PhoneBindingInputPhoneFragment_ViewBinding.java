/*
 * Connects PhoneBindingInputPhoneFragment to its layout. It fills the number field, header image
 * and country-code label, and routes clicks on the header image and the next button through two
 * listeners that are given the fragment. unbind nulls the fields, detaches both listeners and
 * clears target, so it succeeds only once.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valtabex.pro.R;

public class PhoneBindingInputPhoneFragment_ViewBinding implements Unbinder {
  private PhoneBindingInputPhoneFragment target;

  private View ivHeaderView;

  private View nextButton;

  @UiThread
  public PhoneBindingInputPhoneFragment_ViewBinding(final PhoneBindingInputPhoneFragment target,
      View source) {
    this.target = target;

    View view;
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", EditText.class);
    // The header view is looked up once and used twice: as a field cast to RoundedImageView and as
    // a click target. The description string names both uses.
    view = Utils.findRequiredView(source, R.id.iv_header_second, "field 'ivHeaderSecond' and method 'onViewClicked'");
    target.ivHeaderSecond = Utils.castView(view, R.id.iv_header_second, "field 'ivHeaderSecond'", RoundedImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new PhoneBindingPhoneViewClickListener(this, target));
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_binding_input_phone_next, "method 'onViewClicked'");
    nextButton = view;
    view.setOnClickListener(new PhoneBindingPhoneOtherClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBindingInputPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editNumber = null;
    target.ivHeaderSecond = null;
    target.tvCountryCode = null;

    // Both clickable views are kept here because the fragment has no field for the next button.
    // The header field is nulled above before the listener is removed.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
