/*
 * Describes a user's profile and registration record and is also an ObjectBox entity, so each
 * instance can be stored as one object keyed by id_. Apart from id_ and the graduateMajors list,
 * the fields are plain values copied in through setters and read back through getters.
 * UserBriefDtoCursor reads each stored getter when it writes the object. The string id is an
 * ordinary stored property, separate from the numeric store key. graduateMajors is the one field
 * not stored; the string dbGraduateMajors is stored alongside it.
 */
package com.talsavel.aky.bean.entity.login;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Transient;
import io.objectbox.annotation.Id;

import java.util.List;

@Entity
public class UserBriefDto {
    private String realName;
    private String avatarUrl;
    private int numId;

    private int gender;
    /**
     * Declared as Object rather than a concrete type; the cursor turns it into bytes with
     * FlexObjectConverter before storing it, and leaves it out entirely when it is null.
     */
    private Object provinceCode;
    private String majorCode;
    private String majorName;

    private String collegeCode;
    private String collegeName;
    private String username;
    private String mobilePhone;
    private int userPermissionId;
    private int updateGaoKaoCount;
    private int userPermissionStatus;
    private String lastLoginDate;
    private String creationTime;
    private String machineCode;
    private String userPermissionExpiryTime;
    private String dbGraduateMajors;
    private int registrationSourceType;
    private int registrationPlatform;
    private int registrationDevice;
    private String appVersion;
    private String appChannel;
    private String sourceSign;
    private int capacityType;
    private String birthday;
    /**
     * Backs isDeleted() and setDeleted(); the cursor stores it as 1 for true and 0 for false.
     */
    private boolean isDeleted;
    private String authAliPayMiniApp;
    private String id;
    private int examinationStatus;
    /**
     * Excluded from storage, so a copy read back from the box has this list null until it is set
     * again; dbGraduateMajors is the string field that is stored.
     */
    @Transient
    private List<UserMajorView> graduateMajors;

    private String secretName;
    private int kyYear;
    /**
     * Stored by the cursor as 1 for true and 0 for false.
     */
    private boolean active ;



    public String getAppChannel() {
        return appChannel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAuthAliPayMiniApp() {
        return authAliPayMiniApp;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBirthday() {
        return birthday;
    }



    public int getCapacityType() {
        return capacityType;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getDbGraduateMajors() {
        return dbGraduateMajors;
    }

    public int getExaminationStatus() {
        return examinationStatus;
    }

    public int getGender() {
        return gender;
    }

    /**
     * Returns the held list itself, so changes made through it change this object's list.
     */
    public List<UserMajorView> getGraduateMajors() {
        return graduateMajors;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the store key, which stays null until the object is first put; the cursor then
     * writes the assigned key back through setId_.
     */
    public Long getId_() {
        return id_;
    }

    /**
     * The ObjectBox key. It can sit below the getters because field order in the source has no
     * effect. A put with null or 0 inserts a new object, while a put with an existing key replaces
     * that stored object.
     */
    @Id
    private Long id_;

    public int getKyYear() {
        return kyYear;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public int getNumId() {
        return numId;
    }

    public Object getProvinceCode() {
        return provinceCode;
    }

    public String getRealName() {
        return realName;
    }

    public int getRegistrationDevice() {
        return registrationDevice;
    }

    public int getRegistrationPlatform() {
        return registrationPlatform;
    }

    public int getRegistrationSourceType() {
        return registrationSourceType;
    }

    public String getSecretName() {
        return secretName;
    }

    public String getSourceSign() {
        return sourceSign;
    }

    public int getUpdateGaoKaoCount() {
        return updateGaoKaoCount;
    }

    public String getUserPermissionExpiryTime() {
        return userPermissionExpiryTime;
    }

    public int getUserPermissionId() {
        return userPermissionId;
    }

    public int getUserPermissionStatus() {
        return userPermissionStatus;
    }

    public String getUsername() {
        return username;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAuthAliPayMiniApp(String authAliPayMiniApp) {
        this.authAliPayMiniApp = authAliPayMiniApp;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCapacityType(int capacityType) {
        this.capacityType = capacityType;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setDbGraduateMajors(String dbGraduateMajors) {
        this.dbGraduateMajors = dbGraduateMajors;
    }

    /**
     * The parameter is named deleted but writes the isDeleted field, which is the value
     * isDeleted() returns.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setExaminationStatus(int examinationStatus) {
        this.examinationStatus = examinationStatus;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * The list set here is not persisted; see the field.
     */
    public void setGraduateMajors(List<UserMajorView> graduateMajors) {
        this.graduateMajors = graduateMajors;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Called by the cursor after each put with the key the store returned, so a later put of the
     * same instance updates it instead of inserting a copy.
     */
    public void setId_(Long id_) {
        this.id_ = id_;
    }

    public void setKyYear(int kyYear) {
        this.kyYear = kyYear;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }

    /**
     * Accepts any object; the cursor converts and stores only non-null values.
     */
    public void setProvinceCode(Object provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegistrationDevice(int registrationDevice) {
        this.registrationDevice = registrationDevice;
    }

    public void setRegistrationPlatform(int registrationPlatform) {
        this.registrationPlatform = registrationPlatform;
    }

    public void setRegistrationSourceType(int registrationSourceType) {
        this.registrationSourceType = registrationSourceType;
    }

    public void setSecretName(String secretName) {
        this.secretName = secretName;
    }

    public void setSourceSign(String sourceSign) {
        this.sourceSign = sourceSign;
    }

    public void setUpdateGaoKaoCount(int updateGaoKaoCount) {
        this.updateGaoKaoCount = updateGaoKaoCount;
    }

    public void setUserPermissionExpiryTime(String userPermissionExpiryTime) {
        this.userPermissionExpiryTime = userPermissionExpiryTime;
    }

    public void setUserPermissionId(int userPermissionId) {
        this.userPermissionId = userPermissionId;
    }

    public void setUserPermissionStatus(int userPermissionStatus) {
        this.userPermissionStatus = userPermissionStatus;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
