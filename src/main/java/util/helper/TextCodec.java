/*
 * Reversible text encoding that writes each character as four base-20 digits drawn from ALPHABET,
 * and reads them back in groups of four.
 */
package util.helper;

import com.talsavel.youzy.youzy.youlib.utils.LogUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

public class TextCodec {
    /**
     * Twenty symbols, one for each base-20 digit value from 0 to 19.
     */
    private static final String ALPHABET = "0123456789abcdefghij";

    /**
     * 编码
     * 数字+小写字母共20位
     * 4字节转换到0-19之间后，用对应的数取在ALPHABET中的字符
     */
    public static String encode(String message) {
        StringBuilder encodeGraph = new StringBuilder();
        if (!StringUtils.isEmpty(message)){
            char[] base = ALPHABET.toCharArray();
            // A char is at most 65535, below 20^4 = 160000, so four digits always suffice and the
            // leading digit is at most 8. Example: 'A' (65) gives digits 0, 0, 3, 5 and encodes as
            // "0035".
            for (char ichar : message.toCharArray()) {
                char ichar4 = (char) (ichar % 20);
                ichar = (char)((ichar - ichar4) / 20);
                char ichar3 = (char)(ichar % 20);
                ichar = (char)((ichar - ichar3) / 20);
                char ichar2 = (char)(ichar % 20);
                ichar = (char)((ichar - ichar2) / 20);
                char ichar1 = ichar;
                encodeGraph.append(base[ichar1]);
                encodeGraph.append(base[ichar2]);
                encodeGraph.append(base[ichar3]);
                encodeGraph.append(base[ichar4]);
            }
        }
        LogUtils.d(encodeGraph.toString());
        return encodeGraph.toString();
    }

    /**
     * 每四个字符解码为一个字符
     */
    public static String decode(String ichars) {
        if (!StringUtils.isEmpty(ichars)){
            StringBuilder decodeGraph = new StringBuilder();
            char[] ichar4 = ichars.toCharArray();
            int index = 0;
            // Integer division drops any trailing one to three characters that do not form a full
            // group.
            for (int i = 0; i < ichar4.length/4; i++) {
                int ichar1 = ALPHABET.indexOf(ichar4[index++]);
                int ichar2 = ALPHABET.indexOf(ichar4[index++]);
                int ichar3 = ALPHABET.indexOf(ichar4[index++]);
                int ichar = ALPHABET.indexOf(ichar4[index++]);
                // Rebuilds the value most significant digit first: "0035" gives
                // ((0*20+0)*20+3)*20+5 = 65, which is 'A'.
                decodeGraph.append((char)(((ichar1 * 20 + ichar2) * 20 + ichar3)*20 + ichar));
            }
            LogUtils.d(decodeGraph.toString());
            return decodeGraph.toString();
        }
        // Empty input decodes to an empty string.
        return "";
    }

}
