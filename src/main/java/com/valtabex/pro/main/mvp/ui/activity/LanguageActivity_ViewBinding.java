/*
 * Butter Knife view binding for LanguageActivity. The constructor fills the activity's toolbar
 * title and language list fields and routes taps on the confirm button to a
 * LanguageConfirmClickListener. unbind clears those fields and the listener, and it may run only
 * once per binding.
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

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View confirmView;

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    target.toolbarTitleLanguage = Utils.findRequiredViewAsType(source, R.id.toolbar_title_template_two, "field 'toolbarTitleLanguage'", TextView.class);
    target.recListLan = Utils.findRequiredViewAsType(source, R.id.rec_list_lan, "field 'recListLan'", RecyclerView.class);
    confirmView = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView.setOnClickListener(new LanguageConfirmClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitleLanguage = null;
    target.recListLan = null;

    // Dropping the listener keeps the confirm view from holding the listener, and through it the
    // activity, after unbind.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
