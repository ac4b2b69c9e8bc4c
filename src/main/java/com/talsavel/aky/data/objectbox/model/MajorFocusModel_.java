/*
 * Describes the MajorFocusModel entity to the ObjectBox store: its entity id, names, Property
 * descriptors and class, plus the factory that builds MajorFocusModelCursor and the getter that
 * reads the id. The store gets all of these through the EntityInfo methods. MajorFocusModelCursor
 * reads the property ids and the id getter straight from the static fields.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;
import com.talsavel.aky.data.objectbox.model.IdGetter;

public final class MajorFocusModel_ implements EntityInfo<MajorFocusModel> {

    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = StringDecoder.decode("");
    public static final String __DB_NAME = StringDecoder.decode("");
    public static final Class<MajorFocusModel> __ENTITY_CLASS = MajorFocusModel.class;
    public static final CursorFactory<MajorFocusModel> __CURSOR_FACTORY = new MajorFocusModelCursor.Factory();
    /**
     * Turns a null entity id into 0; the cursor's getId delegates here.
     */
    @Internal
    static final MajorFocusModelIdGetter __ID_GETTER = new MajorFocusModelIdGetter();
    /**
     * This must be created before the Property fields below, because static fields initialise in
     * textual order and each Property takes __INSTANCE; placed after them, they would receive
     * null.
     */
    public static final MajorFocusModel_ __INSTANCE = new MajorFocusModel_();

    /**
     * The second argument is the position in __ALL_PROPERTIES, the third is the property id the
     * cursor writes under, and true marks this as the id property.
     */
    public static final Property<MajorFocusModel> id = new Property<>(__INSTANCE, 0, 1, Long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));
    public static final Property<MajorFocusModel> majorName = new Property<>(__INSTANCE, 1, 2, String.class, StringDecoder.decode(""));
    public static final Property<MajorFocusModel> majorCode = new Property<>(__INSTANCE, 2, 3, String.class, StringDecoder.decode(""));
    /**
     * Position and id need not match: bigName sits at position 3 with id 10, and level at position
     * 6 has id 11.
     */
    public static final Property<MajorFocusModel> bigName = new Property<>(__INSTANCE, 3, 10, String.class, StringDecoder.decode(""));
    public static final Property<MajorFocusModel> middleName = new Property<>(__INSTANCE, 4, 5, String.class, StringDecoder.decode(""));
    public static final Property<MajorFocusModel> eduLevel = new Property<>(__INSTANCE, 5, 6, String.class, StringDecoder.decode(""));
    public static final Property<MajorFocusModel> level = new Property<>(__INSTANCE, 6, 11, int.class, StringDecoder.decode(""));

    /**
     * The order follows each Property's position argument, 0 through 6.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MajorFocusModel>[] __ALL_PROPERTIES = new Property[]{
        id,
        majorName,
        majorCode,
        bigName,
        middleName,
        eduLevel,
        level
    };
    public static final Property<MajorFocusModel> __ID_PROPERTY = id;

    @Override
    public Property<MajorFocusModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MajorFocusModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<MajorFocusModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<MajorFocusModel> getIdGetter() {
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
    public Class<MajorFocusModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Internal
    static final class MajorFocusModelIdGetter implements IdGetter<MajorFocusModel> {
        @Override
        public long getId(MajorFocusModel object) {
            Long id = object.getId();
            return id != null ? id : 0L;
        }
    }

}
