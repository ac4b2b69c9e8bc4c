/*
 * Computes a file's CRC-64 by streaming it through Crc64 in chunks of up to 1024 bytes. Returns
 * the value as a decimal string, or null if the file cannot be opened or read.
 */
package app.vod.log.util;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 计算校验和的类
 */
public class FileChecksum {
    /**
     * 计算文件的校验和
     */
    public static String checksumFile(String path) {
        byte[] b = new byte[1024];
        Crc64 c = new Crc64();
        try (FileInputStream fileInputStream = new FileInputStream(path);
             BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream)) {
            int len;
            while ((len = bufferedInputStream.read(b)) > 0) {
                //每次读入的数据长度最大可为1024，但实际读入长度为变量len的值
                c.update(b, 0, len);
            }
            // getValue returns a signed long, so the decimal string may start with a minus sign.
            return String.valueOf(c.getValue());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
