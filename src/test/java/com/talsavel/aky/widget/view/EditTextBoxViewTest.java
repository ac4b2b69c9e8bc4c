/*
 * Builds the box in code, records every value passed to its callback, and drives it through its
 * own input and clear views found by id.
 */
package com.talsavel.aky.widget.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善资料的昵称输入框：有字时显示清除键并报告内容，清除后报告空内容（下一步随之不可用）。
 * The profile-completion nickname box: text shows the clear key and is reported; clearing reports it empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditTextBoxViewTest {

    @Test
    public void typingShowsTheClearKeyAndClearingReportsAnEmptyName() {
        EditTextBoxView box = new EditTextBoxView(ApplicationProvider.getApplicationContext());
        List<String> edited = new ArrayList<>();
        // The method reference appends each reported string. The expected list shows one report
        // for the typed text and one for the empty text after clearing.
        box.setOnEditTextBoxViewCallBack(edited::add);
        EditText input = box.findViewById(R.id.tv_edit_input);
        View clear = box.findViewById(R.id.iv_delete);

        input.setText("Ming");
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Clicking clear empties the input and hides the key as INVISIBLE rather than GONE, so the
        // key keeps its space in the layout.
        clear.performClick();

        assertEquals(View.INVISIBLE, clear.getVisibility());
        assertEquals("", input.getText().toString());
        assertEquals(List.of("Ming", ""), edited);
    }
}
