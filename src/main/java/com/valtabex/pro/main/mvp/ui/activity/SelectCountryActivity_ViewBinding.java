/*
 * View binder for SelectCountryActivity. The constructor fills the list and the selection label
 * from the layout and gives the save view a SelectCountryClickListener built from this binding and
 * the activity. unbind nulls those fields and detaches the listener, and it may run only once.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

/**
 * Binds the country list and the chosen country, and sends taps on save to onViewClicked.
 */
public class SelectCountryActivity_ViewBinding implements Unbinder {
  private SelectCountryActivity target;

  private View saveView;

  @UiThread
  public SelectCountryActivity_ViewBinding(final SelectCountryActivity target, View source) {
    this.target = target;

    // The list and label must be bound before initData uses them, so binding has to happen before
    // that call.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'recyclerView'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_country_selected, "field 'tvSelected'", TextView.class);
    // Save is looked up as a plain View because only its clicks are needed.
    saveView = Utils.findRequiredView(source, R.id.tv_country_save, "method 'onViewClicked'");
    // The listener keeps both the binding and the activity, so the activity stays reachable until
    // unbind.
    saveView.setOnClickListener(new SelectCountryClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCountryActivity target = this.target;
    // A second unbind throws rather than touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvSelected = null;

    // Detaching the listener drops the last reference the save view holds to the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
