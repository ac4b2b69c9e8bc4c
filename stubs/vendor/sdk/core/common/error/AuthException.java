package vendor.sdk.core.common.error;

/**
 * Stand-in for the Weibo SDK's sign-in error.
 */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
