package app.constants;

/**
 * 网页链接：关于我们、用户协议、隐私政策
 */
public class LinkConstants {
    public static final String aboutUrl = AppConfig.apiBaseUrl + "about";
    public static final String agreementUrl = AppConfig.apiBaseUrl + "agreement";
    public static final String privacyUrl = AppConfig.apiBaseUrl + "privacy";
}
