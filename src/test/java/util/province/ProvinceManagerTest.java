/*
 * Checks a shared province lookup with 31 provinces and a national entry with id -1 put first. It
 * covers lookups between id, name and code, their answers for unknown input, and a list that
 * leaves out named provinces.
 */
package util.province;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ProvinceManagerTest {

  @Test
  public void nationalEntryComesFirstAndLookupsGoByIdAndCode() {
    ProvinceManager manager = ProvinceManager.getInstance();
    List<ProvinceInfo> all = manager.getAllProvinces();
    assertEquals(31, all.size());

    List<ProvinceInfo> withNational = manager.getProvincesWithNational();
    assertEquals(32, withNational.size());
    assertEquals(-1, withNational.get(0).getProvinceId());
    assertEquals("全国", manager.getProvinceNameById(-1));
    // The national entry has no code and gives null, while an unknown id gives an empty string.
    assertNull(manager.getProvinceCodeById(-1));

    assertEquals("34", manager.getProvinceCodeById(ProvinceEnum.AN_HUI.getProvinceId()));
    assertEquals("浙江", manager.getProvinceNameByCode("33"));
    assertEquals(ProvinceEnum.BEI_JING.getProvinceId(), manager.getProvinceIdByCode("11"));
    assertEquals("", manager.getProvinceCodeById(12345));
    // An unknown code gives -1, the same value as the national entry's id.
    assertEquals(-1, manager.getProvinceIdByCode("99"));
  }

  @Test
  public void excludingDropsOnlyTheNamedProvinces() {
    ProvinceManager manager = ProvinceManager.getInstance();
    List<ProvinceInfo> rest = manager.getProvincesExcluding(ProvinceEnum.AN_HUI, ProvinceEnum.ZHE_JIANG);
    // 31 provinces minus the 2 excluded gives 29, and no national entry is added.
    assertEquals(29, rest.size());
    for (ProvinceInfo info : rest) {
      assertFalse(info.getProvinceId() == ProvinceEnum.AN_HUI.getProvinceId());
      assertFalse(info.getProvinceId() == ProvinceEnum.ZHE_JIANG.getProvinceId());
    }
    // Checks the order of what is left: the first display name begins with "B ".
    assertTrue(rest.get(0).getDisplayName().startsWith("B "));
  }
}
