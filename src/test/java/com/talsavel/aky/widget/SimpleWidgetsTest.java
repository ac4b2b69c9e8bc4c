/*
 * Robolectric checks for several custom widgets, each added to the content FrameLayout of a fresh
 * AppCompatActivity built in setUp. Some tests attach a view, detach it and attach it again before
 * using it, to show that listeners and background state survive detaching. The others cover
 * refresh causing a relayout, tab titles taken from a callback, a spinner popup with its arrow
 * hidden, and initial text read from an attribute set.
 */
package com.talsavel.aky.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.materialSpinner2.MaterialSpinner;
import com.talsavel.aky.widget.tablayout.CustomTabLayout;
import com.talsavel.aky.widget.view.CustomConstraintLayout;
import com.talsavel.aky.widget.view.CustomTextView;
import com.talsavel.youzy.youcommunity.widget.YouCommunityEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 输入框在重新挂上窗口后照常回报内容变化；变形背景在改了偏移并 refresh 后重建形状；
 * 圆角背景控件重新挂上后仍可改色；标签页显示各自标题；隐藏箭头的下拉框仍列出选项；带初始文字的输入框能创建。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleWidgetsTest {
    private AppCompatActivity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // android.R.id.content is the FrameLayout that holds the activity's content, so views
        // added to it are attached to the window.
        root = activity.findViewById(android.R.id.content);
    }

    @Test
    public void aFieldAttachedAgainStillReportsItsChanges() {
        SimpleEditTextWithDelete field = new SimpleEditTextWithDelete(activity);
        List<String> changes = new ArrayList<>();
        // onClear is left empty; only text changes are recorded, in order.
        field.setOnSimpleEditTextWithDeleteCallBack(new SimpleEditTextWithDelete.DeleteCallBack() {
            @Override
            public void onClear() {
            }

            @Override
            public void onEditableChanged(Editable s) {
                changes.add(s.toString());
            }
        });
        // The view goes through attach and detach twice. The list must then hold exactly one entry
        // for one setText, which also rules out a watcher registered twice.
        root.addView(field);
        root.removeView(field);
        root.addView(field);

        field.setText("考研");
        assertEquals(Arrays.asList("考研"), changes);
        // Index 2 of getCompoundDrawables is the right-hand drawable, expected to be set once the
        // field has text.
        assertNotNull(field.getCompoundDrawables()[2]);
    }

    @Test
    public void refreshRebuildsTheShapeOfALaidOutView() {
        // A one-element array lets the anonymous subclass increment a counter that the test can
        // read, because captured locals must be effectively final.
        int[] layouts = {0};
        SimpleDeformationBackgroundView view = new SimpleDeformationBackgroundView(activity) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                layouts[0]++;
            }
        };
        // The view is added at 300 by 100 pixels and the looper is idled, so the first layout
        // passes are done before counting starts.
        root.addView(view, 300, 100);
        ShadowLooper.idleMainLooper();
        int before = layouts[0];

        // setTopLeftOffset returns the view for chaining; refresh must cause exactly one more
        // layout pass.
        view.setTopLeftOffset(20).refresh();
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, layouts[0]);
    }

    @Test
    public void shapedViewsAttachedAgainTakeANewFillColour() {
        // Both views are built with a null AttributeSet, so they start from their default
        // attributes.
        CustomTextView label = new CustomTextView(activity, null);
        CustomConstraintLayout box = new CustomConstraintLayout(activity, null);
        for (View view : new View[]{label, box}) {
            root.addView(view);
            root.removeView(view);
            root.addView(view);
        }

        // Each background is expected to be a GradientDrawable whose fill is the colour of the
        // last setSolidColor call.
        label.setSolidColor(Color.RED);
        box.setSolidColor(Color.BLUE);
        assertEquals(Color.RED, ((GradientDrawable) label.getBackground()).getColor().getDefaultColor());
        assertEquals(Color.BLUE, ((GradientDrawable) box.getBackground()).getColor().getDefaultColor());

        // views made in code with the context alone take a fill colour too
        CustomTextView plainLabel = new CustomTextView(activity).setSolidColor(Color.GREEN);
        assertEquals(Color.GREEN, ((GradientDrawable) plainLabel.getBackground()).getColor().getDefaultColor());
        // There is no assertion here: this passes as long as the one-argument constructor and
        // setSolidColor do not throw.
        new CustomConstraintLayout(activity).setSolidColor(Color.GREEN);
    }

    @Test
    public void tabsShowTheTitlesOfTheirItems() {
        CustomTabLayout<String> tabs = new CustomTabLayout<>(activity);
        // getTitle returns the item itself, so each tab's text should equal its string.
        tabs.setOnTabLayoutCallBack(new CustomTabLayout.TabCallBack<String>() {
            @Override
            public String getTitle(int position, String itemData) {
                return itemData;
            }

            @Override
            public boolean isHighlighted(int position, String itemData) {
                return false;
            }

            @Override
            public void onItemSelected(int position, String itemData) {
            }
        });
        root.addView(tabs);

        tabs.populateTabs(Arrays.asList("院校", "专业"), 0);
        // Tab 1 is read through the tab_layout_text view inside its custom view, which
        // populateTabs fills from getTitle.
        TextView second = tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_layout_text);
        assertEquals("专业", second.getText().toString());
    }

    @Test
    public void aSpinnerWithItsArrowHiddenStillListsItsItems() {
        MaterialSpinner spinner = new MaterialSpinner(activity);
        root.addView(spinner);

        // hideArrow runs before showPopup, and the popup's content must still be the spinner's own
        // list view.
        spinner.hideArrow();
        spinner.showPopup();
        assertSame(spinner.getListView(), spinner.getPopupWindow().getContentView());
    }

    @Test
    public void aCommentFieldMadeWithTextStarts() {
        // The text comes from android:text in a built attribute set, so it is read by the
        // attribute constructor.
        YouCommunityEditText field = new YouCommunityEditText(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "考研").build());
        assertEquals("考研", field.getText().toString());
    }
}
