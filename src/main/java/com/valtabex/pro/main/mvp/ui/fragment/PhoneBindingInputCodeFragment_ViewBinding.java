/*
 * Wires PhoneBindingInputCodeFragment to its layout. The constructor fills the six code boxes and
 * the phone-number label from source and attaches a click listener to the next button. unbind
 * nulls those fields, detaches the listener and drops its own target, so a second unbind throws.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class PhoneBindingInputCodeFragment_ViewBinding implements Unbinder {
  private PhoneBindingInputCodeFragment target;

  private View nextButton;

  @UiThread
  public PhoneBindingInputCodeFragment_ViewBinding(final PhoneBindingInputCodeFragment target,
      View source) {
    this.target = target;

    View view;
    target.editCode1 = Utils.findRequiredViewAsType(source, R.id.edit_code_1, "field 'editCode1'", EditText.class);
    target.editCode2 = Utils.findRequiredViewAsType(source, R.id.edit_code_2, "field 'editCode2'", EditText.class);
    target.editCode3 = Utils.findRequiredViewAsType(source, R.id.edit_code_3, "field 'editCode3'", EditText.class);
    target.editCode4 = Utils.findRequiredViewAsType(source, R.id.edit_code_4, "field 'editCode4'", EditText.class);
    target.editCode5 = Utils.findRequiredViewAsType(source, R.id.edit_code_5, "field 'editCode5'", EditText.class);
    target.editCode6 = Utils.findRequiredViewAsType(source, R.id.edit_code_6, "field 'editCode6'", EditText.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // The button is looked up only for its click and has no field on the fragment. The binding
    // keeps it in nextButton so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.btn_binding_input_code_next, "method 'onViewClicked'");
    nextButton = view;
    // The listener is given both this binding and the fragment. The lookup message names
    // onViewClicked as the method this click serves.
    view.setOnClickListener(new PhoneBindingInputCodeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBindingInputCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCode1 = null;
    target.editCode2 = null;
    target.editCode3 = null;
    target.editCode4 = null;
    target.editCode5 = null;
    target.editCode6 = null;
    target.tvPhoneNumber = null;

    // Detaching the listener stops the button from referring to the listener object and what it
    // was given.
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
