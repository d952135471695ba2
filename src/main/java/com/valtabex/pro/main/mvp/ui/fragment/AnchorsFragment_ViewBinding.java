/*
 * Connects AnchorsFragment to its inflated layout. It stores the tab row and pager in the
 * fragment's fields and sends the followed icon's clicks to onViewClick through a listener. unbind
 * undoes all of this and may run only once.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.ui.widget.xtablayout.XTabLayout;

/**
 * Binds the tab row and the pager, and routes the followed icon's clicks to onViewClick.
 */
public class AnchorsFragment_ViewBinding implements Unbinder {
  private AnchorsFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View view7f0a0001;

  @UiThread
  public AnchorsFragment_ViewBinding(AnchorsFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view has another type.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_anchors, "field 'xTabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_anchors, "field 'viewPager'", ViewPager.class);
    view7f0a0001 = Utils.findRequiredView(source, R.id.iv_anchors_followed, "method 'onViewClick'");
    view7f0a0001.setOnClickListener(new AnchorsFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorsFragment target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTabLayout = null;
    target.viewPager = null;
    view7f0a0001.setOnClickListener(null);
    view7f0a0001 = null;
  }
}
