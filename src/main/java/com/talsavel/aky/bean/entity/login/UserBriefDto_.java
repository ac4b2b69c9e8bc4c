/*
 * Describes the UserBriefDto entity to ObjectBox: an entity id, names, the entity class, a cursor
 * factory, an id getter and one Property per stored field. Java builds these static fields in
 * textual order. So the singleton instance exists before any Property is made with it, and the
 * full array and the id property come after every property exists. The box and query layers read
 * this metadata through the EntityInfo methods, which only return the static values. Queries name
 * fields through the public Property constants.
 */
package com.talsavel.aky.bean.entity.login;

import com.talsavel.aky.StringDecoder;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.converter.FlexObjectConverter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserBriefDto". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserBriefDto_ implements EntityInfo<UserBriefDto> {

    /**
     * The entity id in the model. getEntityId returns 8 as a literal rather than reading this
     * field, so both must change together.
     */
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME =StringDecoder.decode("");
    
    public static final String __DB_NAME =StringDecoder.decode("");
    
    public static final Class<UserBriefDto> __ENTITY_CLASS = UserBriefDto.class;
    
    /**
     * One shared factory, which ObjectBox uses to create the UserBriefDtoCursor instances that
     * read and write rows of this entity.
     */
    public static final CursorFactory<UserBriefDto> __CURSOR_FACTORY = new UserBriefDtoCursor.Factory();
    
    @Internal
    static final UserBriefDtoIdGetter __ID_GETTER = new UserBriefDtoIdGetter();

    /**
     * Must stay above the Property fields. Each Property below receives __INSTANCE as its entity,
     * and since static initializers run in textual order, it would still be null if this line came
     * later.
     */
    public final static UserBriefDto_ __INSTANCE = new UserBriefDto_();

    /**
     * The second and third arguments are the ordinal (0, its position in __ALL_PROPERTIES) and the
     * model property id (1). The boolean true marks this Long field as the entity id, which is why
     * __ID_PROPERTY points here.
     */
    public static final Property<UserBriefDto> id_ =
            new Property<>(__INSTANCE, 0, 1, Long.class,StringDecoder.decode(""), true,StringDecoder.decode(""));

    public static final Property<UserBriefDto> numId =
            new Property<>(__INSTANCE, 1, 2, int.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> realName =
            new Property<>(__INSTANCE, 2, 3, String.class,StringDecoder.decode(""));

    /**
     * Model ids are not contiguous: 3 is followed by 5 here, and 6 by 58 below. The id is the
     * stored model id and is independent of position, while the ordinal must equal the field's
     * place in __ALL_PROPERTIES, counting 0 to 34.
     */
    public static final Property<UserBriefDto> avatarUrl =
            new Property<>(__INSTANCE, 3, 5, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> gender =
            new Property<>(__INSTANCE, 4, 6, int.class,StringDecoder.decode(""));

    /**
     * Stored as a byte array but mapped through FlexObjectConverter to an Object on the entity
     * side. The field can therefore hold values such as maps, lists, strings or numbers encoded as
     * FlexBuffers. The false marks it as not the id.
     */
    public static final Property<UserBriefDto> provinceCode =
            new Property<>(__INSTANCE, 5, 58, byte[].class,StringDecoder.decode(""), false,StringDecoder.decode(""), FlexObjectConverter.class, Object.class);

    public static final Property<UserBriefDto> collegeCode =
            new Property<>(__INSTANCE, 6, 53, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> collegeName =
            new Property<>(__INSTANCE, 7, 54, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> majorCode =
            new Property<>(__INSTANCE, 8, 55, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> majorName =
            new Property<>(__INSTANCE, 9, 56, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> dbGraduateMajors =
            new Property<>(__INSTANCE, 10, 60, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> active =
            new Property<>(__INSTANCE, 11, 16, boolean.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> secretName =
            new Property<>(__INSTANCE, 12, 17, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> userPermissionId =
            new Property<>(__INSTANCE, 13, 18, int.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> username =
            new Property<>(__INSTANCE, 14, 21, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> mobilePhone =
            new Property<>(__INSTANCE, 15, 22, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> updateGaoKaoCount =
            new Property<>(__INSTANCE, 16, 27, int.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> lastLoginDate =
            new Property<>(__INSTANCE, 17, 28, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> creationTime =
            new Property<>(__INSTANCE, 18, 29, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> machineCode =
            new Property<>(__INSTANCE, 19, 30, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> userPermissionExpiryTime =
            new Property<>(__INSTANCE, 20, 31, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> userPermissionStatus =
            new Property<>(__INSTANCE, 21, 34, int.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> registrationSourceType =
            new Property<>(__INSTANCE, 22, 37, int.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> registrationPlatform =
            new Property<>(__INSTANCE, 23, 38, int.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> registrationDevice =
            new Property<>(__INSTANCE, 24, 39, int.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> appVersion =
            new Property<>(__INSTANCE, 25, 40, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> appChannel =
            new Property<>(__INSTANCE, 26, 41, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> sourceSign =
            new Property<>(__INSTANCE, 27, 42, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> capacityType =
            new Property<>(__INSTANCE, 28, 45, int.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> isDeleted =
            new Property<>(__INSTANCE, 29, 49, boolean.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> authAliPayMiniApp =
            new Property<>(__INSTANCE, 30, 50, String.class,StringDecoder.decode(""));

    /**
     * An ordinary String property named id at ordinal 31. It is not the entity id, which is id_.
     */
    public static final Property<UserBriefDto> id =
            new Property<>(__INSTANCE, 31, 51, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> birthday =
            new Property<>(__INSTANCE, 32, 61, String.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> examinationStatus =
            new Property<>(__INSTANCE, 33, 62, int.class,StringDecoder.decode(""));

    public static final Property<UserBriefDto> kyYear =
            new Property<>(__INSTANCE, 34, 63, int.class,StringDecoder.decode(""));

    /**
     * Entry k must be the Property created with ordinal k, from id_ at 0 to kyYear at 34, making
     * 35 entries. A new field goes here with the next ordinal, 35.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserBriefDto>[] __ALL_PROPERTIES = new Property[]{
            id_,
            numId,
            realName,
            avatarUrl,
            gender,
            provinceCode,
            collegeCode,
            collegeName,
            majorCode,
            majorName,
            dbGraduateMajors,
            active,
            secretName,
            userPermissionId,
            username,
            mobilePhone,
            updateGaoKaoCount,
            lastLoginDate,
            creationTime,
            machineCode,
            userPermissionExpiryTime,
            userPermissionStatus,
            registrationSourceType,
            registrationPlatform,
            registrationDevice,
            appVersion,
            appChannel,
            sourceSign,
            capacityType,
            isDeleted,
            authAliPayMiniApp,
            id,
            birthday,
            examinationStatus,
            kyYear
    };
    
    /**
     * The same object as id_. It is declared after id_, so it is not null when assigned.
     */
    public static final Property<UserBriefDto> __ID_PROPERTY = id_;

    @Override
    public Property<UserBriefDto>[] getAllProperties() {
        // Returns the shared static array itself, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserBriefDto> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<UserBriefDto> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<UserBriefDto> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<UserBriefDto> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Turns the entity's nullable Long id into the primitive long that ObjectBox expects.
     */
    @Internal
    static final class UserBriefDtoIdGetter implements IdGetter<UserBriefDto> {
        @Override
        public long getId(UserBriefDto object) {
            Long id = object.getId_();
            // A null id becomes 0, which ObjectBox treats as an object not yet stored, so a put
            // assigns it a new id. For example, a new UserBriefDto with id_ unset yields 0, while
            // one with id_ 42 yields 42.
            return id != null ? id : 0;
        }
    }

}
