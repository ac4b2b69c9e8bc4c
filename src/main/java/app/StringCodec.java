/*
 * Provides hex digest helpers and a reversible XOR-plus-Base64 transform of text.
 */
package app;

import android.util.Base64;

import androidx.annotation.IntRange;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 文本编解码工具
 */
public class StringCodec {

    private static final byte[] key = {};

    /**
     * 文本摘要后转小写取前几位
     */
    public static String hashPrefix(String text, @IntRange(from = 6, to = 32) int length) {
        // Takes the first length characters of the hex digest; the annotation limits length to 6
        // through 32.
        return digestToHex(text).substring(0, length).toLowerCase();
    }

    /**
     * 将字符串进行摘要后进行Hex格式化
     */
    public static String digestToHex(String inStr) {
        MessageDigest md = null;
        try {
            byte[] bytes = inStr.getBytes();
            md = MessageDigest.getInstance("");
            md.update(bytes);
            byte[] byteDigest = md.digest();
            // BigInteger(1, ...) reads the digest as a positive number. The format width of twice
            // the byte count zero-pads it, so leading zero bytes survive. A 16-byte digest gives
            // the pattern %032x and a 32-character result.
            return String.format("%0" + byteDigest.length * 2 + "x", new BigInteger(1, byteDigest));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 对文本进行Base64解码后按密钥 key 异或还原
     */
    public static String xorDecodeBase64(String fileContent) {
        byte[] bytes = Base64.decode(fileContent, Base64.DEFAULT);
        for (int i = 0; i < bytes.length; i++) {
            // XORs each byte with the key byte at the same index modulo the key length, cycling
            // through the key. XORing again restores the input, so xorEncodeBase64 reuses this
            // loop with the Base64 step moved to the end.
            bytes[i] = (byte) (bytes[i] ^ (key[i % key.length]));
        }

        return new String(bytes);
    }

    /**
     * 对文本按密钥 key 异或后进行Base64编码
     */
    public static String xorEncodeBase64(String fileContent) {
        byte[] bytes = fileContent.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ (key[i % key.length]));
        }

        // Base64.DEFAULT wraps long output with line breaks, which the DEFAULT decode in
        // xorDecodeBase64 accepts. Both methods convert text with the platform default charset.
        return new String(Base64.encode(bytes, Base64.DEFAULT));
    }
}
