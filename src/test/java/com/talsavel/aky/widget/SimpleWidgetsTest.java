package com.talsavel.aky.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.text.Editable;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 输入框在重新挂上窗口后照常回报内容变化；变形背景在改了偏移并 refresh 后重建形状。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleWidgetsTest {
    private AppCompatActivity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        root = activity.findViewById(android.R.id.content);
    }

    @Test
    public void aFieldAttachedAgainStillReportsItsChanges() {
        SimpleEditTextWithDelete field = new SimpleEditTextWithDelete(activity);
        List<String> changes = new ArrayList<>();
        field.setOnSimpleEditTextWithDeleteCallBack(new SimpleEditTextWithDelete.DeleteCallBack() {
            @Override
            public void onClear() {
            }

            @Override
            public void onEditableChanged(Editable s) {
                changes.add(s.toString());
            }
        });
        root.addView(field);
        root.removeView(field);
        root.addView(field);

        field.setText("考研");
        assertEquals(Arrays.asList("考研"), changes);
        assertNotNull(field.getCompoundDrawables()[2]);
    }

    @Test
    public void refreshRebuildsTheShapeOfALaidOutView() {
        int[] layouts = {0};
        SimpleDeformationBackgroundView view = new SimpleDeformationBackgroundView(activity) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                layouts[0]++;
            }
        };
        root.addView(view, 300, 100);
        ShadowLooper.idleMainLooper();
        int before = layouts[0];

        view.setTopLeftOffset(20).refresh();
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, layouts[0]);
    }
}
