/*
 * Model contract for the blocked-user list. One call fetches the BlockedEntity list and the other
 * unblocks a user by int id, and both reply through BaseResponse Observables.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.BaseResponse;
import com.valtabex.pro.main.mvp.model.entity.BlockedEntity;

import io.reactivex.Observable;

import java.util.List;

public interface BlockListModel extends IModel {
    Observable<BaseResponse<List<BlockedEntity>>> fetchBlockedList();
    Observable<BaseResponse<String>> unblockUser(int userId);
}
