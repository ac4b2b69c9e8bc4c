/*
 * Tells the ObjectBox store how MajorBriefDto is stored: entity id 5, seventeen Property
 * descriptors, the factory for MajorBriefDtoCursor and the id getter. The values live in static
 * fields that are set up in textual order, so __INSTANCE exists before the properties that refer
 * to it. The closing static block collects the properties into __ALL_PROPERTIES, with id at index
 * 0. MajorBriefDtoCursor reads each property's id in its own static block, so the numbers given
 * here are the ones put writes fields under.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;

public final class MajorBriefDto_ implements EntityInfo<MajorBriefDto> {
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = StringDecoder.decode("");
    public static final String __DB_NAME = StringDecoder.decode("");
    public static final Class<MajorBriefDto> __ENTITY_CLASS = MajorBriefDto.class;
    /**
     * Creating the nested factory does not load MajorBriefDtoCursor itself. The cursor's statics,
     * which read back from this class, are set up only when a cursor is first created.
     */
    public static final CursorFactory<MajorBriefDto> __CURSOR_FACTORY = new MajorBriefDtoCursor.MajorBriefDtoCursorFactory();
    @Internal
    static final MajorBriefDtoIdGetter __ID_GETTER = new MajorBriefDtoIdGetter();
    public static final MajorBriefDto_ __INSTANCE = new MajorBriefDto_();
    /**
     * The arguments are owner, ordinal, property id, Java type and name, and only this property
     * passes true to mark it as the id property. Ids run as the ordinal plus one; for example,
     * female at ordinal 10 has id 11.
     */
    public static final Property<MajorBriefDto> id = new Property<>(__INSTANCE, 0, 1, Long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));
    /**
     * numId sits at ordinal 1 even though other fields come before it in MajorBriefDto, because
     * the cursor matches fields by property id, not by declaration order.
     */
    public static final Property<MajorBriefDto> numId = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> parentId = new Property(__INSTANCE, 2, 3, String.class, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> level = new Property<>(__INSTANCE, 3, 4, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> name = new Property(__INSTANCE, 4, 5, String.class, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> code = new Property(__INSTANCE, 5, 6, String.class, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> typeId = new Property<>(__INSTANCE, 6, 7, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> year = new Property(__INSTANCE, 7, 8, String.class, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> degree = new Property(__INSTANCE, 8, 9, String.class, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> male = new Property<>(__INSTANCE, 9, 10, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> female = new Property<>(__INSTANCE, 10, 11, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> middleClassName = new Property(__INSTANCE, 11, 12, String.class, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> largeClassName = new Property(__INSTANCE, 12, 13, String.class, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> objective = new Property(__INSTANCE, 13, 14, String.class, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> childrenCount = new Property<>(__INSTANCE, 14, 15, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> allChildrenCount = new Property<>(__INSTANCE, 15, 16, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<MajorBriefDto> type = new Property<>(__INSTANCE, 16, 17, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<MajorBriefDto>[] __ALL_PROPERTIES;
    public static final Property<MajorBriefDto> __ID_PROPERTY;

    public Property<MajorBriefDto>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public CursorFactory<MajorBriefDto> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public String getDbName() {
        return __ENTITY_NAME;
    }

    public Class<MajorBriefDto> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public io.objectbox.internal.IdGetter<MajorBriefDto> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<MajorBriefDto> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Literal copy of __ENTITY_ID; the two must change together.
     */
    public int getEntityId() {
        return 5;
    }

    static {
        // The length of 17 equals the number of Property fields above, and each property's index
        // equals its ordinal.
        Property[] properties = new Property[17];
        Property idProperty = id;
        properties[0] = idProperty;
        properties[1] = numId;
        properties[2] = parentId;
        properties[3] = level;
        properties[4] = name;
        properties[5] = code;
        properties[6] = typeId;
        properties[7] = year;
        properties[8] = degree;
        properties[9] = male;
        properties[10] = female;
        properties[11] = middleClassName;
        properties[12] = largeClassName;
        properties[13] = objective;
        properties[14] = childrenCount;
        properties[15] = allChildrenCount;
        properties[16] = type;
        __ALL_PROPERTIES = properties;
        __ID_PROPERTY = idProperty;
    }

    @Internal
    static final class MajorBriefDtoIdGetter implements io.objectbox.internal.IdGetter<MajorBriefDto> {
        /**
         * Null becomes 0, the same value MajorBriefDtoCursor.put sends for an entity with no id
         * yet.
         */
        public long getId(MajorBriefDto entity) {
            Long id = entity.getId();
            return id != null ? id : 0L;
        }
    }
}
