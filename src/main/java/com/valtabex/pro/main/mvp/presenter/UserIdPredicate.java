/*
 * Keeps an OfficialEntity only when its user_id equals the int stored under "user_id", read
 * through SPStaticUtils and compared with ==. The stored value is read again for each entity.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.SPStaticUtils;
import com.valtabex.pro.main.mvp.model.entity.OfficialEntity;

import io.reactivex.functions.Predicate;

class UserIdPredicate implements Predicate<OfficialEntity> {
    final OfficialFilterFunction owner;

    UserIdPredicate(OfficialFilterFunction owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(OfficialEntity entity) throws Exception {
        return entity.getUser_id() == SPStaticUtils.getInt("user_id");
    }
}
