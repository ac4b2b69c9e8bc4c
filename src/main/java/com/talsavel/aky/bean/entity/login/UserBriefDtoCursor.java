/*
 * Writes UserBriefDto objects into the ObjectBox store through a native cursor handle. put reads
 * each stored getter and pushes the values in eight collect calls under the property ids cached
 * from UserBriefDto_. The last call carries the key and returns the key the store settled on,
 * which is then written back into the entity. getId reads the key through the shared id getter,
 * and the nested Factory lets the store open a cursor for a transaction.
 */
package com.talsavel.aky.bean.entity.login;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.converter.FlexObjectConverter;
import io.objectbox.internal.CursorFactory;

/**
* Cursor implementation for "UserBriefDto".
*/
public final class UserBriefDtoCursor extends Cursor<UserBriefDto> {
    /**
     * Shared by all cursors of this type; getId uses it to read id_ from an entity.
     */
    private static final UserBriefDto_.UserBriefDtoIdGetter ID_GETTER = UserBriefDto_.__ID_GETTER;
    

    

    // Field IDs (copied from properties when applicable):
    @SuppressWarnings("unused") private final static int __ID_numId = UserBriefDto_.numId.id;
    /**
     * Each constant is the property id the store uses for that field. put passes these ids so that
     * each value goes to the right property, and passing 0 in place of an id leaves that slot
     * unused.
     */
    @SuppressWarnings("unused") private final static int __ID_realName = UserBriefDto_.realName.id;
    @SuppressWarnings("unused") private final static int __ID_avatarUrl = UserBriefDto_.avatarUrl.id;
    @SuppressWarnings("unused") private final static int __ID_gender = UserBriefDto_.gender.id;
    @SuppressWarnings("unused") private final static int __ID_provinceCode = UserBriefDto_.provinceCode.id;
    @SuppressWarnings("unused") private final static int __ID_collegeCode = UserBriefDto_.collegeCode.id;
    @SuppressWarnings("unused") private final static int __ID_collegeName = UserBriefDto_.collegeName.id;
    @SuppressWarnings("unused") private final static int __ID_majorCode = UserBriefDto_.majorCode.id;
    @SuppressWarnings("unused") private final static int __ID_majorName = UserBriefDto_.majorName.id;
    @SuppressWarnings("unused") private final static int __ID_dbGraduateMajors = UserBriefDto_.dbGraduateMajors.id;
    @SuppressWarnings("unused") private final static int __ID_active = UserBriefDto_.active.id;
    @SuppressWarnings("unused") private final static int __ID_secretName = UserBriefDto_.secretName.id;
    @SuppressWarnings("unused") private final static int __ID_userPermissionId = UserBriefDto_.userPermissionId.id;
    @SuppressWarnings("unused") private final static int __ID_username = UserBriefDto_.username.id;
    @SuppressWarnings("unused") private final static int __ID_mobilePhone = UserBriefDto_.mobilePhone.id;
    @SuppressWarnings("unused") private final static int __ID_updateGaoKaoCount = UserBriefDto_.updateGaoKaoCount.id;
    @SuppressWarnings("unused") private final static int __ID_lastLoginDate = UserBriefDto_.lastLoginDate.id;
    @SuppressWarnings("unused") private final static int __ID_creationTime = UserBriefDto_.creationTime.id;
    @SuppressWarnings("unused") private final static int __ID_machineCode = UserBriefDto_.machineCode.id;
    @SuppressWarnings("unused") private final static int __ID_userPermissionExpiryTime = UserBriefDto_.userPermissionExpiryTime.id;
    @SuppressWarnings("unused") private final static int __ID_userPermissionStatus = UserBriefDto_.userPermissionStatus.id;
    @SuppressWarnings("unused") private final static int __ID_registrationSourceType = UserBriefDto_.registrationSourceType.id;
    @SuppressWarnings("unused") private final static int __ID_registrationPlatform = UserBriefDto_.registrationPlatform.id;
    @SuppressWarnings("unused") private final static int __ID_registrationDevice = UserBriefDto_.registrationDevice.id;
    @SuppressWarnings("unused") private final static int __ID_appVersion = UserBriefDto_.appVersion.id;
    @SuppressWarnings("unused") private final static int __ID_appChannel = UserBriefDto_.appChannel.id;
    @SuppressWarnings("unused") private final static int __ID_sourceSign = UserBriefDto_.sourceSign.id;
    @SuppressWarnings("unused") private final static int __ID_capacityType = UserBriefDto_.capacityType.id;
    @SuppressWarnings("unused") private final static int __ID_isDeleted = UserBriefDto_.isDeleted.id;
    @SuppressWarnings("unused") private final static int __ID_authAliPayMiniApp = UserBriefDto_.authAliPayMiniApp.id;
    @SuppressWarnings("unused") private final static int __ID_id = UserBriefDto_.id.id;
    @SuppressWarnings("unused") private final static int __ID_birthday = UserBriefDto_.birthday.id;
    @SuppressWarnings("unused") private final static int __ID_examinationStatus = UserBriefDto_.examinationStatus.id;
    @SuppressWarnings("unused") private final static int __ID_kyYear = UserBriefDto_.kyYear.id;

