/*
 * Keeps the signed-in user's profile as a UserBriefDto in ObjectBox and reads single fields back
 * from it. saveUser merges an incoming DTO into the record that findFirst returns, or into a blank
 * one, and writes the result with a single put. Each getter runs its own resolveFieldValue lookup
 * on UserBriefDto with a per-field fallback, so nothing is cached in memory and every value
 * reflects the store at the moment of the call. The graduate-majors list is kept as a JSON string:
 * saveUser writes it and getGraduateMajorViews parses it, so both sides must use the same
 * UserMajorViewListConverter format.
 */
package com.talsavel.aky.data.repository.local;

import com.talsavel.aky.bean.entity.login.UserBriefDto;
import com.talsavel.aky.bean.entity.login.UserBriefDto_;
import com.talsavel.aky.bean.entity.login.UserMajorView;
import com.talsavel.aky.converter.UserMajorViewListConverter;
import com.talsavel.aky.database.objectbox.ObjectBoxManager;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

/**
 * 用户会话管理
 */
public class UserSession {

    private static UserSession instance;

    /**
     * Lazily created on first use; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized UserSession getInstance() {
        if (null == instance) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * 更新用户信息
     *
     * @param dataDto {@link UserBriefDto}
     */
    public void saveUser(UserBriefDto dataDto) {
        // Starting from the stored record, not from dataDto, means that fields not copied below
        // keep their stored values instead of being reset. isDeleted is one such field.
        UserBriefDto userBriefDto = getUserBrief();
        // NumId
        userBriefDto.setNumId(dataDto.getNumId());
        // 姓名
        userBriefDto.setRealName(dataDto.getRealName());
        // 头像
        userBriefDto.setAvatarUrl(dataDto.getAvatarUrl());
        // 性别
        userBriefDto.setGender(dataDto.getGender());
        // 院校
        userBriefDto.setCollegeCode(dataDto.getCollegeCode());
        userBriefDto.setCollegeName(dataDto.getCollegeName());
        // 专业
        userBriefDto.setMajorCode(dataDto.getMajorCode());
        userBriefDto.setMajorName(dataDto.getMajorName());
        // 意向专业
        userBriefDto.setGraduateMajors(dataDto.getGraduateMajors());
        // The list is also serialized into dbGraduateMajors because getGraduateMajorViews reads
        // that string property, not the list. Without this line it would keep returning whatever
        // JSON was saved earlier.
        userBriefDto.setDbGraduateMajors(new UserMajorViewListConverter().toJson(dataDto.getGraduateMajors()));
        userBriefDto.setActive(dataDto.isActive());
        // 匿名昵称
        userBriefDto.setSecretName(dataDto.getSecretName());
        // 用户权限
        userBriefDto.setUserPermissionId(dataDto.getUserPermissionId());
        userBriefDto.setUserPermissionExpiryTime(dataDto.getUserPermissionExpiryTime());
        // 用户登录帐号
        userBriefDto.setUsername(dataDto.getUsername());
        // 登录手机号
        userBriefDto.setMobilePhone(dataDto.getMobilePhone());
        userBriefDto.setUpdateGaoKaoCount(dataDto.getUpdateGaoKaoCount());

        userBriefDto.setLastLoginDate(dataDto.getLastLoginDate());
        // 用户创建时间
        userBriefDto.setCreationTime(dataDto.getCreationTime());
        // 机器码
        userBriefDto.setMachineCode(dataDto.getMachineCode());
        userBriefDto.setUserPermissionExpiryTime(dataDto.getUserPermissionExpiryTime());
        userBriefDto.setUserPermissionStatus(dataDto.getUserPermissionStatus());
        userBriefDto.setRegistrationSourceType(dataDto.getRegistrationSourceType());
        userBriefDto.setRegistrationPlatform(dataDto.getRegistrationPlatform());
        userBriefDto.setRegistrationDevice(dataDto.getRegistrationDevice());
        userBriefDto.setAppVersion(dataDto.getAppVersion());
        userBriefDto.setAppChannel(dataDto.getAppChannel());
        userBriefDto.setSourceSign(dataDto.getSourceSign());
        // 用户能力类型
        userBriefDto.setCapacityType(dataDto.getCapacityType());
        // 支付宝小程序授权
        userBriefDto.setAuthAliPayMiniApp(dataDto.getAuthAliPayMiniApp());
        // Id
        userBriefDto.setId(dataDto.getId());

        userBriefDto.setBirthday(dataDto.getBirthday());

        userBriefDto.setExaminationStatus(dataDto.getExaminationStatus());
        userBriefDto.setKyYear(dataDto.getKyYear());

        // Nothing reaches the store until this put, so an exception thrown by any getter or setter
        // above leaves the stored record unchanged.
        ObjectBoxManager.getInstance().put(UserBriefDto.class, userBriefDto);
    }

