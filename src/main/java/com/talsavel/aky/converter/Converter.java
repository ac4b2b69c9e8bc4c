/*
 * Two-way mapping between a value of type T and its serialized form of type R.
 */
package com.talsavel.aky.converter;

public interface Converter<T,R> {

    R toJson(T value);

    T fromJson(R value);

}
