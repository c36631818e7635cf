/*
 * Wraps queries against the ContactRecord DAO taken from DaoManager's session: lookup by the HxId
 * property, filtering by IsFriend, and bulk insert-or-replace and delete inside transactions.
 * getInstance lazily creates the single holder but throws UnsupportedOperationException whenever
 * DaoManager has no session, so DaoManager must be initialised before any caller reaches these
 * methods.
 */
package com.jalrevo.greendao;

import java.util.List;

public class DaoSessionHolder {
    private static DaoSessionHolder instance = null;

    private DaoSessionHolder() {
    }

    public static DaoSessionHolder getInstance() {
        if (instance == null) {
            instance = new DaoSessionHolder();
        }
        if (DaoManager.getDaoSession() == null) {
            throw new UnsupportedOperationException(
                    "DaoSession cannot be instantiated");
        }
        return instance;
    }

    /**
     * When several rows share the key the first one in the query result is returned; when none
     * match the result is null, which getValueByKey passes on as null.
     */
    public ContactRecord findByKey(String key) {
        List<ContactRecord> list = DaoManager.getDaoSession().getContactRecordDao().queryBuilder()
                .where(ContactRecordDao.Properties.HxId.eq(key)).build().list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public List<ContactRecord> loadByFlag(boolean flag) {
        return DaoManager.getDaoSession().getContactRecordDao().queryBuilder()
                .where(ContactRecordDao.Properties.IsFriend.eq(flag)).build().list();
    }

    public void saveAll(List<ContactRecord> users) {
        DaoManager.getDaoSession().getContactRecordDao().insertOrReplaceInTx(users);
    }

    public String getValueByKey(String key) {
        ContactRecord user = findByKey(key);
        if (user == null) {
            return null;
        }
        return user.getValue();
    }

    public void deleteAll(List<ContactRecord> mObjects) {
        DaoManager.getDaoSession().getContactRecordDao().deleteInTx(mObjects);
    }
}
