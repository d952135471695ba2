/*
 * View binder for FeedBackActivity. The constructor looks up the feedback field and the submit
 * button in the inflated layout and installs a debounced click listener that calls onViewClicked.
 * unbind reverses both steps and can run only once.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

/**
 * Binds the feedback field and sends taps on submit to onViewClicked.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View submitView;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    // findRequiredView fails with an exception when the id is missing from the layout, so a
    // renamed id shows up at bind time.
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    submitView = Utils.findRequiredView(source, R.id.tv_feedback_submit, "method 'onViewClicked'");
    // The debouncing listener drops a second tap that arrives before it re-enables, so a double
    // tap does not open two choosers.
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedback = null;

    // Removing the listener drops its reference to the activity, so the view no longer keeps the
    // activity alive.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
