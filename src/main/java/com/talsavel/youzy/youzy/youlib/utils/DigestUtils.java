/*
 * Computes message digests as hex strings and builds a parameter signature from a map. signParams
 * joins the map entries with separators from o0ooO and appends signKey. It then lowercases the
 * whole string, digests it through digestHex, which hex-encodes via toHex, and lowercases the
 * result. Each method catches its exceptions, prints them and returns an empty string.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数字摘要算法实现
 *
 */
public class DigestUtils {

    /**
     * 计算摘要并转为大写16进制字符串
     * @param value 被加密文本
     * @return 16进制字符串
     */
    public static String hashString(String value) {
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance(com.talsavel.aky.Oo0OoO000.o0ooO(""));

            // getBytes uses the platform default charset, whereas digestHex passes a charset name
            // from o0ooO.
            md.update(value.getBytes());
            byte[] bt = md.digest();
            StringBuffer buffer = new StringBuffer();

            for (int i = 0; i < bt.length; i++) {
                // A byte below 16 gives one hex digit, so a prefix string from o0ooO is put before
                // it. Larger bytes are appended as they are.
                if (Integer.toHexString(0xFF & bt[i]).length() < 2) {
                    buffer.append(com.talsavel.aky.Oo0OoO000.o0ooO("") + Integer.toHexString(0xFF & bt[i]));
                } else {
                    buffer.append(Integer.toHexString(0xFF & bt[i]));
                }
            }
            result = buffer.toString();

        } catch (NoSuchAlgorithmException nsae) {
            nsae.printStackTrace();
        }
        return result.toUpperCase();
    }

    /**
     * 参数签名Map动态
     * @return 参数签名
     */
   public static String signParams(Map<String,Object> map, String signKey){
        String sign = "";
        try {
            List<String> keys = new ArrayList<>();
            // Keys are taken in the map's own iteration order with no sorting, so the signature
            // depends on the Map implementation passed in. Null and empty keys are dropped.
            for(String key: map.keySet()){
                if(key !=null && !"".equals(key)){
                    keys.add(key);
                }
            }

            StringBuilder signStr = new StringBuilder();
            for(String key: keys){
                // A null value under a kept key throws NullPointerException, which the outer catch
                // turns into an empty signature.
                String value = map.get(key).toString();
                // The first pair gets no leading separator, and each later pair is prefixed with
                // one.
                if("".equals(signStr.toString())){
                    signStr.append(key + com.talsavel.aky.Oo0OoO000.o0ooO("") + value);
                }else{
                    signStr.append(com.talsavel.aky.Oo0OoO000.o0ooO("") + key
                            + com.talsavel.aky.Oo0OoO000.o0ooO("") + value);
                }
            }
            signStr.append(com.talsavel.aky.Oo0OoO000.o0ooO("") + signKey);
            // The whole string, signKey included, is lowercased before hashing, and the uppercase
            // hex from digestHex is lowercased again.
            sign = DigestUtils.digestHex(signStr.toString().toLowerCase()).toLowerCase();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return sign;
    }

    /**
     * byte数组转换为16进制字符串
     * @param bt byte数组
     * @return 16进制字符串
     */
    public static String toHex(byte bt[]) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bt.length; i++) {
            int b = bt[i];
            // Adding 256 maps a signed byte into 0..255; for example, -1 becomes 255, which prints
            // as ff.
            if (b < 0) {
                b += 256;
            }
            if (b < 16) {
                sb.append(com.talsavel.aky.Oo0OoO000.o0ooO(""));
            }
            sb.append(Integer.toHexString(b));
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 计算摘要，返回16进制
     * @param str 被加密字符串
     * @return 16进制字符串
     */
    public static String digestHex(String str) {
        String algorithm = com.talsavel.aky.Oo0OoO000.o0ooO("");
        String tmp = "";
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            // Both the algorithm name and the charset name come from o0ooO. An unknown name for
            // either lands in the catch and yields an empty string.
            byte buf[] = md.digest(str.getBytes(com.talsavel.aky.Oo0OoO000.o0ooO("")));
            tmp = DigestUtils.toHex(buf);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return tmp;
    }
}
