/*
 * View contract through which a presenter hands over a PendingAction to purchase and shows or
 * dismisses an update prompt.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.app.billing.PendingAction;
import com.valtabex.pro.main.mvp.model.entity.CheckUpdateEntity;

public interface MainView extends IView {
    void onPurchase(PendingAction pendingAction);

    void showUpdate(CheckUpdateEntity checkUpdateEntity);

    void dismissUpdate();
}
