/*
 * View contract with no members of its own beyond IView.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;

public interface WidgetView extends IView {
}
