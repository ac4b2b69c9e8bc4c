/*
 * Checks MmkvHelper against a real MMKV store initialised in setUp. Values written by one helper
 * instance are read back by a second, and keys that were never written return the helper's
 * defaults. clearSharedPreferences copies entries from a SharedPreferences file into the store and
 * leaves that file empty.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MmkvHelperTest {
    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // MMKV has to be initialised with a context before any MmkvHelper touches it, so this runs
        // before every test.
        MMKV.initialize(context);
    }

    @Test
    public void valuesOfEveryTypeAreReadBackByAnotherHelperAndRemovedByKey() {
        // A separate reader instance shows the values live in the shared store, not in the helper
        // object that wrote them.
        MmkvHelper writer = new MmkvHelper();
        writer.putString("token", "abc");
        writer.putInt("count", 7);
        writer.putLong("time", 1234567890123L);
        writer.putBoolean("agreed", true);
        writer.putFloat("scale", 1.5f);
        writer.putDouble("score", 412.5);

        MmkvHelper reader = new MmkvHelper();
        assertEquals("abc", reader.getString("token"));
        assertEquals(7, reader.getInt("count"));
        assertEquals(1234567890123L, reader.getLong("time"));
        assertTrue(reader.getBoolean("agreed"));
        assertEquals(1.5f, reader.getFloat("scale"), 0f);
        assertEquals(412.5, reader.getDouble("score"), 0.0);
        // Absent keys give the helper's own defaults.
        assertEquals("", reader.getString("none"));
        assertEquals(-1, reader.getInt("none"));
        assertEquals(-1L, reader.getLong("none"));
        assertEquals(0.0, reader.getDouble("none"), 0.0);

        // remove deletes only the given key, and the other entries stay.
        reader.remove("token");
        assertFalse(reader.contains("token"));
        assertTrue(reader.contains("count"));
    }

    @Test
    public void clearSharedPreferencesMovesTheOldValuesIntoTheStore() {
        SharedPreferences old = context.getSharedPreferences("", Context.MODE_PRIVATE);
        // The old preferences are seeded with a string, an int and a boolean, and commit writes
        // them synchronously so they are present before the migration runs.
        old.edit().putString("user", "u1").putInt("level", 3).putBoolean("vip", true).commit();

        MmkvHelper helper = new MmkvHelper();
        helper.clearSharedPreferences(context);

        assertEquals("u1", helper.getString("user"));
        assertEquals(3, helper.getInt("level"));
        assertTrue(helper.getBoolean("vip"));
        // After the migration every entry is gone from the old file, not only the three that were
        // read back.
        assertTrue(old.getAll().isEmpty());
    }
}
