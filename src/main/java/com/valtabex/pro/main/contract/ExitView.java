/*
 * View contract that shows an exit dialog, confirms the exit and exposes its Activity.
 */
package com.valtabex.pro.main.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ExitView extends IView {
    void showExitDialog();
    Activity getActivity();
    void confirmExit();
}
