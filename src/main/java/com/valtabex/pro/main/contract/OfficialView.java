/*
 * View contract that receives a list of OfficialEntity items along with an isRefresh flag.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.OfficialEntity;

import java.util.List;

public interface OfficialView extends IView {
    void showOfficials(boolean isRefresh, List<OfficialEntity> officials);
}
