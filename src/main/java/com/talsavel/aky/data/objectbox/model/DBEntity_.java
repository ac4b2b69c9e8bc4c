/*
 * Describes DBEntity to ObjectBox with entity id 1 and four Property descriptors (id, key, value,
 * date), plus the cursor factory and id getter. DBEntityCursor reads each property's id from here
 * and shares the IdGetter through __ID_GETTER. The getters near the end read static fields
 * declared below them; this works because they run only after class initialisation has set every
 * field.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

public final class DBEntity_ implements EntityInfo<DBEntity> {

    /**
     * Created first because each Property below takes it as its owner; declared after them it
     * would still be null when they are built.
     */
    public static final DBEntity_ __INSTANCE = new DBEntity_();

    // Properties
    public static final Property<DBEntity> id = new Property<>(__INSTANCE, 0, 1, Long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));

    public static final Property<DBEntity> key = new Property<>(__INSTANCE, 1, 2, String.class, StringDecoder.decode(""));

    public static final Property<DBEntity> value = new Property<>(__INSTANCE, 2, 3, String.class, StringDecoder.decode(""));

    public static final Property<DBEntity> date = new Property<>(__INSTANCE, 3, 4, Long.class, StringDecoder.decode(""));

    @SuppressWarnings("unchecked")
    public static final Property<DBEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            key,
            value,
            date};

    public static final Property<DBEntity> __ID_PROPERTY = id;

    public static final com.talsavel.aky.data.objectbox.model.CursorFactory<DBEntity> __CURSOR_FACTORY = new DBEntityCursor.CursorFactory();

    @Internal
    static final IdGetter __ID_GETTER = new IdGetter();

    @Internal
    static final class IdGetter implements com.talsavel.aky.data.objectbox.model.IdGetter<DBEntity> {
        @Override
        public long getId(DBEntity object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

    @Override
    public Property<DBEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DBEntity> getIdProperty() {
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
    public Class<DBEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public com.talsavel.aky.data.objectbox.model.CursorFactory<DBEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public com.talsavel.aky.data.objectbox.model.IdGetter<DBEntity> getIdGetter() {
        return __ID_GETTER;
    }

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = StringDecoder.decode("");

    public static final String __DB_NAME = StringDecoder.decode("");

    public static final Class<DBEntity> __ENTITY_CLASS = DBEntity.class;
}
