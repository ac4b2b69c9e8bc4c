/*
 * Supplies one shared movement method for text views. Touch events go first to a shared emoji
 * touch handler and, when it declines them, to Android's plain text scrolling.
 */
package app.config.text;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class EmojiLinkMovementMethod extends LinkMovementMethod
{

    private static EmojiLinkMovementMethod instance;
    private static EmojiTouchHandler touchHandler = new EmojiTouchHandler();

    /**
     * Creates the single instance lazily on the first call and returns that same object on every
     * later call.
     */
    public static MovementMethod getInstance()
    {
        if (instance == null)
        {
            instance = new EmojiLinkMovementMethod();
        }
        return instance;
    }

    // The touch handler gets the event first; otherwise plain text scrolling handles it
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event)
    {
        // Short-circuit evaluation means scrolling runs only when handleTouch returns false, and
        // LinkMovementMethod's own onTouchEvent is never called.
        return touchHandler.handleTouch(widget, buffer, event) || Touch.onTouchEvent(widget, buffer, event);
    }
}
