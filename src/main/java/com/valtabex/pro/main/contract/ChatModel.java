/*
 * Model contract with no members of its own beyond IModel.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;

public interface ChatModel extends IModel {
}
