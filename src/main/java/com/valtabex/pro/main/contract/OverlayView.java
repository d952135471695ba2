/*
 * View contract that declares nothing beyond what IView already provides.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;

public interface OverlayView extends IView {
}
