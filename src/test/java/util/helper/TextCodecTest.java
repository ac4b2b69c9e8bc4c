package util.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 登录、注册、重置密码发送前对密码的编码：每个字符四位二十进制数字。
 * The password encoding that account, card, registration and reset requests send.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextCodecTest {

    @Test
    public void eachCharacterBecomesFourBase20Digits() {
        assertEquals("0035", TextCodec.encode("A"));
        assertEquals("00290029", TextCodec.encode("11"));
        // the largest char: 65535 = 8*8000 + 3*400 + 16*20 + 15
        assertEquals("83gf", TextCodec.encode("\uffff"));
        assertEquals("", TextCodec.encode(""));
        assertEquals("", TextCodec.encode(null));
    }

    @Test
    public void decodeReadsWholeGroupsOfFourBack() {
        String password = "Pa55-密码";
        assertEquals(password, TextCodec.decode(TextCodec.encode(password)));
        // an unfinished group at the end is dropped
        assertEquals("A", TextCodec.decode("003500"));
        assertEquals("", TextCodec.decode(""));
    }
}
