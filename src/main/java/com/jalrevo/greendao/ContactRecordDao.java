/*
 * Maps ContactRecord objects to rows of the CONTACT_RECORD table for greenDAO's AbstractDao, which
 * calls the methods here. createTable and dropTable manage the schema, bindValues writes an
 * entity's fields into a compiled insert or update statement, and readKey and readEntity rebuild
 * keys and entities from cursor rows. Column order is the shared contract: the Properties
 * ordinals, the CREATE TABLE column list, the bind indices (ordinal plus one) and the cursor
 * offsets must all agree, so a new column has to go in the same position everywhere. The long key
 * lives in _id and, when left null, is filled in from the row id after insert.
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
 * DAO for table "CONTACT_RECORD".
 */
public class ContactRecordDao extends AbstractDao<ContactRecord, Long> {

    /**
     * Unquoted table name; the SQL in this class writes it in double quotes itself.
     */
    public static final String TABLENAME = "CONTACT_RECORD";

    /**
     * Properties of entity ContactRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, which equals the column's position
         * in the table and its offset in a cursor row; the boolean marks the primary key and the
         * last string is the column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HxId = new Property(1, String.class, "hxId", false, "HX_ID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(7, String.class, "email", false, "EMAIL");
        public final static Property Signature = new Property(8, String.class, "signature", false, "SIGNATURE");
        /**
         * Gender and IsFriend are primitives, so their columns are NOT NULL and always bound;
         * every other field is an object that may be null.
         */
        public final static Property Gender = new Property(9, int.class, "gender", false, "GENDER");
        public final static Property Company = new Property(10, String.class, "company", false, "COMPANY");
        public final static Property Value = new Property(11, String.class, "value", false, "VALUE");
        /**
         * The boolean is stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsFriend = new Property(12, boolean.class, "isFriend", false, "IS_FRIEND");
    }

    public ContactRecordDao(DaoConfig config) {
        super(config);
    }

    public ContactRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite makes it an alias of the row id and picks a value
        // when the bound id is null, which updateKeyAfterInsert then copies back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"HX_ID\" TEXT," + // 1: hxId
                "\"USER_NAME\" TEXT," + // 2: userName
                "\"NICKNAME\" TEXT," + // 3: nickname
                "\"AVATAR\" TEXT," + // 4: avatar
                "\"NAME\" TEXT," + // 5: name
                "\"MOBILE\" TEXT," + // 6: mobile
                "\"EMAIL\" TEXT," + // 7: email
                "\"SIGNATURE\" TEXT," + // 8: signature
                "\"GENDER\" INTEGER NOT NULL," + // 9: gender
                "\"COMPANY\" TEXT," + // 10: company
                "\"VALUE\" TEXT," + // 11: value
                "\"IS_FRIEND\" INTEGER NOT NULL);"); // 12: isFriend
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactRecord entity) {
        // Clearing first is needed because the statement can be reused: a null field is skipped
        // rather than bound, so without this it would keep the previous entity's value instead of
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based: ordinal 0 binds at 1, ordinal 12 at 13.
            stmt.bindLong(1, id);
        }

        String hxId = entity.getHxId();
        if (hxId != null) {
            stmt.bindString(2, hxId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(9, signature);
        }
        // No null check, since gender is an int and its column is NOT NULL.
        stmt.bindLong(10, entity.getGender());

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(11, company);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(12, value);
        }
        // true is written as 1 and false as 0, matching the getShort(...) != 0 read in readEntity.
        stmt.bindLong(13, entity.getIsFriend() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactRecord entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement; the
        // two must change together or the two paths would store different columns.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String hxId = entity.getHxId();
        if (hxId != null) {
            stmt.bindString(2, hxId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(3, userName);
        }

        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(8, email);
        }

        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(9, signature);
        }
        stmt.bindLong(10, entity.getGender());

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(11, company);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(12, value);
        }
        stmt.bindLong(13, entity.getIsFriend() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, which can be past 0 when the
        // cursor holds other columns first; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ContactRecord readEntity(Cursor cursor, int offset) {
        // Fills the all-fields constructor in column order; nullable columns are tested with
        // isNull so NULL becomes null (getLong alone would give 0), while gender and isFriend are
        // read directly because their columns are NOT NULL.
        ContactRecord entity = new ContactRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hxId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // email
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // signature
            cursor.getInt(offset + 9), // gender
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // company
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // value
            cursor.getShort(offset + 12) != 0 // isFriend
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContactRecord entity, int offset) {
        // Overwrites every field of an existing entity with the same column reads as the
        // constructor form, so callers keep the same object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHxId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSignature(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGender(cursor.getInt(offset + 9));
        entity.setCompany(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setValue(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Any non-zero value reads as true: a stored 1 gives true and 0 gives false.
        entity.setIsFriend(cursor.getShort(offset + 12) != 0);
     }

    @Override
    protected final Long updateKeyAfterInsert(ContactRecord entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so an entity inserted with a null id
        // has its key afterwards; inserting into an empty table gives rowId 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContactRecord entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactRecord entity) {
        // The entity must not be null, as the getter is called on it directly; an entity with a
        // null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class run update operations for this DAO's entities.
        return true;
    }
    
}
