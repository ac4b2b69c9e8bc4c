/*
 * Declares one styling operation per kind of span. Each takes a SpannableString, a style value or
 * options object, and a start and end range, and returns the SpannableString the caller should
 * keep using. Callers can therefore chain calls by feeding each result into the next. The
 * interface is package-private, so only code in app.span can refer to it.
 */
package app.span;

import android.text.SpannableString;
import android.text.style.ReplacementSpan;

interface SpanApplier2 {
    SpannableString applyBold(final SpannableString spannableString, final boolean bold, final int start, final int end);
    SpannableString applyForegroundColor(final SpannableString spannableString, final int color, final int start, final int end);
    SpannableString applyBackgroundColor(final SpannableString spannableString, final int color, final int start, final int end);
    SpannableString applyReplacement(final SpannableString spannableString, final ReplacementSpan replacementSpan, final int start, final int end);
    SpannableString applyRelativeSize(final SpannableString spannableString, final float relativeSize, final int start, final int end);
    SpannableString applyUnderline(final SpannableString spannableString, final boolean underline, final int start, final int end);
    /**
     * The strikethrough operation takes an int value rather than a boolean flag.
     */
    SpannableString applyStrikethrough(final SpannableString spannableString, final int size, final int start, final int end);
    SpannableString applyImage(final SpannableString spannableString, final SpanOptions spanOptions, final int start, final int end);
    SpannableString applyClickable(final SpannableString spannableString, final boolean isClickable, final ColorTextSpan.ColorTextSpanBuilder clickListenerType, final int start, final int end);
    /**
     * This is the only operation that receives a ShareClickListener, alongside the full options
     * object.
     */
    SpannableString applyClickListener(final SpannableString spannableString, final SpanOptions spanOptions, final ShareClickListener clickListener, final int start, final int end);
    SpannableString applyShadow(final SpannableString spannableString, final SpanOptions spanOptions, final int start, final int end);
    SpannableString applyTypeface(final SpannableString spannableString, final boolean typeface, final LabelSpan.LabelSpanBuilder clickListenerType, final int start, final int end);
}
