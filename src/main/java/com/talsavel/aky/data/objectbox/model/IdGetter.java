package com.talsavel.aky.data.objectbox.model;

/**
 * The id getter the generated entity infos of this package name: ObjectBox's own.
 */
public interface IdGetter<T> extends io.objectbox.internal.IdGetter<T> {
}
