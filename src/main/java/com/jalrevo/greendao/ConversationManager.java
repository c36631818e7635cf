package com.jalrevo.greendao;

import java.util.List;

/**
 * The safe chats kept on this device: which random chat id stands for which user.
 */
public class ConversationManager {
    private static ConversationManager instance;

    private ConversationManager() {
    }

    public static synchronized ConversationManager getInstance() {
        if (instance == null) {
            instance = new ConversationManager();
        }
        return instance;
    }

    private ConversationDao dao() {
        return DaoManager.getDaoSession().getConversationDao();
    }

    /** The safe chat with this user, null when there is none. */
    public Conversation findByTId(String tId) {
        List<Conversation> list = dao().queryBuilder()
                .where(ConversationDao.Properties.TId.eq(tId)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public void save(Conversation conversation) {
        dao().insertOrReplace(conversation);
    }
}
