package app.auth.oauth;

/**
 * The authorization view a pending QQ sign-in callback belongs to.
 */
public class AuthView {
}
