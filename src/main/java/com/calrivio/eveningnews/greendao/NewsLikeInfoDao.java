/*
 * Maps NewsLikeInfo entities to the one-column NEWS_LIKE_INFO table for greenDAO, whose
 * AbstractDao drives inserts, loads and updates through the overrides here. The article id is both
 * the only column and the primary key, so the table holds at most one row per article id. Writes
 * go through bindValues, which fills parameter 1 from the entity. Reads go through readKey and
 * readEntity, which take column offset+0 from a cursor the base class has positioned. The key is
 * never generated: updateKeyAfterInsert hands back the id the entity already carried.
 */
package com.calrivio.eveningnews.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calrivio.eveningnews.greendao.db.NewsLikeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEWS_LIKE_INFO".
 */
public class NewsLikeInfoDao extends AbstractDao<NewsLikeInfo, String> {

    /**
     * createTable and dropTable spell the name out again inline, so renaming the table means
     * changing all three places.
     */
    public static final String TABLENAME = "NEWS_LIKE_INFO";

    /**
     * Properties of entity NewsLikeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches the offset+0 reads below and bind index 1, because SQLite parameters
         * count from 1; true marks the column as the primary key.
         */
        public final static Property ArticleId = new Property(0, String.class, "articleId", true, "ARTICLE_ID");
    }

    public NewsLikeInfoDao(DaoConfig config) {
        super(config);
    }

    public NewsLikeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running against a database that already has the table leaves it
        // as it is instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NEWS_LIKE_INFO\" (" + //
                "\"ARTICLE_ID\" TEXT PRIMARY KEY NOT NULL" + ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEWS_LIKE_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsLikeInfo entity) {
        // The statement is reused between entities and nothing is bound when articleId is null, so
        // without this clear the previous entity's id would stay on parameter 1.
        stmt.clearBindings();
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(1, articleId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsLikeInfo entity) {
        // Must bind exactly as the DatabaseStatement overload does, since either may be used
        // depending on the database wrapper.
        stmt.clearBindings();
        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(1, articleId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, which is non-zero when other
        // columns come first; a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public NewsLikeInfo readEntity(Cursor cursor, int offset) {
        return new NewsLikeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // articleId
        );
    }

    @Override
    public void readEntity(Cursor cursor, NewsLikeInfo entity, int offset) {
        // Refills an existing instance in place rather than creating a new one.
        entity.setArticleId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    @Override
    protected final String updateKeyAfterInsert(NewsLikeInfo entity, long rowId) {
        // The key is the id the caller set, so the SQLite rowId of the insert is ignored.
        return entity.getArticleId();
    }

    @Override
    public String getKey(NewsLikeInfo entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getArticleId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewsLikeInfo entity) {
        return entity.getArticleId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Since the only column is the key, an update rewrites the row with its own id.
        return true;
    }

}
