/*
 * Edits text that mixes plain characters with emoji images and clickable event spans, and treats
 * each span as one unit. Every text change rebuilds a sorted list of span ranges.
 * onSelectionChanged uses that list to push a cursor out of a span and to stretch a partial
 * selection over it. A wrapping input connection turns backspace at a span's end into two steps:
 * the first press selects the whole span and the second deletes it, with spanDeleting and
 * activeSpan carrying that state between the key press and the selection callback. insertText and
 * insertTextEvent add content at the cursor, and getFormatText turns spans back into their raw
 * text.
 */
package com.talsavel.youzy.youcommunity.widget;

import app.config.community.emoji.click.ClickableEventSpan;
import app.config.span.EmojiSpan;
import app.config.span.TextEventSpan;
import app.config.text.TextEventParser;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import com.talsavel.youzy.youcommunity.model.TextEventModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 摘要: 表情EditText
 *
 */

public class YouCommunityEditText extends androidx.appcompat.widget.AppCompatEditText {

    /**
     * Span just selected by the first backspace; onSelectionChanged skips snapping while the
     * selection still matches it in either direction.
     */
    private SpanRange activeSpan;
    /**
     * Ranges of all emoji and event spans, sorted by start and rebuilt on every text change.
     */
    protected List<SpanRange> spans;
    /**
     * True between the backspace that selects a span and the one that deletes it.
     */
    private boolean spanDeleting;
    /**
     * Listener kept here instead of being registered with the view, so onTouchEvent calls it
     * before the normal handling and ignores its result.
     */
    private View.OnTouchListener touchListener;

    public YouCommunityEditText(Context context) {
        this(context, null);
    }

