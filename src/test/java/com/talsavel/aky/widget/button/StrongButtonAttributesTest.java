/*
 * Builds a StrongButton from an attribute set with three distinct text colours, then reads back
 * its ColorStateList to check that each colour lands on its own state.
 */
package com.talsavel.aky.widget.button;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The widgets read their attributes by position in AppStyleables' arrays, so the declared order in
 * attrs.xml decides which attribute lands in which field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StrongButtonAttributesTest {

    @Test
    public void eachTextColourAttributeReachesItsState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The three colours are distinct, so any swap between normal, pressed and disabled breaks
        // an assertion.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sb_textColorNormal, "#FF112233")
                .addAttribute(R.attr.sb_textColorPressed, "#FF445566")
                .addAttribute(R.attr.sb_textColorDisabled, "#FF778899")
                .build();
        ColorStateList colors = new StrongButton(activity, attrs).getTextColors();

        // An enabled, unpressed state resolves to the normal colour.
        assertEquals(0xFF112233, colors.getColorForState(new int[]{android.R.attr.state_enabled}, 0));
        // Enabled and pressed together resolve to the pressed colour.
        assertEquals(0xFF445566, colors.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, 0));
        // An empty state set, meaning not enabled, resolves to the disabled colour.
        assertEquals(0xFF778899, colors.getColorForState(new int[]{}, 0));
    }
}
