/*
 * Binds the country-code list inside the country picker dialog's holder. The constructor looks up
 * the RecyclerView by id in the dialog view and stores it on the holder. unbind nulls it and its
 * own target, so it works only once.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class PhoneBindingInputPhoneFragment$ViewHolder_ViewBinding implements Unbinder {
  private PhoneBindingInputPhoneFragment.ViewHolder target;

  @UiThread
  public PhoneBindingInputPhoneFragment$ViewHolder_ViewBinding(
      PhoneBindingInputPhoneFragment.ViewHolder target, View source) {
    this.target = target;

    // Throws if the dialog layout lacks rec_list_country_code or that view is not a RecyclerView.
    target.recListCountryCode = Utils.findRequiredViewAsType(source, R.id.rec_list_country_code, "field 'recListCountryCode'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneBindingInputPhoneFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recListCountryCode = null;
  }
}
