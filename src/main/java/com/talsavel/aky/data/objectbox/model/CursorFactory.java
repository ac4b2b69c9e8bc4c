package com.talsavel.aky.data.objectbox.model;

/**
 * The cursor factory the generated entity infos of this package name: ObjectBox's own.
 */
public interface CursorFactory<T> extends io.objectbox.internal.CursorFactory<T> {
}
