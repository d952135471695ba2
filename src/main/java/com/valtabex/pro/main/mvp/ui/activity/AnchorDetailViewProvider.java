/*
 * Item view for RecyclerArrayAdapter that returns a view the caller has already built, so the
 * adapter inflates nothing.
 */
package com.valtabex.pro.main.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.valtabex.pro.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class AnchorDetailViewProvider implements RecyclerArrayAdapter.ItemView {
  final AnchorDetailActivity activity;

  final View view;

  AnchorDetailViewProvider(AnchorDetailActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public View onCreateView(ViewGroup parent) {
    // The same instance is returned on every call, and Android lets a view have only one parent.
    return view;
  }

  @Override
  public void onBindView(View headerView) {
  }
}
