/*
 * Writes MajorBriefDto objects into the ObjectBox store. The static block copies each property id
 * from MajorBriefDto_ once. put uses those ids to send the entity's fields to the native cursor in
 * four batched calls, then writes the id the store returns back into the entity. The nested
 * factory is what MajorBriefDto_ hands to the store for creating cursors on a transaction's native
 * handle.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;

public final class MajorBriefDtoCursor extends Cursor<MajorBriefDto> {
    private static final MajorBriefDto_.MajorBriefDtoIdGetter idGetter;
    private static final int numIdPropId;
    private static final int parentIdPropId;
    private static final int levelPropId;
    private static final int namePropId;
    private static final int codePropId;
    private static final int typeIdPropId;
    private static final int yearPropId;
    private static final int degreePropId;
    private static final int malePropId;
    private static final int femalePropId;
    private static final int middleClassNamePropId;
    private static final int largeClassNamePropId;
    private static final int objectivePropId;
    private static final int childrenCountPropId;
    private static final int allChildrenCountPropId;
    private static final int typePropId;

    public MajorBriefDtoCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
        super(transaction, cursorHandle, MajorBriefDto_.__INSTANCE, boxStore);
    }

    public long getId(MajorBriefDto entity) {
        return idGetter.getId(entity);
    }

    /**
     * A null String gets property id 0 in place of its real id, and the native side skips that
     * slot. For example, a null parentId gives parentIdProp 0, while a non-null name keeps
     * namePropId, which is 5.
     */
    public long put(MajorBriefDto entity) {
        String parentId = entity.getParentId();
        int parentIdProp = parentId != null ? parentIdPropId : 0;
        String name = entity.getName();
        int nameProp = name != null ? namePropId : 0;
        String code = entity.getCode();
        int codeProp = code != null ? codePropId : 0;
        String year = entity.getYear();
        int yearProp = year != null ? yearPropId : 0;
        String degree = entity.getDegree();
        int degreeProp = degree != null ? degreePropId : 0;
        String middleClassName = entity.getMiddleClassName();
        int middleClassNameProp = middleClassName != null ? middleClassNamePropId : 0;
        String largeClassName = entity.getLargeClassName();
        int largeClassNameProp = largeClassName != null ? largeClassNamePropId : 0;
        String objective = entity.getObjective();
        int objectiveProp = objective != null ? objectivePropId : 0;
        // Each collect400000 call takes four String pairs and each collect004000 call takes four
        // long pairs, so the eight strings and the eight ints go out in two calls each. Flag 1 on
        // this first call opens the record, and flag 0 on the two middle calls adds to it.
        collect400000(this.cursor, 0L, 1, parentIdProp, parentId, nameProp, name, codeProp, code, yearProp, year);
        collect400000(this.cursor, 0L, 0, degreeProp, degree, middleClassNameProp, middleClassName, largeClassNameProp, largeClassName, objectiveProp, objective);
        collect004000(this.cursor, 0L, 0, numIdPropId, (long)entity.getNumId(), levelPropId, (long)entity.getLevel(), typeIdPropId, (long)entity.getTypeId(), malePropId, (long)entity.getMale());
        Long id = entity.getId();
        // Only this last call carries the real id, with null sent as 0, and flag 2, which
        // completes the record. The call returns the id the record was stored under, which is a
        // newly assigned one when 0 was sent.
        long newId = collect004000(this.cursor, id != null ? id : 0L, 2, femalePropId, (long)entity.getFemale(), childrenCountPropId, (long)entity.getChildrenCount(), allChildrenCountPropId, (long)entity.getAllChildrenCount(), typePropId, (long)entity.getType());
        // Writing the id back makes a later put of the same object update this record rather than
        // add another.
        entity.setId(newId);
        return newId;
    }

    static {
        // Runs once when the cursor class loads, so put reads cached ints instead of looking up
        // MajorBriefDto_ fields on every call.
        idGetter = MajorBriefDto_.__ID_GETTER;
        numIdPropId = MajorBriefDto_.numId.id;
        parentIdPropId = MajorBriefDto_.parentId.id;
        levelPropId = MajorBriefDto_.level.id;
        namePropId = MajorBriefDto_.name.id;
        codePropId = MajorBriefDto_.code.id;
        typeIdPropId = MajorBriefDto_.typeId.id;
        yearPropId = MajorBriefDto_.year.id;
        degreePropId = MajorBriefDto_.degree.id;
        malePropId = MajorBriefDto_.male.id;
        femalePropId = MajorBriefDto_.female.id;
        middleClassNamePropId = MajorBriefDto_.middleClassName.id;
        largeClassNamePropId = MajorBriefDto_.largeClassName.id;
        objectivePropId = MajorBriefDto_.objective.id;
        childrenCountPropId = MajorBriefDto_.childrenCount.id;
        allChildrenCountPropId = MajorBriefDto_.allChildrenCount.id;
        typePropId = MajorBriefDto_.type.id;
    }

    @Internal
    static final class MajorBriefDtoCursorFactory implements CursorFactory<MajorBriefDto> {
        public Cursor<MajorBriefDto> createCursor(Transaction transaction, long cursorHandle, BoxStore boxStore) {
            return new MajorBriefDtoCursor(transaction, cursorHandle, boxStore);
        }
    }
}
