/*
 * Opens eveningnews.db once and keeps a single DaoSession for it. The manager is rebuilt when the
 * application instance from BaseApplication differs from the one it was built with. getInstance
 * uses double-checked locking on a volatile field, so concurrent first calls build one manager.
 */
package com.calrivio.eveningnews.greendao;

import android.content.Context;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Opens the app's local database once per application instance and hands out its session.
 */
public class GreenDaoManager {
    private static final String DB_NAME = "eveningnews.db";
    private static volatile GreenDaoManager instance;
    private final Context context;
    private final DaoSession daoSession;

    private GreenDaoManager(Context context) {
        this.context = context;
        // DevOpenHelper drops and recreates every table when the schema version changes, so stored
        // rows are lost on upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static GreenDaoManager getInstance() {
        Context context = BaseApplication.getInstance();
        if (instance == null || instance.context != context) {
            synchronized (GreenDaoManager.class) {
                if (instance == null || instance.context != context) {
                    instance = new GreenDaoManager(context);
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
