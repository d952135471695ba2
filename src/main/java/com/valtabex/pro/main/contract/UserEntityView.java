/*
 * View contract that shows a UserEntity and a list of MessageEntity items, the latter with a
 * checkPageTime flag.
 */
package com.valtabex.pro.main.contract;

import com.jess.arms.mvp.IView;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;
import com.valtabex.pro.main.mvp.model.entity.UserEntity;

import java.util.List;

public interface UserEntityView extends IView {
    void showUser(UserEntity entity);
    void showMessages(boolean checkPageTime, List<MessageEntity> messages);
}
