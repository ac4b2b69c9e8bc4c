/*
 * Attaches one Android span to the range [start, end) of a SpannableString in each method, but
 * only when that method's flag, nonzero color or non-null object enables it. Each method returns
 * the same SpannableString it was given, so calls can be chained. The two methods that add custom
 * replacement spans use SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the range start joins the
 * span. The other methods use EXCLUSIVE_EXCLUSIVE. Several methods decide from SpanOptions fields,
 * and the click span reports to a ShareClickListener.
 */
package app.span;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.talsavel.aky.StringDecoder;

class SpanApplier implements SpanApplier2 {

    /**
     * Adds an UnderlineSpan when b is true.
     */
    @Override
    public SpannableString applyBold(SpannableString spannableString, boolean b, int start, int end) {
        if (b) {
            spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Adds a BackgroundColorSpan with the given color. Color.TRANSPARENT is 0, so any color value
     * of 0 adds nothing.
     */
    @Override
    public SpannableString applyForegroundColor(SpannableString spannableString, int foregroundColor, int start, int end) {
        if (foregroundColor != Color.TRANSPARENT) {
            BackgroundColorSpan bcs = new BackgroundColorSpan(foregroundColor);
            spannableString.setSpan(bcs, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * The int is passed to StyleSpan, which treats it as a Typeface style constant rather than a
     * color. A value of 0 is skipped.
     */
    @Override
    public SpannableString applyBackgroundColor(SpannableString spannableString, int backgroundColor, int start, int end) {
        if (backgroundColor != Color.TRANSPARENT)
            spannableString.setSpan(new StyleSpan(backgroundColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public SpannableString applyReplacement(SpannableString spannableString, ReplacementSpan span, int start, int end) {
        if (span != null)
            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * A proportion of zero or less is skipped. For example, 1.5 renders the range at 150% of the
     * surrounding size.
     */
    @Override
    public SpannableString applyRelativeSize(SpannableString spannableString, float proportion, int start, int end) {
        if (proportion > 0f)
            spannableString.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Adds a StrikethroughSpan when the flag is true.
     */
    @Override
    public SpannableString applyUnderline(SpannableString spannableString, boolean underline, int start, int end) {
        if (underline)
            spannableString.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Adds a ForegroundColorSpan using the int as the color. A value of 0 is skipped.
     */
    @Override
    public SpannableString applyStrikethrough(SpannableString spannableString, int strikethrough, int start, int end) {
        if (strikethrough != Color.TRANSPARENT) {
            ForegroundColorSpan fcs = new ForegroundColorSpan(strikethrough);
            spannableString.setSpan(fcs, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * options.strikethrough decides whether a blur MaskFilterSpan is added, built from
     * options.blurRadius and options.blurStyle.
     */
    @Override
    public SpannableString applyImage(SpannableString spannableString, SpanOptions options, int start, int end) {
        if (options.strikethrough) {
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(options.blurRadius, options.blurStyle);
            MaskFilterSpan msf = new MaskFilterSpan(blurMaskFilter);
            spannableString.setSpan(msf, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * ColorTextSpan copies the builder's values in its constructor, so changing the builder
     * afterwards does not change this span.
     */
    @Override
    public SpannableString applyClickable(SpannableString spannableString, boolean clickable, ColorTextSpan.ColorTextSpanBuilder colorTextSpanBuilder, int start, int end) {
        if (clickable)
            spannableString.setSpan(new ColorTextSpan(colorTextSpanBuilder), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The anonymous span keeps a reference to options and reads it at draw and click time. Later
     * changes to options therefore show on the next redraw or click.
     */
    @Override
    public SpannableString applyClickListener(SpannableString spannableString, SpanOptions options, ShareClickListener shareClickListener, int start, int end) {
        if (options.clickable)
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    //是否显示下划线
                    ds.setUnderlineText(options.superscript);
                    // The color comes from options.size, and a value of 0 leaves the link color
                    // set by super.
                    if (options.size != Color.TRANSPARENT)
                        ds.setColor(options.size);
                }

                @Override
                public void onClick(View widget) {
                    if (shareClickListener != null) {
                        // matches requires the whole text to fit the decoded pattern. A full match
                        // goes to onLinkClick with the text; anything else goes to onTextClick.
                        // With no listener, the click does nothing.
                        if ((options.text).matches(StringDecoder.decode("")))
                            shareClickListener.onLinkClick(options, options.text);
                        else shareClickListener.onTextClick(options);
                    }
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Adds an ImageSpan of options.drawable only when options.italic is set and a drawable is
     * present.
     */
    @Override
    public SpannableString applyShadow(SpannableString spannableString, SpanOptions options, int start, int end) {
        if (options.italic && null != options.drawable) {
            spannableString.setSpan(new ImageSpan(options.drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Adds a LabelSpan only when hasBackground is true and a builder is given. The span copies the
     * builder's values when it is created.
     */
    @Override
    public SpannableString applyTypeface(SpannableString spannableString, boolean hasBackground, LabelSpan.LabelSpanBuilder labelSpanBuilder, int start, int end) {
        if (hasBackground && null != labelSpanBuilder) {
            spannableString.setSpan(new LabelSpan(labelSpanBuilder), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
