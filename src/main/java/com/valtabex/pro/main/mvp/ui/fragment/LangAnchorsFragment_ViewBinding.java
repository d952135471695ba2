/*
 * Connects LangAnchorsFragment to its inflated layout by storing four required views in the
 * fragment's fields. unbind clears those fields again and may run only once.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

/**
 * Binds the country chips, the list with its refresh layout, and the empty text.
 */
public class LangAnchorsFragment_ViewBinding implements Unbinder {
  private LangAnchorsFragment target;

  @UiThread
  public LangAnchorsFragment_ViewBinding(LangAnchorsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is missing or the view has another type.
    target.recyclerViewCountry = Utils.findRequiredViewAsType(source, R.id.rec_lang_country, "field 'recyclerViewCountry'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_lang, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec_lang_anchors, "field 'recyclerView'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LangAnchorsFragment target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why showLoading and hideLoading
    // check for null.
    target.recyclerViewCountry = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.txtEmpty = null;
  }
}
