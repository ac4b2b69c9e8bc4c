/*
 * Static checks that throw AssertionError with a message describing the mismatch, and otherwise
 * return normally. The equality, boolean and null checks all go through assertEquals(Object,
 * Object), which counts two nulls or identical references as equal before falling back to equals.
 */
package com.aliyun.vod.common.utils;

/**
 * A collection of assertion methods.
 *
 */
public class Assertions {

    /**
     * Declared to return T only so callers can write return fail(...) in any method; it never
     * returns.
     */
    static public <T> T fail(Object message) {
        throw new AssertionError(message);
    }

    static public void assertSame(Object expected, Object actual) {
        if (expected != actual) {
            throw new AssertionError("expected " + expected + ", got " + actual);
        }
    }

    static public void assertFalse(Object actual) {
        // false is boxed to Boolean, so only a Boolean false passes; the String "false" fails.
        assertEquals(false, actual);
    }

    static public void assertLessOrEqual(int actual, int upper) {
        if (actual > upper) {
            throw new AssertionError("unexpected " + actual + " > " + upper);
        }
    }

    static public void assertNull(Object notExpected) {
        // With expected null, the first branch passes only when actual is null, and the equals
        // branch is never reached.
        assertEquals(null, notExpected);
    }

    static public void assertGreater(int actual, int lower) {
        if (actual <= lower) {
            throw new AssertionError("unexpected " + actual + " <= " + lower);
        }
    }

    static public void assertNotEquals(Object notExpected, Object actual) {
        if (notExpected.equals(actual)) {
            throw new AssertionError("unexpected equality: " + actual);
        }
    }

    static public void assertNotNull(Object notExpected) {
        if (notExpected == null) {
            throw new AssertionError("unexpected null");
        }
    }

    static public void assertEquals(int expected, int actual) {
        // Boxing compares values, so 128 and 128 pass even as distinct Integer objects.
        assertEquals((Object) expected, (Object) actual);
    }

    static public void assertEquals(Object expected, Object actual) {
        if (expected == actual) {
        } else if (expected != null && actual != null && expected.equals(actual)) {
        } else {
            throw new AssertionError("expected " + expected + ", got " + actual);
        }
    }

    static public void assertTrue(Object actual) {
        assertEquals(true, actual);
    }

    static public void assertNotSame(Object notExpected, Object actual) {
        if (notExpected == actual) {
            throw new AssertionError("unexpected " + actual);
        }
    }

    static public <T> T fail() {
        throw new AssertionError("failure");
    }
}
