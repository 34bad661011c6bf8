/*
 * Stores comment ids in the one-column COMMENT_LIKE_INFO table through greenDAO. Each row is only
 * the comment id as a text primary key, so an id appears at most once. bindValues binds it to slot
 * 1, readKey and readEntity read it back at the cursor offset, and the key methods all return that
 * same id. DaoMaster creates and drops the table together with the other tables.
 */
package com.calrivio.eveningnews.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calrivio.eveningnews.greendao.db.CommentLikeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMENT_LIKE_INFO".
 */
public class CommentLikeInfoDao extends AbstractDao<CommentLikeInfo, String> {

    public static final String TABLENAME = "COMMENT_LIKE_INFO";

    /**
     * Properties of entity CommentLikeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only column is also the key, so loading by key returns the whole entity.
         */
        public final static Property CommId = new Property(0, String.class, "commId", true, "COMM_ID");
    }

    public CommentLikeInfoDao(DaoConfig config) {
        super(config);
    }

    public CommentLikeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PRIMARY KEY NOT NULL makes a plain insert of an id that is already stored fail with a
        // constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_LIKE_INFO\" (" + //
                "\"COMM_ID\" TEXT PRIMARY KEY NOT NULL" + ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_LIKE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentLikeInfo entity) {
        // After clearing, a null commId leaves slot 1 unbound, so the NOT NULL key column rejects
        // the row.
        stmt.clearBindings();
        String commId = entity.getCommId();
        if (commId != null) {
            stmt.bindString(1, commId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentLikeInfo entity) {
        stmt.clearBindings();
        String commId = entity.getCommId();
        if (commId != null) {
            stmt.bindString(1, commId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CommentLikeInfo readEntity(Cursor cursor, int offset) {
        return new CommentLikeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // commId
        );
    }

    @Override
    public void readEntity(Cursor cursor, CommentLikeInfo entity, int offset) {
        entity.setCommId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * Returns commId and ignores rowId, because the key is this text column and not the SQLite row
     * id.
     */
    @Override
    protected final String updateKeyAfterInsert(CommentLikeInfo entity, long rowId) {
        return entity.getCommId();
    }

    @Override
    public String getKey(CommentLikeInfo entity) {
        if (entity != null) {
            return entity.getCommId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this does not check entity for null, so passing null throws
     * NullPointerException.
     */
    @Override
    public boolean hasKey(CommentLikeInfo entity) {
        return entity.getCommId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
