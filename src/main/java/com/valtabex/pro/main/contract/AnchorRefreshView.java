/*
 * View contract that receives a refreshed list of Anchors together with an isRefresh flag.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.Anchors;

import java.util.List;

public interface AnchorRefreshView extends IView {
    void showRefreshedAnchors(boolean isRefresh, List<Anchors> anchors);
}
