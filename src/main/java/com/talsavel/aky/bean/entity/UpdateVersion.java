/*
 * Holds version update details as strings: new and forced version codes, the version name,
 * Summary, ApkSize, Body, UpdateDate, UpdateUrl and HomeShowVersionCode. Each has a plain getter
 * and setter, and toString prints them all.
 */
package com.talsavel.aky.bean.entity;

import com.talsavel.aky.StringDecoder;

public class UpdateVersion {
    /**
     * Eight of the nine fields start from a StringDecoder.decode result rather than null, so their
     * getters return that value until a setter replaces it; the setters store whatever they get,
     * null included.
     */
    private String NewVersionCode = StringDecoder.decode("");
    private String ForceVersionCode = StringDecoder.decode("");
    private String NewVersionName = StringDecoder.decode("");
    private String Summary = StringDecoder.decode("");
    private String ApkSize = StringDecoder.decode("");
    private String Body = StringDecoder.decode("");
    private String UpdateDate = StringDecoder.decode("");
    private String UpdateUrl = StringDecoder.decode("");
    /**
     * Unlike the other fields, this one has no initializer, so it stays null until
     * setHomeShowVersionCode is called and toString prints it as "null".
     */
    private String HomeShowVersionCode;

    public String getApkSize() {
        return ApkSize;
    }

    public String getBody() {
        return Body;
    }

    public String getForceVersionCode() {
        return ForceVersionCode;
    }

    public String getHomeShowVersionCode() {
        return HomeShowVersionCode;
    }

    public String getNewVersionCode() {
        return NewVersionCode;
    }

    public String getNewVersionName() {
        return NewVersionName;
    }

    public String getSummary() {
        return Summary;
    }

    public String getUpdateDate() {
        return UpdateDate;
    }

    public String getUpdateUrl() {
        return UpdateUrl;
    }

    public void setApkSize(String apkSize) {
        ApkSize = apkSize;
    }

    public void setBody(String body) {
        Body = body;
    }

    /**
     * Only stores the value; nothing in this class compares it with NewVersionCode or with any
     * other version.
     */
    public void setForceVersionCode(String forceVersionCode) {
        ForceVersionCode = forceVersionCode;
    }

    public void setHomeShowVersionCode(String homeShowVersionCode) {
        HomeShowVersionCode = homeShowVersionCode;
    }

    public void setNewVersionCode(String newVersionCode) {
        NewVersionCode = newVersionCode;
    }

    public void setNewVersionName(String newVersionName) {
        NewVersionName = newVersionName;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setUpdateDate(String updateDate) {
        UpdateDate = updateDate;
    }

    public void setUpdateUrl(String updateUrl) {
        UpdateUrl = updateUrl;
    }

    @Override
    public String toString() {
        // Each value comes after a label from StringDecoder.decode and is followed by a single
        // quote, with '}' closing the text; the field order matches the declaration order.
        return StringDecoder.decode("") + NewVersionCode + '\'' +
                StringDecoder.decode("") + ForceVersionCode + '\'' +
                StringDecoder.decode("") + NewVersionName + '\'' +
                StringDecoder.decode("") + Summary + '\'' +
                StringDecoder.decode("") + ApkSize + '\'' +
                StringDecoder.decode("") + Body + '\'' +
                StringDecoder.decode("") + UpdateDate + '\'' +
                StringDecoder.decode("") + UpdateUrl + '\'' +
                StringDecoder.decode("") + HomeShowVersionCode + '\'' +
                '}';
    }
}
