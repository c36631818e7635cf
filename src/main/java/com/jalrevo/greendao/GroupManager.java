package com.jalrevo.greendao;

/**
 * The chat groups kept on this device, by chat group id.
 */
public class GroupManager {
    private static GroupManager instance;

    private GroupManager() {
    }

    public static synchronized GroupManager getInstance() {
        if (instance == null) {
            instance = new GroupManager();
        }
        return instance;
    }

    private GroupDao dao() {
        return DaoManager.getDaoSession().getGroupDao();
    }

    /** Null when the group is not kept. */
    public Group findByGroupId(String groupId) {
        return dao().load(groupId);
    }

    public void save(Group group) {
        dao().insertOrReplace(group);
    }
}
