/*
 * View contract that exposes its host Activity and a way to close the view from a presenter.
 */
package com.valtabex.pro.main.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityView extends IView {
    Activity getActivity();
    void finishView();
}
