/*
 * Converts plain text into a SpannableString. For each option it finds the option's text and
 * applies a fixed sequence of styles to that range through a shared static applier. getInstance
 * lazily creates a single builder and a single applier, with no synchronisation. Both
 * buildSpannable overloads just pass their options to applySpans with a null click listener.
 */
package app.span;

import android.text.SpannableString;
import android.text.TextUtils;

import java.util.List;

public class SpanBuilder {
    private static SpanBuilder instance;
    private static SpanApplier applier;

    /**
     * applier is assigned only here, so applySpans depends on getInstance having run at least
     * once.
     */
    public static SpanBuilder getInstance(){
        if (instance==null){
            instance=new SpanBuilder();
        }
        if (applier==null){
            applier=new SpanApplier();
        }
        return instance;
    }

    /**
     * 能添加多个样式
     * @param text 原始文本
     * @param spanOptions 多个样式
     * @return SpannableString
     */
    public SpannableString buildSpannable(String text,List<SpanOptions> spanOptions) {
        // Copies the list into an array for the varargs call. An empty list produces an empty
        // array, and the text comes back with no spans.
        SpanOptions[] spanOptions1=new SpanOptions[spanOptions.size()];

        for(int i=0;i<spanOptions.size();i++){
            spanOptions1[i] = spanOptions.get(i);
        }

        return applySpans(text, null, spanOptions1);
    }

    /**
     * 能添加多个样式
     * @param text 原始文本
     * @param spanOptions 多个样式
     * @return SpannableString
     */
    public SpannableString buildSpannable(String text, SpanOptions... spanOptions){
        return applySpans(text, null, spanOptions);
    }

    /**
     * 核心应用方法
     * @param text 原始文本
     * @param clickListener 点击事件
     * @param spanOptions 多个样式
     * @return SpannableString
     */
    public SpannableString applySpans(String text, ShareClickListener clickListener,SpanOptions... spanOptions){
        SpannableString spannableString = new SpannableString(text);

        // An IndexOutOfBoundsException from any step is printed and ends the loop. Spans already
        // applied are kept and returned.
        try{
            for (int i = 0; i< spanOptions.length; i++){
                // Options with null or empty text, or text not found, are skipped. Only the first
                // occurrence is styled: for "a-b-a" with option text "a", indexOf gives start 0
                // and end 1.
                if(!TextUtils.isEmpty(spanOptions[i].text) && text.contains(spanOptions[i].text)){
                    int start =text.indexOf(spanOptions[i].text);
                    int end = start+spanOptions[i].text.length();

                    // Each applier call receives the previous result, so spans accumulate over the
                    // same range in exactly this order.
                    spannableString=applier.applyRelativeSize(spannableString,spanOptions[i].relativeSize,start,end);

                    spannableString=applier.applyBackgroundColor(spannableString,spanOptions[i].startColor,start,end);

                    spannableString=applier.applyForegroundColor(spannableString,spanOptions[i].color,start,end);

                    spannableString=applier.applyStrikethrough(spannableString,spanOptions[i].size,start,end);

                    spannableString=applier.applyImage(spannableString,spanOptions[i],start,end);

                    spannableString=applier.applyUnderline(spannableString,spanOptions[i].bold,start,end);

                    spannableString=applier.applyBold(spannableString,spanOptions[i].superscript,start,end);

                    spannableString=applier.applyClickListener(spannableString, spanOptions[i], clickListener, start, end);

                    spannableString=applier.applyShadow(spannableString, spanOptions[i], start,end);

                    spannableString=applier.applyClickable(spannableString,spanOptions[i].shadow,spanOptions[i].typeface,start, end);

                    spannableString=applier.applyTypeface(spannableString, spanOptions[i].underline, spanOptions[i].clickListenerType, start, end);

                    spannableString=applier.applyReplacement(spannableString, spanOptions[i].replacementSpan, start, end);
                }
            }
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        return spannableString;
    }
}
