/*
 * View contract that receives an anchor info map and anchor lists, which it either shows or
 * appends, each tagged with an isRefresh flag.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.Anchors;

import java.util.List;
import java.util.Map;

public interface AnchorListView extends IView {
    void showAnchorMap(Map<String, String> anchorMapInfo);
    void showAnchors(boolean isRefresh, List<Anchors> anchors);
    void appendAnchors(boolean isRefresh, List<Anchors> anchors);
}
