/*
 * Declares refresh() with the same signature as RefreshView, yet the two types are unrelated.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;

public interface RefreshableView extends IView {
    void refresh();
}
