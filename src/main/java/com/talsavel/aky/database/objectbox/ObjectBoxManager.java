/*
 * Owns the app's single ObjectBox BoxStore, named from a per-user hash read through LookupKeys,
 * and exposes boxes, query builders and small CRUD helpers over it. getInstance builds a new
 * manager whenever the store is missing or closed, so callers get an open store unless building
 * failed. The Rx helpers turn a LoadRequest into an Observable, either live RxQuery results or a
 * put wrapped in Observable.create, and deliver the mapped value to a CallbackAdapter on the
 * Android main thread, optionally bound to a lifecycle. close() empties and deletes the store and
 * nulls the shared reference, which makes the next getInstance reopen it.
 */
package com.talsavel.aky.database.objectbox;

import app.SessionHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.bean.entity.MyObjectBox;
import com.talsavel.aky.callback.CallbackAdapter;
import com.talsavel.aky.callback.CallbackObserver;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import app.core.common.lib.base.LookupKeys;

import io.objectbox.BoxStore;
import io.objectbox.rx.RxQuery;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * 注意！！BoxStore为单例，请谨慎使用
 */
public class ObjectBoxManager {

    /**
     * Static, so it is shared by every manager instance; each constructor overwrites it.
     */
    private static BoxStore boxStore;
    private static ObjectBoxManager instance;

    /**
     * The store name is the user hash, or a fallback when it is null, plus a suffix, so each user
     * hash gets its own database files.
     */
    public ObjectBoxManager(String userHash) {
        String dbName = userHash != null ? userHash : StringDecoder.decode("");
        String fullName = dbName + StringDecoder.decode("");

        try {
            boxStore = MyObjectBox.builder()
                    .name(fullName)
                    .maxReaders(8)
                    .validateOnOpen((short) 3)
                    .validateOnOpenPageLimit(20L)
                    .androidContext(MyApplication.getInstance2())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            // close() also nulls boxStore; the object still finishes constructing, and the user is
            // sent back to login.
            close();
            SessionHelper.redirectToLogin(false, false);
        }

    }

    /**
     * The hash is read on every call but used only when a new manager is built, so a different
     * hash takes effect only after the current store has been closed.
     */
    public static synchronized ObjectBoxManager getInstance() {

        String userHash = LookupKeys.getHelper().getString(StringDecoder.decode(""));

        if (instance == null) {
            synchronized (BriefDataDao.class) {
                if (instance == null) {
                    instance = new ObjectBoxManager(userHash);
                }
            }
        }

        // Covers a store closed through close() or closeStore and a failed build; each case
        // replaces the singleton with a freshly built manager.
        if (boxStore==null||boxStore.isClosed()){
            instance= new ObjectBoxManager(userHash);
        }

        return instance;
    }

    <T> void subscribeWithLifecycle(LifecycleTransformer<T> lifecycle, Observable<T> observable, io.reactivex.observers.DisposableObserver<T> observer) {
        // In RxJava the subscribeOn nearest the source picks the thread, so the work runs on the
        // io scheduler, and results are observed on the Android main thread.
        if (lifecycle != null)
            observable.compose(lifecycle)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(observer);
        else
            observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(observer);
    }

    /**
     * RxQuery emits the current results and again after each change to the queried box. The list
     * itself is ignored; the map reads request.property through a property query, and
     * request.value's runtime type picks findString, findInt or findBoolean and is the default.
     * With value Integer 0 and no stored value, 0 is emitted; values of other types are emitted
     * unchanged.
     */
    public <T> void queryFiltered(LoadRequest request, CallbackAdapter<T> callback){
        if (request.query != null) {
            Observable observable = RxQuery.observable(request.query).map(new Function<List<T>, Object>() {
                @Override
                public Object apply(List<T> list) throws Exception{
                    if (request.value instanceof String){
                        String value = request.query.property(request.property).findString();
                        // An empty string counts as missing, like null.
                        return StringUtils.isEmpty(value) ? (String)request.value : value;
                    } else if (request.value instanceof Integer){
                        Integer value = request.query.property(request.property).findInt();
                        return value == null ? (Integer) request.value : value;
                    } else if (request.value instanceof Boolean){
                        Boolean value = request.query.property(request.property).findBoolean();
                        return value == null ? (Boolean) request.value : value;
                    }
                    return request.value;
                }
            });

            subscribeWithLifecycle(request.lifecycle, observable, new CallbackObserver<>(callback));
        }
    }

    /**
     * query serves queryList, queryOne and queryFiltered; observable serves executeRequest;
     * entityClass picks the box in putAsync; property and value are read only by queryFiltered.
     */
    public static final class LoadRequest<T> {
        private Class<T> entityClass;
        private Query query;
        private Observable observable;
        private LifecycleTransformer lifecycle;
        private Property property;
        private Object value;

        public LoadRequest(Class<T> entityClass, LifecycleTransformer lifecycle) {
            this.entityClass = entityClass;
            this.lifecycle = lifecycle;
        }

        public LoadRequest setQuery(Query query) {
            this.query = query;
            return this;
        }

        public LoadRequest setValue(Object value) {
            this.value = value;
            return this;
        }

