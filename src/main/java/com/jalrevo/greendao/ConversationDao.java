/*
 * Maps Conversation objects to the CONVERSATION table for greenDAO's AbstractDao, keyed by a text
 * id that the caller sets rather than the database. bindValues fills a compiled statement in
 * column order, and readKey and readEntity read rows back from a cursor offset. The Properties
 * ordinals, the CREATE TABLE column list, the 1-based bind indices and the cursor offsets must
 * stay in the same order.
 */
package com.jalrevo.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CONVERSATION".
 */
public class ConversationDao extends AbstractDao<Conversation, String> {

    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity Conversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give column order: Id is 0 and binds at 1, TId is 1 and binds at 2, Time is 2
         * and binds at 3.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TId = new Property(1, String.class, "tId", false, "T_ID");
        public final static Property Time = new Property(2, Long.class, "time", false, "TIME");
    }

    public ConversationDao(DaoConfig config) {
        super(config);
    }

    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so a row saved with a null id fails the NOT NULL
        // constraint rather than getting a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"T_ID\" TEXT," + // 1: tId
                "\"TIME\" INTEGER);"); // 2: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Conversation entity) {
        // Clearing is needed because the statement is reused and null fields are skipped, so a
        // stale value would otherwise be written instead of NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String tId = entity.getTId();
        if (tId != null) {
            stmt.bindString(2, tId);
        }

        Long time = entity.getTime();
        if (time != null) {
            // time is a Long; when it is null nothing is bound and the column stays NULL.
            stmt.bindLong(3, time);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform SQLiteStatement; both must bind the
     * same indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Conversation entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String tId = entity.getTId();
        if (tId != null) {
            stmt.bindString(2, tId);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Conversation readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull, so a NULL time becomes null rather than 0.
        Conversation entity = new Conversation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }

    @Override
    protected final String updateKeyAfterInsert(Conversation entity, long rowId) {
        // The key is the string id the caller set, so the SQLite row id is not used and the entity
        // is left unchanged.
        return entity.getId();
    }

    @Override
    public String getKey(Conversation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Conversation entity) {
        // The entity must not be null; one with a null id has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
