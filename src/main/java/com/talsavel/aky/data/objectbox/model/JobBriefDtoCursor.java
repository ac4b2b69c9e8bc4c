/*
 * Writes JobBriefDto objects into an ObjectBox store. Nine string fields and five ints are more
 * than one native collect call carries, so put splits the write into three calls on the same
 * cursor handle: two calls of four strings each, then a last call with the remaining string, the
 * ints and the entity id, which returns the assigned id. The calls must keep this order, since the
 * first opens the object and the last completes it. The nested factory builds one cursor per
 * transaction and native handle.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

public final class JobBriefDtoCursor extends Cursor<JobBriefDto> {
    @Internal
    static final class CursorFactory implements com.talsavel.aky.data.objectbox.model.CursorFactory<JobBriefDto> {
        @Override
        public Cursor<JobBriefDto> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new JobBriefDtoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final JobBriefDto_.JobBriefDtoIdGetter idGetter = JobBriefDto_.__ID_GETTER;

    /**
     * Property ids, not ordinals, are read once from JobBriefDto_ so each put uses plain ints.
     */
    private final static int typePropertyId = JobBriefDto_.type.id;
    private final static int careerNumPropertyId = JobBriefDto_.careerNumId.id;
    private final static int careerCodePropertyId = JobBriefDto_.careerCode.id;
    private final static int careerNamePropertyId = JobBriefDto_.careerName.id;
    private final static int infoPropertyId = JobBriefDto_.info.id;
    private final static int bigCareerNumPropertyId = JobBriefDto_.bigCareerNumId.id;
    private final static int bigCareerCodePropertyId = JobBriefDto_.bigCareerCode.id;
    private final static int bigCareerNamePropertyId = JobBriefDto_.bigCareerName.id;
    private final static int mediumCareerNumPropertyId = JobBriefDto_.mediumCareerNumId.id;
    private final static int mediumCareerCodePropertyId = JobBriefDto_.mediumCareerCode.id;
    private final static int mediumCareerNamePropertyId = JobBriefDto_.mediumCareerName.id;
    private final static int smallCareerNumPropertyId = JobBriefDto_.smallCareerNumId.id;
    private final static int smallCareerNamePropertyId = JobBriefDto_.smallCareerName.id;
    private final static int creationTimePropertyId = JobBriefDto_.creationTime.id;

    public JobBriefDtoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, JobBriefDto_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(JobBriefDto entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(JobBriefDto entity) {
        String careerCode = entity.getCareerCode();
        // Null strings get property id 0 so the native side skips them. careerCode comes through
        // getCareerCode, which gives "" when the field is empty.
        int __id2 = careerCode != null ? careerCodePropertyId : 0;
        String careerName = entity.getCareerName();
        int __id3 = careerName != null ? careerNamePropertyId : 0;
        String info = entity.getInfo();
        int __id4 = info != null ? infoPropertyId : 0;
        String bigCareerCode = entity.getBigCareerCode();
        int __id5 = bigCareerCode != null ? bigCareerCodePropertyId : 0;
        // Flag 1 opens a new object in the native buffer; this call passes 0 as the id because the
        // real id goes in the final call.
        collect400000(cursor, 0, 1, __id2, careerCode, __id3, careerName, __id4, info, __id5, bigCareerCode);

        String bigCareerName = entity.getBigCareerName();
        int __id6 = bigCareerName != null ? bigCareerNamePropertyId : 0;
        String mediumCareerCode = entity.getMediumCareerCode();
        int __id7 = mediumCareerCode != null ? mediumCareerCodePropertyId : 0;
        String mediumCareerName = entity.getMediumCareerName();
        int __id8 = mediumCareerName != null ? mediumCareerNamePropertyId : 0;
        String smallCareerName = entity.getSmallCareerName();
        int __id9 = smallCareerName != null ? smallCareerNamePropertyId : 0;
        // Flag 0 marks a middle call that only adds four more strings to the object opened above.
        collect400000(cursor, 0, 0, __id6, bigCareerName, __id7, mediumCareerCode,
                __id8, mediumCareerName, __id9, smallCareerName);

        Long id = entity.getId();
        String creationTime = entity.getCreationTime();
        int __id11 = creationTime != null ? creationTimePropertyId : 0;
        // Flag 2 completes the object and returns its id. creationTime takes the first string
        // slot, the byte-array slot is unused, and the five ints are always sent with their real
        // property ids, so a 0 value is stored rather than skipped. An id of 0, from an object
        // never put, asks the store for a new id.
        long __assignedId = collect313311(cursor, id != null ? id : 0, 2,
                __id11, creationTime, 0, null, 0, null, 0, null,
                typePropertyId, entity.getType(), careerNumPropertyId, entity.getCareerNumId(),
                bigCareerNumPropertyId, entity.getBigCareerNumId(),
                mediumCareerNumPropertyId, entity.getMediumCareerNumId(),
                smallCareerNumPropertyId, entity.getSmallCareerNumId(),
                0, 0,
                0, 0,
                0, 0);
        // Stored on the entity so a second put of the same object updates that record instead of
        // inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
