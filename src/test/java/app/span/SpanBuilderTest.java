/*
 * Robolectric tests of SpanBuilder and LabelSpan. The first checks that buildSpannable adds an
 * ImageSpan only for an option whose text is present and which has both italic and a drawable set.
 * The other two draw a LabelSpan onto a Canvas subclass that records the paint colour passed to
 * drawText, and the rect and radius passed to drawRoundRect.
 */
package app.span;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpanBuilderTest {

    @Test
    public void anImageIsPlacedOverTheOptionsTextOnlyWhenAskedFor() {
        SpanOptions image = new SpanOptions();
        image.text = "100";
        image.italic = true;
        image.drawable = new ColorDrawable(Color.RED);
        image.drawable.setBounds(0, 0, 10, 10);
        SpanOptions plain = new SpanOptions();
        plain.text = "元";
        plain.drawable = image.drawable;
        SpanOptions absent = new SpanOptions();
        absent.text = "分";
        absent.italic = true;
        absent.drawable = image.drawable;

        // In "价格 100 元", "100" starts at index 3, after two characters and a space, and ends at 6.
        // "元" has a drawable but italic off, and "分" does not occur in the text.
        SpannableString spannable = SpanBuilder.getInstance().buildSpannable("价格 100 元", image, plain, absent);

        ImageSpan[] spans = spannable.getSpans(0, spannable.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(3, spannable.getSpanStart(spans[0]));
        assertEquals(6, spannable.getSpanEnd(spans[0]));
    }

    @Test
    public void aLabelDrawsItsTextInTheBuildersTextColour() {
        // Style 2 and a text size are set, but only the text colour is asserted.
        LabelSpan label = new LabelSpan(new LabelSpan.LabelSpanBuilder().setStyle(2).setTextSize(10f).setTextColor(Color.BLUE));
        int[] drawn = new int[1];
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn[0] = paint.getColor();
            }
        };

        // Draws characters 0 to 2 of "考研" at x 0 with y values 0, 20 and 40; a new Paint is black,
        // so a blue result must come from the builder.
        label.draw(canvas, "考研", 0, 2, 0, 0, 20, 40, new Paint());

        assertEquals(Color.BLUE, drawn[0]);
    }

    @Test
    public void aLabelRoundsItsCornersByTheRadiusAndStartsAtTheMargin() {
        LabelSpan label = new LabelSpan(new LabelSpan.LabelSpanBuilder().setTextSize(10f)
                .setHasBackground(true).setPaintStyle(Paint.Style.FILL).setCornerRadius(8).setMargin(0));
        RectF[] shape = new RectF[1];
        float[] radius = new float[1];
        Canvas canvas = new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                shape[0] = rect;
                radius[0] = rx;
            }
        };

        label.draw(canvas, "考研", 0, 2, 0, 0, 20, 40, new Paint());

        // The corner radius is taken in sp, so 8 is expected back as sp2px(8); with margin 0 the
        // rect starts at x, which is 0.
        assertEquals(ScreenUtils2.sp2px(8), radius[0], 0f);
        assertEquals(0f, shape[0].left, 0f);
    }
}
