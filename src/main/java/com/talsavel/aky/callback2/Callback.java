/*
 * Generic single-method listener that receives one result value of type T.
 */
package com.talsavel.aky.callback2;

public interface Callback<T> {
    void onResult(T t);
}
