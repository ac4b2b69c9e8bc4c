/*
 * Callback for a click on a span range, split into link clicks and plain-text clicks.
 */
package app.span;

public interface ShareClickListener {
    void onLinkClick(SpanOptions options, String link);

    void onTextClick(SpanOptions options);
}
