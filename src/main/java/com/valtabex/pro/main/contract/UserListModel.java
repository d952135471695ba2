/*
 * Model contract that fetches a page of User items. Unlike the other Observable-returning models
 * here, its reply is not wrapped in BaseResponse.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IModel;
import com.valtabex.pro.main.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

public interface UserListModel extends IModel {
    Observable<List<User>> fetchUsers(int page, boolean require);
}