    public YouCommunityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSpans(context, attrs);
    }

    public YouCommunityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSpans(context, attrs);
    }

    private void initSpans(Context context, AttributeSet attrs) {
        spans = new ArrayList<>(5);
    }

    /**
     * 搜索字符串中全部效果
     *
     */
    private void collectSpans() {
        // Any text change cancels a pending two-step span delete.
        spanDeleting = false;

        // the superclass constructor sets the first text before initSpans makes the list
        if (spans == null)
            return;
        spans.clear();

        Editable editable = getText();
        if (editable == null || TextUtils.isEmpty(editable.toString()))
            return;

        // Works on a copy, so the span lookups see a fixed snapshot of the current text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getText());

        ClickableEventSpan[] eventSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), ClickableEventSpan.class);
        for (ClickableEventSpan eventSpan : eventSpans) {
            spans.add(new SpanRange(spannableStringBuilder.getSpanStart(eventSpan), spannableStringBuilder.getSpanEnd(eventSpan)));
        }

        EmojiSpan[] emojiSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), EmojiSpan.class);
        for (EmojiSpan emojiSpan : emojiSpans) {
            spans.add(new SpanRange(spannableStringBuilder.getSpanStart(emojiSpan), spannableStringBuilder.getSpanEnd(emojiSpan)));
        }

        // Sorting by start puts ranges in text order, and findSpanAt and findCoveringSpan return
        // the first match in that order.
        Collections.sort(spans);
    }

    /**
     * Returns the first range that has either selection end strictly inside it, so a cursor
     * sitting on a span edge is not matched.
     */
    private SpanRange findSpanAt(int start, int end) {
        if (spans == null)
            return null;

        for (SpanRange spanRange : spans) {
            if (spanRange.isInside(start, end))
                return spanRange;
        }
        return null;
    }

    /**
     * 插入表情
     *
     */
    public void insertText(String text) {
        int start = getSelectionStart();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getText());

        spannableStringBuilder.insert(start, text);
        // The emoji image is drawn at 1.3 times the text size, so 40 px text gives 52 px images;
        // the parser works on the inserted text starting at start.
        TextEventParser.insertEmojiImage(getContext(), (int) (getTextSize() * 13.0F / 10.0F), spannableStringBuilder, text, start);

        // setText triggers onTextChanged, which rebuilds the span list before the cursor is moved
        // past the inserted text.
        setText(spannableStringBuilder);
        setSelection(start + text.length());
    }

    /**
     * 插入EventSpan
     *
     */
    public void insertTextEvent(TextEventModel model) {
        int start = getSelectionStart();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getText());

        // getName may put the type in front of the name, and the span bounds and the cursor move
        // both use that same full length.
        spannableStringBuilder.insert(start, model.getName());
        TextEventParser.setEventSpan(spannableStringBuilder, null, model, start, model.getName().length() + start);

        setText(spannableStringBuilder);
        setSelection(start + model.getName().length());
    }

    public int getFaceNumber() {
        return TextEventParser.countEventSpans(new SpannableStringBuilder(getText()));
    }

    /**
     * 获得文本
     *
     */
    public String getFormatText() {
        StringBuilder stringBuilder = new StringBuilder();

        SpannableStringBuilder editable = new SpannableStringBuilder(getText());
        TextEventSpan[] spans = editable.getSpans(0, editable.length(), TextEventSpan.class);

        // Bubble sort by span start, so the next loop walks spans from left to right.
        for (int i = 0; i < spans.length - 1; i++) {
            for (int j = 0; j < spans.length - 1 - i; j++) {
                if (editable.getSpanStart(spans[j]) > editable.getSpanStart(spans[j + 1])) {
                    TextEventSpan temp = spans[j];
                    spans[j] = spans[j + 1];
                    spans[j + 1] = temp;
                }
            }
        }

        // End of the last span copied; text between it and the next span start is copied as it is.
        int endCountIndex = 0;
        for (TextEventSpan textEventSpan : spans) {

            int spanStart = editable.getSpanStart(textEventSpan);
            int spanEnd = editable.getSpanEnd(textEventSpan);

            if (spanStart > endCountIndex) {
                stringBuilder.append(editable.subSequence(endCountIndex, spanStart).toString());
            }

            // Each span is replaced by its raw text. For example, text of length 10 with one span
            // over 3..5 yields chars 0..3, then the raw text, then chars 5..10.
            stringBuilder.append(textEventSpan.getRawText().toString());
            endCountIndex = spanEnd;
        }

        // With no event spans, endCountIndex stays 0 and the whole text is copied unchanged.
        if (endCountIndex == 0) {
            stringBuilder.append(editable.toString());
        } else if (endCountIndex < editable.length()) {
            stringBuilder.append(editable.subSequence(endCountIndex, editable.length()).toString());
        }

        return stringBuilder.toString();
    }

    public int getLength() {
        return getText().toString().length();
    }

    /**
     * Bounds are inclusive at both ends, so a cursor right after a span, at span.end, still counts
     * as covered; this is what lets backspace there pick the span.
     */
    protected SpanRange findCoveringSpan(int start, int end) {
        if (spans == null)
            return null;

        for (SpanRange spanRange : spans) {
            if (spanRange.contains(start, end)) {
                return spanRange;
            }
        }
        return null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every input connection is wrapped so IME deletions pass through the span-aware handling
        // below.
        return new SpanInputConnection(
                super.onCreateInputConnection(outAttrs), true, this);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Skipped while the selection equals the span the first backspace selected, so the
        // two-step delete is not undone.
        if (activeSpan == null || !activeSpan.isSameRange(selStart, selEnd)) {
            SpanRange covering = findCoveringSpan(selStart, selEnd);
            if (covering != null) {
                if (covering.end == selEnd)//if selection end is at the end of a span, spanDeleting is reset
                    spanDeleting = false;
            }

            SpanRange span = findSpanAt(selStart, selEnd);
            if (span == null)
                return;

            // A collapsed cursor inside a span jumps to the nearer edge, as chosen by nearestEdge.
            if (selStart == selEnd)
                setSelection(span.nearestEdge(selStart));
            else {
                // A range that starts or ends within a span is stretched to cover the whole span;
                // each setSelection call runs this method again with the new bounds.
                if (selEnd < span.end)
                    setSelection(selStart, span.end);

                if (selStart > span.start)
                    setSelection(span.start, selEnd);
            }
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Ranges are rebuilt after every edit, since positions shift with any insert or delete.
        collectSpans();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null)
            touchListener.onTouch(this, event);

        return super.onTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        touchListener = l;
    }

    private class SpanInputConnection extends InputConnectionWrapper {

        private EditText editor;

        public SpanInputConnection(InputConnection target, boolean mutable, YouCommunityEditText editText) {
            super(target, mutable);
            editor = editText;
        }

        /**
         * A single-character backspace is turned into DEL key events so that
         * spans are handled in sendKeyEvent.
         */
        @Override
        public boolean deleteSurroundingText(int leftLength, int rightLength) {
            if (leftLength == 1 && rightLength == 0) {
                // Send some key events.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            } else if (leftLength < 0 && rightLength == 0) {
                // A negative left length with a collapsed cursor moves the cursor forward by that
                // amount and removes the same count of characters before the new spot. For
                // example, cursor 5 and leftLength -2 moves the cursor to 7 and deletes 5..7. The
                // call then still goes on to the wrapped connection with the original arguments.
                int selectionStart = editor.getSelectionStart();
                if (selectionStart == editor.getSelectionEnd()) {
                    setSelection(selectionStart - leftLength, selectionStart - leftLength);
                    super.deleteSurroundingText(-leftLength, rightLength);
                }
            }
            return super.deleteSurroundingText(leftLength, rightLength);
        }


        /**
         * When KEYCODE_DEL is pressed within or at the end of a span, the first
         * press selects the whole span and the next press deletes it.
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == (KeyEvent.ACTION_DOWN) && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int selectionStart = editor.getSelectionStart();
                int selectionEnd = editor.getSelectionEnd();
                // The cursor may sit anywhere from the span start to its end inclusive.
                SpanRange deletableSpan = findCoveringSpan(selectionStart, selectionEnd);
                if (deletableSpan == null) {
                    spanDeleting = false;
                    return super.sendKeyEvent(event);
                }

                // On the second press, or with the cursor before the span, the normal delete runs;
                // it removes the selected span or the character before the span.
                if (spanDeleting || selectionStart == deletableSpan.start) {
                    spanDeleting = false;
                    return super.sendKeyEvent(event);
                }

                // On the first press, the whole span is selected through the input connection and
                // the event is consumed; activeSpan keeps onSelectionChanged from moving this
                // selection.
                spanDeleting = true;
                activeSpan = deletableSpan;
                setSelection(deletableSpan.end, deletableSpan.start);
                return true;
            }

            return super.sendKeyEvent(event);
        }
    }

    private class SpanRange implements Comparable<SpanRange> {
        int start;

        int end;

        private SpanRange(int s, int e) {
            start = s;
            end = e;
        }

        private int nearestEdge(int i) {
            // Ties go to end. For span 4..10, position 7 gives 3 - 3 = 0 and goes to 10, while 6
            // gives -2 and goes to 4.
            return i - start - (end - i) >= 0 ? end : start;
        }

        private boolean isSameRange(int selectionStart, int selectionEnd) {
            // Matches in either direction, since the span may be selected end first.
            return (start == selectionStart && end == selectionEnd) || (start == selectionEnd && end == selectionStart);
        }

        /**
         * Strict bounds: for span 4..10, positions 5 to 9 match, while 4 and 10 do not.
         */
        private boolean isInside(int selectionStart, int selectionEnd) {
            return (selectionStart > start && selectionStart < end)
                    || (selectionEnd > start && selectionEnd < end);
        }

        public boolean contains(int start, int end) {
            return this.start <= start && this.end >= end;
        }

        @Override
        public int compareTo(SpanRange spanRange) {
            // Orders by start only, so two ranges with the same start compare equal.
            if (start > spanRange.start)
                return 1;
            else if (start == spanRange.start)
                return 0;
            else
                return -1;
        }
    }

}
