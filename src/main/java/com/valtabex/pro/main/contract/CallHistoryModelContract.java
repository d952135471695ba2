/*
 * Empty model contract that declares nothing beyond IModel's own members.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;

public interface CallHistoryModelContract extends IModel {

}
