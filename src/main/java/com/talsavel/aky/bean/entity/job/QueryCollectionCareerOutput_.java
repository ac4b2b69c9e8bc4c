/*
 * Describes the QueryCollectionCareerOutput entity to ObjectBox. One shared instance carries the
 * entity ID, entity class, cursor factory and an ID getter, and fifteen Property descriptors map
 * each persisted field to an ordinal and a property ID. ObjectBox reads these through the
 * EntityInfo getters when it builds boxes, cursors and queries, and query code can use the static
 * Property fields directly as conditions. All state is static and final and is set up once, when
 * the class is initialised.
 */
package com.talsavel.aky.bean.entity.job;

import com.talsavel.aky.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class QueryCollectionCareerOutput_ implements EntityInfo<QueryCollectionCareerOutput> {
    /**
     * Internal ID of the entity class itself used by generated code.
     */
    public static final int __ENTITY_ID = 10;
    /**
     * Internal name of the entity class itself used by generated code.
     */
    public static final String __ENTITY_NAME = StringDecoder.decode("");
    /**
     * Internal name of the entity table used by generated code.
     */
    public static final String __DB_NAME = StringDecoder.decode("");
    /**
     * Class of the entity.
     */
    public static final Class<QueryCollectionCareerOutput> __ENTITY_CLASS = QueryCollectionCareerOutput.class;
    /**
     * Creator of the ObjectCursor implemented for this entity
     */
    public static final CursorFactory<QueryCollectionCareerOutput> __CURSOR_FACTORY = new com.talsavel.aky.bean.entity.job.QueryCollectionCareerOutputCursor.Factory();
    /**
     * ID getter for the entity.
     */
    @Internal
    static final QueryCollectionCareerOutputIdGetter __ID_GETTER = new QueryCollectionCareerOutputIdGetter();
    /**
     * This must stay above the Property fields. Static initialisers run in source order, and each
     * Property below is handed __INSTANCE, which would still be null if this line moved after
     * them.
     */
    public final static QueryCollectionCareerOutput_ __INSTANCE = new QueryCollectionCareerOutput_();

    /**
     * This is ordinal 0 with property ID 1. The Long type lets the ID be null before the object is
     * stored, and the true flag marks it as the ID property, which is also exposed as
     * __ID_PROPERTY.
     */
    public final static Property<QueryCollectionCareerOutput> id = new Property<>(__INSTANCE, 0, 1, Long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));

    /**
     * Each property from here on follows the same pattern: its ordinal is its position in
     * __ALL_PROPERTIES and its property ID is one higher. For example, type is ordinal 1 with ID
     * 2, and creationTime ends the run at ordinal 14 with ID 15.
     */
    public final static Property<QueryCollectionCareerOutput> type = new Property<>(__INSTANCE, 1, 2, int.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> careerNumId = new Property<>(__INSTANCE, 2, 3, int.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> careerCode = new Property<>(__INSTANCE, 3, 4, String.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> careerName = new Property<>(__INSTANCE, 4, 5, String.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> info = new Property<>(__INSTANCE, 5, 6, String.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> bigCareerNumId = new Property<>(__INSTANCE, 6, 7, int.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> bigCareerCode = new Property<>(__INSTANCE, 7, 8, String.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> bigCareerName = new Property<>(__INSTANCE, 8, 9, String.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> mediumCareerNumId = new Property<>(__INSTANCE, 9, 10, int.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> mediumCareerCode = new Property<>(__INSTANCE, 10, 11, String.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> mediumCareerName = new Property<>(__INSTANCE, 11, 12, String.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> smallCareerNumId = new Property<>(__INSTANCE, 12, 13, int.class, StringDecoder.decode(""));

    public final static Property<QueryCollectionCareerOutput> smallCareerName = new Property<>(__INSTANCE, 13, 14, String.class, StringDecoder.decode(""));

    /**
     * The value is stored as a String, so query comparisons on it are textual, not chronological.
     */
    public final static Property<QueryCollectionCareerOutput> creationTime = new Property<>(__INSTANCE, 14, 15, String.class, StringDecoder.decode(""));

    /**
     * The array is listed in ordinal order and is built from the fields above, so it must stay
     * below them or it would hold nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<QueryCollectionCareerOutput>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            careerNumId,
            careerCode,
            careerName,
            info,
            bigCareerNumId,
            bigCareerCode,
            bigCareerName,
            mediumCareerNumId,
            mediumCareerCode,
            mediumCareerName,
            smallCareerNumId,
            smallCareerName,
            creationTime
    };

    public final static Property<QueryCollectionCareerOutput> __ID_PROPERTY = id;

    @Override
    public Property<QueryCollectionCareerOutput>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QueryCollectionCareerOutput> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<QueryCollectionCareerOutput> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<QueryCollectionCareerOutput> getIdGetter() {
        // ObjectBox uses this to read an object's ID without going through the entity class.
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<QueryCollectionCareerOutput> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }


    /**
     * Returns the entity's ID, or 0 when it has none.
     */
    @Internal
    static final class QueryCollectionCareerOutputIdGetter implements io.objectbox.internal.IdGetter<QueryCollectionCareerOutput> {
        @Override
        public long getId(QueryCollectionCareerOutput object) {
            // A null ID, as on an object that was never put, is reported as 0, which ObjectBox
            // treats as not yet stored. Returning the Long directly would unbox it and throw
            // NullPointerException on null.
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }
}
