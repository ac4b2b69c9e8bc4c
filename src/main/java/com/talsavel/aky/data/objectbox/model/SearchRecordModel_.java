/*
 * Describes the SearchRecordModel entity to the ObjectBox store: entity id 2, its names, three
 * Property descriptors, the entity class, the factory for SearchRecordModelCursor and the id
 * getter. The store reads these through the EntityInfo methods. SearchRecordModelCursor reads the
 * type and body property ids and the id getter from the static fields directly.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;
import com.talsavel.aky.data.objectbox.model.IdGetter;

public final class SearchRecordModel_ implements EntityInfo<SearchRecordModel> {

    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = StringDecoder.decode("");
    public static final String __DB_NAME = StringDecoder.decode("");
    public static final Class<SearchRecordModel> __ENTITY_CLASS = SearchRecordModel.class;
    public static final CursorFactory<SearchRecordModel> __CURSOR_FACTORY = new SearchRecordModelCursor.Factory();
    /**
     * Maps a null id to 0, which the cursor's getId returns for a record whose id is still null.
     */
    @Internal
    static final SearchRecordModelIdGetter __ID_GETTER = new SearchRecordModelIdGetter();
    /**
     * This must come before the Property fields, because static fields initialise in textual order
     * and each Property is built with __INSTANCE; placed later, it would be null there.
     */
    public static final SearchRecordModel_ __INSTANCE = new SearchRecordModel_();

    /**
     * The arguments give position 0 and property id 1, and true marks this as the id property;
     * type and body follow at positions 1 and 2 with ids 2 and 3.
     */
    public static final Property<SearchRecordModel> id = new Property<>(__INSTANCE, 0, 1, Long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));
    public static final Property<SearchRecordModel> type = new Property<>(__INSTANCE, 1, 2, String.class, StringDecoder.decode(""));
    public static final Property<SearchRecordModel> body = new Property<>(__INSTANCE, 2, 3, String.class, StringDecoder.decode(""));

    @SuppressWarnings("unchecked")
    public static final Property<SearchRecordModel>[] __ALL_PROPERTIES = new Property[]{
        id,
        type,
        body
    };
    public static final Property<SearchRecordModel> __ID_PROPERTY = id;

    @Override
    public Property<SearchRecordModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchRecordModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<SearchRecordModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SearchRecordModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<SearchRecordModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Internal
    static final class SearchRecordModelIdGetter implements IdGetter<SearchRecordModel> {
        @Override
        public long getId(SearchRecordModel object) {
            Long id = object.getId();
            return id != null ? id : 0L;
        }
    }

}
