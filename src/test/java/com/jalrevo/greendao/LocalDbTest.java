package com.jalrevo.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The local database the application opens at start (greenDAO on SQLite): the managers save
 * records and find them again.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDbTest {

    @Test
    public void managersSaveAndFindRecords() {
        ConversationManager conversations = ConversationManager.getInstance();
        assertNull(conversations.findByTId("user2"));
        conversations.save(new Conversation("qwertyuiopa", "user2", null));
        conversations.save(new Conversation("asdfghjklzx", "user3", null));
        assertEquals("qwertyuiopa", conversations.findByTId("user2").getId());

        GroupManager groups = GroupManager.getInstance();
        groups.save(new Group("g1", "Sales", 0L));
        Group group = groups.findByGroupId("g1");
        group.setName("Sales team");
        groups.save(group);
        DaoManager.getDaoSession().clear();
        assertEquals("Sales team", groups.findByGroupId("g1").getName());
        assertNull(groups.findByGroupId("g2"));

        DaoSessionHolder contacts = DaoSessionHolder.getInstance();
        contacts.saveAll(Arrays.asList(
                new ContactRecord(2L, "user2", "user2", "Bo", null, "Li Bo", "13800000002", null, null, 1, null, "Boss", true),
                new ContactRecord(4L, "user4", "user4", null, null, "Wang", "13800000004", null, null, 2, null, null, false)));
        DaoManager.getDaoSession().clear();
        assertTrue(contacts.findByKey("user2").isFriend());
        assertEquals("Boss", contacts.getValueByKey("user2"));
        assertEquals("Wang", contacts.findByKey("user4").getDisplayName());
        assertFalse(contacts.findByKey("user4").isFriend());
        assertEquals(1, contacts.loadByFlag(true).size());
        contacts.deleteAll(contacts.loadByFlag(true));
        assertNull(contacts.findByKey("user2"));
    }
}
