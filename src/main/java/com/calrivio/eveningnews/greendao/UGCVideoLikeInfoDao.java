/*
 * Stores the ids of liked user videos in UGCVIDEO_LIKE_INFO for greenDAO, whose AbstractDao calls
 * these overrides whenever it saves or loads a UGCVideoLikeInfo. The table has a single TEXT
 * column, VIDEO_ID, which is also the primary key, so a video can be recorded only once.
 * bindValues copies the video id into parameter 1 of an insert or update. readKey and readEntity
 * read it back from column offset+0 of the cursor. No key is assigned by SQLite: after an insert
 * the entity keeps the video id it was given.
 */
package com.calrivio.eveningnews.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.UGCVideoLikeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UGCVIDEO_LIKE_INFO".
 */
public class UGCVideoLikeInfoDao extends AbstractDao<UGCVideoLikeInfo, String> {

    /**
     * The same name is repeated as a literal in createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "UGCVIDEO_LIKE_INFO";

    /**
     * Properties of entity UGCVideoLikeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the column position the cursor reads use; true makes VIDEO_ID the entity's
         * primary key property.
         */
        public final static Property VideoId = new Property(0, String.class, "videoId", true, "VIDEO_ID");
    }

    public UGCVideoLikeInfoDao(DaoConfig config) {
        super(config);
    }

    public UGCVideoLikeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes the call harmless when the table is already there; false makes
        // SQLite report an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"UGCVIDEO_LIKE_INFO\" (" + //
                "\"VIDEO_ID\" TEXT PRIMARY KEY NOT NULL" + ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UGCVIDEO_LIKE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UGCVideoLikeInfo entity) {
        // Because a null videoId leaves parameter 1 unbound, clearing first keeps an earlier
        // entity's id from being reused on this reused statement.
        stmt.clearBindings();
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(1, videoId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UGCVideoLikeInfo entity) {
        // Same binding for the platform SQLiteStatement; the two overloads need to stay identical.
        stmt.clearBindings();
        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(1, videoId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Column offset+0 is the first column of this entity within the row; a NULL value gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public UGCVideoLikeInfo readEntity(Cursor cursor, int offset) {
        return new UGCVideoLikeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // videoId
        );
    }

    @Override
    public void readEntity(Cursor cursor, UGCVideoLikeInfo entity, int offset) {
        // Overwrites the video id of an instance that already exists.
        entity.setVideoId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final String updateKeyAfterInsert(UGCVideoLikeInfo entity, long rowId) {
        // The rowId SQLite returns is unused, because the key is the video id set before the
        // insert.
        return entity.getVideoId();
    }

    @Override
    public String getKey(UGCVideoLikeInfo entity) {
        // null in, null out, rather than an exception.
        if (entity != null) {
            return entity.getVideoId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UGCVideoLikeInfo entity) {
        return entity.getVideoId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // An update can only rewrite VIDEO_ID with the same value, as it is both the key and the
        // sole column.
        return true;
    }

}
