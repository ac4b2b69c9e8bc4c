/*
 * Callback receiving the event model of a tapped text span.
 */
package app.config.listener;

import com.talsavel.youzy.youcommunity.model.TextEventModel;

public interface TextEventListener {
    void onTextEvent(TextEventModel model);
}
