/*
 * Collects share text, image URLs and page paths as templates with String.format placeholders,
 * where %s takes any value, %d needs an integer and %b a boolean. Relative paths start with a
 * slash and carry share=true, while the web and file URLs are absolute.
 */
package app.constants;

/**
 * 分享相关字符串模板
 */
public class ShareTemplates {
    // 环境切换常量
    public static final String siteBaseUrl = AppConfig.debugOverride ? "" : "https://m.app.example";
    /**
     * Unlike siteBaseUrl, this value is fixed and does not depend on AppConfig.debugOverride.
     */
    public static final String siteUrl = "https://m.app.example";

    public static final String evaluationPagePath = "/pages/evaluation/index";

    public static final String shareWatchingText = "我正在看%s 推荐给你！";

    public static final String scoreLineImageUrl = "http://files.app.example/share_score_line.jpg";

    public static final String scoreLineShareText = "我正在看%s的分数线,你也来试试";

    public static final String lessonDetailUrl = "https://m.app.example/lessons/detail?id=%s";

    public static final String newsShareImageUrl = "http://files.app.example/share_news.png";
    /**
     * Holds the same address as newsShareImageUrl; the two are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final String newsShareImageUrl2 = "http://files.app.example/share_news.png";

    public static final String majorSharePath = "/packages/selectMajor/middleMajorDetail/index?majorcode=%s&share=true";

    /**
     * The single %s forms the file name, so formatting with 12 gives job_12.png.
     */
    public static final String jobImageUrl = "http://files.app.example/job/job_%s.png";

    public static final String evaluationResultUrl = "https://m.app.example/evaluations/resultForShare";

    public static final String shareImageUrl = "http://appfile.app.example/share/%s.png";

    public static final String testShareText = "我正在测[%s]推荐你也来测一测吧";
    public static final String testShareText2 = "我正在测[%s]推荐你也来测一测吧";

    public static final String introShareText = "我正在看%s的介绍";
    public static final String introShareText2 = "我正在看%s的介绍";
    public static final String introShareText3 = "我正在看%s的介绍";

    /**
     * The %d slot needs an integral argument: String.format(newsDetailPath, 42) yields
     * /pages/newsDetail/index?newsId=42&type=news&share=true, while passing a String throws
     * IllegalFormatConversionException.
     */
    public static final String newsDetailPath = "/pages/newsDetail/index?newsId=%d&type=news&share=true";

    public static final String enterPercentPath = "/packages/testEnterPercent/index/index?share=true";

    public static final String examProbabilityShareText = "我正在查看考上%s的概率，推荐你也来看一看吧";

    public static final String professionDescPath = "/packages/selectMajor/professionDesc/index?code=%s&share=true";

    public static final String appDownloadUrl = "http://m.download.example/to-down-app";

    public static final String volunteerShareText = "我在示例应用模拟的志愿表，你也来试试！";

    public static final String majorDetailPath = "/packages/selectMajor/majorDetail/index?majorcode=%s&share=true";

    /**
     * Arguments bind in order as tableId, provinceCode, isValid, dataType, batchName; %b prints
     * false for null, the value itself for a Boolean and true for any other object, and the %d
     * slot must get an integer.
     */
    public static final String volunteerPreviewPath = "/packages/recommend/previewVolunteer/index?tableId=%s&provinceCode=%s&share=true&isValid=%b&dataType=%d&batchName=%s";

    public static final String fractionLinePath = "/packages/fractionLine/index/index?title=%s&collegeCode=%s&current=%s&share=true";

    public static final String cpShareImageUrl = "http://files.app.example/share_cp.png";

    public static final String liveShareImageUrl = "https://staticv3.app.example/images/ad/miniapp/share_img/live_share.png";

    public static final String collegeDetailPath = "/packages/findUniversity/collegeDetail/index?collegeCode=%s&share=true";

    /**
     * Takes a string for packId and then an integer for numid.
     */
    public static final String classroomDetailUrl = "https://m.app.example/classrooms/detail?packId=%s&numid=%d";

    public static final String occupationShareImageUrl = "http://files.app.example/share_occupation.png";

    /** QQ互联的AppId，本机没有 */
    public static final String qqAppId = "";

    public static final String liveGlobalShareImageUrl = "https://staticv3.app.example/images/ad/miniapp/live/live-global-share.png";

}
