/*
 * Checks the request-id counter kept in shared preferences: a fresh id falls within 0 to 32766 and
 * is stored under next_rid, a value written there sets where the count goes on, and a value near
 * 32767 wraps to 0.
 */
package cn.jiguang.data.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push SDK's RidGenerator steps the stored request id and wraps past its limit.
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void ridGeneratorStepsTheStoredId() {
        RidGenerator.init(context);
        SharedPreferences prefs = context.getSharedPreferences("cn.jpush.preferences.v2.rid", Context.MODE_PRIVATE);

        long first = RidGenerator.nextRid();
        assertTrue(first >= 0 && first < 32767);
        assertEquals(first, prefs.getLong("next_rid", -1));

        // commit() writes before nextRid() reads, so from 4 the next two ids are 5 then 7, and
        // from 32765 they are 0 then 1.
        prefs.edit().putLong("next_rid", 4).commit();
        assertEquals(5, RidGenerator.nextRid());
        assertEquals(7, RidGenerator.nextRid());
        prefs.edit().putLong("next_rid", 32765).commit();
        assertEquals(0, RidGenerator.nextRid());
        assertEquals(1, RidGenerator.nextRid());
    }
}
