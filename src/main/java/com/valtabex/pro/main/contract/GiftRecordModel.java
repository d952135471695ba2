/*
 * Model contract that adds no methods to the IModel it extends.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;

public interface GiftRecordModel extends IModel {
}
