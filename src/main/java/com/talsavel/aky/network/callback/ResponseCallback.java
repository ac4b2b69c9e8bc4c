/*
 * Base request callback with empty start, error and complete hooks and an abstract onSuccess.
 */
package com.talsavel.aky.network.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 请求回调，泛型参数即返回数据的类型（缓存按此类型读取）
 */
public abstract class ResponseCallback<T> {

    public void onStart() {
    }

    public abstract void onSuccess(T result);

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }

    /**
     * 返回数据的类型
     */
    public Type getType() {
        Type superclass = getClass().getGenericSuperclass();
        // Works when the class directly extends a parameterized type, e.g. an anonymous new
        // ResultCallback<Foo>(){} gives Foo; otherwise Object.class.
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
