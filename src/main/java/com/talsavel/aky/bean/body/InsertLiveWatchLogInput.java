/*
 * Holds the details of one viewer watching a live channel. These are the channel id and name, a
 * college code and name, and user attributes such as identity, contact, location, institution,
 * device, exam year, score, rank, chosen subjects and class. Every field is a String with a plain
 * getter and setter, so a caller fills the object field by field before handing it on. Nothing is
 * validated, converted or defaulted, and any field left unset stays null. toString walks the
 * fields in declaration order and joins each value to text produced by StringDecoder.decode.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

/**
 * Mutable and not synchronized, so one instance should be filled and read by a single thread, or
 * handed to another thread only after all setters have run.
 */
public class InsertLiveWatchLogInput {
    /**
     * 直播间Id (channelId)
     */
    private String channelId;
    /**
     * 直播间名称 (name)
     */
    private String name;
    /**
     * 院校代号 (collegeCode)
     */
    private String collegeCode;
    /**
     * 院校名称 (collegeName)
     */
    private String collegeName;
    /**
     * AKY应用唯一标识 (userAppId)
     */
    private String userAppId ;
    /**
     * 用户唯一标识 (userId)
     */
    private String userId ;
    /**
     * 用户名称 (userName)
     */
    private String userName ;
    /**
     * 用户手机号码 (userMobile)
     */
    private String userMobile ;
    /**
     * 用户角色 (userPermission)
     */
    private String userPermission ;
    /**
     * 用户性别 (userGender)
     */
    private String userGender;
    /**
     * 用户所在省份 (userProvince)
     */
    private String userProvince;
    /**
     * 用户所在城市 (userCity)
     */
    private String userCity ;
    /**
     * 用户所在区县 (userArea)
     */
    private String userArea ;
    /**
     * 用户学校 (userSchool)
     */
    private String userSchool ;
    /**
     * 用户机构ID (userStoreId)
     */
    private String userStoreId ;
    /**
     * 用户机构名称 (userStoreName)
     */
    private String userStoreName ;
    /**
     * 用户登陆平台 (userPlatform)
     */
    private String userPlatform ;
    /**
     * 用户设备信息 (userDevice)
     */
    private String userDevice ;
    /**
     * 用户高考年份 (userGKYear)
     */
    private String userGKYear ;
    /**
     * 用户分数 (userScore)
     */
    private String userScore ;
    /**
     * 用户省内排位 (userRank)
     */
    private String userRank ;
    /**
     * 用户选科 (userChooseSubject)
     */
    private String userChooseSubject ;
    /**
     * 用户班级 (UserClass)
     */
    private String UserClass ;

    public String getChannelId() {
        return channelId;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public String getName() {
        return name;
    }

    public String getUserAppId() {
        return userAppId;
    }

    public String getUserArea() {
        return userArea;
    }

    public String getUserChooseSubject() {
        return userChooseSubject;
    }

    public String getUserCity() {
        return userCity;
    }

    /**
     * Returns the field declared as UserClass, whose name differs in case from this accessor and
     * from every other user field.
     */
    public String getUserClass() {
        return UserClass;
    }

    public String getUserDevice() {
        return userDevice;
    }

    /**
     * The exam year, score and rank are all kept as text, and nothing here checks that they hold
     * digits; callers that need numbers must parse them and handle bad input themselves.
     */
    public String getUserGKYear() {
        return userGKYear;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the phone number exactly as it was set; toString also prints it in full.
     */
    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPermission() {
        return userPermission;
    }

    public String getUserPlatform() {
        return userPlatform;
    }

    public String getUserProvince() {
        return userProvince;
    }

    public String getUserRank() {
        return userRank;
    }

    public String getUserSchool() {
        return userSchool;
    }

    public String getUserScore() {
        return userScore;
    }

    public String getUserStoreId() {
        return userStoreId;
    }

    public String getUserStoreName() {
        return userStoreName;
    }

    /**
     * Each setter stores its argument as is, including null or an empty string, and overwrites any
     * earlier value; no setter touches another field.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserAppId(String userAppId) {
        this.userAppId = userAppId;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public void setUserChooseSubject(String userChooseSubject) {
        this.userChooseSubject = userChooseSubject;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    /**
     * The parameter is userClass and the field is UserClass, so their names differ in case and the
     * assignment reaches the field without this; renaming either one needs care, or the line would
     * assign the parameter to itself.
     */
    public void setUserClass(String userClass) {
        UserClass = userClass;
    }

    public void setUserDevice(String userDevice) {
        this.userDevice = userDevice;
    }

    public void setUserGKYear(String userGKYear) {
        this.userGKYear = userGKYear;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPermission(String userPermission) {
        this.userPermission = userPermission;
    }

    public void setUserPlatform(String userPlatform) {
        this.userPlatform = userPlatform;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }

    public void setUserSchool(String userSchool) {
        this.userSchool = userSchool;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public void setUserStoreId(String userStoreId) {
        this.userStoreId = userStoreId;
    }

    public void setUserStoreName(String userStoreName) {
        this.userStoreName = userStoreName;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation: for each of the 23 fields in declaration order,
        // a StringDecoder.decode result is followed by the field value and a single quote, and a
        // closing brace ends the string. A null field appears as the word null, because Java
        // string concatenation turns null into that text. StringDecoder.decode runs 23 times on
        // every call. A new field needs a matching line here, or it will not appear in the output.
        return
                StringDecoder.decode("") + channelId + '\'' +
                        StringDecoder.decode("") + name + '\'' +
                        StringDecoder.decode("") + collegeCode + '\'' +
                        StringDecoder.decode("") + collegeName + '\'' +
                        StringDecoder.decode("") + userAppId + '\'' +
                        StringDecoder.decode("") + userId + '\'' +
                        StringDecoder.decode("") + userName + '\'' +
                        StringDecoder.decode("") + userMobile + '\'' +
                        StringDecoder.decode("") + userPermission + '\'' +
                        StringDecoder.decode("") + userGender + '\'' +
                        StringDecoder.decode("") + userProvince + '\'' +
                        StringDecoder.decode("") + userCity + '\'' +
                        StringDecoder.decode("") + userArea + '\'' +
                        StringDecoder.decode("") + userSchool + '\'' +
                        StringDecoder.decode("") + userStoreId + '\'' +
                        StringDecoder.decode("") + userStoreName + '\'' +
                        StringDecoder.decode("") + userPlatform + '\'' +
                        StringDecoder.decode("") + userDevice + '\'' +
                        StringDecoder.decode("") + userGKYear + '\'' +
                        StringDecoder.decode("") + userScore + '\'' +
                        StringDecoder.decode("") + userRank + '\'' +
                        StringDecoder.decode("") + userChooseSubject + '\'' +
                        StringDecoder.decode("") + UserClass + '\'' +
                        '}';
    }
}
