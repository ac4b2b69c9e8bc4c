/*
 * Describes the CollegeFocusModel entity to ObjectBox through static final fields built once at
 * class load: an entity id, decoded names, the entity class, a cursor factory, an id getter and
 * fifteen Property descriptors. The EntityInfo methods at the end only return these fields, so the
 * store sees the same objects on every call. __INSTANCE is built before the properties because
 * each Property takes it as its owning entity.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;

public final class CollegeFocusModel_ implements EntityInfo<CollegeFocusModel> {

    /**
     * Entity id 7 identifies this type in the store's model and is what getEntityId returns.
     */
    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = StringDecoder.decode("");

    public static final String __DB_NAME = StringDecoder.decode("");

    public static final Class<CollegeFocusModel> __ENTITY_CLASS = CollegeFocusModel.class;

    /**
     * Handed to the store through getCursorFactory so it can build a CollegeFocusModelCursor for
     * this entity within a transaction.
     */
    public static final CursorFactory<CollegeFocusModel> __CURSOR_FACTORY = new CollegeFocusModelCursor.Factory();

    @Internal
    static final IdGetter __ID_GETTER = new IdGetter();

    /**
     * Must come before the properties: static fields initialise top to bottom, so declaring it
     * later would pass null as the owner to each Property constructor.
     */
    public static final CollegeFocusModel_ __INSTANCE = new CollegeFocusModel_();

    // Properties
    public static final Property<CollegeFocusModel> id_ = new Property<>(__INSTANCE, 0, 1, Long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> collegeCode = new Property<>(__INSTANCE, 1, 3, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> collegeName = new Property<>(__INSTANCE, 2, 4, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> collegeEnrollCode = new Property<>(__INSTANCE, 3, 5, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> collegeSourceName = new Property<>(__INSTANCE, 4, 6, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> logoUrl = new Property<>(__INSTANCE, 5, 7, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> provinceCode = new Property<>(__INSTANCE, 6, 8, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> natureType = new Property<>(__INSTANCE, 7, 10, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> dbFeatures = new Property<>(__INSTANCE, 8, 12, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> creationTime = new Property<>(__INSTANCE, 9, 15, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> collegeProvinceName = new Property<>(__INSTANCE, 10, 16, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> cityName = new Property<>(__INSTANCE, 11, 17, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> belong = new Property<>(__INSTANCE, 12, 18, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> dbCategories = new Property<>(__INSTANCE, 13, 19, String.class, StringDecoder.decode(""));

    public static final Property<CollegeFocusModel> dbLineTypes = new Property<>(__INSTANCE, 14, 20, String.class, StringDecoder.decode(""));

    /**
     * Kept in ordinal order, so index i holds the property whose ordinal is i; a new property
     * would go at the end with the next ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CollegeFocusModel>[] __ALL_PROPERTIES = new Property[]{
            id_,
            collegeCode,
            collegeName,
            collegeEnrollCode,
            collegeSourceName,
            logoUrl,
            provinceCode,
            natureType,
            dbFeatures,
            creationTime,
            collegeProvinceName,
            cityName,
            belong,
            dbCategories,
            dbLineTypes};

    public static final Property<CollegeFocusModel> __ID_PROPERTY = id_;

    @Internal
    static final class IdGetter implements com.talsavel.aky.data.objectbox.model.IdGetter<CollegeFocusModel> {
        @Override
        public long getId(CollegeFocusModel object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

    @Override
    public Property<CollegeFocusModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CollegeFocusModel> getIdProperty() {
        return __ID_PROPERTY;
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
    public Class<CollegeFocusModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<CollegeFocusModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public com.talsavel.aky.data.objectbox.model.IdGetter<CollegeFocusModel> getIdGetter() {
        return __ID_GETTER;
    }
}
