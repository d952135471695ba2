/*
 * Binds HomeActivity's view pager and tab layout from a root view and clears both again on unbind;
 * findRequiredViewAsType fails if an id is missing or has another type.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.ui.widget.NoScrollViewPager;
import com.valtabex.pro.main.mvp.ui.widget.xtablayout.XTabLayout;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_home, "field 'xTabLayout'", XTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.xTabLayout = null;
  }
}
