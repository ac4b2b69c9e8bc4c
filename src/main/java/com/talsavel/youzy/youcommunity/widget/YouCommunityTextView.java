/*
 * Shows formatted text whose emoji and event spans are built by TextEventParser, and trims text
 * that would pass the maximum line count. setText defers the trimming to the next global layout,
 * when the width is known. setEllipsizedText then measures each separated segment against the
 * remaining line budget before cutting and appending the ellipsis and a colored suffix. The
 * touchSpanHit flag is set before the superclass sees an event and can be changed through
 * setTouchSpanHit; it decides the onTouchEvent result, the pressed state and whether clicks are
 * suppressed. With forceEventToParent on, the view is not clickable and leaves touches it does not
 * report as span hits to its parent.
 */
package com.talsavel.youzy.youcommunity.widget;

import app.config.listener.TextEventListener;
import app.config.listener.TouchSpanHitListener;
import app.config.text.EmojiLinkMovementMethod;
import app.config.text.TextEventParser;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.talsavel.aky.StringDecoder;

/**
 * 摘要: 表情TextView
 *
 */

public class YouCommunityTextView extends androidx.appcompat.widget.AppCompatTextView implements TouchSpanHitListener {
    private String ellipsisText = StringDecoder.decode("");
    private String suffixText = StringDecoder.decode("");
    /**
     * Last requested pressed state, kept so it can be applied once touchSpanHit clears.
     */
    private boolean pressed = false;
    private Spannable spannable;
    private TextEventListener spanClickListener;
    private boolean touchSpanHit;
    private boolean forceEventToParent = false;

    public YouCommunityTextView(Context context) {
        this(context, null);
    }

    public YouCommunityTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouCommunityTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setMovementMethod(EmojiLinkMovementMethod.getInstance());

        // On by default, so the view starts out neither focusable nor clickable.
        setNeedForceEventToParent(true);
    }

    /**
     * 文字超出最大行数时截断并追加后缀
     *
     */
    private void setEllipsizedText(CharSequence text, int needWith, TextView.BufferType type) {
        // Splits on a decoded separator; start later advances by each segment plus one character
        // for that separator.
        String[] lines = text.toString().split(StringDecoder.decode(""));

        TextPaint tp = getPaint();
        int line, start, len;// 行数

        // line is the remaining line budget, and start is the offset of the current segment in
        // text.
        line = getMaxLines();
        start = 0;
        for (int i = 0; i < lines.length; i++) {
            String str = lines[i];

            float tmp = tp.measureText(str);

            // Estimated lines are the measured width over the available width, rounded up, with an
            // empty segment counting as one line. With 300 px available, 750 px gives 3 lines and
            // 600 px gives 2.
            len = (int) (tmp / (float) needWith);
            if (TextUtils.isEmpty(str) || tmp % needWith != 0)
                len++;

            if (len >= line) {
                // A last segment that exactly fills the remaining lines fits, so the text is shown
                // unchanged.
                if (len == line && i == lines.length - 1) {
                    super.setText(text, type);
                    break;
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    if (start > 0)
                        builder.append(text.subSequence(0, start));

                    // Room reserved for the marker: twice the ellipsis width plus 1.1 times the
                    // suffix width.
                    int ellipsizedlen = (int) (tp.measureText(ellipsisText) * 2 + tp.measureText(suffixText) * 1.1);
                    CharSequence temp = text.subSequence(start, start + str.length());

                    // The segment is cut to what fits in the remaining lines laid end to end,
                    // minus that reserved room.
                    CharSequence ellipsizeStr = TextUtils.ellipsize(temp, tp, needWith * line - ellipsizedlen, TextUtils.TruncateAt.END);

                    builder.append(ellipsizeStr);
                    // ellipsize returns the segment itself when it already fits, so the ellipsis
                    // is added by hand to still show that text was cut.
                    if (temp == ellipsizeStr) {
                        builder.append(ellipsisText);
                    }
                    builder.append(suffixText);
                    // The suffix gets a fixed foreground color, and EXCLUSIVE_INCLUSIVE lets text
                    // appended at the end take the color too.
                    builder.setSpan(new ForegroundColorSpan(-11502161), builder.length() - suffixText.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    super.setText(builder, type);

                }
                break;
            } else {
                start = start + str.length() + 1;
                line = line - len;

                if (i == lines.length - 1) {
                    super.setText(text, type);
                }
            }
        }
    }

    public YouCommunityTextView setFormatText(String text) {
        // Emoji are sized at 1.3 times the text size, and the current spanClickListener is passed
        // in, so setSpanClickListener must be called first for it to apply.
        spannable = TextEventParser.buildSpannableText(getContext(), (int) (getTextSize() * 13.0F / 10.0F), text, spanClickListener);
        setText(spannable);
        return this;
    }

    protected void superSetPressed(boolean pressed) {
        super.setPressed(pressed);
    }

    public YouCommunityTextView setSpanClickListener(TextEventListener listener) {
        this.spanClickListener = listener;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getText() instanceof Spannable))
            return super.onTouchEvent(event);

        // Assume a span hit; setTouchSpanHit may change this while the superclass handles the
        // event.
        touchSpanHit = true;
        boolean handled = super.onTouchEvent(event);
        // When forcing to the parent, returning false for a touch that is not a span hit leaves
        // the event to the parent.
        return forceEventToParent ? touchSpanHit : handled;
    }

    @Override
    public boolean performClick() {
        // Clicks on a span, or any click while forcing to the parent, do not run the view's own
        // click handling.
        return (touchSpanHit || forceEventToParent) ? false : super.performClick();
    }

    @Override
    public boolean performLongClick() {
        return (touchSpanHit || forceEventToParent) ? false : super.performLongClick();
    }

    public void setNeedForceEventToParent(boolean forceEventToParent) {
        this.forceEventToParent = forceEventToParent;

        // Forcing events to the parent turns off focus and both kinds of click so the view itself
        // does not take them.
        setFocusable(!forceEventToParent);
        setClickable(!forceEventToParent);
        setLongClickable(!forceEventToParent);
    }

    @Override
    public final void setPressed(boolean pressed) {
        this.pressed = pressed;
        // The stored state is applied only when no span is hit, so touching a span does not show
        // the whole view as pressed.
        if (!touchSpanHit)
            superSetPressed(pressed);
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        if (text == null || text.length() == 0) {
            super.setText(text, type);
        } else {
            if (getMaxLines() == Integer.MAX_VALUE)//不设置最大行的，不缩略文字
                super.setText(text, type);
            else
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs once after the next layout, when the width is known; the listener
                        // removes itself first so later layouts do not trim again.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        // Available width excludes the horizontal padding.
                        int needWith = getWidth() - getPaddingLeft() - getPaddingRight();
                        setEllipsizedText(text, needWith, type);
                    }
                });
        }
    }

    @Override
    public void setTouchSpanHit(boolean hit) {
        // On a change, the last pressed state is reapplied so the view follows the new hit status.
        if (touchSpanHit != hit) {
            touchSpanHit = hit;
            setPressed(pressed);
        }
    }

}
