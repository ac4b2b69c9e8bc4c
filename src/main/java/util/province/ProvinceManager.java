/*
 * Keeps one lazily created ProvinceManager and a static list with one ProvinceInfo per
 * ProvinceEnum constant, filled the first time getInstance runs. The list methods go through
 * collectProvinces, which always returns a new ArrayList but puts the same cached ProvinceInfo
 * objects in it, so calling setSelected on a returned element changes what later calls see. The
 * lookups search getProvincesWithNational, whose first entry is a fresh national item with id -1.
 * The static list stays empty until getInstance has run.
 */
package util.province;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ProvinceManager {

    /**
     * Shared cache, appended to only inside getInstance while instance is still null, so it ends
     * with exactly one entry per constant.
     */
    private static List<ProvinceInfo> provinces = new ArrayList<>();
    private static ProvinceManager instance;

    public static ProvinceManager getInstance() {
        // The null check and the filling both run under the class lock, so two threads cannot both
        // create the instance or add the entries twice; every call takes the lock.
        synchronized (ProvinceManager.class) {
            synchronized (ProvinceManager.class) {
                if (instance == null) {
                    instance = new ProvinceManager();
                    // Entries are added in enum declaration order (31 in total), which sets the
                    // order of every list this class returns.
                    provinces.add(new ProvinceInfo(ProvinceEnum.AN_HUI.getProvinceId(), ProvinceEnum.AN_HUI.getProvinceName(), ProvinceEnum.AN_HUI.getProvinceCode(), ProvinceEnum.AN_HUI.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.BEI_JING.getProvinceId(), ProvinceEnum.BEI_JING.getProvinceName(), ProvinceEnum.BEI_JING.getProvinceCode(), ProvinceEnum.BEI_JING.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.CHONG_QING.getProvinceId(), ProvinceEnum.CHONG_QING.getProvinceName(), ProvinceEnum.CHONG_QING.getProvinceCode(), ProvinceEnum.CHONG_QING.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.FU_JIAN.getProvinceId(), ProvinceEnum.FU_JIAN.getProvinceName(), ProvinceEnum.FU_JIAN.getProvinceCode(), ProvinceEnum.FU_JIAN.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.GAN_SU.getProvinceId(), ProvinceEnum.GAN_SU.getProvinceName(), ProvinceEnum.GAN_SU.getProvinceCode(), ProvinceEnum.GAN_SU.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.GUANG_DONG.getProvinceId(), ProvinceEnum.GUANG_DONG.getProvinceName(), ProvinceEnum.GUANG_DONG.getProvinceCode(), ProvinceEnum.GUANG_DONG.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.GUANG_XI.getProvinceId(), ProvinceEnum.GUANG_XI.getProvinceName(), ProvinceEnum.GUANG_XI.getProvinceCode(), ProvinceEnum.GUANG_XI.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.GUI_ZHOU.getProvinceId(), ProvinceEnum.GUI_ZHOU.getProvinceName(), ProvinceEnum.GUI_ZHOU.getProvinceCode(), ProvinceEnum.GUI_ZHOU.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.HAI_NAN.getProvinceId(), ProvinceEnum.HAI_NAN.getProvinceName(), ProvinceEnum.HAI_NAN.getProvinceCode(), ProvinceEnum.HAI_NAN.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.HE_BEI.getProvinceId(), ProvinceEnum.HE_BEI.getProvinceName(), ProvinceEnum.HE_BEI.getProvinceCode(), ProvinceEnum.HE_BEI.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.HE_NAN.getProvinceId(), ProvinceEnum.HE_NAN.getProvinceName(), ProvinceEnum.HE_NAN.getProvinceCode(), ProvinceEnum.HE_NAN.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.HEI_LONG_JIANG.getProvinceId(), ProvinceEnum.HEI_LONG_JIANG.getProvinceName(), ProvinceEnum.HEI_LONG_JIANG.getProvinceCode(), ProvinceEnum.HEI_LONG_JIANG.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.HU_BEI.getProvinceId(), ProvinceEnum.HU_BEI.getProvinceName(), ProvinceEnum.HU_BEI.getProvinceCode(), ProvinceEnum.HU_BEI.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.HU_NAN.getProvinceId(), ProvinceEnum.HU_NAN.getProvinceName(), ProvinceEnum.HU_NAN.getProvinceCode(), ProvinceEnum.HU_NAN.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.JI_LIN.getProvinceId(), ProvinceEnum.JI_LIN.getProvinceName(), ProvinceEnum.JI_LIN.getProvinceCode(), ProvinceEnum.JI_LIN.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.JIANG_SU.getProvinceId(), ProvinceEnum.JIANG_SU.getProvinceName(), ProvinceEnum.JIANG_SU.getProvinceCode(), ProvinceEnum.JIANG_SU.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.JIANG_XI.getProvinceId(), ProvinceEnum.JIANG_XI.getProvinceName(), ProvinceEnum.JIANG_XI.getProvinceCode(), ProvinceEnum.JIANG_XI.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.LIAO_NING.getProvinceId(), ProvinceEnum.LIAO_NING.getProvinceName(), ProvinceEnum.LIAO_NING.getProvinceCode(), ProvinceEnum.LIAO_NING.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.NEI_MENG_GU.getProvinceId(), ProvinceEnum.NEI_MENG_GU.getProvinceName(), ProvinceEnum.NEI_MENG_GU.getProvinceCode(), ProvinceEnum.NEI_MENG_GU.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.NING_XIA.getProvinceId(), ProvinceEnum.NING_XIA.getProvinceName(), ProvinceEnum.NING_XIA.getProvinceCode(), ProvinceEnum.NING_XIA.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.QIN_HAI.getProvinceId(), ProvinceEnum.QIN_HAI.getProvinceName(), ProvinceEnum.QIN_HAI.getProvinceCode(), ProvinceEnum.QIN_HAI.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.SHAN_DONG.getProvinceId(), ProvinceEnum.SHAN_DONG.getProvinceName(), ProvinceEnum.SHAN_DONG.getProvinceCode(), ProvinceEnum.SHAN_DONG.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.SHAN_XI_EAST.getProvinceId(), ProvinceEnum.SHAN_XI_EAST.getProvinceName(), ProvinceEnum.SHAN_XI_EAST.getProvinceCode(), ProvinceEnum.SHAN_XI_EAST.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.SHAN_XI_WEST.getProvinceId(), ProvinceEnum.SHAN_XI_WEST.getProvinceName(), ProvinceEnum.SHAN_XI_WEST.getProvinceCode(), ProvinceEnum.SHAN_XI_WEST.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.SHANG_HAI.getProvinceId(), ProvinceEnum.SHANG_HAI.getProvinceName(), ProvinceEnum.SHANG_HAI.getProvinceCode(), ProvinceEnum.SHANG_HAI.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.SI_CHUAN.getProvinceId(), ProvinceEnum.SI_CHUAN.getProvinceName(), ProvinceEnum.SI_CHUAN.getProvinceCode(), ProvinceEnum.SI_CHUAN.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.TIAN_JIN.getProvinceId(), ProvinceEnum.TIAN_JIN.getProvinceName(), ProvinceEnum.TIAN_JIN.getProvinceCode(), ProvinceEnum.TIAN_JIN.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.XI_ZANG.getProvinceId(), ProvinceEnum.XI_ZANG.getProvinceName(), ProvinceEnum.XI_ZANG.getProvinceCode(), ProvinceEnum.XI_ZANG.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.XIN_JIANG.getProvinceId(), ProvinceEnum.XIN_JIANG.getProvinceName(), ProvinceEnum.XIN_JIANG.getProvinceCode(), ProvinceEnum.XIN_JIANG.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.YUN_NAN.getProvinceId(), ProvinceEnum.YUN_NAN.getProvinceName(), ProvinceEnum.YUN_NAN.getProvinceCode(), ProvinceEnum.YUN_NAN.getLetter()));
                    provinces.add(new ProvinceInfo(ProvinceEnum.ZHE_JIANG.getProvinceId(), ProvinceEnum.ZHE_JIANG.getProvinceName(), ProvinceEnum.ZHE_JIANG.getProvinceCode(), ProvinceEnum.ZHE_JIANG.getLetter()));

                }
                return instance;
            }
        }
    }

    /**
     * Builds a new list: info first if it is non-null, then the cached entries in cache order,
     * skipping any whose id equals the id of a given constant. For example, passing BEI_JING and
     * SHANG_HAI yields the 29 other entries, starting with 安徽. A null element inside the array
     * throws NullPointerException when its id is read.
     */
    private List<ProvinceInfo> collectProvinces(@Nullable ProvinceInfo info, @Nullable ProvinceEnum... provinceEnums) {
        List<ProvinceInfo> provinceList = new ArrayList<>();

        if (info != null) provinceList.add(info);

        // A null array and an empty array both take the else branch and copy the whole cache.
        if (provinceEnums != null && provinceEnums.length > 0) {

            // Each cached entry is compared against every excluded constant; the break stops at
            // the first id match.
            for (int i = 0; i < provinces.size(); i++) {
                // skip provinces named in provinceEnums
                boolean excluded = false;
                for (ProvinceEnum provinceEnum : provinceEnums) {
                    if (provinces.get(i).getProvinceId() == provinceEnum.getProvinceId()) {
                        excluded = true;
                        break;
                    }
                }
                if (!excluded) {
                    provinceList.add(provinces.get(i));
                }
            }
        } else {
            provinceList.addAll(provinces);
        }
        return provinceList;
    }


    /**
     * The null second argument is passed as a null varargs array, so nothing is excluded and the
     * result holds all 31 cached entries.
     */
    public List<ProvinceInfo> getAllProvinces() {
        return getInstance().collectProvinces(null, null);
    }


    /**
     * Each pass calls getProvincesWithNational up to three times, and each call builds a new
     * 32-entry list. Id 834 returns "11", and an unknown id returns "". Id -1 matches the national
     * entry, whose code is null, so the method returns null in that case.
     */
    public String getProvinceCodeById(int provinceId) {
        for (int i = 0; i < getProvincesWithNational().size(); i++) {
            if (getProvincesWithNational().get(i).getProvinceId() == provinceId) {
                return getProvincesWithNational().get(i).getProvinceCode();
            }
        }
        return "";
    }


    /**
     * Id -1 returns "全国" from the national entry, and an unknown id returns "".
     */
    public String getProvinceNameById(int provinceId) {
        for (ProvinceInfo provinceInfo : getProvincesWithNational()) {
            if (provinceInfo.getProvinceId() == provinceId) return provinceInfo.getProvinceName();
        }
        return "";
    }


    /**
     * Called with no arguments, the varargs array is empty, so the full list comes back, the same
     * as getAllProvinces.
     */
    public List<ProvinceInfo> getProvincesExcluding(@Nullable ProvinceEnum... provinceEnums) {
        return collectProvinces(null, provinceEnums);

    }


    /**
     * provinceCode must not be null, because equals is called on it. The national entry's code is
     * null, so it never matches; for example "44" returns "广东".
     */
    public String getProvinceNameByCode(String provinceCode) {
        for (ProvinceInfo provinceInfo : getProvincesWithNational()) {
            if (provinceCode.equals(provinceInfo.getProvinceCode())) return provinceInfo.getProvinceName();
        }
        return "";
    }

    /**
     * A new national entry with selected set to true is created on each call and placed ahead of
     * the 31 cached entries, so the list has 32 elements.
     */
    public List<ProvinceInfo> getProvincesWithNational() {
        return getInstance().getProvincesWithExtra(new ProvinceInfo(-1, "全国", true));
    }


    /**
     * A null info gives the same 31 entries as getAllProvinces.
     */
    public List<ProvinceInfo> getProvincesWithExtra(@Nullable ProvinceInfo info) {
        return collectProvinces(info, null);

    }


    /**
     * Returns -1 when no code matches, which is the same value as the national entry's id.
     * provinceCode must not be null.
     */
    public int getProvinceIdByCode(String provinceCode) {
        for (ProvinceInfo provinceInfo : getProvincesWithNational()) {
            if (provinceCode.equals(provinceInfo.getProvinceCode())) return provinceInfo.getProvinceId();
        }
        return -1;
    }


}
