/*
 * Empty view contract that adds no methods to IView.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;

public interface MainViewBaseContract extends IView {

}
