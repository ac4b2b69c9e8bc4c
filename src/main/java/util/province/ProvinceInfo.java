/*
 * Holds one region's id, name, code, group letter, selection flag and a long checkTime, all
 * readable and changeable through getters and setters. The constructors each fill a different
 * subset of fields, and any field a constructor skips keeps its Java default (null, 0 or false).
 * getDisplayName and toString combine the fields into text for display and logging.
 */
package util.province;

import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

public class ProvinceInfo {

    private String letter;
    private int provinceId;
    /**
     * No constructor sets this, so it stays 0 until setCheckTime is called.
     */
    private long checkTime = 0;
    private String provinceName;
    private String provinceCode;
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * With letter "A" and name "安徽" this returns "A 安徽"; when StringUtils.isEmpty reports the
     * letter as empty, only the name is returned.
     */
    public String getDisplayName() {
        return StringUtils.isEmpty(letter) ? getProvinceName() : letter + " " + getProvinceName();
    }

    /**
     * Leaves code and letter null, so getDisplayName returns just the name.
     */
    public ProvinceInfo(int provinceId, String provinceName) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
    }

    public String getLetter() {
        return letter;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public boolean isSelected() {
        return selected;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    @Override
    public String toString() {
        return "Province{" +
                "letter='" + letter + '\'' +
                ", Id=" + provinceId +
                ", Name='" + provinceName + '\'' +
                ", isSelect=" + selected +
                ", code='" + provinceCode + '\'' +
                ", checkTime=" + checkTime +
                '}';
    }

    /**
     * Letter stays null here, so the display name has no letter prefix.
     */
    public ProvinceInfo(int provinceId, String provinceName, String provinceCode) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
    }

    /**
     * ProvinceManager builds each of its cached entries through this constructor, filling every
     * field except selected and checkTime.
     */
    public ProvinceInfo(int provinceId, String provinceName, String provinceCode, String letter) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
        this.letter = letter;
    }

    /**
     * ProvinceManager uses this form for its national entry (id -1, selected true), which leaves
     * that entry's code null.
     */
    public ProvinceInfo(int provinceId, String provinceName, boolean selected) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.selected = selected;
    }

    /**
     * Sets everything except code and checkTime, so getProvinceCode returns null for objects built
     * this way.
     */
    public ProvinceInfo(String letter, int provinceId, String provinceName, boolean selected) {
        this.letter = letter;
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.selected = selected;
    }
}
