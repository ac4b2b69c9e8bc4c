/*
 * Turns raw text into styled text in three passes on one SpannableStringBuilder. First, embedded
 * JSON tags are replaced by their display names, each carrying a TextEventSpan. Next, emoji codes
 * get an image span over their characters, and then id matches get their own event span. Only the
 * first pass edits characters; the later two only attach spans, so positions found by each pass
 * stay valid for the next. Helper methods read models back from spans, strip markers, or measure
 * length after tag replacement, all sharing the static patterns and one Gson.
 */
package app.config.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youcommunity.model.TextEventModel;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.config.listener.TextEventListener;
import app.config.span.EmojiSpan;
import app.config.span.TextEventSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述：文字事件解析，流程是：1.解析事件标签-->2.替换表情-->3.识别ID并添加事件绑定
 */
public class TextEventParser {

    /**
     * Regex source for an embedded JSON event tag, compiled anew on each call that looks for tags.
     */
    private static final String jsonPattern = StringDecoder.decode("");
    private static final String emojiPattern =  StringDecoder.decode("");
    private static final String idPattern =  StringDecoder.decode("");

    private static final Gson gson = new Gson();

    /**
     * Adds an event span over every id match in the finished text, each with a new model holding
     * the matched text as id and a fixed type.
     */
    private static SpannableStringBuilder markEventIds(SpannableStringBuilder sp,
                                                       TextEventListener listener) {
        Pattern pattern = Pattern.compile(idPattern);
        Matcher matcher = pattern.matcher(sp);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            String id = matcher.group();
            TextEventModel eventModel = new TextEventModel();
            eventModel.setType(StringDecoder.decode(""));
            eventModel.setId(id);
            setEventSpan(sp, listener, eventModel, start, end);
        }
        return sp;
    }

    /**
     * Copies content into sp, replacing each JSON tag with its parsed model's name covered by an
     * event span, and copying text between tags as is. For "ab" + tag + "cd" with name "Tom", sp
     * gets "abTomcd" with the span on "Tom". A tag that fails to parse is dropped.
     */
    private static SpannableStringBuilder parseEventSpans(SpannableStringBuilder sp, String content,
                                                          TextEventListener listener) {
        Pattern pattern = Pattern.compile(jsonPattern);
        Matcher matcher = pattern.matcher(content);
        int end = 0;
        while (matcher.find()) {
            //匹配到json，生成标签
            String json = matcher.group();
            int start = matcher.start();
            if (end < start) {
                sp.append(content.substring(end, start));
            }
            TextEventModel eventModel = null;
            try {
                eventModel = gson.fromJson(json, TextEventModel.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (eventModel != null) {
                // Span offsets come from the output length, not match offsets, since earlier tags
                // may have shortened the text.
                int spanStart = sp.length();
                sp.append(eventModel.getName());
                int spanEnd = sp.length();
                setEventSpan(sp, listener, eventModel, spanStart, spanEnd);
            }
            // end moves past the tag even when parsing failed, so raw JSON is never copied.
            end = start + json.length();
        }

        //将剩余文字拼接进去
        if (end == 0) {
            sp.append(content);
        } else if (end < content.length()) {
            sp.append(content.substring(end));
        }
        return sp;
    }

    /**
     * Counts EmojiSpan objects over the whole text; any exception from the lookup gives 0.
     */
    public static int countEventSpans(SpannableStringBuilder sp) {
        try {
            EmojiSpan[] spans = sp.getSpans(0, sp.length(), EmojiSpan.class);
            return spans.length;
        } catch (Exception ex) {
            return 0;
        }
    }

    /***
     * 生成span
     * @param text
     */
    public static SpannableStringBuilder buildSpannableText(Context context,
                                                            int containerWidth,
                                                            String text,
                                                            TextEventListener listener) {
        // Rejected because emoji images are loaded from the context's resources.
        if (context == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Null and empty text both give an empty builder without running any pass.
        if (text == null) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder spSource = new SpannableStringBuilder();
        if(text != null && text.length() == 0){
            return  spSource;
        }
        //解析事件标签
        spSource = parseEventSpans(spSource, text, listener);

        //替换emojicode
        spSource = replaceEmojiCodes(context, containerWidth, spSource);

        //识别ID，并添加事件绑定
        spSource = markEventIds(spSource, listener);

        return spSource;
    }

    /**
     * Runs only the tag pass with a null listener; emojis and ids are not marked.
     */
    public static SpannableStringBuilder parseText(String text) {
        SpannableStringBuilder spSource = new SpannableStringBuilder();
        //解析事件标签
        spSource = parseEventSpans(spSource, text, null);
        return spSource;
    }

    /**
     * Matching runs on the builder itself; insertEmojiImage only adds spans, so matcher positions
     * stay valid.
     */
    public static SpannableStringBuilder replaceEmojiCodes(Context context, int containerWidth,
                                                           SpannableStringBuilder sp) {
        Pattern emojiPattern2 = Pattern.compile(emojiPattern);
        Matcher matcher_emo2 = emojiPattern2.matcher(sp);

        while (matcher_emo2.find()) {
            // 获取匹配到的具体字符
            String key = matcher_emo2.group();
            // 获取匹配到的字符在字符串中的起始下标
            int start = matcher_emo2.start();
            //生成表情
            insertEmojiImage(context, containerWidth, sp, key, start);
        }
        return sp;
    }

    /**
     * 去掉所有匹配的标记内容，并去除首尾空白
     */
    public static String stripMarkers(String text) {
        String pattern = StringDecoder.decode("");
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(text);
        String result = m.replaceAll("");
        return result.trim();
    }

    /**
     * Returns the model of the last tag that parses, or a fresh empty model for empty text or no
     * parsable tag; a failing tag keeps the earlier result.
     */
    public static TextEventModel parseEventModel(String text) {
        TextEventModel eventModel = new TextEventModel();
        if (TextUtils.isEmpty(text)) {
            return eventModel;
        }

        Pattern pattern = Pattern.compile(jsonPattern);
        SpannableString spNeed = new SpannableString(text);

        Matcher matcher = pattern.matcher(spNeed);
        while (matcher.find()) {
            //匹配到json，解析事件
            String json = matcher.group();
            try {
                eventModel = gson.fromJson(json, TextEventModel.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return eventModel;
    }

    /**
     * Collects the model of every TextEventSpan, in getSpans order; empty text gives an empty
     * list.
     */
    public static List<TextEventModel> getEventModels(SpannableStringBuilder sp){
        List<TextEventModel>mNeedEvent = new ArrayList<>();
        if (TextUtils.isEmpty(sp)) {
            return  mNeedEvent;
        }
        int len = sp.length();
        TextEventSpan[] spans = sp.getSpans(0, len, TextEventSpan.class);
        if (spans != null && spans.length != 0) {
            for(TextEventSpan span : spans) {
                TextEventModel eventModel = span.getEventModel();
                mNeedEvent.add(eventModel);
            }
        }
        return mNeedEvent;
    }

    public static void setEventSpan(SpannableStringBuilder sp,
                                    TextEventListener listener,
                                    TextEventModel eventModel,
                                    int start,
                                    int end) {
        // Exclusive at both ends, so text inserted right at either edge is not covered.
        sp.setSpan(new TextEventSpan(eventModel, listener),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * For a 30-character text holding one 20-character tag named "Tom", returns 30 - (20 - 3) =
     * 13. A tag whose parse or name lookup throws counts at full length.
     */
    public static int visibleLength(String text) {
        int l = text.length();
        String txt = text;
        Pattern pattern = Pattern.compile(jsonPattern);
        Matcher matcher = pattern.matcher(txt);
        while (matcher.find()) {
            //匹配到json，减去标签与显示名称的长度差
            String json = matcher.group();
            try {
                TextEventModel eventModel = gson.fromJson(json, TextEventModel.class);
                l -= (json.length() - eventModel.getName().length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return l;
    }

    /***
     * 将emoji图片替换到sp
     * @param containerWidth emoji size
     * @param sp sp
     * @param origin emoji origin
     * @param start emoji start
     */
    public static void insertEmojiImage(Context context,int containerWidth, SpannableStringBuilder sp, String origin, int start) {
        // Ids -1 and 0 mean no image, leaving the code as plain text.
        int imgRes = EmojiRegistry.getInstance().getResourceId(origin);
        if (imgRes == -1 || imgRes == 0) {
            return;
        }
        Bitmap tmp = BitmapFactory.decodeResource(context.getResources(), imgRes);
        int needWidth = containerWidth;
        // Scaled to a containerWidth square whatever the source shape, then spanned over exactly
        // the matched code.
        Bitmap bitmap = Bitmap.createScaledBitmap(tmp, needWidth, needWidth, true);
        EmojiSpan span = new EmojiSpan(context, bitmap, ImageSpan.ALIGN_BASELINE);
        sp.setSpan(span, start, start + origin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
