/*
 * Maps ChannelManagement objects to the CHANNEL_MANAGEMENT table and back through greenDAO, using
 * two columns: a text uuid primary key and an integer display order. bindValues writes an entity
 * into an insert or update statement by position, and readKey and both readEntity forms read the
 * same positions back from a cursor. The Properties indexes, the CREATE TABLE column order and
 * these offsets must agree. DaoMaster calls createTable and dropTable.
 */
package com.calrivio.eveningnews.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calrivio.eveningnews.greendao.db.ChannelManagement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHANNEL_MANAGEMENT".
 */
public class ChannelManagementDao extends AbstractDao<ChannelManagement, String> {

    public static final String TABLENAME = "CHANNEL_MANAGEMENT";

    /**
     * Properties of entity ChannelManagement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the cursor offset and one less than the bind slot, and true marks uuid as the
         * primary key.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", true, "UUID");
        public final static Property DisplayOrder = new Property(1, int.class, "displayOrder", false, "DISPLAY_ORDER");
    }

    public ChannelManagementDao(DaoConfig config) {
        super(config);
    }

    public ChannelManagementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_MANAGEMENT\" (" + //
                "\"UUID\" TEXT PRIMARY KEY NOT NULL," + //
                "\"DISPLAY_ORDER\" INTEGER NOT NULL" + ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_MANAGEMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelManagement entity) {
        // Clearing first stops a reused statement from keeping an earlier uuid; a null uuid then
        // leaves slot 1 NULL, which the NOT NULL primary key rejects.
        stmt.clearBindings();
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
        // displayOrder is a primitive int widened to long, so it is always bound, as 0 when never
        // set.
        stmt.bindLong(2, entity.getDisplayOrder());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelManagement entity) {
        stmt.clearBindings();
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
        stmt.bindLong(2, entity.getDisplayOrder());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ChannelManagement readEntity(Cursor cursor, int offset) {
        return new ChannelManagement( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uuid
            cursor.getInt(offset + 1) // displayOrder
        );
    }

    @Override
    public void readEntity(Cursor cursor, ChannelManagement entity, int offset) {
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDisplayOrder(cursor.getInt(offset + 1));
    }

    /**
     * Returns the existing uuid and ignores rowId, because the key is a caller-supplied text
     * column, not the SQLite row id.
     */
    @Override
    protected final String updateKeyAfterInsert(ChannelManagement entity, long rowId) {
        return entity.getUuid();
    }

    @Override
    public String getKey(ChannelManagement entity) {
        if (entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ChannelManagement entity) {
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
