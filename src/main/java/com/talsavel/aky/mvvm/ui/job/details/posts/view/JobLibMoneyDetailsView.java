/*
 * Shows either a line chart or a pie chart, one at a time, under a two-sided toggle whose taps go
 * to MoneyDetailsCallback. setLinearData shows the line chart and paints the button as if the
 * right side were chosen. setPieData shows the pie chart and paints it as if the left side were
 * chosen. Point values are cut to whole numbers, and the y range is widened by 10 on both sides
 * inside a runnable posted to the chart.
 */
package com.talsavel.aky.mvvm.ui.job.details.posts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.widget.button.SimpleDoubleRoundButton;
import com.talsavel.aky.widget.chart.linear.ChartPoint;
import com.talsavel.aky.widget.chart.linear.SimpleLinearChart;
import com.talsavel.aky.widget.chart.pie.PieSlice;
import com.talsavel.aky.widget.chart.pie.SimplePieChart;

import java.util.ArrayList;
import java.util.List;

public class JobLibMoneyDetailsView extends LinearLayout {
    private SimpleDoubleRoundButton toggleButton;
    private SimpleLinearChart linearChart;
    private SimplePieChart pieChart;

    private MoneyDetailsCallback callback;

    public interface MoneyDetailsCallback {
        void onRightSelected();

        void onLeftSelected();
    }

    public JobLibMoneyDetailsView(Context context) {
        super(context);
        initView();
    }

    public JobLibMoneyDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public JobLibMoneyDetailsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.job_lib_money_details_view, this);
        toggleButton = findViewById(R.id.button);
        linearChart = findViewById(R.id.simple_linear_chart);
        pieChart = findViewById(R.id.pieChart);

        // Starts with the stroke on the right side, matching what setButtonVisible resets to.
        toggleButton.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.right);
        toggleButton.setOnSimpleDoubleRoundButtonCallBack(new SimpleDoubleRoundButton.ButtonCallback() {
            @Override
            public void onLeftClick(SimpleDoubleRoundButton button) {
                updateButtonColors(false);

                // The callback fires and the stroke moves to the left only when a callback is
                // registered; with none, only the colors change.
                if (callback != null) {
                    callback.onLeftSelected();
                    button.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.left);
                }
            }

            @Override
            public void onRightClick(SimpleDoubleRoundButton button) {
                updateButtonColors(true);

                // Same as the left tap: without a callback the stroke stays where it was.
                if (callback != null) {
                    callback.onRightSelected();
                    button.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.right);
                }
            }
        });
    }


    /**
     * True gives the left side color_6665EB with white text and the right side white with
     * color_9B9B9B text; false swaps the two sides.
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


    public void setButtonVisible(boolean visible) {
        // Resets the stroke to the right each time it is called, independent of the current colors
        // or chart.
        toggleButton.setStrokeEnalbe(SimpleDoubleRoundButton.StrokeEnalbe.right);
        toggleButton.setVisibility(visible ? VISIBLE : GONE);
    }


    public void setLinearData(List<ChartPoint> data) {
        // Paints the button with the same colors a right tap uses, then hides the pie chart so
        // only the line chart is shown.
        updateButtonColors(true);
        pieChart.setVisibility(GONE);
        linearChart.setVisibility(VISIBLE);
        linearChart.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // The entries are built in a runnable posted to the chart, so data is read when the
        // runnable runs, not when this method is called. Changes made to the list in between will
        // show up in the chart.
        linearChart.post(new Runnable() {
            @Override
            public void run() {
                List<SimpleLinearChart.Entry> entries = new ArrayList<>();

                // Both bounds start at 0, so the range always includes zero. Example: y values 20
                // and 35 give min 0 and max 35, which become the range −10 to 45; a value of −5
                // would push the lower bound to −15.
                int max = 0;
                int min = 0;

                for (int i = 0; i < data.size(); i++) {
                    min = Math.min((int) data.get(i).y, min);
                    max = Math.max((int) data.get(i).y, max);

                    // Each y is cut to an int for both the plotted value and its label, so 12.9 is
                    // drawn and labelled as 12.
                    entries.add(new SimpleLinearChart.Entry((int) (data.get(i).y), data.get(i).title, String.valueOf((int) data.get(i).y)));
                }

                // Adding 10 below and above keeps the lowest and highest points off the chart
                // edges.
                linearChart.setDataWithTitle(entries, min - 10, max + 10, true, StringDecoder.decode("kfnfksyx"), true);
            }
        });
    }

    public void setOnJobLibMoneyDetailsViewCallBack(MoneyDetailsCallback callback){
        this.callback = callback;
    }

    public void setPieData(List<PieSlice> data) {
        // The pie chart is shown and the line chart hidden before the slices are set, and the
        // button then takes the left-side colors.
        pieChart.setVisibility(VISIBLE);
        linearChart.setVisibility(GONE);
        pieChart.setSlices(data, true);
        updateButtonColors(false);
    }
}
