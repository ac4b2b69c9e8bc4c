/*
 * Checks the angles that AiEngineRingView writes into its RingModel entries. setData takes the
 * models and their total, and layout then fills in each model's start angle, sweep and percentage.
 * The second test supplies data only after an empty draw and expects the same angles with no
 * further layout call. stopAnimation ends each test so that no animation is left running.
 */
package com.talsavel.aky.widget.ai;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.RingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI engine's ring: each group of recommended colleges gets 60 degrees plus its share of the rest,
 * laid end to end from the top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiEngineRingViewTest {

    /**
     * Every group uses the same colour resource, so only the count affects the angles.
     */
    private static RingModel group(int count) {
        RingModel model = new RingModel();
        model.setColor(R.color.color_FF594D);
        model.setCount(count);
        return model;
    }

    @Test
    public void segmentsShareTheRingByCount() {
        List<RingModel> models = new ArrayList<>();
        models.add(group(1));
        models.add(group(3));
        AiEngineRingView ring = new AiEngineRingView(ApplicationProvider.getApplicationContext());
        // 4 is the total of the counts 1 and 3; each group's percentage is its count divided by
        // this total.
        ring.setData(models, 4, "");

        ring.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        ring.layout(0, 0, 900, 630);

        // 360 - 2 * 60 = 240 degrees are shared out: a quarter to the first group, the rest to the second
        assertEquals(-90f, models.get(0).getCurrentStartAngle(), 0.01f);
        // First group: 60 + 240 * 1/4 = 120 degrees, starting at the top, which is -90.
        assertEquals(120f, models.get(0).getSweepAngle(), 0.01f);
        // The second group starts where the first ends, -90 + 120 = 30, and sweeps 60 + 240 * 3/4
        // = 240, closing the circle at 270.
        assertEquals(30f, models.get(1).getCurrentStartAngle(), 0.01f);
        assertEquals(240f, models.get(1).getSweepAngle(), 0.01f);
        // The percentage is 3 of 4, which is 0.75.
        assertEquals(0.75f, models.get(1).getPercentage(), 0.001f);
        ring.stopAnimation();
    }

    @Test
    public void dataThatArrivesAfterAnEmptyDrawIsLaidOut() {
        AiEngineRingView ring = new AiEngineRingView(ApplicationProvider.getApplicationContext());
        ring.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        ring.layout(0, 0, 900, 630);
        // Drawing before any data has been set must not throw.
        ring.draw(new Canvas(Bitmap.createBitmap(900, 630, Bitmap.Config.ARGB_8888)));

        List<RingModel> models = new ArrayList<>();
        models.add(group(1));
        models.add(group(3));
        ring.setData(models, 4, "");
        // setData alone, on a view that is already laid out, gives the same 120-degree first sweep
        // as in the test above.
        assertEquals(120f, models.get(0).getSweepAngle(), 0.01f);
        ring.stopAnimation();
    }
}
