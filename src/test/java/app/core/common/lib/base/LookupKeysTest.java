/*
 * Robolectric test of the MmkvHelper from LookupKeys.getHelper. Strings, booleans and longs read
 * back under their keys, absent keys give defaults, and clearAll empties the store. MMKV is
 * initialized first, and only then is the helper initialized with the application context.
 */
package app.core.common.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.youzy.youzy.youlib.utils.MmkvHelper;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The key-value store the app reaches through LookupKeys.getHelper() (and its other names).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LookupKeysTest {

    @Test
    public void storesReadsAndClearsValuesUnderTheirKeys() {
        // the application initializes the store before it first touches LookupKeys
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        MmkvHelper helper = LookupKeys.getHelper();
        helper.init(ApplicationProvider.getApplicationContext());

        helper.put("token", "abc");
        helper.putBoolean("agreed", true);
        helper.putLong("pushed", 42L);

        assertEquals("abc", helper.getValue("token"));
        assertTrue(helper.contains("token"));
        assertTrue(helper.getBoolean("agreed"));
        assertEquals(42L, helper.getLong("pushed"));
        // "collegeVersion" was never written, so the given default "1" comes back; the missing
        // boolean reads false.
        assertEquals("1", helper.getString("collegeVersion", "1"));
        assertFalse(helper.getBoolean("missing"));

        // account write-off clears the whole store
        helper.clearAll();
        assertFalse(helper.contains("token"));
        // After clearAll, a string read without a default gives the empty string rather than null.
        assertEquals("", helper.getString("token"));
    }
}
