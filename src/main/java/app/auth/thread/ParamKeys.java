/*
 * String constants naming request parameters, so every caller uses the same spelling for each key.
 * Values are case-sensitive literals, and a changed letter would produce a different parameter
 * name.
 */
package app.auth.thread;

public class ParamKeys {

    /**
     * The first nine keys name general request fields such as key id, signature and timestamp; the
     * keys from Action onward name operation and media fields.
     */
    public static final String ACCESS_KEY_ID = "AccessKeyId";

    public static final String FORMAT = "Format";

    public static final String SIGNATURE = "Signature";

    public static final String SIGNATURE_METHOD = "SignatureMethod";

    public static final String SIGNATURE_NONCE = "SignatureNonce";

    public static final String SIGNATURE_VERSION = "SignatureVersion";

    public static final String TIMESTAMP = "Timestamp";

    public static final String VERSION = "Version";

    public static final String REQUEST_ID = "RequestId";

    public static final String ACTION = "Action";

    public static final String STORAGE_LOCATION = "StorageLocation";

    public static final String FILE_NAME = "FileName";

    public static final String FILE_SIZE = "FileSize";

    public static final String VIDEO_ID = "VideoId";

    public static final String TEMPLATE_GROUP_ID = "TemplateGroupId";

    public static final String WORKFLOW_ID = "WorkflowId";

    public static final String APP_ID = "AppId";

    public static final String DESCRIPTION = "Description";

    /**
     * The value ends in upper-case URL, unlike the camel-case pattern of its neighbours, and must
     * stay as written.
     */
    public static final String COVER_URL = "CoverURL";

    public static final String CATE_ID = "CateId";

    public static final String TAGS = "Tags";

    public static final String HEIGHT = "Height";

    public static final String WIDTH = "Width";

    public static final String BITRATE = "Bitrate";

    public static final String DURATION = "Duration";

    /**
     * Only the first letter is capitalised here, not the whole abbreviation.
     */
    public static final String FPS = "Fps";

    public static final String TITLE = "Title";

    public static final String TRANSCODE_MODE = "TranscodeMode";

    public static final String USER_DATA = "UserData";

    public static final String SECURITY_TOKEN = "SecurityToken";

    public static final String IMAGE_TYPE = "ImageType";

    public static final String IMAGE_EXT = "ImageExt";
}
