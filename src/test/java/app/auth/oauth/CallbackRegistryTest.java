/*
 * Tests CallbackRegistry. Registered callbacks get numeric string keys, one apart, and are stored
 * under those keys in entries; randomString yields 3 to 23 alphanumeric characters.
 */
package app.auth.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CallbackRegistryTest {

    @Test
    public void eachCallbackIsKeptUnderItsOwnId() {
        CallbackRegistry registry = new CallbackRegistry();
        CallbackRegistry.PendingCallback first = new CallbackRegistry.PendingCallback();
        CallbackRegistry.PendingCallback second = new CallbackRegistry.PendingCallback();

        String firstKey = registry.register(first);
        String secondKey = registry.register(second);

        // The keys parse as integers, and each register call moves the counter on by exactly one.
        assertEquals(Integer.parseInt(firstKey) + 1, Integer.parseInt(secondKey));
        assertSame(first, registry.entries.get(firstKey));
        assertSame(second, registry.entries.get(secondKey));
    }

    @Test
    public void randomStringsUseTheAlphabetWithin3To23Characters() {
        CallbackRegistry registry = CallbackRegistry.getInstance();
        // 200 draws sample the length range; each failing assertion shows the offending string as
        // its message.
        for (int i = 0; i < 200; i++) {
            String s = registry.randomString();
            assertTrue(s, s.length() >= 3 && s.length() <= 23);
            assertTrue(s, s.matches("[a-zA-Z0-9]+"));
        }
    }
}
