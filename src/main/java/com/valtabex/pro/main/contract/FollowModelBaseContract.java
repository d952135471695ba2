/*
 * Empty model contract that adds no methods to IModel.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;

public interface FollowModelBaseContract extends IModel {

}
