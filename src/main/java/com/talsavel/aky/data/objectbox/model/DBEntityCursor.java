/*
 * Writes DBEntity objects into an ObjectBox store. The nested factory builds one cursor per
 * transaction and native handle, and put sends every field in a single native call, then stores
 * the returned id on the entity.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

public final class DBEntityCursor extends Cursor<DBEntity> {
    @Internal
    static final class CursorFactory implements com.talsavel.aky.data.objectbox.model.CursorFactory<DBEntity> {
        @Override
        public Cursor<DBEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DBEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DBEntity_.IdGetter idGetter = DBEntity_.__ID_GETTER;

    /**
     * Property ids are read once from DBEntity_, so put works with plain ints.
     */
    private final static int keyPropertyId = DBEntity_.key.id;
    private final static int valuePropertyId = DBEntity_.value.id;
    private final static int datePropertyId = DBEntity_.date.id;

    public DBEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DBEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(com.talsavel.aky.data.objectbox.model.DBEntity entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(com.talsavel.aky.data.objectbox.model.DBEntity entity) {
        Long id = entity.getId();
        String key = entity.getKey();
        // A null field gets property id 0, which makes the native collect call skip that slot
        // instead of writing a value.
        int __id1 = key != null ? keyPropertyId : 0;
        String value = entity.getValue();
        int __id2 = value != null ? valuePropertyId : 0;
        Long date = entity.getDate();
        int __id3 = date != null ? datePropertyId : 0;

        // Flag 3 marks this one call as both first and complete, since the three fields fit in it:
        // key and value fill two string slots, date the first long slot, and every other slot is 0
        // or null. An entity id of 0 asks the store for a new id; a set id overwrites that record.
        long __assignedId = collect313311(cursor, id != null ? id : 0, 3, __id1, key, __id2, value, 0, null, 0, null,
                __id3, __id3 != 0 ? date : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back makes a later put of the same object update the record instead of
        // inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
