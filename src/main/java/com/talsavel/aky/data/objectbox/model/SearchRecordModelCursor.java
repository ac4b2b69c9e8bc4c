/*
 * Writes a SearchRecordModel into the store. put sends the id and both strings in one native
 * collect call, then writes the returned id back onto the entity. getId reads the id through
 * SearchRecordModel_'s getter, and the nested Factory is how SearchRecordModel_ builds this cursor
 * for a transaction.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;

/**
 * Cursor in charge of accessing and turning SearchRecordModel objects into Java Objects and vice versa.
 */
public final class SearchRecordModelCursor extends Cursor<SearchRecordModel> {
    private static final SearchRecordModel_.SearchRecordModelIdGetter idGetter = SearchRecordModel_.__ID_GETTER;

    private static final int typeId = SearchRecordModel_.type.id;
    private static final int bodyId = SearchRecordModel_.body.id;

    public SearchRecordModelCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, SearchRecordModel_.__INSTANCE, boxStore);
    }

    @Override
    public long put(SearchRecordModel entity) {
        Long id = entity.getId();
        String type = entity.getType();
        // A null type or body is sent with property id 0 so that value is skipped; for example, a
        // null body gives __id3 = 0.
        int __id2 = type != null ? typeId : 0;
        String body = entity.getBody();
        int __id3 = body != null ? bodyId : 0;

        // single call with flag 3: first and completing chunk at once
        long __id1 = collect313311(cursor, id != null ? id : 0L, 3,
                __id2, type, __id3, body, 0, null, 0, null,
                0, 0L,
                0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Storing the returned id on the entity lets getId and later puts of the same object use
        // it.
        entity.setId(__id1);
        return __id1;
    }

    @Override
    public long getId(SearchRecordModel entity) {
        return idGetter.getId(entity);
    }

    @Internal
    static final class Factory implements CursorFactory<SearchRecordModel> {
        @Override
        public Cursor<SearchRecordModel> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new SearchRecordModelCursor(tx, rawCursor, boxStore);
        }
    }

}
