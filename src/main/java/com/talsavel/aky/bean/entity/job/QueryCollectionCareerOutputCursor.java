/*
 * Writes QueryCollectionCareerOutput objects into ObjectBox. Property ids are read once from
 * QueryCollectionCareerOutput_ into static fields, and put sends the entity's values to the native
 * store in three chained collect calls. The nested Factory lets the store create this cursor for a
 * transaction. The chunks must run in order, since only the last one completes the write and
 * returns the id.
 */
package com.talsavel.aky.bean.entity.job;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class QueryCollectionCareerOutputCursor extends Cursor<QueryCollectionCareerOutput> {
    /**
     * Reads the boxed id from an entity for getId; each of the property ids below is the schema id
     * its value is tagged with during put.
     */
    private final static QueryCollectionCareerOutput_.QueryCollectionCareerOutputIdGetter ID_GETTER = QueryCollectionCareerOutput_.__ID_GETTER;

    private final static int __ID_type = QueryCollectionCareerOutput_.type.id;
    private final static int __ID_careerNumId = QueryCollectionCareerOutput_.careerNumId.id;
    private final static int __ID_careerCode = QueryCollectionCareerOutput_.careerCode.id;
    private final static int __ID_careerName = QueryCollectionCareerOutput_.careerName.id;
    private final static int __ID_info = QueryCollectionCareerOutput_.info.id;
    private final static int __ID_bigCareerNumId = QueryCollectionCareerOutput_.bigCareerNumId.id;
    private final static int __ID_bigCareerCode = QueryCollectionCareerOutput_.bigCareerCode.id;
    private final static int __ID_bigCareerName = QueryCollectionCareerOutput_.bigCareerName.id;
    private final static int __ID_mediumCareerNumId = QueryCollectionCareerOutput_.mediumCareerNumId.id;
    private final static int __ID_mediumCareerCode = QueryCollectionCareerOutput_.mediumCareerCode.id;
    private final static int __ID_mediumCareerName = QueryCollectionCareerOutput_.mediumCareerName.id;
    private final static int __ID_smallCareerNumId = QueryCollectionCareerOutput_.smallCareerNumId.id;
    private final static int __ID_smallCareerName = QueryCollectionCareerOutput_.smallCareerName.id;
    private final static int __ID_creationTime = QueryCollectionCareerOutput_.creationTime.id;

    /**
     * Binds the native cursor handle to a transaction and to the entity's schema info.
     */
    public QueryCollectionCareerOutputCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QueryCollectionCareerOutput_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(QueryCollectionCareerOutput entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(QueryCollectionCareerOutput entity) {
        String careerCode = entity.getCareerCode();
        // A property id of 0 tells the collect call to skip that slot, so a null string is left
        // out rather than stored; all nine string fields follow this pattern.
        int __id3 = careerCode != null ? __ID_careerCode : 0;
        String careerName = entity.getCareerName();
        int __id4 = careerName != null ? __ID_careerName : 0;
        String info = entity.getInfo();
        int __id5 = info != null ? __ID_info : 0;
        String bigCareerCode = entity.getBigCareerCode();
        int __id6 = bigCareerCode != null ? __ID_bigCareerCode : 0;
        // first chunk of the put
        collect400000(cursor, 0, 1, __id3, careerCode, __id4, careerName, __id5, info, __id6,
                bigCareerCode);

        String bigCareerName = entity.getBigCareerName();
        int __id7 = bigCareerName != null ? __ID_bigCareerName : 0;
        String mediumCareerCode = entity.getMediumCareerCode();
        int __id8 = mediumCareerCode != null ? __ID_mediumCareerCode : 0;
        String mediumCareerName = entity.getMediumCareerName();
        int __id9 = mediumCareerName != null ? __ID_mediumCareerName : 0;
        String smallCareerName = entity.getSmallCareerName();
        int __id10 = smallCareerName != null ? __ID_smallCareerName : 0;
        // This second chunk, with flag 0, continues the same put with the next four strings; the
        // first call passed flag 1 to start the put and the last one passes 2 to complete it.
        collect400000(cursor, 0, 0, __id7, bigCareerName, __id8, mediumCareerCode, __id9, mediumCareerName, __id10,
                smallCareerName);

        // A null id is sent as 0, which makes the store insert a new object, while a nonzero id
        // updates that object; for example, an entity saved as id 7 and put again overwrites row
        // 7.
        Long id = entity.getId();
        String creationTime = entity.getCreationTime();
        // The unused string and byte-array slots are passed with id 0 and null. The five int
        // fields go out in numeric slots tagged with their property ids, and the trailing zeros
        // fill the unused numeric slots.
        int __id12 = creationTime != null ? __ID_creationTime : 0;
        // final chunk completes the put and yields the stored id
        long __insertedId = collect313311(cursor, id != null ? id : 0, 2, __id12, creationTime, 0, null,
                0, null, 0, null, __ID_type, entity.getType(), __ID_careerNumId, entity.getCareerNumId(),
                __ID_bigCareerNumId, entity.getBigCareerNumId(), __ID_mediumCareerNumId, entity.getMediumCareerNumId(),
                __ID_smallCareerNumId, entity.getSmallCareerNumId(), 0, 0, 0, 0, 0, 0);
        // Writing the id back means a later put of the same object updates that object instead of
        // inserting a duplicate.
        entity.setId(__insertedId);
        return __insertedId;
    }

    /**
     * Lets the store build this cursor for a given transaction and native handle.
     */
    @Internal
    static final class Factory implements CursorFactory<QueryCollectionCareerOutput> {
        @Override
        public Cursor<QueryCollectionCareerOutput> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QueryCollectionCareerOutputCursor(tx, cursor, boxStore);
        }
    }
}
