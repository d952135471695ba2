/*
 * Deletes stored text messages and then reports success to the Single's subscriber. It reads the
 * signed-in id from shared preferences under "user_id". It then queries the greenDAO text-message
 * table for rows whose MeID is that id and whose UserID is the given id, and removes all matches
 * in one transaction.
 */
package com.valtabex.pro.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.valtabex.pro.main.app.ValtabexApplication;
import com.valtabex.pro.main.app.greendao.TextMessageEntityDao;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

class DeleteMessagesOnSubscribe implements SingleOnSubscribe<Boolean> {
    final MessagesPresenter presenter;
    final int userId;

    DeleteMessagesOnSubscribe(MessagesPresenter presenter, int userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
        final ValtabexApplication mValtabexApp = (ValtabexApplication) Utils.getApp();

        final AbstractDao mDb = mValtabexApp.getDaoSession().getTextMessageEntityDao();

        QueryBuilder queryBuilder = mDb
                .queryBuilder();
        // where() joins both conditions with AND, so rows stored under another MeID are kept even
        // when their UserID matches.
        queryBuilder.where(
                TextMessageEntityDao.Properties.MeID.eq(
                        SPStaticUtils.getInt("user_id")),
                TextMessageEntityDao.Properties.UserID.eq(
                        userId));


        final List entityList = queryBuilder.list();
        LogUtils.eTag(presenter.TAG, "del size:" + entityList.size());
        // deleteInTx removes the whole list in a single transaction. An empty result still reaches
        // onSuccess(true).
        mDb.deleteInTx(entityList);
        emitter.onSuccess(true);
    }
}
