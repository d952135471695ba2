/*
 * View contract that receives a list of CallHistoryEntity items together with an isRefresh flag.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity;

import java.util.List;

public interface CallHistoryView extends IView {
    void showCallHistory(boolean isRefresh, List<CallHistoryEntity> listEntities);
}
