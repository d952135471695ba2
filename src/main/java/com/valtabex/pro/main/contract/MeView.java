/*
 * View contract that displays a MeEntity or an error message string.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.MeEntity;

public interface MeView extends IView {
    void showMe(MeEntity meEntity);
    void showError(String message);
}
