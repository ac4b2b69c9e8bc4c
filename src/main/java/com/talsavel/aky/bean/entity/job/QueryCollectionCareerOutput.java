/*
 * Stores a collected career as an ObjectBox entity. It holds a database id, a type, the career's
 * own number, code, name and info, the number, code and name of its big and medium parent levels,
 * the number and name of its small level, and a creation time string.
 * QueryCollectionCareerOutputCursor reads every field through these getters when writing and
 * writes the assigned id back through setId, so the getters decide what is stored.
 */
package com.talsavel.aky.bean.entity.job;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class QueryCollectionCareerOutput {
    /**
     * Uses a boxed Long so that null marks an unsaved object; the cursor turns null into 0, which
     * makes ObjectBox assign a new id on put.
     */
    @Id
    private Long id;
    private int type;
    private int careerNumId;
    private String careerCode;
    private String careerName;
    private String info;

    private int bigCareerNumId;
    private String bigCareerCode;
    private String bigCareerName;

    private int mediumCareerNumId;
    private String mediumCareerCode;
    private String mediumCareerName;


    /**
     * The small level has a number and a name but, unlike big and medium, no code field.
     */
    private int smallCareerNumId;
    private String smallCareerName;

    /**
     * Kept as a raw string, and this class never parses it.
     */
    private String creationTime;

    public String getBigCareerCode() {
        return bigCareerCode;
    }

    public String getBigCareerName() {
        return bigCareerName;
    }

    public int getBigCareerNumId() {
        return bigCareerNumId;
    }

    public String getCareerCode() {
        // Unlike every other getter here, this one substitutes an empty string for any value
        // StringUtils.isEmpty flags. Because the cursor reads careerCode through this getter, such
        // a value is written as an empty string instead of being left out.
        return StringUtils.isEmpty(careerCode) ? "" : careerCode;
    }

    public String getCareerName() {
        return careerName;
    }

    public int getCareerNumId() {
        return careerNumId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public Long getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getMediumCareerCode() {
        return mediumCareerCode;
    }

    public String getMediumCareerName() {
        return mediumCareerName;
    }

    public int getMediumCareerNumId() {
        return mediumCareerNumId;
    }

    public String getSmallCareerName() {
        return smallCareerName;
    }

    public int getSmallCareerNumId() {
        return smallCareerNumId;
    }

    public int getType() {
        return type;
    }

    public void setBigCareerCode(String bigCareerCode) {
        this.bigCareerCode = bigCareerCode;
    }

    public void setBigCareerName(String bigCareerName) {
        this.bigCareerName = bigCareerName;
    }

    public void setBigCareerNumId(int bigCareerNumId) {
        this.bigCareerNumId = bigCareerNumId;
    }

    public void setCareerCode(String careerCode) {
        this.careerCode = careerCode;
    }

    public void setCareerName(String careerName) {
        this.careerName = careerName;
    }

    public void setCareerNumId(int careerNumId) {
        this.careerNumId = careerNumId;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMediumCareerCode(String mediumCareerCode) {
        this.mediumCareerCode = mediumCareerCode;
    }

    public void setMediumCareerName(String mediumCareerName) {
        this.mediumCareerName = mediumCareerName;
    }

    public void setMediumCareerNumId(int mediumCareerNumId) {
        this.mediumCareerNumId = mediumCareerNumId;
    }

    public void setSmallCareerName(String smallCareerName) {
        this.smallCareerName = smallCareerName;
    }

    public void setSmallCareerNumId(int smallCareerNumId) {
        this.smallCareerNumId = smallCareerNumId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Joins all fields in declaration order, each preceded by a StringDecoder.decode result;
        // string fields get a trailing single quote and the text ends with '}'. Null fields print
        // as null through string concatenation. careerCode is read from the field, not the getter,
        // so its empty-string substitution does not apply here.
        return StringDecoder.decode("") + this.id +
                StringDecoder.decode("") + this.type +
                StringDecoder.decode("") + this.careerNumId +
                StringDecoder.decode("") + this.careerCode + '\'' +
                StringDecoder.decode("") + this.careerName + '\'' +
                StringDecoder.decode("") + this.info + '\'' +
                StringDecoder.decode("") + this.bigCareerNumId +
                StringDecoder.decode("") + this.bigCareerCode + '\'' +
                StringDecoder.decode("") + this.bigCareerName + '\'' +
                StringDecoder.decode("") + this.mediumCareerNumId +
                StringDecoder.decode("") + this.mediumCareerCode + '\'' +
                StringDecoder.decode("") + this.mediumCareerName + '\'' +
                StringDecoder.decode("") + this.smallCareerNumId +
                StringDecoder.decode("") + this.smallCareerName + '\'' +
                StringDecoder.decode("") + this.creationTime + '\'' +
                '}';
    }
}
