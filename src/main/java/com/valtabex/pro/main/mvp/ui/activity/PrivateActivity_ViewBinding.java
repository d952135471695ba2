/*
 * Wires PrivateActivity's list, add button, empty text and tab radio group to views in the
 * activity layout, and routes clicks on the add button to onViewClicked. The add button reference
 * is also kept here so that unbind can detach its click listener after clearing the activity's
 * fields. unbind may run only once.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valtabex.pro.R;

public class PrivateActivity_ViewBinding implements Unbinder {
  private PrivateActivity target;

  /**
   * Kept separately from target's field because unbind nulls that field before it removes the
   * listener.
   */
  private View rlAddPrivateView;

  @UiThread
  public PrivateActivity_ViewBinding(final PrivateActivity target, View source) {
    this.target = target;

    View view;
    target.rectListPrivateMedia = Utils.findRequiredViewAsType(source, R.id.rect_list_private_media, "field 'rectListPrivateMedia'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_private, "field 'rlAddPrivate' and method 'onViewClicked'");
    target.rlAddPrivate = view;
    rlAddPrivateView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyTxt = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'emptyTxt'", TextView.class);
    target.titleRg = Utils.findRequiredViewAsType(source, R.id.rg_upload_private, "field 'titleRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rectListPrivateMedia = null;
    target.rlAddPrivate = null;
    target.emptyTxt = null;
    target.titleRg = null;

    // Detaching the listener stops the anonymous listener from keeping the activity reachable
    // through target.
    rlAddPrivateView.setOnClickListener(null);
    rlAddPrivateView = null;
  }
}
