/*
 * Built by DaoMaster.newSession from the master's config map: copies the TextMessageEntityDao
 * config, gives it the chosen identity scope and builds the one DAO that DbHelper uses.
 */
package com.valtabex.pro.main.app.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The session over the chat database: one DAO, for TextMessageEntity. Written by hand as greenDAO's
 * generator writes one.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig textMessageEntityDaoConfig;
    private final TextMessageEntityDao textMessageEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The clone keeps this session's identity scope out of the master's shared map; get finds
        // the entry because DaoMaster's constructor registers TextMessageEntityDao.
        textMessageEntityDaoConfig = daoConfigMap.get(TextMessageEntityDao.class).clone();
        textMessageEntityDaoConfig.initIdentityScope(type);
        textMessageEntityDao = new TextMessageEntityDao(textMessageEntityDaoConfig, this);
        registerDao(TextMessageEntity.class, textMessageEntityDao);
    }

    /**
     * Drops cached entities, so later reads come from the database.
     */
    public void clear() {
        textMessageEntityDaoConfig.clearIdentityScope();
    }

    public TextMessageEntityDao getTextMessageEntityDao() {
        return textMessageEntityDao;
    }
}
