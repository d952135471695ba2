package com.valtabex.pro.main.app.greendao;

import java.util.Collections;
import java.util.List;

/**
 * The chat database as the screens use it: store, update and page through one conversation.
 */
public class DbHelper {
    private final DaoSession daoSession;

    public DbHelper(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public void insertMessage(TextMessageEntity entity) {
        daoSession.getTextMessageEntityDao().insert(entity);
    }

    public void updateMessage(TextMessageEntity entity) {
        daoSession.getTextMessageEntityDao().update(entity);
    }

    /** One page of the conversation of meId with userId, newest page first, oldest message first. */
    public List<TextMessageEntity> loadMessages(int meId, int userId, int offset, int limit) {
        List<TextMessageEntity> list = daoSession.getTextMessageEntityDao().queryBuilder()
                .where(TextMessageEntityDao.Properties.MeID.eq(meId), TextMessageEntityDao.Properties.UserID.eq(userId))
                .orderDesc(TextMessageEntityDao.Properties.Time)
                .offset(offset).limit(limit).list();
        Collections.reverse(list);
        return list;
    }

    /** Marks every message of the conversation read. */
    public void markRead(int meId, int userId) {
        List<TextMessageEntity> list = daoSession.getTextMessageEntityDao().queryBuilder()
                .where(TextMessageEntityDao.Properties.MeID.eq(meId), TextMessageEntityDao.Properties.UserID.eq(userId),
                        TextMessageEntityDao.Properties.Read.eq(0)).list();
        for (TextMessageEntity entity : list) {
            entity.setRead(1);
        }
        daoSession.getTextMessageEntityDao().updateInTx(list);
    }
}
