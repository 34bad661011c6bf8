/*
 * Maps ColumnEntity objects to the COLUMN_ENTITY table through greenDAO, using five columns: a
 * text uuid primary key, name, integer type, integer display order and children. The children list
 * has no column type, so the shared ChildrenConverter turns it into one string on write and back
 * into a list on read. bindValues fills slots 1 to 5 in the same order as Properties and CREATE
 * TABLE, and readEntity reads those columns at cursor offsets 0 to 4 past the given offset.
 */
package com.calrivio.eveningnews.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.entity.ColumnEntity.ChildrenConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLUMN_ENTITY".
 */
public class ColumnEntityDao extends AbstractDao<ColumnEntity, String> {

    public static final String TABLENAME = "COLUMN_ENTITY";

    /**
     * Properties of entity ColumnEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Uuid = new Property(0, String.class, "uuid", true, "UUID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property DisplayOrder = new Property(3, int.class, "displayOrder", false, "DISPLAY_ORDER");
        /**
         * Declared String because that is the stored type; the entity itself holds a
         * List<ColumnEntity> that the converter maps.
         */
        public final static Property Children = new Property(4, String.class, "children", false, "CHILDREN");
    }

    /**
     * One converter instance serves both bindValues forms and both readEntity forms of this DAO.
     */
    private final ChildrenConverter childrenConverter = new ChildrenConverter();

    public ColumnEntityDao(DaoConfig config) {
        super(config);
    }

    public ColumnEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLUMN_ENTITY\" (" + //
                "\"UUID\" TEXT PRIMARY KEY NOT NULL," + //
                "\"NAME\" TEXT," + //
                "\"TYPE\" INTEGER NOT NULL," + //
                "\"DISPLAY_ORDER\" INTEGER NOT NULL," + //
                "\"CHILDREN\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLUMN_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ColumnEntity entity) {
        // After clearing, any null field (uuid, name, children) is left unbound and stored as NULL
        // rather than a value from a previous entity.
        stmt.clearBindings();
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // type and displayOrder are primitive ints and always bound, so an unset value is stored
        // as 0.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getDisplayOrder());
        // Null children leave column 5 NULL; an empty list is still passed to the converter and
        // stored as whatever string it returns.
        List<ColumnEntity> children = entity.getChildren();
        if (children != null) {
            stmt.bindString(5, childrenConverter.convertToDatabaseValue(children));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ColumnEntity entity) {
        stmt.clearBindings();
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getDisplayOrder());
        List<ColumnEntity> children = entity.getChildren();
        if (children != null) {
            stmt.bindString(5, childrenConverter.convertToDatabaseValue(children));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ColumnEntity readEntity(Cursor cursor, int offset) {
        // Argument order must match the ColumnEntity constructor's parameters; swapping the two
        // ints type and displayOrder would still compile and silently mix them up.
        return new ColumnEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // type
            cursor.getInt(offset + 3), // displayOrder
            cursor.isNull(offset + 4) ? null : childrenConverter.convertToEntityProperty(cursor.getString(offset + 4)) // children
        );
    }

    /**
     * Refills an existing object in place with the same column reads, so a NULL children column
     * resets its list to null.
     */
    @Override
    public void readEntity(Cursor cursor, ColumnEntity entity, int offset) {
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setDisplayOrder(cursor.getInt(offset + 3));
        entity.setChildren(cursor.isNull(offset + 4) ? null : childrenConverter.convertToEntityProperty(cursor.getString(offset + 4)));
    }

    /**
     * The key is the caller-supplied uuid, so the SQLite rowId is not used.
     */
    @Override
    protected final String updateKeyAfterInsert(ColumnEntity entity, long rowId) {
        return entity.getUuid();
    }

    @Override
    public String getKey(ColumnEntity entity) {
        if (entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ColumnEntity entity) {
        return entity.getUuid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
