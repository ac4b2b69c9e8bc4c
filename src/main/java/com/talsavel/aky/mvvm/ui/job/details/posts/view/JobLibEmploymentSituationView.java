/*
 * Shows a pie chart under a two-sided toggle button, with each side reported through
 * EmploymentCallback. Both a tap on a side and setData repaint the button through
 * updateButtonColors. setData also fills the pie chart and always makes it visible. The caller
 * decides what each side means and then feeds new slices back with setData.
 */
package com.talsavel.aky.mvvm.ui.job.details.posts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;
import com.talsavel.aky.widget.button.SimpleDoubleRoundButton;
import com.talsavel.aky.widget.chart.pie.PieSlice;
import com.talsavel.aky.widget.chart.pie.SimplePieChart;

import java.util.List;

public class JobLibEmploymentSituationView extends LinearLayout {
    private SimpleDoubleRoundButton toggleButton;
    private SimplePieChart pieChart;

    private EmploymentCallback callback;

    public interface EmploymentCallback {
        void onRightSelected();
        void onLeftSelected();
    }

    public JobLibEmploymentSituationView(Context context) {
        super(context);
        initView();
    }

    public JobLibEmploymentSituationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JobLibEmploymentSituationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.job_lib_employment_situation_view, this);
        toggleButton = findViewById(R.id.button);
        pieChart = findViewById(R.id.pieChart);
        // Starts with the stroke on the right side, the same side that setButtonVisible resets to.
        toggleButton.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.right);
        toggleButton.setOnSimpleDoubleRoundButtonCallBack(new SimpleDoubleRoundButton.ButtonCallback() {
            @Override
            public void onLeftClick(SimpleDoubleRoundButton button) {
                // A left tap always repaints the button with false, whether or not a callback is
                // registered.
                updateButtonColors(false);

                // The callback fires and the stroke moves only when a callback is set; with none,
                // a tap changes the colors alone.
                if(callback != null){
                    callback.onLeftSelected();
                    button.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.left);
                }

            }

            @Override
            public void onRightClick(SimpleDoubleRoundButton button) {
                // A right tap repaints with true, the same colors setData gives for type 5.
                updateButtonColors(true);

                if(callback != null){
                    callback.onRightSelected();
                    button.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.right);
                }
            }
        });
    }


    /**
     * With true, the left touch and fill areas get color_6665EB and the left text turns white,
     * while the right side goes white with color_9B9B9B text. With false, the two sides swap those
     * colors. The stroke is not touched here.
     */
    private void updateButtonColors(boolean enable) {
        if (enable) {
            toggleButton.setLeftTouchRectColor(ContextCompat.getColor(getContext(), R.color.color_6665EB));
            toggleButton.setLeftTextColor(ContextCompat.getColor(getContext(), R.color.white));
            toggleButton.setLeftRectColor(ContextCompat.getColor(getContext(), R.color.color_6665EB));

            toggleButton.setRightTouchRectColor(ContextCompat.getColor(getContext(), R.color.white));
            toggleButton.setRightTextColor(ContextCompat.getColor(getContext(), R.color.color_9B9B9B));
            toggleButton.setRightRectColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            toggleButton.setRightTouchRectColor(ContextCompat.getColor(getContext(), R.color.color_6665EB));
            toggleButton.setRightTextColor(ContextCompat.getColor(getContext(), R.color.white));
            toggleButton.setRightRectColor(ContextCompat.getColor(getContext(), R.color.color_6665EB));

            toggleButton.setLeftTouchRectColor(ContextCompat.getColor(getContext(), R.color.white));
            toggleButton.setLeftTextColor(ContextCompat.getColor(getContext(), R.color.color_9B9B9B));
            toggleButton.setLeftRectColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    /**
     * Type 5 gets the true colors, the same as a right tap, and any other value such as 4 gets the
     * false colors, the same as a left tap. The stroke is left where it is.
     */
    public void setData(List<PieSlice> data, int type) {
        updateButtonColors(type == 5);

        pieChart.setVisibility(VISIBLE);

        // The slices go straight to the chart with true as the second argument; this view keeps no
        // copy of them.
        pieChart.setSlices(data, true);
        invalidate();
    }

    public void setButtonVisible(boolean visible) {
        // Moves the stroke back to the right side every time it is called, even when hiding, but
        // leaves the colors as they are.
        toggleButton.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.right);
        toggleButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnJobLibEmploymentSituationViewCallBack(EmploymentCallback callback) {
        this.callback = callback;
    }
}
