/*
 * Tests two helpers for uploading VOD logs. FileChecksum.checksumFile returns a file's CRC-64 as a
 * signed decimal string, "0" for an empty file and null for a missing one. Signer merges common
 * and service parameters, drops empty values, sorts by key and percent-encodes them, and signs
 * with HMAC-SHA1.
 */
package app.vod.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.vod.log.report.Signer;
import app.vod.log.util.Crc64;
import app.vod.log.util.FileChecksum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 点播上传日志：文件校验和（CRC-64）与上报请求的参数排序和 HMAC-SHA1 签名。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VodLogSigningTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the bytes to a new temporary file and returns its path for checksumFile.
     */
    private String file(byte[] content) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), content);
        return file.getPath();
    }

    @Test
    public void fileChecksumIsTheCrc64OfAllItsBytes() throws Exception {
        // the CRC-64/XZ check value of "123456789", 0x995DC9BBDF1939FA, as a signed long
        assertEquals("-7395533204333446662", FileChecksum.checksumFile(file("123456789".getBytes(StandardCharsets.US_ASCII))));

        byte[] big = new byte[3000]; // read in several buffers
        // i*31 cast to byte gives a varied pattern; the expected value comes from one Crc64.update
        // over the whole array, so reading in chunks must give the same result.
        for (int i = 0; i < big.length; i++) big[i] = (byte) (i * 31);
        Crc64 whole = new Crc64();
        whole.update(big);
        assertEquals(String.valueOf(whole.getValue()), FileChecksum.checksumFile(file(big)));

        assertEquals("0", FileChecksum.checksumFile(file(new byte[0])));
        assertNull(FileChecksum.checksumFile(new File(folder.getRoot(), "missing").getPath()));
    }

    @Test
    public void requestParametersAreEncodedSortedAndSigned() {
        Map<String, String> common = new LinkedHashMap<>();
        common.put("Version", "2017-03-21");
        common.put("Format", "JSON");
        Map<String, String> service = new LinkedHashMap<>();
        service.put("Title", "a b*~");
        service.put("Tags", "");

        // LinkedHashMap keeps insertion order, so the output order Format, Title, Version shows
        // that Signer sorts; Tags, with an empty value, is left out; a space becomes %20 and *
        // becomes %2A, while ~ stays as is.
        String query = Signer.joinSortedParams(Signer.buildParams(common, service));
        assertEquals("Format=JSON&Title=a%20b%2A~&Version=2017-03-21", query);

        // the key is the secret followed by "&"
        assertEquals("zKz1PrR36Bqmnj+tmgeCbII7TeJ=", Signer.hmacSha1("testsecret", "GET&%2F&Format%3DJSON"));
    }
}
