/*
 * Builds an IndexBar on a plain Robolectric activity and has its data helper sort five users by
 * nickname. The test then checks each user's target and index tag in the resulting order: Latin
 * and Chinese names share letter tags by pinyin initial, and the digit name gets '#' and goes
 * last.
 */
package com.jalrevo.yidongbangong.weight.IndexBar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.weight.IndexBar.widget.IndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The contact list's index: pinyin tags and order, '#' last.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexBarTest {

    /**
     * A bare activity serves only as the context the IndexBar widget needs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static List<UserEntity> users() {
        List<UserEntity> users = new ArrayList<>();
        // Covers a Chinese name, a lowercase and a capitalized Latin name, and a digit-only name.
        for (String name : new String[]{"张三", "alice", "123", "李四", "Zoe"}) {
            UserEntity user = new UserEntity();
            user.setNickname(name);
            users.add(user);
        }
        return users;
    }

    @Test
    public void sortTagsUsersByPinyinWithHashLast() {
        List<UserEntity> users = users();
        // Sorts the list in place and fills each user's target and index tag.
        new IndexBar(activity).getDataHelper().sortSourceData(users);

        List<String> order = new ArrayList<>();
        for (UserEntity user : users) {
            order.add(user.getTarget() + ":" + user.getBaseIndexTag());
        }
        // 李四 takes L and 张三 Z from their pinyin initials. Lowercase alice is tagged A, and Zoe
        // shares Z with 张三 after it. 123 has no letter, so it gets '#' and ends the list.
        assertEquals(Arrays.asList("alice:A", "李四:L", "张三:Z", "Zoe:Z", "123:#"), order);
    }

}
