package cn.jiguang.data.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;
import java.util.function.Predicate;

import cn.jpush.android.data.CountedDatabaseHelper;

/**
 * The push SDK's database helpers share one writable and one read-only connection, counted by
 * their users and always at version 1; RidGenerator steps the stored request id.
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void baseDbHelperCountsItsConnections() {
        BaseDbHelper helper = new BaseDbHelper(context, "base.db", null, 3) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE rid (v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        checkCounting(helper, helper::open, helper::release);
    }

    @Test
    public void countedDatabaseHelperCountsItsConnections() {
        CountedDatabaseHelper helper = new CountedDatabaseHelper(context, "counted.db", null, 3) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE rid (v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        checkCounting(helper, helper::acquireDatabase, helper::releaseDatabase);
    }

    private static void checkCounting(SQLiteOpenHelper helper, Predicate<Boolean> open, Consumer<Boolean> release) {
        assertTrue(open.test(true));
        assertTrue(open.test(true));
        SQLiteDatabase writer = helper.getWritableDatabase();
        assertEquals(1, writer.getVersion());
        ContentValues values = new ContentValues();
        values.put("v", "a");
        writer.insert("rid", null, values);
        release.accept(true);
        assertTrue(writer.isOpen());

        assertTrue(open.test(false));
        SQLiteDatabase reader = helper.getReadableDatabase();
        assertTrue(reader.isReadOnly());
        try (Cursor cursor = reader.rawQuery("SELECT v FROM rid", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("a", cursor.getString(0));
        }
        release.accept(false);
        assertFalse(reader.isOpen());

        release.accept(true);
        assertFalse(writer.isOpen());
    }

    @Test
    public void ridGeneratorStepsTheStoredId() {
        RidGenerator.init(context);
        SharedPreferences prefs = context.getSharedPreferences("cn.jpush.preferences.v2.rid", Context.MODE_PRIVATE);

        long first = RidGenerator.nextRid();
        assertTrue(first >= 0 && first < 32767);
        assertEquals(first, prefs.getLong("next_rid", -1));

        prefs.edit().putLong("next_rid", 4).commit();
        assertEquals(5, RidGenerator.nextRid());
        assertEquals(7, RidGenerator.nextRid());
        prefs.edit().putLong("next_rid", 32765).commit();
        assertEquals(0, RidGenerator.nextRid());
        assertEquals(1, RidGenerator.nextRid());
    }
}
