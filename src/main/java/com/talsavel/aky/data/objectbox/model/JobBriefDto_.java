/*
 * Describes the JobBriefDto entity to the ObjectBox store: its numeric entity id, its fifteen
 * Property descriptors, the factory that builds its cursors and the getter that reads its id.
 * Everything lives in static fields, and the shared __INSTANCE answers the EntityInfo methods by
 * returning those fields. Static fields are set up in textual order, so __INSTANCE exists before
 * the Property constructors that pass it in. The closing static block then gathers the finished
 * properties into __ALL_PROPERTIES, with the id property first.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import com.talsavel.aky.data.objectbox.model.CursorFactory;

public final class JobBriefDto_ implements EntityInfo<JobBriefDto> {
    /**
     * Must stay equal to the literal returned by getEntityId, which repeats the value instead of
     * reading this field.
     */
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = StringDecoder.decode("");
    public static final String __DB_NAME = StringDecoder.decode("");
    public static final Class<JobBriefDto> __ENTITY_CLASS = JobBriefDto.class;
    /**
     * Handed to the store through getCursorFactory; the store uses it to obtain a cursor whenever
     * JobBriefDto objects are read or written.
     */
    public static final CursorFactory<JobBriefDto> __CURSOR_FACTORY = new JobBriefDtoCursor.CursorFactory();
    @Internal
    static final JobBriefDtoIdGetter __ID_GETTER = new JobBriefDtoIdGetter();
    public static final JobBriefDto_ __INSTANCE = new JobBriefDto_();
    /**
     * The arguments are the owning info, the ordinal (the slot in __ALL_PROPERTIES), the property
     * id, the Java type and a name. Every id here is the ordinal plus one: id is ordinal 0 with id
     * 1, and creationTime is ordinal 14 with id 15. Only this property passes true, which marks it
     * as the id property.
     */
    public static final Property<JobBriefDto> id = new Property<>(__INSTANCE, 0, 1, Long.class, StringDecoder.decode(""), true, StringDecoder.decode(""));
    /**
     * Integer.TYPE describes a primitive int field, while the id above uses the boxed Long class.
     */
    public static final Property<JobBriefDto> type = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<JobBriefDto> careerNumId = new Property<>(__INSTANCE, 2, 3, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<JobBriefDto> careerCode = new Property(__INSTANCE, 3, 4, String.class, StringDecoder.decode(""));
    public static final Property<JobBriefDto> careerName = new Property(__INSTANCE, 4, 5, String.class, StringDecoder.decode(""));
    public static final Property<JobBriefDto> info = new Property(__INSTANCE, 5, 6, String.class, StringDecoder.decode(""));
    public static final Property<JobBriefDto> bigCareerNumId = new Property<>(__INSTANCE, 6, 7, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<JobBriefDto> bigCareerCode = new Property(__INSTANCE, 7, 8, String.class, StringDecoder.decode(""));
    public static final Property<JobBriefDto> bigCareerName = new Property(__INSTANCE, 8, 9, String.class, StringDecoder.decode(""));
    public static final Property<JobBriefDto> mediumCareerNumId = new Property<>(__INSTANCE, 9, 10, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<JobBriefDto> mediumCareerCode = new Property(__INSTANCE, 10, 11, String.class, StringDecoder.decode(""));
    public static final Property<JobBriefDto> mediumCareerName = new Property(__INSTANCE, 11, 12, String.class, StringDecoder.decode(""));
    public static final Property<JobBriefDto> smallCareerNumId = new Property<>(__INSTANCE, 12, 13, Integer.TYPE, StringDecoder.decode(""));
    public static final Property<JobBriefDto> smallCareerName = new Property(__INSTANCE, 13, 14, String.class, StringDecoder.decode(""));
    public static final Property<JobBriefDto> creationTime = new Property(__INSTANCE, 14, 15, String.class, StringDecoder.decode(""));
    public static final Property<JobBriefDto>[] __ALL_PROPERTIES;
    public static final Property<JobBriefDto> __ID_PROPERTY;

    public Property<JobBriefDto>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public CursorFactory<JobBriefDto> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public String getDbName() {
        return __ENTITY_NAME;
    }

    public Class<JobBriefDto> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public io.objectbox.internal.IdGetter<JobBriefDto> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<JobBriefDto> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Hard-coded copy of __ENTITY_ID.
     */
    public int getEntityId() {
        return 4;
    }

    static {
        // The length of 15 matches the number of Property fields, and each property goes into the
        // index equal to its ordinal.
        Property[] properties = new Property[15];
        Property idProperty = id;
        properties[0] = idProperty;
        properties[1] = type;
        properties[2] = careerNumId;
        properties[3] = careerCode;
        properties[4] = careerName;
        properties[5] = info;
        properties[6] = bigCareerNumId;
        properties[7] = bigCareerCode;
        properties[8] = bigCareerName;
        properties[9] = mediumCareerNumId;
        properties[10] = mediumCareerCode;
        properties[11] = mediumCareerName;
        properties[12] = smallCareerNumId;
        properties[13] = smallCareerName;
        properties[14] = creationTime;
        __ALL_PROPERTIES = properties;
        __ID_PROPERTY = idProperty;
    }

    @Internal
    static final class JobBriefDtoIdGetter implements io.objectbox.internal.IdGetter<JobBriefDto> {
        /**
         * A null id is reported as 0, which ObjectBox reads as an object that has not been stored
         * yet.
         */
        public long getId(JobBriefDto entity) {
            Long id = entity.getId();
            return id != null ? id : 0L;
        }
    }
}