        public LoadRequest setProperty(Property property) {
            this.property = property;
            return this;
        }

        /**
         * Use this form for executeRequest, which subscribes to the given observable as is.
         */
        public LoadRequest(Class<T> entityClass, LifecycleTransformer lifecycle, Observable observable) {
            this.entityClass = entityClass;
            this.lifecycle = lifecycle;
            this.observable = observable;
        }
    }

    /**
     * Each change to the box re-delivers the whole result list unchanged.
     */
    public <T> void queryList(LoadRequest request, CallbackAdapter<T> callback) {
        if (request.query != null) {
            Observable observable = RxQuery.observable(request.query).map(new Function<List<T>, List<T>>() {
                @Override
                public List<T> apply(List<T> list) throws Exception {
                    return list;
                }
            });
            subscribeWithLifecycle(request.lifecycle, observable, new CallbackObserver<>(callback));
        }
    }

    /**
     * Emits the element only when exactly one object matches; zero or several matches map to null.
     */
    public <T> void queryOne(LoadRequest request, CallbackAdapter<T> callback){
        if (request.query != null){
            Observable observable = RxQuery.observable(request.query).map(new Function<List<T>, T>() {
                @Override
                public T apply(List<T> list) throws Exception {
                    if (list != null && list.size() == 1){
                        return list.get(0);
                    }
                    return null;
                }
            });
            subscribeWithLifecycle(request.lifecycle, observable, new CallbackObserver<>(callback));
        }
    }

    /**
     * No null check: the request must come from the constructor that takes an observable.
     */
    public <T> void executeRequest(LoadRequest request, CallbackAdapter<T> callback){
        subscribeWithLifecycle(request.lifecycle, request.observable, new CallbackObserver<>(callback));
    }

    /**
     * When the store is null or closed nothing is subscribed and the callback is never called.
     * Otherwise the put runs at subscription time on the io thread, then the same entity is
     * emitted and the stream completes.
     */
    public <T> void putAsync(T entity, LoadRequest request, CallbackAdapter<T> callback) {
        if (boxStore != null && !boxStore.isClosed()) {
            Observable observable = Observable.create(new ObservableOnSubscribe<T>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<T> emitter) throws Exception {
                    boxStore.boxFor(request.entityClass).put(entity);
                    emitter.onNext(entity);
                    emitter.onComplete();
                }
            });

            subscribeWithLifecycle(request.lifecycle, observable, new CallbackObserver<>(callback));
        }
    }

    /**
     * removeAllObjects must run while the store is open, so it precedes close(); deleteAllFiles
     * runs after it. The reference is nulled whether or not the store was open.
     */
    public void close() {
        if (boxStore!=null && !boxStore.isClosed()) {
            boxStore.closeThreadResources();
            boxStore.cleanStaleReadTransactions();
            boxStore.removeAllObjects();
            boxStore.close();
            boxStore.deleteAllFiles();
        }
        boxStore = null;
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    /**
     * These helpers dereference boxStore without a check and rely on getInstance having opened it.
     */
    public <T> io.objectbox.Box<T> boxOf(Class<T> cls) {
        return boxStore.boxFor(cls);
    }

    public <T> T findFirst(Class<T> cls) {
        T object = queryBuilderOf(cls).build().findFirst();
        return object;
    }

    /**
     * Synchronous form of queryFiltered's mapping over all objects of entityClass, with a Long
     * branch added. With prevValue Boolean true and no stored value, true is returned; prevValue
     * of any other type comes back unchanged.
     */
    public <T, R> R resolveFieldValue(R prevValue, Class<T> entityClass, Property<T> field) {
        if (prevValue instanceof String) {
            String value = queryBuilderOf(entityClass).build().property(field).findString();
            return (R) (StringUtils.isEmpty(value) ? (String) prevValue : value);
        } else if (prevValue instanceof Integer) {
            Integer value = queryBuilderOf(entityClass).build().property(field).findInt();
            return (R) (value == null ? (Integer) prevValue : value);
        } else if (prevValue instanceof Boolean) {
            Boolean value = boxOf(entityClass).query().build().property(field).findBoolean();
            return (R) (value == null ? (Boolean) prevValue : value);
        } else if (prevValue instanceof Long) {
            Long value = boxOf(entityClass).query().build().property(field).findLong();
            return (R) (value == null ? (Long) prevValue : value);
        }
        return prevValue;
    }

    /**
     * Builds a query with no conditions, so it returns every object in the box.
     */
    public <T> List<T> findAll(Class<T> cls) {
        return queryBuilderOf(cls).build().find();
    }

    public <T> void deleteAll(Class<T> cls) {
        boxOf(cls).removeAll();
    }

    public <T> QueryBuilder<T> queryBuilderOf(Class<T> cls) {
        return boxStore.boxFor(cls).query();
    }

    public <T> void removeObject(Class<T> cls, T t) {
        boxOf(cls).remove(t);
    }

    /**
     * Returns the id the box assigned or kept for the object.
     */
    public <T> long put(Class<T> cls, T t) {
        return boxOf(cls).put(t);
    }
}
