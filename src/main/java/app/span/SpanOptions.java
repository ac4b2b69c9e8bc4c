/*
 * A plain mutable holder for one style request: the text to find plus the values SpanBuilder hands
 * to the applier for that range. All fields are public. Only blurRadius and blurStyle start with
 * non-default values.
 */
package app.span;

import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public class SpanOptions {
    public String text;
    public boolean strikethrough;
    public boolean underline;
    public boolean italic;
    public boolean bold;
    public boolean superscript;
    public boolean clickable;
    public boolean shadow;
    public float relativeSize;
    public int startColor ;
    public int color;
    public int backgroundColor;
    public int size;
    public ReplacementSpan replacementSpan;
    public Drawable drawable;
    public LabelSpan.LabelSpanBuilder clickListenerType;
    public ColorTextSpan.ColorTextSpanBuilder typeface;
    /**
     * Defaults to 10, with blurStyle defaulting to NORMAL, for callers that never set them.
     */
    public int blurRadius = 10;
    public BlurMaskFilter.Blur blurStyle = BlurMaskFilter.Blur.NORMAL;
}