    /**
     * 获取用户基本信息
     *
     * @return {@link UserBriefDto}
     */
    public UserBriefDto getUserBrief() {
        // findFirst gives null when no user is stored. A fresh UserBriefDto that is never saved is
        // returned instead, so saveUser and other callers never receive null.
        UserBriefDto userBriefDto = ObjectBoxManager.getInstance().findFirst(UserBriefDto.class);
        if (userBriefDto != null) {
            return userBriefDto;
        }
        return new UserBriefDto();
    }

    /**
     * 获取KyYear
     */
    public int getKyYear() {
        // 0 is passed as the fallback for this int property; the other int getters below follow
        // the same pattern, except getRegistrationSourceType.
        return ObjectBoxManager.getInstance().resolveFieldValue(0, UserBriefDto.class, UserBriefDto_.kyYear);
    }

    /**
     * 是否被删除了
     */
    public boolean isDeleted() {
        // saveUser never sets isDeleted, so this reports whatever value the stored record already
        // had, or false when no record is found.
        return ObjectBoxManager.getInstance().resolveFieldValue(false, UserBriefDto.class, UserBriefDto_.isDeleted);
    }

    /**
     * 获取NumId
     */
    public int getNumId() {
        // Reads the numId that saveUser copied in, with 0 as the fallback.
        return ObjectBoxManager.getInstance().resolveFieldValue(0, UserBriefDto.class, UserBriefDto_.numId);
    }

