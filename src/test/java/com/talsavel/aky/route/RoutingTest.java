/*
 * Tests the route gate PortInterceptor and class-based navigation through Router. setUp
 * initialises MMKV, the key store helper and the Router before each test, and it clears the store
 * first. The gate reports through a ResultCallback: onSuccess receives the route when it passes,
 * and onFailure receives a Throwable when it stops it.
 */
package com.talsavel.aky.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.route.intercept.callback.ResultCallback;
import com.talsavel.aky.route.intercept.interceptor.PortInterceptor;
import com.talsavel.youzy.recovery.YouRecoveryActivity;
import com.talsavel.youzy.youzy.youlib.utils.MmkvHelper;
import com.tencent.mmkv.MMKV;

import app.core.common.lib.base.LookupKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The route gate and starting a screen by its class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoutingTest {

    private Application app;
    private MmkvHelper store;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        MMKV.initialize(app);
        store = LookupKeys.getHelper();
        store.init(app);
        // clearAll removes any token stored by an earlier test, so every test starts signed out.
        store.clearAll();
        // Router is given ActivityLauncher as its launcher class before any forClass call.
        Router.getInstance().init(app, ActivityLauncher.class);
    }

    /** Records which way the gate let the route go. */
    private static final class Outcome implements ResultCallback {
        String passed;
        Throwable stopped;

        @Override
        public void onSuccess(String url) {
            passed = url;
        }

        @Override
        public void onFailure(Throwable t) {
            stopped = t;
        }
    }

    @Test
    public void loginRouteWithoutTokenIsStoppedAndOnlyPassesOnceSignedIn() {
        // This route needs sign-in, so without a token the gate must call onFailure and never
        // onSuccess.
        String loginRoute = "app://route:1/mine/setting";

        Outcome noToken = new Outcome();
        new PortInterceptor().intercept(loginRoute, noToken);
        assertNull(noToken.passed);
        assertNotNull(noToken.stopped);

        // After a token is stored, the same route passes, and the gate hands the unchanged route
        // string to onSuccess.
        store.put("", "token");
        Outcome signedIn = new Outcome();
        new PortInterceptor().intercept(loginRoute, signedIn);
        assertEquals(loginRoute, signedIn.passed);
    }

    @Test
    public void routeWithoutLoginAuthorityPassesWithoutToken() {
        Outcome open = new Outcome();
        new PortInterceptor().intercept("app://route:0/access/limited", open);
        assertEquals("app://route:0/access/limited", open.passed);
    }

    @Test
    public void forClassStartsThatActivity() {
        // The start is made from the application context, so Robolectric records the intent, and
        // getNextStartedActivity reads it back.
        Router.forClass(YouRecoveryActivity.class).putExtra("id", 7).navigate();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(YouRecoveryActivity.class.getName(), started.getComponent().getClassName());

        // flags of its own keep the new task that a start from the application needs
        Router.forClass(YouRecoveryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigate();
        int flags = shadowOf(app).getNextStartedActivity().getFlags();
        // The equality is exact: CLEAR_TOP given by the caller comes back as NEW_TASK | CLEAR_TOP,
        // with no other bit added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, flags);
    }
}
