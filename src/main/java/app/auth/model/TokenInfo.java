/*
 * Mutable holder for a temporary key id, key secret, token and expiration, all as strings; nothing
 * here checks expiry, so callers must compare expiration themselves.
 */
package app.auth.model;

public class TokenInfo {
    private String keyId;
    private String keySecret;
    private String token;
    /**
     * Stored as raw text with no parsing, in whatever format the setter received.
     */
    private String expiration;

    public String getKeyId() {
        return keyId;
    }

    public void setKeySecret(String keySecret) {
        this.keySecret = keySecret;
    }

    public String getToken() {
        return token;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeySecret() {
        return keySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
