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
import io.objectbox.O00OO.oo0oo0o_2;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.reactivex.O000;
import io.reactivex.O0O0OOOo;
import io.reactivex.OO;
import io.reactivex.Ooo00O.O0oO00;

import java.util.List;

/**
 * 注意！！BoxStore为单例，请谨慎使用
 */
public class ObjectBoxManager {

    private static BoxStore boxStore;
    private static ObjectBoxManager instance;

    public ObjectBoxManager(String userHash) {
        String dbName = userHash != null ? userHash : StringDecoder.decode("");
        String fullName = dbName + StringDecoder.decode("");

        try {
            boxStore = MyObjectBox.builder()
                    .oo0O0(fullName)
                    .Oo0o00Oo(8)
                    .O000((short) 3)
                    .oooO0(20L)
                    .o0ooO(MyApplication.getInstance())
                    .Ooo0OooO();
        } catch (Exception e) {
            e.printStackTrace();
            close();
            SessionHelper.redirectToLogin(false, false);
        }

    }

    public static synchronized ObjectBoxManager getInstance() {

        String userHash = LookupKeys.getHelper().getString(StringDecoder.decode(""));

        if (instance == null) {
            synchronized (BriefDataDao.class) {
                if (instance == null) {
                    instance = new ObjectBoxManager(userHash);
                }
            }
        }

        if (boxStore==null||boxStore.isClosed()){
            instance= new ObjectBoxManager(userHash);
        }

        return instance;
    }

    <T> void subscribeWithLifecycle(LifecycleTransformer<T> lifecycle, OO<T> observable, io.reactivex.observers.Ooo0OooO<T> observer) {
        if (lifecycle != null)
            observable.OOoO(lifecycle)
                    .oOOO(io.reactivex.OOO0Oo.oO0oOOOOo.Ooo0OooO())
                    .oOOO(io.reactivex.OOO0Oo.oO0oOOOOo.Oo0OoO000())
                    .o0ooo00o(io.reactivex.OOO0O.Ooo0OooO.o0ooO.oO0oOOOOo())
                    .oO0oOOOOo(observer);
        else
            observable.oOOO(io.reactivex.OOO0Oo.oO0oOOOOo.Ooo0OooO())
                    .oOOO(io.reactivex.OOO0Oo.oO0oOOOOo.Oo0OoO000())
                    .o0ooo00o(io.reactivex.OOO0O.Ooo0OooO.o0ooO.oO0oOOOOo())
                    .oO0oOOOOo(observer);
    }

    public <T> void queryFiltered(LoadRequest request, CallbackAdapter<T> callback){
        if (request.query != null) {
            OO observable = oo0oo0o_2.OO00o(request.query).oo0OOOO0(new O0oO00<Query<T>, Object>() {
                @Override
                public Object apply(Query<T> tQuery) throws Exception{
                    if (request.value instanceof String){
                        String value = (String)tQuery.o0o(request.property).O0o0oOO00();
                        return StringUtils.isEmpty(value) ? (String)request.value : value;
                    } else if (request.value instanceof Integer){
                        Integer value = tQuery.o0o(request.property).ooO();
                        return value == null ? (Integer) request.value : value;
                    } else if (request.value instanceof Boolean){
                        Boolean value = tQuery.o0o(request.property).OooOOoo0();
                        return value == null ? (Boolean) request.value : value;
                    }
                    return request.value;
                }
            });

            subscribeWithLifecycle(request.lifecycle, observable, new CallbackObserver<>(callback));
        }
    }

    public static final class LoadRequest<T> {
        private Class<T> entityClass;
        private Query query;
        private OO observable;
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

        public LoadRequest(Class<T> entityClass, LifecycleTransformer lifecycle, OO observable) {
            this.entityClass = entityClass;
            this.lifecycle = lifecycle;
            this.observable = observable;
        }
    }

    public <T> void queryList(LoadRequest request, CallbackAdapter<T> callback) {
        if (request.query != null) {
            OO observable = oo0oo0o_2.OO00o(request.query).oo0OOOO0(new O0oO00<List<T>, List<T>>() {
                @Override
                public List<T> apply(List<T> list) throws Exception {
                    return list;
                }
            });
            subscribeWithLifecycle(request.lifecycle, observable, new CallbackObserver<>(callback));
        }
    }

    public <T> void queryOne(LoadRequest request, CallbackAdapter<T> callback){
        if (request.query != null){
            OO observable = oo0oo0o_2.OO00o(request.query).oo0OOOO0(new O0oO00<List<T>, T>() {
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

    public <T> void executeRequest(LoadRequest request, CallbackAdapter<T> callback){
        subscribeWithLifecycle(request.lifecycle, request.observable, new CallbackObserver<>(callback));
    }

    public <T> void putAsync(T entity, LoadRequest request, CallbackAdapter<T> callback) {
        if (boxStore != null && !boxStore.isClosed()) {
            OO observable = OO.Oo00(new O0O0OOOo<T>() {
                @Override
                public void o0ooO(@io.reactivex.annotations.Oo0OoO000 O000<T> emitter) throws Exception {
                    boxStore.o00O(request.entityClass).O000(entity);
                }
            });

            subscribeWithLifecycle(request.lifecycle, observable, new CallbackObserver<>(callback));
        }
    }

    public void close() {
        if (boxStore!=null && !boxStore.isClosed()) {
            boxStore.OoOOo0oO0();
            boxStore.oo0O0();
            boxStore.oO00O();
            boxStore.close();
            boxStore.Oo0();
        }
        boxStore = null;
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    public <T> io.objectbox.Oo0OoO000<T> boxOf(Class<T> cls) {
        return boxStore.o00O(cls);
    }

    public <T> T findFirst(Class<T> cls) {
        T object = queryBuilderOf(cls).o00O().OO();
        return object;
    }

    public <T> Object resolveFieldValue(Object prevValue, Class<T> entityClass, Property<T> field) {
        if (prevValue instanceof String) {
            String value = (String) queryBuilderOf(entityClass).o00O().o0o(field).O0o0oOO00();
            return StringUtils.isEmpty(value) ? (String) prevValue : value;
        } else if (prevValue instanceof Integer) {
            Integer value = queryBuilderOf(entityClass).o00O().o0o(field).ooO();
            return value == null ? (Integer) prevValue : value;
        } else if (prevValue instanceof Boolean) {
            Boolean value = boxOf(entityClass).o000O0().o00O().o0o(field).OooOOoo0();
            return value == null ? (Boolean) prevValue : value;
        } else if (prevValue instanceof Long) {
            Long value = boxOf(entityClass).o000O0().o00O().o0o(field).O00OO();
            return value == null ? (Long) prevValue : value;
        }
        return prevValue;
    }

    public <T> List<T> findAll(Class<T> cls) {
        return queryBuilderOf(cls).o00O().OoOOOO0Oo();
    }

    public <T> void deleteAll(Class<T> cls) {
        boxOf(cls).OOOOO0o();
    }

    public <T> QueryBuilder<T> queryBuilderOf(Class<T> cls) {
        return boxStore.o00O(cls).o000O0();
    }

    public <T> void removeObject(Class<T> cls, T t) {
        boxOf(cls).oOo00O0O(t);
    }

    public <T> long put(Class<T> cls, T t) {
        return boxOf(cls).O000(t);
    }
}
