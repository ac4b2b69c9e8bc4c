/*
 * Stores and reads request data as files in one cache directory, one file per key. transformer
 * picks a strategy from the cache mode and passes it this cache with the group, key and lifetime
 * fixed at build time, together with the network stream and the data type. RequestFactory gathers
 * the directory, group, key and lifetime before build and can also empty the directory.
 */
package com.talsavel.aky.network.cache;

import android.content.Context;

import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.data.cache.model.CacheResult;
import com.talsavel.aky.data.cache.strategy.CacheAndRemoteDistinctStrategy;
import com.talsavel.aky.data.cache.strategy.FirstCacheStategy;
import com.talsavel.aky.data.cache.strategy.FirstRemoteStrategy;
import com.talsavel.aky.data.cache.strategy.IStrategy;
import com.talsavel.aky.data.cache.strategy.NoStrategy;
import com.talsavel.aky.serialization.json.GsonStreamSerializer;
import com.talsavel.aky.serialization.json.StreamSerializer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.concurrent.Callable;

import okio.ByteString;

/**
 * 请求数据的磁盘缓存，按缓存模式组合缓存与网络数据
 */
public final class RxCache {

    private final File cacheDir;
    private final String cacheGroup;
    private final String cacheKey;
    private final long cacheTime;
    private final StreamSerializer serializer = new GsonStreamSerializer();

    private RxCache(File cacheDir, String cacheGroup, String cacheKey, long cacheTime) {
        this.cacheDir = cacheDir;
        this.cacheGroup = cacheGroup;
        this.cacheKey = cacheKey;
        this.cacheTime = cacheTime;
    }

    /**
     * 按缓存模式把网络数据转换为带缓存的数据
     */
    public <T> ObservableTransformer<T, CacheResult<T>> transformer(final CacheMode cacheMode, final Type type) {
        return new ObservableTransformer<T, CacheResult<T>>() {
            @Override
            public ObservableSource<CacheResult<T>> apply(Observable<T> upstream) {
                // strategyOf builds a fresh strategy object on every apply call, so strategies
                // hold no state across requests.
                return strategyOf(cacheMode).execute(RxCache.this, cacheGroup, cacheKey, cacheTime, upstream, type);
            }
        };
    }

    private static IStrategy strategyOf(CacheMode cacheMode) {
        // Any mode not listed falls to NoStrategy; a null mode throws NullPointerException from
        // the switch.
        switch (cacheMode) {
            case FIRSTREMOTE:
                return new FirstRemoteStrategy();
            case FIRSTCACHE:
                return new FirstCacheStategy();
            case CACHEANDREMOTEDISTINCT:
                return new CacheAndRemoteDistinctStrategy();
            default:
                return new NoStrategy();
        }
    }

    /**
     * 读取缓存，没有缓存或已过期（cacheTime 秒，-1 为不过期）时不发送数据
     */
    public <T> Observable<T> load(final Type type, final String key, final long cacheTime) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                File file = fileOf(key);
                // Example: cacheTime 60 and a file written 59 s ago gives 59000 <= 60000, so it is
                // read; at 61 s it is skipped. Any negative cacheTime reads regardless of age. A
                // missing, stale or null-reading entry just completes with no item.
                if (file.exists() && (cacheTime < 0 || System.currentTimeMillis() - file.lastModified() <= cacheTime * 1000)) {
                    T data = serializer.readObject(new FileInputStream(file), type);
                    if (data != null) {
                        emitter.onNext(data);
                    }
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * 写入缓存，返回是否成功
     */
    public <T> Observable<Boolean> save(final String key, final T value) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The directory is created first so the first write finds it; the result is
                // ignored because it is false when the directory already exists.
                cacheDir.mkdirs();
                // Returns whatever the serializer reports; an exception while opening or writing
                // becomes the Observable's error, as fromCallable delivers it.
                return serializer.writeObject(new FileOutputStream(fileOf(key)), value);
            }
        });
    }

    private File fileOf(String key) {
        // Hashing gives a fixed-length hex file name for any key text, e.g. keys with slashes;
        // equal keys map to one file, so a later save replaces the earlier entry.
        return new File(cacheDir, ByteString.encodeUtf8(key).md5().hex());
    }

    public static final class RequestFactory {
        private File cacheDir;
        private String cacheGroup;
        private String cacheKey;
        /**
         * Stays -1 unless cacheTime is called before build.
         */
        private long cacheTime = -1;

        public RequestFactory init(Context context) {
            // cacheDir stays null until init runs; clearCache then throws NullPointerException.
            this.cacheDir = new File(context.getCacheDir(), "rxcache");
            return this;
        }

        public RequestFactory cacheGroup(String cacheGroup) {
            this.cacheGroup = cacheGroup;
            return this;
        }

        public RequestFactory cacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        public RequestFactory cacheTime(long cacheTime) {
            this.cacheTime = cacheTime;
            return this;
        }

        public RxCache build() {
            return new RxCache(cacheDir, cacheGroup, cacheKey, cacheTime);
        }

        /**
         * 缓存目录下的子目录
         */
        public File resolveDir(Context context, String dirName) {
            // Neither uses nor changes this factory's cacheDir, and does not create the directory.
            return new File(context.getCacheDir(), dirName);
        }

        /**
         * 清除全部缓存
         */
        public void clearCache() {
            // listFiles gives null when the directory is missing, which the check covers. Only
            // direct entries are deleted; a non-empty subdirectory fails to delete and stays.
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }
}
