/*
 * Persists dynamic ids in the one-column DYNAMIC_LIKE_INFO table through greenDAO. Each row holds
 * only the id as its text primary key, so an id is stored at most once. Writes go through
 * bindValues into statement slot 1, and reads go through readKey and readEntity at the given
 * cursor offset. getKey, hasKey and updateKeyAfterInsert all work from that same id, and DaoMaster
 * creates and drops the table with the other five.
 */
package com.calrivio.eveningnews.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calrivio.eveningnews.greendao.db.DynamicLikeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_LIKE_INFO".
 */
public class DynamicLikeInfoDao extends AbstractDao<DynamicLikeInfo, String> {

    public static final String TABLENAME = "DYNAMIC_LIKE_INFO";

    /**
     * Properties of entity DynamicLikeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is both the cursor column position and one less than the bind slot, and true
         * marks it as the primary key.
         */
        public final static Property DynamicId = new Property(0, String.class, "dynamicId", true, "DYNAMIC_ID");
    }

    public DynamicLikeInfoDao(DaoConfig config) {
        super(config);
    }

    public DynamicLikeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false the CREATE fails if the table already exists, and DaoMaster's
        // onCreate passes false.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_LIKE_INFO\" (" + //
                "\"DYNAMIC_ID\" TEXT PRIMARY KEY NOT NULL" + ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_LIKE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DynamicLikeInfo entity) {
        // Clearing first stops a reused statement from carrying an earlier id into slot 1 when
        // this entity's id is null.
        stmt.clearBindings();
        String dynamicId = entity.getDynamicId();
        if (dynamicId != null) {
            stmt.bindString(1, dynamicId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DynamicLikeInfo entity) {
        stmt.clearBindings();
        String dynamicId = entity.getDynamicId();
        if (dynamicId != null) {
            stmt.bindString(1, dynamicId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DynamicLikeInfo readEntity(Cursor cursor, int offset) {
        return new DynamicLikeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // dynamicId
        );
    }

    @Override
    public void readEntity(Cursor cursor, DynamicLikeInfo entity, int offset) {
        // Overwrites the entity's id in place, and sets it to null when the column is NULL.
        entity.setDynamicId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final String updateKeyAfterInsert(DynamicLikeInfo entity, long rowId) {
        return entity.getDynamicId();
    }

    @Override
    public String getKey(DynamicLikeInfo entity) {
        if (entity != null) {
            return entity.getDynamicId();
        } else {
            return null;
        }
    }

    /**
     * Reads getDynamicId without a null check on entity, unlike getKey, which returns null for a
     * null entity.
     */
    @Override
    public boolean hasKey(DynamicLikeInfo entity) {
        return entity.getDynamicId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
