/*
 * Holds twenty-six decoded string constants and one shared MmkvHelper. Java runs static
 * initialisers in declaration order, so all keys are decoded before the helper is built. Callers
 * read the keys as fields and reach the helper through getHelper. Neither the keys nor the helper
 * is ever reassigned, so every caller shares the same helper for the life of the class.
 */
package app.core.common.lib.base;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.utils.MmkvHelper;

public class LookupKeys {

  public static final String KEY_1=StringDecoder.decode("");

  public static final String KEY_2=StringDecoder.decode("");

  public static final String KEY_3=StringDecoder.decode("");

  public static final String KEY_4=StringDecoder.decode("");

  public static final String KEY_5=StringDecoder.decode("");

  public static final String KEY_6=StringDecoder.decode("");

  public static final String KEY_7=StringDecoder.decode("");

  public static final String KEY_8=StringDecoder.decode("");

  public static final String KEY_9=StringDecoder.decode("");

  public static final String KEY_10=StringDecoder.decode("");

  public static final String KEY_11=StringDecoder.decode("");

  public static final String KEY_12=StringDecoder.decode("");

  public static final String KEY_13=StringDecoder.decode("");

  public static final String KEY_14=StringDecoder.decode("");

  public static final String KEY_15=StringDecoder.decode("");

  public static final String KEY_16=StringDecoder.decode("");

  public static final String KEY_17= StringDecoder.decode("");

  public static final String KEY_18= StringDecoder.decode("");

  public static final String KEY_19= StringDecoder.decode("");

  public static final String KEY_20= StringDecoder.decode("");

  public static final String KEY_21= StringDecoder.decode("");

  public static final String KEY_22= StringDecoder.decode("");

  public static final String KEY_23= StringDecoder.decode("");

  public static final String KEY_24= StringDecoder.decode("");

  public static final String KEY_25= StringDecoder.decode("");

  public static final String KEY_26= StringDecoder.decode("");

  /**
  * 用于静态初始化加载
  */
  private static MmkvHelper helper = new MmkvHelper();
  /**
   * Returns the same helper object on every call. It is created once, when the class is first
   * initialised.
   */
  public static MmkvHelper getHelper() {
  	return helper;
  }

}
