package app.config.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

import app.config.community.emoji.click.ClickableEventSpan;
import app.config.listener.TouchSpanHitListener;

/**
 * 文字事件的触摸：按下时标记按下的事件并告诉 TextView 命中了事件，抬起时触发点击。
 * 没有按在事件上时返回 false，交给普通的文字滚动处理。
 */
class EmojiTouchHandler {

    private ClickableEventSpan pressedSpan;

    boolean handleTouch(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        boolean hit;
        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpan(widget, buffer, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
            }
            hit = pressedSpan != null;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (pressedSpan != null && findSpan(widget, buffer, event) != pressedSpan) {
                release(buffer);
            }
            hit = pressedSpan != null;
        } else if (action == MotionEvent.ACTION_UP) {
            hit = pressedSpan != null;
            if (hit) {
                pressedSpan.onClick(widget);
            }
            release(buffer);
        } else {
            hit = false;
            release(buffer);
        }
        if (widget instanceof TouchSpanHitListener) {
            ((TouchSpanHitListener) widget).setTouchSpanHit(hit);
        }
        widget.invalidate();
        return hit;
    }

    private void release(Spannable buffer) {
        if (pressedSpan != null) {
            pressedSpan.setPressed(false);
            pressedSpan = null;
        }
        Selection.removeSelection(buffer);
    }

    private ClickableEventSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableEventSpan[] spans = buffer.getSpans(offset, offset, ClickableEventSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
