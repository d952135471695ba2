/*
 * Binds the VIP layout's views into VIPActivity's fields and attaches listeners to the two plan
 * rows; unbind undoes both. Each lookup uses a required finder, so a missing id or wrong view type
 * throws while the constructor runs. The binding keeps the activity and both clickable rows so
 * unbind can clear them.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtabex.pro.R;
import com.youth.banner.Banner;

public class VIPActivity_ViewBinding implements Unbinder {
  private VIPActivity target;

  /**
   * Kept only so unbind can take the listeners off these two rows.
   */
  private View oneMonthView;
  private View lifeTimeView;

  @UiThread
  public VIPActivity_ViewBinding(VIPActivity target, View source) {
    this.target = target;

    View view;
    target.headImg = Utils.findRequiredViewAsType(source, R.id.img_vip_head, "field 'headImg'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_vip_name, "field 'nameTxt'", TextView.class);
    target.lefttimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_vip_lefttime, "field 'lefttimeTxt'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recListIndicator = Utils.findRequiredViewAsType(source, R.id.rec_list_indicator, "field 'recListIndicator'", RecyclerView.class);
    target.tvOneMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_one_month_price, "field 'tvOneMonthPrice'", TextView.class);
    target.tvLifeTimePrice = Utils.findRequiredViewAsType(source, R.id.tv_life_time_price, "field 'tvLifeTimePrice'", TextView.class);
    // Each plan row gets its own listener instance, built with this binding and the activity.
    view = Utils.findRequiredView(source, R.id.ll_one_month_vip, "method 'onViewClicked'");
    oneMonthView = view;
    view.setOnClickListener(new VIPClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.ll_life_time_vip, "method 'onViewClicked'");
    lifeTimeView = view;
    view.setOnClickListener(new VIPClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPActivity target = this.target;
    // target is set to null below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.nameTxt = null;
    target.lefttimeTxt = null;
    target.banner = null;
    target.recListIndicator = null;
    target.tvOneMonthPrice = null;
    target.tvLifeTimePrice = null;

    // Detaching the listeners means clicks after unbind reach no listener.
    oneMonthView.setOnClickListener(null);
    oneMonthView = null;
    lifeTimeView.setOnClickListener(null);
    lifeTimeView = null;
  }
}
