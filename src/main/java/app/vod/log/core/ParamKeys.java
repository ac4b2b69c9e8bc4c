/*
 * Collects short string keys as named constants. Each is a compile-time constant, so Java copies
 * its value into the code that reads it, and changing a value means rebuilding that code. Several
 * constants repeat a value already declared under another name, and those pairs address the same
 * entry in any map or lookup.
 */
package app.vod.log.core;

public class ParamKeys {

    public static final String FILE_SYSTEM = "fs";

    public static final String HTTP = "ht";

    public static final String UUID = "uuid";

    public static final String PSY = "psy";

    public static final String UPFC = "upfc";

    public static final String DEVICE_MODEL = "dm";

    public static final String RESOLUTION = "res";

    public static final String UI = "ui";

    public static final String AV = "av";

    public static final String SM = "sm";

    public static final String RP = "rp";

    public static final String DR = "dr";

    public static final String UFC = "ufc";

    public static final String PN = "pn";

    public static final String E = "e";

    public static final String VI = "vi";

    public static final String UFM = "ufm";

    public static final String VLM = "vlm";

    public static final String IPT = "ipt";

    public static final String T = "t";

    public static final String PATH = "path";

    public static final String OK = "ok";

    public static final String BU = "bu";

    public static final String SZ = "sz";

    public static final String EC = "ec";

    public static final String LV = "lv";

    public static final String MD = "md";

    public static final String R = "r";

    public static final String CRC64 = "crc64";

    public static final String RI = "ri";

    public static final String PS = "ps";

    public static final String APP_N = "app_n";

    public static final String PR = "pr";

    public static final String DN = "dn";

    public static final String FM = "fm";

    public static final String FW = "fw";

    /**
     * Same string as UI, so a map entry written under either constant is read back through the
     * other.
     */
    public static final String UI_ALT = "ui";

    public static final String PD = "pd";

    /**
     * Equal to SM, so both constants name one and the same entry.
     */
    public static final String SM_ALT = "sm";

    public static final String FH = "fh";

    public static final String OP = "op";

    public static final String HN = "hn";

    public static final String ST = "st";

    public static final String UAT = "uat";

    public static final String CO = "co";

    /**
     * Equal to FM, so setting both in one map keeps only the value written last.
     */
    public static final String FM_ALT = "fm";

    /**
     * Holds the same value as T.
     */
    public static final String T_ALT = "t";

    public static final String OS = "os";

    public static final String AEF = "aef";

    public static final String CDN_IP = "cdn_ip";

    public static final String WD = "wd";

    public static final String FPS = "fps";

    public static final String LL = "ll";

    public static final String QL = "ql";

    public static final String FC = "fc";

    public static final String APP_ID = "app_id";

    public static final String CPP = "cpp";

    /**
     * This key mixes case, and string keys compare case-sensitively, so it only matches when
     * written with the capital P exactly as here.
     */
    public static final String UPFM = "uPfm";

    public static final String CC = "cc";

    public static final String CA = "ca";

    public static final String WE = "we";

    /**
     * Duplicates the value of RI.
     */
    public static final String RI_ALT = "ri";

    public static final String BR = "br";

    public static final String FT = "ft";

    public static final String ARGS = "args";

    public static final String OV = "ov";


    public static final String BI = "bi";


    public static final String VPL = "vpl";

    public static final String PSX = "psx";

    public static final String TT = "tt";
}
