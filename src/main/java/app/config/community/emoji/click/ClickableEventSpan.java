package app.config.community.emoji.click;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 可点击的文字事件：按下时文字背景变色，不加下划线
 */
public abstract class ClickableEventSpan extends ClickableSpan {

    private static final int PRESSED_BACKGROUND = 0x336665EB;

    private final int textColor;
    private boolean pressed;

    protected ClickableEventSpan(int textColor) {
        this.textColor = textColor;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(textColor);
        paint.bgColor = pressed ? PRESSED_BACKGROUND : 0;
        paint.setUnderlineText(false);
    }
}
