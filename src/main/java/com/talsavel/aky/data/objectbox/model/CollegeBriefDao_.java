/*
 * Describes the CollegeBriefDao entity to ObjectBox: its entity ID, its class, its fifteen
 * properties with their ordinals and schema IDs, the ID property, and the factory and getter used
 * to build cursors and read IDs. Everything is static and built once when the class loads.
 * CollegeBriefDaoCursor reads the property IDs from here to label columns and reads IDs through
 * the nested getter. Property names are produced by StringDecoder at load time.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;
import com.talsavel.aky.data.objectbox.model.IdGetter;

/**
 * Entity info and properties for {@link CollegeBriefDao}.
 */
public final class CollegeBriefDao_ implements EntityInfo<CollegeBriefDao> {

    /**
     * getEntityId returns the same value 3 as a literal, so the two must be changed together.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = StringDecoder.decode("");

    public static final String __DB_NAME = StringDecoder.decode("");

    public static final Class<CollegeBriefDao> __ENTITY_CLASS = CollegeBriefDao.class;

    /**
     * One stateless factory is shared by every cursor the store creates for this entity.
     */
    public static final CursorFactory<CollegeBriefDao> __CURSOR_FACTORY = new CollegeBriefDaoCursor.Factory();

    @Internal
    static final CollegeBriefDaoIdGetter __ID_GETTER = new CollegeBriefDaoIdGetter();

    /**
     * Must stay above the properties: Java runs static initializers in textual order, and each
     * Property is handed __INSTANCE, which would still be null if it were declared later.
     */
    public final static CollegeBriefDao_ __INSTANCE = new CollegeBriefDao_();

    /**
     * The arguments are the owner, the ordinal (the index in __ALL_PROPERTIES), the schema ID the
     * cursor writes with, the Java type and the name. The two extra arguments mark this as the ID
     * property and give its database name.
     */
    public final static Property<CollegeBriefDao> id = new Property<>(__INSTANCE, 0, 1, Long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));

    /**
     * Each string property's schema ID is one more than its ordinal, from code (ordinal 1, ID 2)
     * to cityName (ordinal 14, ID 15).
     */
    public final static Property<CollegeBriefDao> code = new Property<>(__INSTANCE, 1, 2, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> gbCode = new Property<>(__INSTANCE, 2, 3, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> cnName = new Property<>(__INSTANCE, 3, 4, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> enName = new Property<>(__INSTANCE, 4, 5, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> shortName = new Property<>(__INSTANCE, 5, 6, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> logoUrl = new Property<>(__INSTANCE, 6, 7, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> natureType = new Property<>(__INSTANCE, 7, 8, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> eduLevel = new Property<>(__INSTANCE, 8, 9, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> categories = new Property<>(__INSTANCE, 9, 10, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> features = new Property<>(__INSTANCE, 10, 11, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> belong = new Property<>(__INSTANCE, 11, 12, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> provinceName = new Property<>(__INSTANCE, 12, 13, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> provinceCode = new Property<>(__INSTANCE, 13, 14, String.class, StringDecoder.decode(""));

    public final static Property<CollegeBriefDao> cityName = new Property<>(__INSTANCE, 14, 15, String.class, StringDecoder.decode(""));

    /**
     * Entries follow ordinals 0 to 14, so each property's ordinal equals its index here.
     * Reordering the array without renumbering the ordinals would break that match.
     */
    public final static Property<CollegeBriefDao>[] __ALL_PROPERTIES = new Property[] {
            id,
            code,
            gbCode,
            cnName,
            enName,
            shortName,
            logoUrl,
            natureType,
            eduLevel,
            categories,
            features,
            belong,
            provinceName,
            provinceCode,
            cityName
    };

    /**
     * This is the same object as id, so getIdProperty and __ALL_PROPERTIES[0] always agree.
     */
    public final static Property<CollegeBriefDao> __ID_PROPERTY = id;

    @Override
    public Property<CollegeBriefDao>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CollegeBriefDao> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<CollegeBriefDao> getEntityClass() {
        return __ENTITY_CLASS;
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
    public int getEntityId() {
        return 3;
    }

    @Override
    public CursorFactory<CollegeBriefDao> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CollegeBriefDao> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Maps a null ID, which an entity has before its first put, to 0. A fresh CollegeBriefDao
     * therefore reports 0; after the cursor's setId it reports the ID the store assigned.
     */
    @Internal
    static final class CollegeBriefDaoIdGetter implements IdGetter<CollegeBriefDao> {
        @Override
        public long getId(CollegeBriefDao object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
