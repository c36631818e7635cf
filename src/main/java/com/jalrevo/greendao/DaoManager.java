package com.jalrevo.greendao;

import android.content.Context;

/**
 * Opens the app's local database at start and hands out its session.
 */
public class DaoManager {
    static final String DB_NAME = "yidongbangong.db";
    private static DaoSession daoSession;

    private DaoManager() {
    }

    public static synchronized void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /** Null until init has run. */
    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
