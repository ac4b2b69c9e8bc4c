/*
 * Carries the full detail of one live channel. It has string fields for IDs, names, images, times
 * and statuses, lists of education levels, province codes and topics, and four nested objects for
 * basic settings, channel content, college info and share settings. Each field is set and read
 * only through its paired setter and getter, with no checks or conversion.
 */
package com.talsavel.aky.bean.entity.live;

import java.util.List;

public class PolyvChannelDeatilDto {
    /**
     * The nested objects start null and stay null until their setter runs, so a chained read such
     * as getBasicSetting().getLikes() throws NullPointerException on a detail that lacks them.
     */
    private PolyvChannelBasicSettingBriefDto basicSetting;

    private ChannelContentView channelContent;

    /**
     * channelId and id are separate string fields, and nothing here links them or checks one
     * against the other.
     */
    private String channelId;

    private String collegeCode;

    private PolyvChannelCollegeInfoBiefDto collegeInfo;

    private String collegeName;

    /**
     * Lists are held by the reference passed to the setter, so a caller that later changes that
     * list changes this object too.
     */
    private List<String> eduLevels;

    private List<String> faceProvinceCodes;

    private String iconImg;

    private String id;

    private String introduction;

    /**
     * liveStatus and watchStatus are free strings, and no set of allowed values is enforced here.
     */
    private String liveStatus;

    private String name;

    private String poster;

    private PolyvChannelShareView shareSetting;

    private String splashImg;

    /**
     * The start time is kept as an unparsed string, and no date parsing or format check happens in
     * this class.
     */
    private String startTime;

    private String teacher;

    /**
     * The topics list may be null or empty, and this class does not distinguish the two.
     */
    private List<ChannelTopicView> topics;

    private String watchStatus;

    public PolyvChannelBasicSettingBriefDto getBasicSetting() {
        return basicSetting;
    }

    public ChannelContentView getChannelContent() {
        return channelContent;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCollegeCode() {
        return collegeCode;
    }

    public PolyvChannelCollegeInfoBiefDto getCollegeInfo() {
        return collegeInfo;
    }

    public String getCollegeName() {
        return collegeName;
    }

    public List<String> getEduLevels() {
        return eduLevels;
    }

    public List<String> getFaceProvinceCodes() {
        return faceProvinceCodes;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getName() {
        return name;
    }

    public String getPoster() {
        return poster;
    }

    public PolyvChannelShareView getShareSetting() {
        return shareSetting;
    }

    public String getSplashImg() {
        return splashImg;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTeacher() {
        return teacher;
    }

    public List<ChannelTopicView> getTopics() {
        return topics;
    }

    public String getWatchStatus() {
        return watchStatus;
    }

    public void setBasicSetting(PolyvChannelBasicSettingBriefDto basicSetting) {
        this.basicSetting = basicSetting;
    }

    public void setChannelContent(ChannelContentView channelContent) {
        this.channelContent = channelContent;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setCollegeInfo(PolyvChannelCollegeInfoBiefDto collegeInfo) {
        this.collegeInfo = collegeInfo;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setEduLevels(List<String> eduLevels) {
        this.eduLevels = eduLevels;
    }

    public void setFaceProvinceCodes(List<String> faceProvinceCodes) {
        this.faceProvinceCodes = faceProvinceCodes;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setShareSetting(PolyvChannelShareView shareSetting) {
        this.shareSetting = shareSetting;
    }

    public void setSplashImg(String splashImg) {
        this.splashImg = splashImg;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTopics(List<ChannelTopicView> topics) {
        this.topics = topics;
    }

    public void setWatchStatus(String watchStatus) {
        this.watchStatus = watchStatus;
    }
}
