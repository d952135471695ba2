/*
 * Looks up GetCoinsActivity's product list and balance text in the root view by id and stores them
 * in its fields. unbind clears them again. A missing view or a view of the wrong type makes the
 * lookup throw, with the field named in the message.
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

public class GetCoinsActivity_ViewBinding implements Unbinder {
  private GetCoinsActivity target;

  @UiThread
  public GetCoinsActivity_ViewBinding(GetCoinsActivity target, View source) {
    this.target = target;

    target.recListCoin = Utils.findRequiredViewAsType(source, R.id.rec_list_coin, "field 'recListCoin'", RecyclerView.class);
    target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tvCoinValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCoinsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call to unbind fails.
    this.target = null;

    target.recListCoin = null;
    target.tvCoinValue = null;
  }
}
