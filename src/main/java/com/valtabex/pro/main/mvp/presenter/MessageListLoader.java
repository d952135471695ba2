/*
 * Loads one page of the conversation list from the local message database and emits it as a
 * Single. A raw SQL query groups stored text messages by the other user and orders them newest
 * first, and each row becomes a MessageEntity. The presenter's pageIndex and application are read
 * at subscribe time.
 */
package com.valtabex.pro.main.mvp.presenter;

import android.database.Cursor;

import com.blankj.utilcode.util.SPStaticUtils;
import com.valtabex.pro.main.app.ValtabexApplication;
import com.valtabex.pro.main.app.greendao.TextMessageEntityDao;
import com.valtabex.pro.main.mvp.model.entity.MessageEntity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class MessageListLoader implements SingleOnSubscribe<List<MessageEntity>> {
    final MessagesPresenter presenter;

    MessageListLoader(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(SingleEmitter<List<MessageEntity>> emitter) throws Exception {
        List<MessageEntity> messages = new ArrayList<>();
        // 每个会话对象只取一条，按时间倒序分页
        String sql = "select *, count(distinct " + TextMessageEntityDao.Properties.UserID.columnName + ") from TEXT_MESSAGE_ENTITY"
                + " where " + TextMessageEntityDao.Properties.MeID.columnName + " = ? and "
                + TextMessageEntityDao.Properties.UserID.columnName + " > ?"
                + " group BY " + TextMessageEntityDao.Properties.UserID.columnName
                + " order by " + TextMessageEntityDao.Properties.Time.columnName
                + " desc  limit 20 offset " + presenter.pageIndex;
        Cursor cursor = ((ValtabexApplication) presenter.application).getDaoSession().getDatabase().rawQuery(
                sql, new String[]{String.valueOf(SPStaticUtils.getInt("user_id")), String.valueOf(0)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        MessageEntity msg = new MessageEntity();
                        // The entity id is set to the other user's id, not a message id, so each
                        // list item stands for one conversation partner.
                        msg.setId(cursor.getInt(cursor.getColumnIndex(TextMessageEntityDao.Properties.UserID.columnName)));
                        msg.setMessage_info(cursor.getString(cursor.getColumnIndex(TextMessageEntityDao.Properties.Message_info.columnName)));
                        msg.setMessage_type(cursor.getInt(cursor.getColumnIndex(TextMessageEntityDao.Properties.Message_type.columnName)));
                        msg.setNick_name(cursor.getString(cursor.getColumnIndex(TextMessageEntityDao.Properties.Other_nick_name.columnName)));
                        msg.setPortrait(cursor.getString(cursor.getColumnIndex(TextMessageEntityDao.Properties.Other_portrait.columnName)));
                        msg.setTime(cursor.getLong(cursor.getColumnIndex(TextMessageEntityDao.Properties.Time.columnName)));
                        msg.setReaded(cursor.getInt(cursor.getColumnIndex(TextMessageEntityDao.Properties.Read.columnName)));
                        messages.add(msg);
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }
        // This runs after the cursor is closed. With no matching rows or a null cursor it emits an
        // empty list, and an exception thrown above goes to the emitter's error path instead.
        emitter.onSuccess(messages);
    }
}
