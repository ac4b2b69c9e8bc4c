/*
 * Callback that receives two values of independent generic types together.
 */
package com.talsavel.youzy.album.debounce;

public interface PairCallback<T, V> {
    void accept(T t, V v);
}
