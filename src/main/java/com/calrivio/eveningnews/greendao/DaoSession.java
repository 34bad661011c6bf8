/*
 * Builds one greenDAO session over a database for six entity DAOs. For each DAO it clones that
 * DAO's config from the supplied map, sets up an identity scope of the requested type on the
 * clone, builds the DAO with that config and this session, and registers it against its entity
 * class. Registering lets the base session's generic calls find the DAO by entity class. Getters
 * hand out the same DAO instances for the session's whole life, and clear() empties every identity
 * scope without touching the database.
 */
package com.calrivio.eveningnews.greendao;

import com.calrivio.eveningnews.entity.ColumnEntity;
import com.calrivio.eveningnews.greendao.db.ChannelManagement;
import com.calrivio.eveningnews.greendao.db.CommentLikeInfo;
import com.calrivio.eveningnews.greendao.db.DynamicLikeInfo;
import com.calrivio.eveningnews.greendao.db.NewsLikeInfo;

import unnamed.UGCVideoLikeInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's own clone, so initIdentityScope and clearIdentityScope change
     * only this session's cache, never the entries in the shared map.
     */
    private final DaoConfig columnEntityDaoConfig;
    private final DaoConfig channelManagementDaoConfig;
    private final DaoConfig commentLikeInfoDaoConfig;
    private final DaoConfig dynamicLikeInfoDaoConfig;
    private final DaoConfig newsLikeInfoDaoConfig;
    private final DaoConfig uGCVideoLikeInfoDaoConfig;

    private final ColumnEntityDao columnEntityDao;
    private final ChannelManagementDao channelManagementDao;
    private final CommentLikeInfoDao commentLikeInfoDao;
    private final DynamicLikeInfoDao dynamicLikeInfoDao;
    private final NewsLikeInfoDao newsLikeInfoDao;
    private final UGCVideoLikeInfoDao uGCVideoLikeInfoDao;

    /**
     * daoConfigMap must hold an entry for all six DAO classes; a missing key makes get return null
     * and the following clone() throws NullPointerException before any DAO is built.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        columnEntityDaoConfig = daoConfigMap.get(ColumnEntityDao.class).clone();
        columnEntityDaoConfig.initIdentityScope(type);

        channelManagementDaoConfig = daoConfigMap.get(ChannelManagementDao.class).clone();
        channelManagementDaoConfig.initIdentityScope(type);

        commentLikeInfoDaoConfig = daoConfigMap.get(CommentLikeInfoDao.class).clone();
        commentLikeInfoDaoConfig.initIdentityScope(type);

        dynamicLikeInfoDaoConfig = daoConfigMap.get(DynamicLikeInfoDao.class).clone();
        dynamicLikeInfoDaoConfig.initIdentityScope(type);

        newsLikeInfoDaoConfig = daoConfigMap.get(NewsLikeInfoDao.class).clone();
        newsLikeInfoDaoConfig.initIdentityScope(type);

        uGCVideoLikeInfoDaoConfig = daoConfigMap.get(UGCVideoLikeInfoDao.class).clone();
        uGCVideoLikeInfoDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, because each DAO keeps
        // the config it is given and caches entities through that scope.
        columnEntityDao = new ColumnEntityDao(columnEntityDaoConfig, this);
        channelManagementDao = new ChannelManagementDao(channelManagementDaoConfig, this);
        commentLikeInfoDao = new CommentLikeInfoDao(commentLikeInfoDaoConfig, this);
        dynamicLikeInfoDao = new DynamicLikeInfoDao(dynamicLikeInfoDaoConfig, this);
        newsLikeInfoDao = new NewsLikeInfoDao(newsLikeInfoDaoConfig, this);
        uGCVideoLikeInfoDao = new UGCVideoLikeInfoDao(uGCVideoLikeInfoDaoConfig, this);

        // registerDao maps each entity class to its DAO, so generic session calls such as insert
        // or load with an entity object are sent to the matching DAO.
        registerDao(ColumnEntity.class, columnEntityDao);
        registerDao(ChannelManagement.class, channelManagementDao);
        registerDao(CommentLikeInfo.class, commentLikeInfoDao);
        registerDao(DynamicLikeInfo.class, dynamicLikeInfoDao);
        registerDao(NewsLikeInfo.class, newsLikeInfoDao);
        registerDao(UGCVideoLikeInfo.class, uGCVideoLikeInfoDao);
    }

    /**
     * Drops cached entity instances in every scope; database rows stay, and later loads read them
     * again as fresh objects.
     */
    public void clear() {
        columnEntityDaoConfig.clearIdentityScope();
        channelManagementDaoConfig.clearIdentityScope();
        commentLikeInfoDaoConfig.clearIdentityScope();
        dynamicLikeInfoDaoConfig.clearIdentityScope();
        newsLikeInfoDaoConfig.clearIdentityScope();
        uGCVideoLikeInfoDaoConfig.clearIdentityScope();
    }

    public ColumnEntityDao getColumnEntityDao() {
        return columnEntityDao;
    }

    public ChannelManagementDao getChannelManagementDao() {
        return channelManagementDao;
    }

    public CommentLikeInfoDao getCommentLikeInfoDao() {
        return commentLikeInfoDao;
    }

    public DynamicLikeInfoDao getDynamicLikeInfoDao() {
        return dynamicLikeInfoDao;
    }

    public NewsLikeInfoDao getNewsLikeInfoDao() {
        return newsLikeInfoDao;
    }

    public UGCVideoLikeInfoDao getUGCVideoLikeInfoDao() {
        return uGCVideoLikeInfoDao;
    }

}
