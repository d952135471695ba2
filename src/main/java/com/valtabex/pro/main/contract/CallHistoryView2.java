/*
 * View contract that receives call history with a success flag and removes one entry identified by
 * its timestamp.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.CallHistoryEntity;

import java.util.List;

public interface CallHistoryView2 extends IView {
    void showCallHistory(boolean success, List<CallHistoryEntity> callHistoryList);
    void deleteCallHistory(long timestamp);
}
