/*
 * Gives each DAO its own copy of the master's config, with an identity scope of the chosen type,
 * and exposes the three DAOs through getters. The map passed in must hold a config for each of the
 * three DAO classes, as DaoMaster's constructor registers them. registerDao links each entity
 * class to its DAO for the base session's generic methods.
 */
package com.jalrevo.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig contactRecordDaoConfig;
    private final DaoConfig conversationDaoConfig;
    private final DaoConfig groupDaoConfig;

    private final ContactRecordDao contactRecordDao;
    private final ConversationDao conversationDao;
    private final GroupDao groupDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope apart from that of other sessions built
        // from the same map.
        contactRecordDaoConfig = daoConfigMap.get(ContactRecordDao.class).clone();
        contactRecordDaoConfig.initIdentityScope(type);

        conversationDaoConfig = daoConfigMap.get(ConversationDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        groupDaoConfig = daoConfigMap.get(GroupDao.class).clone();
        groupDaoConfig.initIdentityScope(type);

        contactRecordDao = new ContactRecordDao(contactRecordDaoConfig, this);
        conversationDao = new ConversationDao(conversationDaoConfig, this);
        groupDao = new GroupDao(groupDaoConfig, this);

        registerDao(ContactRecord.class, contactRecordDao);
        registerDao(Conversation.class, conversationDao);
        registerDao(Group.class, groupDao);
    }

    public void clear() {
        // Empties the per-DAO caches only; rows in the database are untouched, and entities loaded
        // afterwards are new objects.
        contactRecordDaoConfig.clearIdentityScope();
        conversationDaoConfig.clearIdentityScope();
        groupDaoConfig.clearIdentityScope();
    }

    public ContactRecordDao getContactRecordDao() {
        return contactRecordDao;
    }

    public ConversationDao getConversationDao() {
        return conversationDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

}
