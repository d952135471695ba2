/*
 * Wires ProfileActivity to its inflated layout. The constructor looks up nine views into the
 * activity's fields and attaches a click listener to each of the seven ll_ rows, keeping those
 * rows so unbind can detach them. Every lookup is required, so a missing id or a view of the wrong
 * type fails here instead of surfacing later as a null field. unbind reverses all of this, once.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valtabex.pro.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * Kept only so unbind can remove their listeners; the activity has no fields for these rows.
   */
  private View portraitView;
  private View nicknameView;
  private View genderView;
  private View birthdayView;
  private View aboutMeView;
  private View greetingView;
  private View countryView;

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View view) {
    this.target = target;

    target.toolbarTitleTemplateOne = Utils.findRequiredViewAsType(view, R.id.toolbar_title_template_one, "field 'toolbarTitleTemplateOne'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(view, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAboutMe = Utils.findRequiredViewAsType(view, R.id.tv_about_me, "field 'tvAboutMe'", TextView.class);
    target.tvGreeting = Utils.findRequiredViewAsType(view, R.id.tv_greeting, "field 'tvGreeting'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(view, R.id.iv_header, "field 'ivHeader'", RoundedImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.ivCountryIcon = Utils.findRequiredViewAsType(view, R.id.iv_country_icon, "field 'ivCountryIcon'", ImageView.class);
    // The "method 'onViewClicked'" text appears only in the error raised when the row is missing.
    portraitView = Utils.findRequiredView(view, R.id.ll_portrait, "method 'onViewClicked'");
    // Each listener receives both this binding and the target activity.
    portraitView.setOnClickListener(new ProfileClickListener(this, target));
    nicknameView = Utils.findRequiredView(view, R.id.ll_nickname, "method 'onViewClicked'");
    nicknameView.setOnClickListener(new ProfileClickListener1(this, target));
    genderView = Utils.findRequiredView(view, R.id.ll_gender, "method 'onViewClicked'");
    genderView.setOnClickListener(new ProfileClickListener2(this, target));
    birthdayView = Utils.findRequiredView(view, R.id.ll_birthday, "method 'onViewClicked'");
    birthdayView.setOnClickListener(new ProfileClickListener3(this, target));
    aboutMeView = Utils.findRequiredView(view, R.id.ll_about_me, "method 'onViewClicked'");
    aboutMeView.setOnClickListener(new ProfileClickListener4(this, target));
    greetingView = Utils.findRequiredView(view, R.id.ll_greeting, "method 'onViewClicked'");
    greetingView.setOnClickListener(new ProfileClickListener5(this, target));
    countryView = Utils.findRequiredView(view, R.id.ll_country, "method 'onViewClicked'");
    // The country row reuses ProfileClickListener, the same class as the portrait row, rather than
    // its own class.
    countryView.setOnClickListener(new ProfileClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // Nulling target first makes unbind one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleTemplateOne = null;
    target.tvNickname = null;
    target.tvGender = null;
    target.tvAboutMe = null;
    target.tvGreeting = null;
    target.tvCountry = null;
    target.ivHeader = null;
    target.tvBirthday = null;
    target.ivCountryIcon = null;

    // Listeners are removed before the row references are dropped, so the rows cannot call into an
    // activity whose fields are now null.
    portraitView.setOnClickListener(null);
    portraitView = null;
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    genderView.setOnClickListener(null);
    genderView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    aboutMeView.setOnClickListener(null);
    aboutMeView = null;
    greetingView.setOnClickListener(null);
    greetingView = null;
    countryView.setOnClickListener(null);
    countryView = null;
  }
}
