package com.talsavel.aky.mvvm.login.view;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginAndRegisterCodeViewTest {

    @Test
    public void focusMovesPastABoxThatHoldsADigit() {
        LoginAndRegisterCodeView view = new LoginAndRegisterCodeView(ApplicationProvider.getApplicationContext());
        EditText first = view.findViewById(R.id.et_code1);
        EditText second = view.findViewById(R.id.et_code2);

        view.focusCodeBox(1);
        assertTrue(first.isFocused());

        first.setText("7");
        view.focusCodeBox(1);
        assertTrue(second.isFocused());
    }
}
