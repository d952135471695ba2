/*
 * Binds SearchFragment's view fields from the inflated layout and wires the search button's click
 * listener, then undoes both on unbind. The constructor looks up each required view by id and
 * fails with the quoted field description if a view is missing or has the wrong type. unbind nulls
 * those fields and detaches the listener.
 */
package com.valtabex.pro.main.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;
import com.valtabex.pro.main.mvp.ui.search.custom.CustomViewPager;
import com.valtabex.pro.main.mvp.ui.search.custom.RadarView;
import com.valtabex.pro.main.mvp.ui.search.custom.RadarViewGroup;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Kept so that unbind can detach the listener from the button.
   */
  private View clickView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView_country = Utils.findRequiredViewAsType(source, R.id.search_recyclerView_country, "field 'recyclerView_country'", RecyclerView.class);
    target.radarViewGroup = Utils.findRequiredViewAsType(source, R.id.radar, "field 'radarViewGroup'", RadarViewGroup.class);
    target.ryContainer =  Utils.findRequiredViewAsType(source, R.id.ry_container, "field 'ryContainer'", RelativeLayout.class);
    target.viewPager= Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'",CustomViewPager.class);
    target.id_scan_circle = Utils.findRequiredViewAsType(source, R.id.id_scan_circle, "field 'id_scan_circle'", RadarView.class);
    // The button is looked up once and serves both as the bound field and as the click target,
    // hence the combined description.
    view = Utils.findRequiredView(source, R.id.iv_search_btn, "field 'iv_search_btn' and method 'OnClick'");
    target.iv_search_btn = Utils.castView(view, R.id.iv_search_btn, "field 'iv_search_btn'", ImageView.class);
    clickView= view;
    view.setOnClickListener(new SearchFragmentClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_country = null;
    target.radarViewGroup = null;
    target.ryContainer = null;
    target.viewPager = null;
    target.id_scan_circle = null;
    target.iv_search_btn=null;

    clickView.setOnClickListener(null);
    clickView = null;


  }
}
