/*
 * Final class whose only constructor is private, so it can be neither instantiated nor subclassed.
 */
package sdk.core.client.config;

public final class ConstantsHolder {
    private ConstantsHolder() {
    }
}
