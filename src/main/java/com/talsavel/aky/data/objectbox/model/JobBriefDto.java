/*
 * Career record stored by ObjectBox: a Long id assigned on first put, an int type, and for the
 * career itself and its big, medium and small levels an int num id with a name and, except at the
 * small level, a code, plus free-text info and a creation time string. JobBriefDtoCursor reads
 * every field through these getters when writing, so a getter that alters a value also alters what
 * is stored.
 */
package com.talsavel.aky.data.objectbox.model;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class JobBriefDto  {
    @Id()
    private Long id;
    /**
     * Primitive ints default to 0 and cannot be null, so the cursor always writes them and an
     * unset value is stored as 0.
     */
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
    private int smallCareerNumId;
    private String smallCareerName;
    private String creationTime;

    public void setBigCareerName(String bigCareerName) {
        this.bigCareerName = bigCareerName;
    }

    public String getSmallCareerName() {
        return smallCareerName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setBigCareerCode(String bigCareerCode) {
        this.bigCareerCode = bigCareerCode;
    }

    public void setSmallCareerNumId(int smallCareerNumId) {
        this.smallCareerNumId = smallCareerNumId;
    }

    public String getMediumCareerCode() {
        return mediumCareerCode;
    }

    public int getBigCareerNumId() {
        return bigCareerNumId;
    }

    public String getCareerName() {
        return careerName;
    }

    public void setMediumCareerCode(String mediumCareerCode) {
        this.mediumCareerCode = mediumCareerCode;
    }

    public String getInfo() {
        return info;
    }

    public void setMediumCareerName(String mediumCareerName) {
        this.mediumCareerName = mediumCareerName;
    }

    public void setBigCareerNumId(int bigCareerNumId) {
        this.bigCareerNumId = bigCareerNumId;
    }

    /**
     * Returns "" in place of careerCode whenever StringUtils.isEmpty reports it empty.
     * setCareerCode stores its argument unchanged, so the field and this getter can differ, and
     * the cursor stores what the getter returns.
     */
    public String getCareerCode() {
        if (StringUtils.isEmpty(careerCode)){
            return "";
        }
        return careerCode;
    }

    public int getCareerNumId() {
        return careerNumId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCareerName(String careerName) {
        this.careerName = careerName;
    }

    public void setCareerCode(String careerCode) {
        this.careerCode = careerCode;
    }

    public String getBigCareerCode() {
        return bigCareerCode;
    }

    public int getSmallCareerNumId() {
        return smallCareerNumId;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getBigCareerName() {
        return bigCareerName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCareerNumId(int careerNumId) {
        this.careerNumId = careerNumId;
    }

    public void setSmallCareerName(String smallCareerName) {
        this.smallCareerName = smallCareerName;
    }

    public String getMediumCareerName() {
        return mediumCareerName;
    }

    public int getType() {
        return type;
    }

    /**
     * Null until the cursor's put writes the store-assigned id back through setId.
     */
    public Long getId() {
        return id;
    }

    public void setMediumCareerNumId(int mediumCareerNumId) {
        this.mediumCareerNumId = mediumCareerNumId;
    }

    public int getMediumCareerNumId() {
        return mediumCareerNumId;
    }

    /**
     * Concatenates decoded labels with all fifteen fields in declaration order; each string field
     * is followed by a quote, numbers are not, and the text ends with a quote and brace.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + id
                + StringDecoder.decode("") + type
                + StringDecoder.decode("") + careerNumId
                + StringDecoder.decode("") + careerCode + "'"
                + StringDecoder.decode("") + careerName + "'"
                + StringDecoder.decode("") + info + "'"
                + StringDecoder.decode("") + bigCareerNumId
                + StringDecoder.decode("") + bigCareerCode + "'"
                + StringDecoder.decode("") + bigCareerName + "'"
                + StringDecoder.decode("") + mediumCareerNumId
                + StringDecoder.decode("") + mediumCareerCode + "'"
                + StringDecoder.decode("") + mediumCareerName + "'"
                + StringDecoder.decode("") + smallCareerNumId
                + StringDecoder.decode("") + smallCareerName + "'"
                + StringDecoder.decode("") + creationTime + "'}";
    }
}
