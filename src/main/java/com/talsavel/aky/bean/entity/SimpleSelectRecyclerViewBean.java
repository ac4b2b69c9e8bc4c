/*
 * Wraps any value of type T with a checked flag; both are public fields read and written directly,
 * with no accessors.
 */
package com.talsavel.aky.bean.entity;

import com.talsavel.aky.StringDecoder;

public class SimpleSelectRecyclerViewBean<T> {
    public boolean checked;

    public T t;

    public SimpleSelectRecyclerViewBean(boolean checked, T t) {
        this.checked = checked;
        this.t = t;
    }

    @Override
    public String toString() {
        // Prints checked and then t, whose own toString supplies its text, or "null" if t is null.
        return StringDecoder.decode("") + checked +
                StringDecoder.decode("") + t +
                '}';
    }
}
