/*
 * Holds the detail record for one college: single-valued strings, the int numberOfBSH and several
 * lists. These include address entries of AddressInfoView and two lists of ShuoOrBoPointView. Each
 * getter returns the stored reference and each setter stores the argument, with no copying,
 * validation or derivation, so a list taken from a getter and changed in place changes this object
 * too. Unset strings and lists stay null and numberOfBSH stays 0, so callers must check for null
 * before iterating.
 */
package com.talsavel.aky.bean.entity.college;

import java.util.List;

public class CollegeDetails {

    /**
     * id : string
     * cnName : string
     * introduction : string
     * provinceCode : string
     * provinceName : string
     * cityName : string
     * code : string
     * level : ["string"]
     * logoUrl : string
     * bannerUrl : string
     * entranceType : ["string"]
     * categories : ["string"]
     * natureType : string
     * lineType : ["string"]
     * gsi : string
     * numberOfBSH : 0
     * shuoShiZBDH : ["string"]
     * shuoShiZBWZ : string
     * shuoShiWebSite : string
     * vrUrl : string
     * vrShortUrl : string
     * eduLevel : string
     * belong : string
     * features : ["string"]
     */

    private String id;
    /**
     * cnName, code and id are three independent strings; nothing here ties one to another or
     * checks that they are non-empty.
     */
    private String cnName;
    private String introduction;
    /**
     * provinceCode and provinceName are set separately, so nothing guarantees they describe the
     * same province.
     */
    private String provinceCode;
    private String provinceName;
    private String cityName;
    private String code;
    private String logoUrl;
    private String bannerUrl;
    private String natureType;
    private String shuoShiZBWZ;
    private String shuoShiWebSite;
    /**
     * vrUrl and vrShortUrl are independent strings; neither is derived from the other.
     */
    private String vrUrl;
    private String vrShortUrl;
    private String eduLevel;
    private String belong;
    private String gsi;
    /**
     * Primitive int, so an absent value reads as 0 rather than null and cannot be told apart from
     * a real zero.
     */
    private int numberOfBSH;
    /**
     * level, entranceType, categories, lineType and features are lists of plain strings, and their
     * order and any duplicates are kept exactly as set.
     */
    private List<String> level;
    private List<AddressInfoView> address;
    private List<String> entranceType;
    private List<String> categories;
    private List<String> lineType;
    /**
     * pointsOfBo and pointsOfShuo share the element type ShuoOrBoPointView but are separate lists,
     * so an entry added to one does not appear in the other.
     */
    private List<ShuoOrBoPointView> pointsOfBo;
    private List<ShuoOrBoPointView> pointsOfShuo;
    /**
     * shuoShiZBDH is a list while shuoShiZBWZ and shuoShiWebSite are single strings, so code
     * reading them must handle the two shapes differently.
     */
    private List<String> shuoShiZBDH;
    private List<String> features;

    public String getId() {
        return id;
    }

    public String getCnName() {
        return cnName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCode() {
        return code;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getNatureType() {
        return natureType;
    }

    public String getShuoShiZBWZ() {
        return shuoShiZBWZ;
    }

    public String getShuoShiWebSite() {
        return shuoShiWebSite;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public String getVrShortUrl() {
        return vrShortUrl;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public String getBelong() {
        return belong;
    }

    public String getGsi() {
        return gsi;
    }

    public int getNumberOfBSH() {
        return numberOfBSH;
    }

    public List<String> getLevel() {
        return level;
    }

    /**
     * Returns the live list, or null if setAddress was never called; callers that edit it edit
     * this object.
     */
    public List<AddressInfoView> getAddress() {
        return address;
    }

    public List<String> getEntranceType() {
        return entranceType;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<String> getLineType() {
        return lineType;
    }

    public List<ShuoOrBoPointView> getPointsOfBo() {
        return pointsOfBo;
    }

    public List<ShuoOrBoPointView> getPointsOfShuo() {
        return pointsOfShuo;
    }

    public List<String> getShuoShiZBDH() {
        return shuoShiZBDH;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setNatureType(String natureType) {
        this.natureType = natureType;
    }

    public void setShuoShiZBWZ(String shuoShiZBWZ) {
        this.shuoShiZBWZ = shuoShiZBWZ;
    }

    public void setShuoShiWebSite(String shuoShiWebSite) {
        this.shuoShiWebSite = shuoShiWebSite;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public void setVrShortUrl(String vrShortUrl) {
        this.vrShortUrl = vrShortUrl;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setGsi(String gsi) {
        this.gsi = gsi;
    }

    public void setNumberOfBSH(int numberOfBSH) {
        this.numberOfBSH = numberOfBSH;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * through getLevel.
     */
    public void setLevel(List<String> level) {
        this.level = level;
    }

    public void setAddress(List<AddressInfoView> address) {
        this.address = address;
    }

    public void setEntranceType(List<String> entranceType) {
        this.entranceType = entranceType;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setLineType(List<String> lineType) {
        this.lineType = lineType;
    }

    public void setPointsOfBo(List<ShuoOrBoPointView> pointsOfBo) {
        this.pointsOfBo = pointsOfBo;
    }

    public void setPointsOfShuo(List<ShuoOrBoPointView> pointsOfShuo) {
        this.pointsOfShuo = pointsOfShuo;
    }

    public void setShuoShiZBDH(List<String> shuoShiZBDH) {
        this.shuoShiZBDH = shuoShiZBDH;
    }

    /**
     * Uses the same reference semantics as the other list setters; passing null puts features back
     * into the unset state.
     */
    public void setFeatures(List<String> features) {
        this.features = features;
    }

}
