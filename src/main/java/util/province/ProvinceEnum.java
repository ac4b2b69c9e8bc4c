/*
 * Defines a fixed table of the provincial-level regions, each constant carrying an integer id, a
 * display name, a two-character code string and a one-letter group key. The values are read only
 * through getters, and ProvinceManager copies every constant into a ProvinceInfo in declaration
 * order.
 */
package util.province;

public enum ProvinceEnum {

    /**
     * Constants are ordered by their letter, so lists built in declaration order come out grouped
     * by letter; the letter is always the first letter of the constant's own name.
     */
    AN_HUI(844, "安徽", "34", "A"),
    BEI_JING(834, "北京", "11", "B"),
    CHONG_QING(854, "重庆", "50", "C"),
    FU_JIAN(845, "福建", "35", "F"),
    GAN_SU(860, "甘肃", "62", "G"),
    GUANG_DONG(851, "广东", "44", "G"),
    GUANG_XI(852, "广西", "45", "G"),
    GUI_ZHOU(856, "贵州", "52", "G"),
    HAI_NAN(853, "海南", "46", "H"),
    HE_BEI(1128, "河北", "13", "H"),
    HE_NAN(848, "河南", "41", "H"),
    HEI_LONG_JIANG(841, "黑龙江", "23", "H"),
    HU_BEI(849, "湖北", "42", "H"),
    HU_NAN(850, "湖南", "43", "H"),
    JI_LIN(840, "吉林", "22", "J"),
    JIANG_SU(1, "江苏", "32", "J"),
    JIANG_XI(846, "江西", "36", "J"),
    LIAO_NING(839, "辽宁", "21", "L"),
    NEI_MENG_GU(838, "内蒙古", "15", "N"),
    NING_XIA(862, "宁夏", "64", "N"),
    QIN_HAI(861, "青海", "63", "Q"),
    SHAN_DONG(847, "山东", "37", "S"),
    SHAN_XI_EAST(837, "山西", "14", "S"),
    SHAN_XI_WEST(859, "陕西", "61", "S"),
    SHANG_HAI(842, "上海", "31", "S"),
    SI_CHUAN(855, "四川", "51", "S"),
    TIAN_JIN(835, "天津", "12", "T"),
    XI_ZANG(858, "西藏", "54", "X"),
    XIN_JIANG(1120, "新疆", "65", "X"),
    YUN_NAN(857, "云南", "53", "Y"),
    ZHE_JIANG(843, "浙江", "33", "Z");

    /**
     * The ids are not contiguous or ordered (JIANG_SU is 1, HE_BEI is 1128), and ProvinceManager
     * uses them as the matching key when excluding and looking up entries, so each id must stay
     * unique.
     */
    private int provinceId;
    private String provinceName;
    private String provinceCode;
    private String Letter;

    public String getLetter() {
        return Letter;
    }

    /**
     * All fields are set only here and have no setters, so a constant's values never change after
     * class loading.
     */
    ProvinceEnum(int provinceId, String provinceName, String provinceCode, String letter) {
        this.provinceId = provinceId;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
        Letter = letter;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }
}
