package app.config.span;

import android.view.View;

import com.google.gson.Gson;
import com.talsavel.youzy.youcommunity.model.TextEventModel;

import app.config.community.emoji.click.ClickableEventSpan;
import app.config.listener.TextEventListener;

/**
 * 文字事件（话题、用户等）：点击时把事件交给监听；原文为事件的 JSON 标签
 */
public class TextEventSpan extends ClickableEventSpan {

    private static final int EVENT_COLOR = 0xFF6665EB;
    private static final Gson gson = new Gson();

    private final TextEventModel eventModel;
    private final TextEventListener listener;

    public TextEventSpan(TextEventModel eventModel, TextEventListener listener) {
        super(EVENT_COLOR);
        this.eventModel = eventModel;
        this.listener = listener;
    }

    public TextEventModel getEventModel() {
        return eventModel;
    }

    /**
     * 事件标签的原文，即 TextEventParser 解析的 JSON
     */
    public CharSequence getRawText() {
        return gson.toJson(eventModel);
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onTextEvent(eventModel);
        }
    }
}