    /**
     * 获取学校代码
     */
    public String getCollegeCode() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.collegeCode);
    }

    /**
     * 获取学校名称
     */
    public String getCollegeName() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.collegeName);
    }

    /**
     * 获取专业代码
     */
    public String getMajorCode() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.majorCode);
    }

    /**
     * 获取专业名称
     */
    public String getMajorName() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.majorName);
    }

    /**
     * 获取意向专业
     */
    public List<UserMajorView> getGraduateMajorViews() {
        // An empty string is the fallback when no record exists, so the result then depends on how
        // the converter's fromJson treats empty input.
        String source = ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.dbGraduateMajors);

        return new UserMajorViewListConverter().fromJson(source);
    }

    /**
     * 获取用户权限Id
     */
    public int getUserPermissionId() {
        return ObjectBoxManager.getInstance().resolveFieldValue(0, UserBriefDto.class, UserBriefDto_.userPermissionId);
    }

    /**
     * 获取登录帐号
     */
    public String getUsername() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.username);
    }

    /**
     * 获取匿名昵称
     */
    public String getSecretName() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.secretName);
    }

    /**
     * 获取手机号
     */
    public String getMobilePhone() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.mobilePhone);
    }

    /**
     * 获取注册时间
     */
    public String getCreationTime() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.creationTime);
    }

    /**
     * 获取用户Id
     */
    public String getId() {
        // The id property is a String, so it cannot be ObjectBox's long @Id key. It is the value
        // copied by setId in saveUser.
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.id);
    }

    /**
     * 获取机器码
     */
    public String getMachineCode() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.machineCode);
    }

    /**
     * 获取头像地址
     */
    public String getAvatarUrl() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.avatarUrl);
    }

    /**
     * 获取真实名称
     */
    public String getRealName() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.realName);
    }

    /**
     * 获取真实名称
     */
    public String getName() {
        // Reads the same realName property as getRealName, so the two methods always return the
        // same value.
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.realName);
    }

    /**
     * 获取显示名称，真实名称为空时使用匿名昵称
     */
    public String getDisplayName() {
        // Falls back to the anonymous nickname only when the real name is empty. A realName of ""
        // with a secretName of "abc" gives "abc". When both are empty, the empty nickname is
        // returned.
        String name = getRealName();
        if (StringUtils.isEmpty(name)) {
            name = getSecretName();
        }
        return name;
    }

    /**
     * 获取最后一次登录日期
     */
    public String getLastLoginDate() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.lastLoginDate);
    }

    /**
     * 获取性别
     */
    public int getGender() {
        return ObjectBoxManager.getInstance().resolveFieldValue(0, UserBriefDto.class, UserBriefDto_.gender);
    }

    /**
     * 获取更新志愿表次数
     */
    public int getUpdateGaoKaoCount() {
        return ObjectBoxManager.getInstance().resolveFieldValue(0, UserBriefDto.class, UserBriefDto_.updateGaoKaoCount);
    }

    /**
     * 获取注册平台
     */
    public int getRegistrationPlatform() {
        return ObjectBoxManager.getInstance().resolveFieldValue(0, UserBriefDto.class, UserBriefDto_.registrationPlatform);
    }

    /**
     * 获取启用状态
     */
    public boolean isActive() {
        // Reads the active flag that saveUser copies from isActive(), with false as the fallback.
        return ObjectBoxManager.getInstance().resolveFieldValue(false, UserBriefDto.class, UserBriefDto_.active);
    }

    /**
     * 获取用户权限状态
     */
    public int getUserPermissionStatus() {
        return ObjectBoxManager.getInstance().resolveFieldValue(0, UserBriefDto.class, UserBriefDto_.userPermissionStatus);
    }

    /**
     * 获取注册来源
     */
    public int getRegistrationSourceType() {
        // The fallback here is 9, unlike the 0 used by the other int getters, so a missing record
        // yields 9 rather than 0.
        return ObjectBoxManager.getInstance().resolveFieldValue(9, UserBriefDto.class, UserBriefDto_.registrationSourceType);
    }

    /**
     * 获取注册设备
     */
    public int getRegistrationDevice() {
        return ObjectBoxManager.getInstance().resolveFieldValue(0, UserBriefDto.class, UserBriefDto_.registrationDevice);
    }

    /**
     * 获取当前APP版本
     */
    public String getAppVersion() {
        // The app version and channel are only what was last saved through saveUser. They are not
        // read from the running app.
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.appVersion);
    }

    /**
     * 获取当前APP渠道
     */
    public String getAppChannel() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.appChannel);
    }

    /**
     * Reads sourceSign as saved, with "" when no value is found.
     */
    public String getSourceSign() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.sourceSign);
    }

    /**
     * Reads capacityType, copied in by saveUser, with 0 as the fallback.
     */
    public int getCapacityType() {
        return ObjectBoxManager.getInstance().resolveFieldValue(0, UserBriefDto.class, UserBriefDto_.capacityType);
    }

    /**
     * Kept as a plain String, with "" as the fallback; this class does not parse its contents.
     */
    public String getAuthAliPayMiniApp() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.authAliPayMiniApp);
    }

    /**
     * Birthday is stored and returned as a String, with "" as the fallback, so any date parsing
     * happens in the caller.
     */
    public String getBirthday() {
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.birthday);
    }

    /**
     * 获取权限过期时间
     */
    public String getUserPermissionExpiryTime() {
        // Also a String, with "" when nothing is stored, so comparing it with the current time is
        // up to the caller.
        return ObjectBoxManager.getInstance().resolveFieldValue("", UserBriefDto.class, UserBriefDto_.userPermissionExpiryTime);
    }

    /**
     * Reads the examinationStatus that saveUser copied in; 0 when no record is found.
     */
    public int getExaminationStatus() {
        return ObjectBoxManager.getInstance().resolveFieldValue(0, UserBriefDto.class, UserBriefDto_.examinationStatus);
    }
}
