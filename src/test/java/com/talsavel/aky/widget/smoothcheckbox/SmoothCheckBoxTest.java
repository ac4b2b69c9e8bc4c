/*
 * Checks that SmoothCheckBox toggles on click and that its change listener fires only when the
 * checked value really changes, whether through a click, setChecked or initState.
 */
package com.talsavel.aky.widget.smoothcheckbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmoothCheckBoxTest {

    @Test
    public void clicksToggleAndOnlyChangesAreReported() {
        SmoothCheckBox checkBox = new SmoothCheckBox(ApplicationProvider.getApplicationContext());
        List<Boolean> reported = new ArrayList<>();
        checkBox.setOnCheckedChangeListener((box, isChecked) -> reported.add(isChecked));

        checkBox.performClick();
        assertTrue(checkBox.isChecked());
        // Setting the state the box already has adds nothing to the list, which is why two clicks
        // leave only two entries.
        checkBox.setChecked(true);
        checkBox.performClick();
        assertFalse(checkBox.isChecked());
        assertEquals(List.of(true, false), reported);

        // Going from unchecked to checked reports true, which becomes the third entry.
        checkBox.setChecked(true);
        // initState unchecks the box without notifying the listener, so the list stays at three
        // entries.
        checkBox.initState();
        assertFalse(checkBox.isChecked());
        assertEquals(List.of(true, false, true), reported);
    }
}
