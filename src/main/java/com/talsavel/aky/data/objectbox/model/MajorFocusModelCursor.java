/*
 * Writes a MajorFocusModel into the store through the ObjectBox cursor. put splits the entity's
 * values over two native collect calls, sending each string under its property id taken from
 * MajorFocusModel_, then stores the returned id back on the entity. getId reads the id through the
 * shared id getter. The nested Factory is what MajorFocusModel_ hands out to build this cursor for
 * a transaction.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;

/**
 * Cursor in charge of accessing and turning MajorFocusModel objects into Java Objects and vice versa.
 */
public final class MajorFocusModelCursor extends Cursor<MajorFocusModel> {
    private static final MajorFocusModel_.MajorFocusModelIdGetter idGetter = MajorFocusModel_.__ID_GETTER;

    /**
     * Property ids are copied from MajorFocusModel_ when the class loads; for example majorName is
     * 2 and bigName is 10.
     */
    private static final int majorNameId = MajorFocusModel_.majorName.id;
    private static final int majorCodeId = MajorFocusModel_.majorCode.id;
    private static final int bigNameId = MajorFocusModel_.bigName.id;
    private static final int middleNameId = MajorFocusModel_.middleName.id;
    private static final int eduLevelId = MajorFocusModel_.eduLevel.id;
    private static final int levelId = MajorFocusModel_.level.id;

    public MajorFocusModelCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, MajorFocusModel_.__INSTANCE, boxStore);
    }

    @Override
    public long put(MajorFocusModel entity) {
        String majorName = entity.getMajorName();
        // A null string is sent with id 0 so the call skips that value; for example, a null
        // majorCode gives __id3 = 0 while a set majorName gives __id2 = 2.
        int __id2 = majorName != null ? majorNameId : 0;
        String majorCode = entity.getMajorCode();
        int __id3 = majorCode != null ? majorCodeId : 0;
        String bigName = entity.getBigName();
        int __id10 = bigName != null ? bigNameId : 0;
        String middleName = entity.getMiddleName();
        int __id11 = middleName != null ? middleNameId : 0;

        // first chunk (flag 1) carries four string properties, the second (flag 2) completes the put
        collect400000(cursor, 0L, 1, __id2, majorName, __id3, majorCode, __id10, bigName, __id11, middleName);

        Long id = entity.getId();
        String eduLevel = entity.getEduLevel();
        int __id6 = eduLevel != null ? eduLevelId : 0;

        // A null id is sent as 0. level is a primitive int, so it is always sent under levelId,
        // and every unused slot is zero or null.
        long __id4 = collect313311(cursor, id != null ? id : 0L, 2,
                __id6, eduLevel, 0, null, 0, null, 0, null,
                levelId, entity.getLevel(),
                0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the returned id back means getId and any later put of the same object see the id
        // the store returned.
        entity.setId(__id4);
        return __id4;
    }

    @Override
    public long getId(MajorFocusModel entity) {
        return idGetter.getId(entity);
    }

    @Internal
    static final class Factory implements CursorFactory<MajorFocusModel> {
        @Override
        public Cursor<MajorFocusModel> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new MajorFocusModelCursor(tx, rawCursor, boxStore);
        }
    }

}
