/*
 * Maps a CollegeBriefDao onto the ObjectBox native cursor. put reads the entity's fourteen string
 * properties, hands them to the store in four calls of up to four values each, and writes the ID
 * it gets back into the entity. Property IDs come from the metadata in CollegeBriefDao_ and are
 * resolved once into static fields, so each put only has to check each value for null. The four
 * native calls must run in this order on one cursor: the first opens the record, the middle ones
 * add to it, and the last completes it. The store gets instances through the nested Factory.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;

/**
 * Cursor class for {@link CollegeBriefDao}. Writes the entity's properties and reads its ID.
 */
public final class CollegeBriefDaoCursor extends Cursor<CollegeBriefDao> {
    /**
     * Shared getter from the entity info; it turns a null ID into 0, so an entity that was never
     * stored reports ID 0.
     */
    private final static CollegeBriefDao_.CollegeBriefDaoIdGetter idGetter = CollegeBriefDao_.__ID_GETTER;

    /**
     * Each field holds a schema property ID, not an ordinal: code is declared with ordinal 1 and
     * ID 2, so codeId is 2. put passes these IDs so the native side knows which column each value
     * belongs to.
     */
    private final static int codeId = CollegeBriefDao_.code.id;
    private final static int gbCodeId = CollegeBriefDao_.gbCode.id;
    private final static int cnNameId = CollegeBriefDao_.cnName.id;
    private final static int enNameId = CollegeBriefDao_.enName.id;
    private final static int shortNameId = CollegeBriefDao_.shortName.id;
    private final static int logoUrlId = CollegeBriefDao_.logoUrl.id;
    private final static int natureTypeId = CollegeBriefDao_.natureType.id;
    private final static int eduLevelId = CollegeBriefDao_.eduLevel.id;
    private final static int categoriesId = CollegeBriefDao_.categories.id;
    private final static int featuresId = CollegeBriefDao_.features.id;
    private final static int belongId = CollegeBriefDao_.belong.id;
    private final static int provinceNameId = CollegeBriefDao_.provinceName.id;
    private final static int provinceCodeId = CollegeBriefDao_.provinceCode.id;
    private final static int cityNameId = CollegeBriefDao_.cityName.id;

    /**
     * The caller supplies the transaction and native cursor handle; the entity info instance tells
     * the base class which entity this cursor serves.
     */
    public CollegeBriefDaoCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, CollegeBriefDao_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CollegeBriefDao entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(CollegeBriefDao entity) {
        // A null value is paired with index 0 instead of its property ID, so that slot carries no
        // property and the column is left unwritten; e.g. code "A" with gbCode null sends 2 with
        // "A" and 0 with null.
        String code = entity.getCode();
        int codeIdx = code != null ? codeId : 0;
        String gbCode = entity.getGbCode();
        int gbCodeIdx = gbCode != null ? gbCodeId : 0;
        String cnName = entity.getCnName();
        int cnNameIdx = cnName != null ? cnNameId : 0;
        String enName = entity.getEnName();
        int enNameIdx = enName != null ? enNameId : 0;
        // Flag 1 marks the first call of a multi-part put
        collect400000(cursor, 0, 1,
                codeIdx, code, gbCodeIdx, gbCode, cnNameIdx, cnName, enNameIdx, enName);
        String shortName = entity.getShortName();
        int shortNameIdx = shortName != null ? shortNameId : 0;
        String logoUrl = entity.getLogoUrl();
        int logoUrlIdx = logoUrl != null ? logoUrlId : 0;
        String natureType = entity.getNatureType();
        int natureTypeIdx = natureType != null ? natureTypeId : 0;
        String eduLevel = entity.getEduLevel();
        int eduLevelIdx = eduLevel != null ? eduLevelId : 0;
        // A middle call appends to the record opened by the first one; it must stay between the
        // first and the final call.
        collect400000(cursor, 0, 0,
                shortNameIdx, shortName, logoUrlIdx, logoUrl, natureTypeIdx, natureType, eduLevelIdx, eduLevel);
        String categories = entity.getCategories();
        int categoriesIdx = categories != null ? categoriesId : 0;
        String features = entity.getFeatures();
        int featuresIdx = features != null ? featuresId : 0;
        String belong = entity.getBelong();
        int belongIdx = belong != null ? belongId : 0;
        String provinceName = entity.getProvinceName();
        int provinceNameIdx = provinceName != null ? provinceNameId : 0;
        collect400000(cursor, 0, 0,
                categoriesIdx, categories, featuresIdx, features, belongIdx, belong, provinceNameIdx, provinceName);
        // The ID is read here because the final call both carries it and returns the stored ID. A
        // null ID is sent as 0, which asks the store to assign a new one; a non-zero ID targets
        // the object with that ID.
        Long id = entity.getId();
        // The final call only has two strings left to send. Its third string slot, the byte array,
        // the three long slots, the three int slots, the float and the double all get index 0, so
        // they carry nothing.
        String provinceCode = entity.getProvinceCode();
        int provinceCodeIdx = provinceCode != null ? provinceCodeId : 0;
        String cityName = entity.getCityName();
        int cityNameIdx = cityName != null ? cityNameId : 0;
        // Flag 2 completes the put and returns the assigned ID
        long __assignedId = collect313311(cursor, id != null ? id.longValue() : 0L, 2,
                provinceCodeIdx, provinceCode, cityNameIdx, cityName, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the assigned ID back makes a later put of the same object address the same
        // record; e.g. a new entity sends 0, gets 7, and its next put sends 7.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<CollegeBriefDao> {
        /**
         * Keeps no state; the store calls it each time a transaction needs a cursor for this
         * entity.
         */
        @Override
        public Cursor<CollegeBriefDao> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CollegeBriefDaoCursor(tx, cursor, boxStore);
        }
    }
}
