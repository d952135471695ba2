/*
 * View contract that receives a success flag and the loaded Anchors list from a presenter.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.Anchors;

import java.util.List;

public interface AnchorsView extends IView {
    void showAnchors(boolean b, List<Anchors> anchors);
}
