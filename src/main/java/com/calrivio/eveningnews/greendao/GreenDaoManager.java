package com.calrivio.eveningnews.greendao;

import com.blankj.utilcode.util.Utils;

/**
 * Opens the app's local database once and hands out its session.
 */
public class GreenDaoManager {
    private static final String DB_NAME = "eveningnews.db";
    private static volatile GreenDaoManager instance;
    private final DaoSession daoSession;

    private GreenDaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(Utils.getApp(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static GreenDaoManager getInstance() {
        if (instance == null) {
            synchronized (GreenDaoManager.class) {
                if (instance == null) {
                    instance = new GreenDaoManager();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
