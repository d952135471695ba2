/*
 * View contract that declares a single refresh() hook on top of IView.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;

public interface RefreshView extends IView {
    void refresh();
}
