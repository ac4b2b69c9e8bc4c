/*
 * Tests the four-box code entry view in two ways. First, focusCodeBox puts focus on the first box
 * that is still empty. Second, the view acts as a TextWatcher on its boxes and reports the code
 * typed so far after each change, then focuses the first empty box. Each test builds a fresh view
 * on the application context.
 */
package com.talsavel.aky.mvvm.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginAndRegisterCodeViewTest {

    @Test
    public void focusMovesPastABoxThatHoldsADigit() {
        LoginAndRegisterCodeView view = new LoginAndRegisterCodeView(ApplicationProvider.getApplicationContext());
        EditText first = view.findViewById(R.id.et_code1);
        EditText second = view.findViewById(R.id.et_code2);

        // With every box empty, the call focuses et_code1.
        view.focusCodeBox(1);
        assertTrue(first.isFocused());

        first.setText("7");
        // The same call with et_code1 filled skips past it to et_code2, so focus depends on the
        // box contents and not only on the argument.
        view.focusCodeBox(1);
        assertTrue(second.isFocused());
    }

    @Test
    public void eachTypedDigitReportsTheCodeSoFarAndFocusesTheFirstEmptyBox() {
        LoginAndRegisterCodeView view = new LoginAndRegisterCodeView(ApplicationProvider.getApplicationContext());
        List<String> codes = new ArrayList<>();
        // codes::add records each code the view reports, in order.
        view.setOnLoginAndRegisterCodeViewCallBack(codes::add);
        // the view listens to its boxes once attached; attaching asks for the input method under a
        // hidden (empty) service name and stops, so the boxes are joined to it here by hand
        for (int id : new int[] {R.id.et_code1, R.id.et_code2, R.id.et_code3, R.id.et_code4}) {
            ((EditText) view.findViewById(id)).addTextChangedListener(view);
        }

        ((EditText) view.findViewById(R.id.et_code1)).setText("4");
        ((EditText) view.findViewById(R.id.et_code2)).setText("2");
        // After "4" and "2" the first empty box is et_code3, so focus lands there.
        assertTrue(view.findViewById(R.id.et_code3).isFocused());
        ((EditText) view.findViewById(R.id.et_code1)).setText("");
        // Clearing et_code1 makes it the first empty box again, so focus goes back to it even
        // though later boxes hold digits.
        assertTrue(view.findViewById(R.id.et_code1).isFocused());
        ((EditText) view.findViewById(R.id.et_code1)).setText("1");
        ((EditText) view.findViewById(R.id.et_code3)).setText("3");
        ((EditText) view.findViewById(R.id.et_code4)).setText("7");

        // Each setText gives one report, made of the filled boxes joined in box order. The trace:
        // "4", then "42", then clearing box 1 gives "2", then "12", "123" and "1237".
        assertEquals(List.of("4", "42", "2", "12", "123", "1237"), codes);
    }
}
