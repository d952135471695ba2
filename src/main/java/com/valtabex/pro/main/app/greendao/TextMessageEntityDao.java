/*
 * Maps TextMessageEntity objects to rows of one SQLite table for greenDAO's AbstractDao, which
 * calls these methods for inserts, updates and queries. The Properties ordinals, the CREATE TABLE
 * column list, the bind indices and the cursor offsets all follow one order: bind index n and
 * cursor offset offset + n - 1 both hold the column of property ordinal n - 1. Changing a column
 * means changing all four places together. createTable must have run before any query. The Long
 * key is the autoincrement _id, which is filled from the row id after an insert.
 */
package com.valtabex.pro.main.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEXT_MESSAGE_ENTITY", written by hand as greenDAO's generator writes one.
 */
public class TextMessageEntityDao extends AbstractDao<TextMessageEntity, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which write the name out
     * rather than use this constant.
     */
    public static final String TABLENAME = "TEXT_MESSAGE_ENTITY";

    /** Properties of entity TextMessageEntity; the column names are used in raw SQL. */
    public static class Properties {
        /**
         * Ordinals equal column positions: Time, ordinal 3, is bound at index 4 and read at offset
         * + 3. Only Id is the primary key, stored in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MeID = new Property(1, int.class, "meID", false, "ME_ID");
        public final static Property UserID = new Property(2, int.class, "userID", false, "USER_ID");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Message_info = new Property(4, String.class, "message_info", false, "MESSAGE_INFO");
        public final static Property Message_type = new Property(5, int.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Nick_name = new Property(6, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Portrait = new Property(7, String.class, "portrait", false, "PORTRAIT");
        public final static Property Other_nick_name = new Property(8, String.class, "other_nick_name", false, "OTHER_NICK_NAME");
        public final static Property Other_portrait = new Property(9, String.class, "other_portrait", false, "OTHER_PORTRAIT");
        public final static Property Read = new Property(10, int.class, "read", false, "READ");
        public final static Property Direction = new Property(11, int.class, "direction", false, "DIRECTION");
        public final static Property Duration = new Property(12, int.class, "duration", false, "DURATION");
        public final static Property LocalPath = new Property(13, String.class, "localPath", false, "LOCAL_PATH");
    }

    public TextMessageEntityDao(DaoConfig config) {
        super(config);
    }

    public TextMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, both the table statement and the index statement get IF NOT EXISTS, so
        // running this on an existing database does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_MESSAGE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ME_ID\" INTEGER NOT NULL ," +
                "\"USER_ID\" INTEGER NOT NULL ," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"MESSAGE_INFO\" TEXT," +
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," +
                "\"NICK_NAME\" TEXT," +
                "\"PORTRAIT\" TEXT," +
                "\"OTHER_NICK_NAME\" TEXT," +
                "\"OTHER_PORTRAIT\" TEXT," +
                "\"READ\" INTEGER NOT NULL ," +
                "\"DIRECTION\" INTEGER NOT NULL ," +
                "\"DURATION\" INTEGER NOT NULL ," +
                "\"LOCAL_PATH\" TEXT);");
        // The conversation list groups by USER_ID; read in this index's order, each group's row
        // is its newest message.
        db.execSQL("CREATE INDEX " + constraint + "IDX_TEXT_MESSAGE_ENTITY_USER_ID_TIME ON \"TEXT_MESSAGE_ENTITY\"" +
                " (\"USER_ID\" ASC,\"TIME\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named; SQLite drops the table's indexes along with it.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_MESSAGE_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TextMessageEntity entity) {
        // Clearing first makes any parameter skipped below NULL instead of the value from the
        // statement's previous use. The id branch and the null-string branch both depend on this.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next autoincrement key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMeID());
        stmt.bindLong(3, entity.getUserID());
        stmt.bindLong(4, entity.getTime());
        bindString(stmt, 5, entity.getMessage_info());
        stmt.bindLong(6, entity.getMessage_type());
        bindString(stmt, 7, entity.getNick_name());
        bindString(stmt, 8, entity.getPortrait());
        bindString(stmt, 9, entity.getOther_nick_name());
        bindString(stmt, 10, entity.getOther_portrait());
        stmt.bindLong(11, entity.getRead());
        stmt.bindLong(12, entity.getDirection());
        stmt.bindLong(13, entity.getDuration());
        bindString(stmt, 14, entity.getLocalPath());
    }

    /**
     * A null string is left unbound, which after clearBindings stores SQL NULL in the nullable
     * TEXT column.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TextMessageEntity entity) {
        // Wraps the platform statement so that both overloads share one binding order.
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields null rather than whatever number getLong would return.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public TextMessageEntity readEntity(Cursor cursor, int offset) {
        TextMessageEntity entity = new TextMessageEntity();
        // Fills a fresh entity through the overload below, so both paths share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TextMessageEntity entity, int offset) {
        // Only the id and the TEXT columns are checked for NULL. The int and long columns are
        // declared NOT NULL, so getInt and getLong read them directly.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setMeID(cursor.getInt(offset + 1));
        entity.setUserID(cursor.getInt(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setMessage_info(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessage_type(cursor.getInt(offset + 5));
        entity.setNick_name(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPortrait(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOther_nick_name(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOther_portrait(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRead(cursor.getInt(offset + 10));
        entity.setDirection(cursor.getInt(offset + 11));
        entity.setDuration(cursor.getInt(offset + 12));
        entity.setLocalPath(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(TextMessageEntity entity, long rowId) {
        // Stores the row id SQLite assigned on the entity, so a later update or delete of the same
        // object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TextMessageEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(TextMessageEntity entity) {
        // True once an insert or a read has set the id on the entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
