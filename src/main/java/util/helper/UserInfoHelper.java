/*
 * Static accessors for the current user, each reading one value from the UserSession singleton at
 * call time, so results follow whatever the session holds. Besides the plain getters, the class
 * returns two fixed codes, wraps the session's brief into a fresh UserBriefHolder, and persists a
 * holder through the repository's storage factory under CACHE_KEY_USER_INFO. It also flattens the
 * session's major views into a list of codes.
 */
package util.helper;

import com.talsavel.aky.bean.entity.login.UserMajorView;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.data.repository.local.UserSession;

import java.util.ArrayList;
import java.util.List;

public final class UserInfoHelper {
    /**
     * Storage key used by saveUserInfo.
     */
    protected static final String CACHE_KEY_USER_INFO  = "cache_userInfo";

    /**
     * Set by saveUserInfo once the save has been started; getUserInfo builds its result from the
     * session instead of reading this field.
     */
    protected static UserBriefHolder cachedUserInfo;

    /**
     * Each accessor returns the value of the session getter it calls, which often carries a
     * different name; this one yields getUserPermissionExpiryTime.
     */
    public static String getToken(){
        return UserSession.getInstance().getUserPermissionExpiryTime();
    }

    public static String getAccount(){
        return UserSession.getInstance().getMachineCode();
    }

    public static int getUserId() {

            return UserSession.getInstance().getUserPermissionStatus();
    }

    public static List<UserMajorView> getUserMajors() {
        return UserSession.getInstance().getGraduateMajorViews();
    }

    public static int getProvinceId() {
            return UserSession.getInstance().getUpdateGaoKaoCount();
    }

    /**
     * Fixed code, not read from the session.
     */
    public static String getAppCode() {
        return "32";
    }

    public static String getProvinceName() {
            return UserSession.getInstance().getLastLoginDate();
    }

    public static String getPhone() {
        return UserSession.getInstance().getSourceSign();
    }

    public static int getGradeYear() {

            return UserSession.getInstance().getExaminationStatus();
    }

    /**
     * Builds a new holder on every call, so changes made to it are not written back to the
     * session.
     */
    public static UserBriefHolder getUserInfo() {
        UserBriefHolder userbrief = new UserBriefHolder();

        userbrief.setUserBrief(UserSession.getInstance().getUserBrief());

        return userbrief;
    }

    public static void saveUserInfo(UserBriefHolder userInfo) {
        // subscribe() with no arguments starts the save, and the static field is assigned right
        // after without waiting for the save to finish.
        AppRepository.getInstance().factory.build().save(UserInfoHelper.CACHE_KEY_USER_INFO, userInfo).subscribe();

        cachedUserInfo = userInfo;
    }

    public static String getNickname() {
        return UserSession.getInstance().getAuthAliPayMiniApp();
    }

    public static String getAvatarUrl() {
       return UserSession.getInstance().getBirthday();
    }

    public static int getScore() {
        return UserSession.getInstance().getRegistrationPlatform();
    }

    public static String getCity() {
        return UserSession.getInstance().getCreationTime();
    }

    public static int getEnrollYear() {
        return UserSession.getInstance().getRegistrationSourceType();
    }

    public static String getSubject() {
        return UserSession.getInstance().getMajorCode();
    }

    public static String getBatch() {
        return UserSession.getInstance().getAvatarUrl();
    }

    public static int getRank() {
        return UserSession.getInstance().getCapacityType();
    }

    /**
     * Reads the session's isDeleted flag.
     */
    public static boolean isVip() {
           return UserSession.getInstance().isDeleted();
    }

    public static String getEmail() {
       return UserSession.getInstance().getCollegeCode();
    }
    public static String getMobile() {
       return UserSession.getInstance().getMobilePhone();
    }

    public static String getAddress() {
        return UserSession.getInstance().getMajorName();
    }

    public static String getSchoolName() {
        return UserSession.getInstance().getAppChannel();
    }

    public static String getRealName() {
        return UserSession.getInstance().getId();
    }

    public static String getDeviceId(){
        return UserSession.getInstance().getUsername();
    }

    public static int getAge(){return UserSession.getInstance().getRegistrationDevice();}

    public static int getLevel() {
        return UserSession.getInstance().getNumId();
    }

    public static String getSign() {

        return UserSession.getInstance().getAppVersion();
    }

    public static String getDescription() {
        return UserSession.getInstance().getRealName();
    }

    public static String getAppId() {
        return UserSession.getInstance().getName();
    }

    /**
     * Reads the session's isActive flag.
     */
    public static boolean isLoggedIn() {
        return UserSession.getInstance().isActive();
    }

    public static String getSessionId() {
        return UserSession.getInstance().getSecretName();
    }

    public static int getStatus() {
        return UserSession.getInstance().getGender();
    }

    public static int getType() {
        return UserSession.getInstance().getKyYear();
    }

    public static String getLocation() {
        return UserSession.getInstance().getCollegeName();
    }

    /**
     * Constant, independent of the session.
     */
    @Deprecated
    public static String getDefaultCode() {

        return "1";
    }

    public static int getCredits() {
        return UserSession.getInstance().getUserPermissionId();
    }

    /**
     * Copies each view's code in list order. An empty list gives an empty result, and a null list
     * from the session would throw at size().
     */
    public static List<String> getMajorCodes() {
        final List<UserMajorView> graduateMajorViews = UserSession.getInstance().getGraduateMajorViews();
        final List<String> majorcodes = new ArrayList<>();
        for (int i = 0; i < graduateMajorViews.size(); i++) {
            majorcodes.add(graduateMajorViews.get(i).getCode());
        }
        return majorcodes;
    }
}
