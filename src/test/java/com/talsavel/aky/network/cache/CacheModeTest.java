/*
 * Checks how RxCache's transformer turns a network Observable into CacheResult values under
 * different cache modes while nothing is cached. request builds a cache for one group and key on
 * the application context, composes its transformer onto the given source and subscribes a
 * TestObserver. Each test then only inspects the emitted values and the terminal event.
 */
package com.talsavel.aky.network.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.CacheResult;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * How each cache mode combines the cache with the network, with nothing cached yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheModeTest {

    private static TestObserver<CacheResult<String>> request(CacheMode mode, Observable<String> network) {
        RxCache cache = new RxCache.RequestFactory()
                .init(ApplicationProvider.getApplicationContext())
                .cacheGroup("colleges")
                .cacheKey("page1")
                .build();
        // The transformer is typed with String.class for the data it carries; test() subscribes at
        // once, and the assertions expect completion before it returns.
        return network.compose(cache.<String>transformer(mode, String.class)).test();
    }

    @Test
    public void noCacheAndFirstCacheGiveTheNetworkData() {
        // Both modes run in one loop. With an empty cache, each must pass through the single
        // network value, flagged as not from the cache.
        for (CacheMode mode : new CacheMode[]{CacheMode.NO_CACHE, CacheMode.FIRSTCACHE}) {
            TestObserver<CacheResult<String>> result = request(mode, Observable.just("fresh"));
            result.assertComplete().assertValueCount(1);
            assertEquals("fresh", result.values().get(0).data);
            assertFalse(result.values().get(0).isFromCache);
        }
    }

    @Test
    public void firstRemoteReportsTheNetworkErrorWhenNothingIsCached() {
        IOException offline = new IOException("offline");

        // With nothing cached there is no fallback, so the same IOException instance must reach
        // the subscriber and no value is emitted.
        request(CacheMode.FIRSTREMOTE, Observable.<String>error(offline))
                .assertNoValues()
                .assertError(offline);
    }
}
