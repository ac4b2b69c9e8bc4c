/*
 * Writes CollegeFocusModel objects into ObjectBox. put gathers the fourteen persisted string
 * fields, sends them to the native cursor in four ordered calls of up to four values each, and
 * stores the returned ID back on the object. Property IDs are read once from CollegeFocusModel_
 * into static fields, so each put only checks each value for null. The transient lists and item
 * type are never read here, so they are never stored. The nested Factory lets the store build a
 * cursor for a given transaction and native handle.
 */
package com.talsavel.aky.data.objectbox.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;

/**
 * Cursor class for {@link CollegeFocusModel}. Writes the entity's properties and reads its ID.
 */
public final class CollegeFocusModelCursor extends Cursor<CollegeFocusModel> {
    /**
     * Shared ID getter from the entity info; getId delegates to it, so both share one rule for
     * reading an object's ID.
     */
    private final static CollegeFocusModel_.IdGetter idGetter = CollegeFocusModel_.__ID_GETTER;

    /**
     * Schema property IDs resolved once at class load; put pairs each value with one of them so
     * the native side knows its column.
     */
    private final static int collegeCodeId = CollegeFocusModel_.collegeCode.id;
    private final static int collegeNameId = CollegeFocusModel_.collegeName.id;
    private final static int collegeEnrollCodeId = CollegeFocusModel_.collegeEnrollCode.id;
    private final static int collegeSourceNameId = CollegeFocusModel_.collegeSourceName.id;
    private final static int logoUrlId = CollegeFocusModel_.logoUrl.id;
    private final static int provinceCodeId = CollegeFocusModel_.provinceCode.id;
    private final static int natureTypeId = CollegeFocusModel_.natureType.id;
    private final static int dbFeaturesId = CollegeFocusModel_.dbFeatures.id;
    private final static int creationTimeId = CollegeFocusModel_.creationTime.id;
    private final static int collegeProvinceNameId = CollegeFocusModel_.collegeProvinceName.id;
    private final static int cityNameId = CollegeFocusModel_.cityName.id;
    private final static int belongId = CollegeFocusModel_.belong.id;
    private final static int dbCategoriesId = CollegeFocusModel_.dbCategories.id;
    private final static int dbLineTypesId = CollegeFocusModel_.dbLineTypes.id;

    /**
     * The caller supplies the transaction and native cursor handle; the entity info instance tells
     * the base class which entity this cursor serves.
     */
    public CollegeFocusModelCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStore) {
        super(tx, cursor, CollegeFocusModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CollegeFocusModel entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(CollegeFocusModel entity) {
        // A null string is paired with index 0 instead of its property ID, so that slot is
        // skipped. E.g. if only collegeName is null, this first call writes collegeCode,
        // collegeEnrollCode and collegeSourceName.
        String collegeCode = entity.getCollegeCode();
        int collegeCodeIdx = collegeCode != null ? collegeCodeId : 0;
        String collegeName = entity.getCollegeName();
        int collegeNameIdx = collegeName != null ? collegeNameId : 0;
        String collegeEnrollCode = entity.getCollegeEnrollCode();
        int collegeEnrollCodeIdx = collegeEnrollCode != null ? collegeEnrollCodeId : 0;
        String collegeSourceName = entity.getCollegeSourceName();
        int collegeSourceNameIdx = collegeSourceName != null ? collegeSourceNameId : 0;
        // Flag 1 marks the first call of a multi-part put
        collect400000(cursor, 0, 1,
                collegeCodeIdx, collegeCode, collegeNameIdx, collegeName, collegeEnrollCodeIdx, collegeEnrollCode, collegeSourceNameIdx, collegeSourceName);
        String logoUrl = entity.getLogoUrl();
        int logoUrlIdx = logoUrl != null ? logoUrlId : 0;
        String provinceCode = entity.getProvinceCode();
        int provinceCodeIdx = provinceCode != null ? provinceCodeId : 0;
        String natureType = entity.getNatureType();
        int natureTypeIdx = natureType != null ? natureTypeId : 0;
        // The stored string dbFeatures is written, not the features list, so a change to the list
        // is saved only if it is also reflected in dbFeatures.
        String dbFeatures = entity.getDbFeatures();
        int dbFeaturesIdx = dbFeatures != null ? dbFeaturesId : 0;
        // A middle call appends to the record opened by the first one; it must stay between the
        // first call and the final one.
        collect400000(cursor, 0, 0,
                logoUrlIdx, logoUrl, provinceCodeIdx, provinceCode, natureTypeIdx, natureType, dbFeaturesIdx, dbFeatures);
        String creationTime = entity.getCreationTime();
        int creationTimeIdx = creationTime != null ? creationTimeId : 0;
        String collegeProvinceName = entity.getCollegeProvinceName();
        int collegeProvinceNameIdx = collegeProvinceName != null ? collegeProvinceNameId : 0;
        String cityName = entity.getCityName();
        int cityNameIdx = cityName != null ? cityNameId : 0;
        String belong = entity.getBelong();
        int belongIdx = belong != null ? belongId : 0;
        // The third batch covers creationTime, collegeProvinceName, cityName and belong. A null
        // among them is skipped just like in the earlier batches.
        collect400000(cursor, 0, 0,
                creationTimeIdx, creationTime, collegeProvinceNameIdx, collegeProvinceName, cityNameIdx, cityName, belongIdx, belong);
        // The ID travels with the final call. A null ID is sent as 0, which asks the store to
        // assign a new one; any other value targets the object with that ID.
        Long id = entity.getId();
        // Only two strings are left for the final call. Its third string slot, the byte array, the
        // three long slots, the three int slots, the float and the double all get index 0, so they
        // carry nothing.
        String dbCategories = entity.getDbCategories();
        int dbCategoriesIdx = dbCategories != null ? dbCategoriesId : 0;
        String dbLineTypes = entity.getDbLineTypes();
        int dbLineTypesIdx = dbLineTypes != null ? dbLineTypesId : 0;
        // Flag 2 completes the put and returns the assigned ID
        long __assignedId = collect313311(cursor, id != null ? id.longValue() : 0L, 2,
                dbCategoriesIdx, dbCategories, dbLineTypesIdx, dbLineTypes, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the ID back makes a later put of the same object address the same record. E.g.
        // the first put sends 0 and gets 12 back, and the next put sends 12.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<CollegeFocusModel> {
        @Override
        public Cursor<CollegeFocusModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CollegeFocusModelCursor(tx, cursor, boxStore);
        }
    }
}
