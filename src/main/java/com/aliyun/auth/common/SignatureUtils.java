/*
 * Builds the pieces of a signed request. Parameters are percent-encoded into key=value strings by
 * buildParamList, then sorted and joined with '&' by canonicalizeQuery. Separately, hmacSha1
 * hashes a string to sign and Base64-encodes the digest. All methods are static and share no
 * state.
 */
package com.aliyun.auth.common;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureUtils {
    public static String hmacSha1(String keySecret, String stringToSign) {
        try {
            // The HMAC key is the secret with '&' appended. Both key and message bytes use the
            // platform default charset.
            String key = keySecret + "&";
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(),
                    "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);

            byte[] rawHmac = mac.doFinal(stringToSign.getBytes());

            return new String(encodeBase64String(rawHmac));
        } catch (Exception e) {
            // Any failure is printed and swallowed, so callers get an empty string rather than an
            // exception.
            try {
                throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
            } catch (SignatureException s) {
                s.printStackTrace();
            }
        }
        return "";

    }

    /**
     * Example: "a b*~" becomes "a+b*%7E" from URLEncoder, and the replacements then turn it into
     * "a%20b%2A~".
     */
    public static String percentEncode(String value) {
        try {
            // 使用URLEncoder.encode编码后，将"+"，"*"，"%7E"做替换
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 is unsupported; the input then comes back unencoded.
        return value;
    }

    public static String encodeBase64String(byte[] binaryData) throws UnsupportedEncodingException {
        String base64Str = null;
        if (binaryData != null && binaryData.length != 0) {
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. A null or zero-length
            // array skips this and returns null.
            base64Str = new String(android.util.Base64.encode(binaryData, 2));
        }
        return base64Str;
    }

    public static List<String> buildParamList(Map<String, String> networkParams, Map<String, String> textParams) {
        List<String> paramList = new ArrayList<String>();
        if (networkParams != null) {
            for (String key : networkParams.keySet()) {
                String value = networkParams.get(key);
                paramList.add(percentEncode(key) + "=" + percentEncode(value));
            }
        }

        if (textParams != null) {
            for (String key : textParams.keySet()) {
                String value = textParams.get(key);
                // Text parameters with null or empty values are dropped, while network parameters
                // are kept even when empty.
                if (!TextUtils.isEmpty(value)) {
                    paramList.add(percentEncode(key) + "=" + percentEncode(value));
                }
            }
        }
        return paramList;
    }

    public static String canonicalizeQuery(List<String> paramList) {

        String queryString = "";
        // Sorts the caller's list in place, comparing whole "key=value" strings. Example: "a1=x"
        // sorts before "a=x" because '1' comes before '='. An empty list yields "".
        Collections.sort(paramList, new ParamComparator());
        for (int i = 0; i < paramList.size(); i++) {
            String p = paramList.get(i);
            queryString += p;
            if (i != paramList.size() - 1) {
                queryString += "&";
            }
        }
        return queryString;
    }

    public static class ParamComparator implements java.util.Comparator<String> {
        @Override
        public int compare(String param1, String param2) {
            return param1.compareTo(param2);
        }
    }
}
