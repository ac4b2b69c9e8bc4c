/*
 * Produces request signatures. buildParams turns two maps into URL-encoded key=value pairs,
 * joinSortedParams sorts them and joins them with &, hmacSha1 signs a string with a secret, and
 * base64Encode encodes the resulting bytes. All methods are static and share no state.
 */
package app.vod.log.report;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

/**
 * 签名工具类
 */
public class Signer {

    /**
     * 计算HMAC-SHA1
     *
     * @param accessKeySecret accessKeySecret
     * @param stringToSign    需要计算的字符串
     */
    public static String hmacSha1(String accessKeySecret, String stringToSign) {
        try {
            // The HMAC key is the secret followed by "&", so secret "s" gives the key bytes of
            // "s&". getBytes uses the platform default charset.
            String key = accessKeySecret + "&";
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(stringToSign.getBytes());
            // HMAC-SHA1 yields 20 bytes, so base64Encode never sees an empty array here and
            // returns 28 characters, padding included.
            return new String(base64Encode(rawHmac));
        } catch (Exception e) {
            try {
                throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
            } catch (SignatureException e1) {
                e1.printStackTrace();
                // Any failure is only logged, and the caller receives an empty string instead of
                // an exception.
                return "";
            }
        }
    }

    /**
     * 对字符串使用url的编码方式
     *
     * @param input 需要编码的字符串
     */
    public static String urlEncode(String input) {
        String encoding = "UTF-8";
        try {
            // URLEncoder writes a space as "+", leaves "*" as is and escapes "~". The replacements
            // change this, so "a b*~" becomes "a%20b%2A~" instead of "a+b*%7E".
            return URLEncoder.encode(input, encoding).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 is reported unsupported, and in that case the text is returned
        // unencoded.
        return input;
    }

    /**
     * Base64编码
     *
     * @param binaryData byte数组
     */
    public static String base64Encode(byte[] binaryData) throws UnsupportedEncodingException {
        if (binaryData == null || binaryData.length == 0) {
            return null;
        }
        return new String(Base64.encode(binaryData, 2));
    }

    /**
     * 生成需要编码的参数，key=value的形式
     *
     * @param commonParamsMap 公共参数
     * @param serviceParams   业务参数
     */
    public static List<String> buildParams(Map<String, String> commonParamsMap, Map<String, String> serviceParams) {
        List<String> params = new ArrayList<String>();
        if (commonParamsMap != null) {
            Iterator<String> iterator = commonParamsMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = commonParamsMap.get(key);
                params.add(urlEncode(key) + "=" + urlEncode(value));
            }
        }
        if (serviceParams != null) {
            Iterator<String> iterator = serviceParams.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = serviceParams.get(key);
                // Service entries with a null or empty value are dropped. Common entries get no
                // such check.
                if (!TextUtils.isEmpty(value)) {
                    params.add(urlEncode(key) + "=" + urlEncode(value));
                }
            }
        }
        return params;
    }

    /**
     * 将参数排序拼接成字符串，key1=value1&key2=value2
     *
     * @param params 参数
     */
    public static String joinSortedParams(List<String> params) {
        // 排序
        Collections.sort(params, new ParamComparator());
        // The sort above reorders the caller's own list in place. An empty list yields an empty
        // string.
        String canonicalizedQueryString = "";
        for (int i = 0; i < params.size(); i++) {
            canonicalizedQueryString += params.get(i);
            if (i != params.size() - 1) {
                canonicalizedQueryString += "&";
            }
        }
        return canonicalizedQueryString;
    }

    public static class ParamComparator implements Comparator<String> {

        @Override
        public int compare(String lhs, String rhs) {
            // Plain case-sensitive String order on whole pairs. "a=1" sorts before "ab=1" because
            // "=" has a lower code than "b", and uppercase letters sort before lowercase.
            return lhs.compareTo(rhs);
        }
    }
}