    /**
     * One converter per cursor, used only for provinceCode to turn its Object value into the bytes
     * the store keeps.
     */
    private final FlexObjectConverter provinceCodeConverter = new FlexObjectConverter();

    /**
     * Created by Factory with the transaction and the native cursor handle; the entity metadata
     * UserBriefDto_.__INSTANCE ties it to this type.
     */
    public UserBriefDtoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserBriefDto_.__INSTANCE, boxStore);
        
    }

    /**
     * Returns the entity's id_ through ID_GETTER, the same key that put writes back.
     */
    @Override
    public long getId(UserBriefDto entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and sets its ID.
     */
    @Override
    public long put(UserBriefDto entity) {
        // Each null string is sent with property id 0 instead of its real id, so the store skips
        // that slot and the property is not written. Example: when realName is null, __id2 is 0,
        // the pair (0, null) is passed, and nothing is written for realName.
        String realName = entity.getRealName();
        int __id2 = realName != null ? __ID_realName : 0;
        String avatarUrl = entity.getAvatarUrl();
        int __id3 = avatarUrl != null ? __ID_avatarUrl : 0;
        String collegeCode = entity.getCollegeCode();
        int __id6 = collegeCode != null ? __ID_collegeCode : 0;
        String collegeName = entity.getCollegeName();
        int __id7 = collegeName != null ? __ID_collegeName : 0;
        Object provinceCode = entity.getProvinceCode();
        // provinceCode is converted only when it is non-null, so the converter never receives
        // null.
        int __id5 = provinceCode != null ? __ID_provinceCode : 0;
        // The digits in each collect name match its argument groups; here that is four string
        // pairs, then three byte-array pairs, with no numeric pairs. The third argument is 1 on
        // this first call for the object, 0 on the middle calls, and 2 on the last.
        collect430000(cursor, 0, 1,
                __id2, realName, __id3, avatarUrl, __id6, collegeCode, __id7, collegeName,
                __id5, __id5 != 0 ? provinceCodeConverter.convertToDatabaseValue(provinceCode) : null, 0, null, 0, null);

        String majorCode = entity.getMajorCode();
        int __id8 = majorCode != null ? __ID_majorCode : 0;
        String majorName = entity.getMajorName();
        int __id9 = majorName != null ? __ID_majorName : 0;
        String dbGraduateMajors = entity.getDbGraduateMajors();
        int __id10 = dbGraduateMajors != null ? __ID_dbGraduateMajors : 0;
        String secretName = entity.getSecretName();
        int __id11 = secretName != null ? __ID_secretName : 0;
        // The remaining strings go four per collect400000 call, each guarded for null in the same
        // way.
        collect400000(cursor, 0, 0,
                __id8, majorCode, __id9, majorName, __id10, dbGraduateMajors, __id11, secretName);

        String username = entity.getUsername();
        int __id17 = username != null ? __ID_username : 0;
        String mobilePhone = entity.getMobilePhone();
        int __id18 = mobilePhone != null ? __ID_mobilePhone : 0;
        String lastLoginDate = entity.getLastLoginDate();
        int __id20 = lastLoginDate != null ? __ID_lastLoginDate : 0;
        String creationTime = entity.getCreationTime();
        int __id21 = creationTime != null ? __ID_creationTime : 0;
        collect400000(cursor, 0, 0,
                __id17, username, __id18, mobilePhone, __id20, lastLoginDate, __id21, creationTime);

        String machineCode = entity.getMachineCode();
        int __id22 = machineCode != null ? __ID_machineCode : 0;
        String userPermissionExpiryTime = entity.getUserPermissionExpiryTime();
        int __id23 = userPermissionExpiryTime != null ? __ID_userPermissionExpiryTime : 0;
        String appVersion = entity.getAppVersion();
        int __id28 = appVersion != null ? __ID_appVersion : 0;
        String appChannel = entity.getAppChannel();
        int __id29 = appChannel != null ? __ID_appChannel : 0;
        collect400000(cursor, 0, 0,
                __id22, machineCode, __id23, userPermissionExpiryTime, __id28, appVersion, __id29, appChannel);

        String sourceSign = entity.getSourceSign();
        int __id30 = sourceSign != null ? __ID_sourceSign : 0;
        String authAliPayMiniApp = entity.getAuthAliPayMiniApp();
        int __id33 = authAliPayMiniApp != null ? __ID_authAliPayMiniApp : 0;
        String id = entity.getId();
        int __id34 = id != null ? __ID_id : 0;
        String birthday = entity.getBirthday();
        int __id35 = birthday != null ? __ID_birthday : 0;
        collect400000(cursor, 0, 0,
                __id30, sourceSign, __id33, authAliPayMiniApp, __id34, id, __id35, birthday);

        // All string and byte-array slots here are empty (0, null). The six numeric values are
        // written even when they are 0, because their ids are passed unconditionally. The trailing
        // 0, 0 pairs fill the unused float and double slots.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null,
                0, null, __ID_numId, entity.getNumId(), __ID_gender, entity.getGender(), __ID_userPermissionId, entity.getUserPermissionId(), __ID_updateGaoKaoCount, entity.getUpdateGaoKaoCount(), __ID_userPermissionStatus, entity.getUserPermissionStatus(), __ID_registrationSourceType, entity.getRegistrationSourceType(), 0, 0, 0, 0);

        // Four more ints, sent through the four numeric slots of collect004000.
        collect004000(cursor, 0, 0,
                __ID_registrationPlatform, entity.getRegistrationPlatform(), __ID_registrationDevice, entity.getRegistrationDevice(), __ID_capacityType, entity.getCapacityType(), __ID_examinationStatus, entity.getExaminationStatus());

        // A null id_ is sent as 0, which asks the store for a new key; a non-null key updates that
        // object. Flag 2 marks the final call, and only this call's return value is kept.
        Long id_ = entity.getId_();
        // Booleans travel as numbers: 1 for true and 0 for false.
        long __insertedId = collect004000(cursor, id_ != null ? id_ : 0, 2,
                __ID_kyYear, entity.getKyYear(), __ID_active, entity.isActive() ? 1 : 0, __ID_isDeleted, entity.isDeleted() ? 1 : 0, 0, 0);
        // Writing the key back means a second put of the same instance replaces the stored object
        // instead of adding another. Example: a fresh entity goes in with 0, the store returns,
        // say, 7, id_ becomes 7, and the next put passes 7.
        entity.setId_(__insertedId);
        return __insertedId;
    }
    /**
     * Handed to the store so it can open a UserBriefDtoCursor for a given transaction and native
     * cursor handle; it holds no fields of its own.
     */
    @Internal
    static final class Factory implements CursorFactory<UserBriefDto> {
        @Override
        public Cursor<UserBriefDto> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserBriefDtoCursor(tx, cursor, boxStore);
        }
    }
}
