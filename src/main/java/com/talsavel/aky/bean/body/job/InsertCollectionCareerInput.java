/*
 * Carries the data for inserting a collected career: a user id, a type, career codes and names at
 * big, medium and small levels, a small-career number id and an info text. Every field is a
 * mutable value with a plain getter and setter. The six-argument constructor fills only some
 * fields, and the rest keep Java defaults until set. toString joins all eleven fields into one
 * line.
 */
package com.talsavel.aky.bean.body.job;

import com.talsavel.aky.StringDecoder;

public class InsertCollectionCareerInput {
    private String bigCareerCode;
    private String bigCareerName;
    private String info;
    private String smallCareerName;
    private int smallCareerNumId;
    private int userNumId;
    private String careerCode;
    private String careerName;
    private int type;
    private String mediumCareerCode;
    private String mediumCareerName;

    /**
     * Sets only six of the eleven fields. bigCareerCode, bigCareerName, smallCareerName and info
     * stay null, and smallCareerNumId stays 0, so callers that need them must call the setters
     * afterwards.
     */
    public InsertCollectionCareerInput(int userNumId, String careerCode, String careerName, int type, String mediumCareerCode, String mediumCareerName) {
        this.userNumId = userNumId;
        this.careerCode = careerCode;
        this.careerName = careerName;
        this.type = type;
        this.mediumCareerCode = mediumCareerCode;
        this.mediumCareerName = mediumCareerName;
    }

    /**
     * Leaves every field at its default (null for strings, 0 for ints), so an instance can be
     * built empty and then filled through the setters.
     */
    public InsertCollectionCareerInput() {
    }

    public String getBigCareerCode() {
        return bigCareerCode;
    }

    public void setBigCareerCode(String bigCareerCode) {
        this.bigCareerCode = bigCareerCode;
    }

    public String getBigCareerName() {
        return bigCareerName;
    }

    public void setBigCareerName(String bigCareerName) {
        this.bigCareerName = bigCareerName;
    }

    public String getCareerCode() {
        return careerCode;
    }

    public void setCareerCode(String careerCode) {
        this.careerCode = careerCode;
    }

    public String getCareerName() {
        return careerName;
    }

    public void setCareerName(String careerName) {
        this.careerName = careerName;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMediumCareerCode() {
        return mediumCareerCode;
    }

    public void setMediumCareerCode(String mediumCareerCode) {
        this.mediumCareerCode = mediumCareerCode;
    }

    public String getMediumCareerName() {
        return mediumCareerName;
    }

    public void setMediumCareerName(String mediumCareerName) {
        this.mediumCareerName = mediumCareerName;
    }

    public String getSmallCareerName() {
        return smallCareerName;
    }

    public void setSmallCareerName(String smallCareerName) {
        this.smallCareerName = smallCareerName;
    }

    public int getSmallCareerNumId() {
        return smallCareerNumId;
    }

    public void setSmallCareerNumId(int smallCareerNumId) {
        this.smallCareerNumId = smallCareerNumId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserNumId() {
        return userNumId;
    }

    public void setUserNumId(int userNumId) {
        this.userNumId = userNumId;
    }

    @Override
    public String toString() {
        // Each field value comes after a label from StringDecoder.decode, and each String value is
        // followed by a single quote; '}' closes the text. Null fields print as "null" through
        // string concatenation. The order here (userNumId, type, big, medium, small, career, info)
        // differs from the declaration order.
        return StringDecoder.decode("") + userNumId +
                StringDecoder.decode("") + type +
                StringDecoder.decode("") + bigCareerCode + '\'' +
                StringDecoder.decode("") + bigCareerName + '\'' +
                StringDecoder.decode("") + mediumCareerCode + '\'' +
                StringDecoder.decode("") + mediumCareerName + '\'' +
                StringDecoder.decode("") + smallCareerNumId +
                StringDecoder.decode("") + smallCareerName + '\'' +
                StringDecoder.decode("") + careerCode + '\'' +
                StringDecoder.decode("") + careerName + '\'' +
                StringDecoder.decode("") + info + '\'' +
                '}';
    }
}
