/*
 * Draws a multi-series line chart from integer labels and values. setData stores the lists, clears
 * the cached layout and calls computeLayout. computeLayout turns labels and values into pixel
 * positions: one grid row per y label, x label positions, and one point list per series. onDraw
 * renders the grid, the labels, a gradient area under the first series, and smoothed lines with
 * ringed dots. onSizeChanged calls setData again, so layout always uses the viewWidth and
 * viewHeight set in onMeasure.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.CanvasUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends View {
    /**
     * Content size with padding removed, written in onMeasure. All layout math uses these values.
     */
    private int viewWidth, viewHeight;
    private Paint xLabelPaint, yLabelPaint;
    private Paint gridPaint, pointPaint, linePaint, areaPaint;
    /**
     * One point per y label, from bottom to top. Index 0 is the baseline the area fill closes
     * onto.
     */
    private List<PointF> yAxisPoints = new ArrayList<>();


    // x轴方向标签集合
    private List<Integer> xLabels;
    // y轴方向标签集合（数值）
    private List<Integer> yLabels;
    // 各曲线的数据值
    private List<List<Integer>> valueSeries;

    /**
     * One colour per series. onDraw draws lines only when this count matches seriesPoints.
     */
    private List<Integer> lineColors;

    private List<ChartLabel> yLabelItems = new ArrayList<>();
    /**
     * Largest y label width measured so far. x labels start at this offset.
     */
    private float yLabelWidth = 0; //y轴标签宽度（预留）
    private float labelGap = ScreenUtils2.dp2pxFloat(2.0f); //y轴标签与网格线的间隔
    private List<ChartLabel> xLabelItems = new ArrayList<>();
    /**
     * Strip at the bottom reserved for x labels. The plot height is viewHeight minus this value.
     */
    private float bottomMargin = ScreenUtils2.dp2pxFloat(25.0f);//底部区域高度

    private List<List<PointF>> seriesPoints = new ArrayList<>();
    private Path linePath = new Path();
    private Path areaPath = new Path();
    private Path gridPath = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


    private void computeLayout() {
        // Returns while any list is null or empty, which is the case on the first onSizeChanged
        // before setData. The caches stay empty and onDraw draws nothing.
        if (null == yLabels || yLabels.size() == 0) return;
        if (null == xLabels || xLabels.size() == 0) return;
        if (null == valueSeries || valueSeries.size() == 0) return;

        // An empty colour list gets two default colours added to the list passed to setData.
        if (lineColors.size() == 0) {
            lineColors.add(ContextCompat.getColor(getContext(), R.color.color_5F8FFF));
            lineColors.add(ContextCompat.getColor(getContext(), R.color.color_FFAF52));
        }

        // Example: a plot height of 275 px and five labels give 55 px rows. Label i sits at y =
        // 275 - i*55, so the top label is at y=55.
        float eachYLabelHeight = (viewHeight - bottomMargin) / (yLabels.size());//每个y轴标签的高度

//        最小刻度与最大刻度换算成像素值
        float height1 = 0;
        // height2 is the pixel span from the first label to the last: 275 - 55 = 220 in the
        // example. With labels 0 to 100, yStepFraction is 2.2 px per unit.
        float height2 = (viewHeight - bottomMargin) - eachYLabelHeight;
//        当前Y轴刻度所占用的像素距离
        float yStepHeight = height2 - height1;
        // Takes the last label minus the first as the value range, so the labels are read as
        // ascending.
        float yStepValue = yLabels.get(yLabels.size() - 1) - yLabels.get(0);
        /*
         * yStepFraction 表示每单位数值对应的像素距离
         */
        float yStepFraction = yStepHeight / yStepValue;


        //计算y轴标签点位置
        for (int i = 0; i < yLabels.size(); i++) {
            PointF p = new PointF();
            p.x = 0;
            p.y = (viewHeight - bottomMargin) - i * eachYLabelHeight;
            yAxisPoints.add(p);
            // The label is drawn at x=0 with its baseline labelGap above its grid line.
            yLabelItems.add(new ChartLabel(p.x, p.y - labelGap, String.valueOf(yLabels.get(i))));
            yLabelWidth = Math.max(yLabelWidth, CanvasUtils.measureTextSize(yLabelPaint, String.valueOf(yLabels.get(i)))[0]);
        }


        //x轴方向上标签宽度之和
        float xLabelWidthSum = 0;
        // The label widths are summed so the gaps can split only the space the labels leave free.
        for (int i = 0; i < xLabels.size(); i++) {
            xLabelWidthSum += CanvasUtils.measureTextSize(xLabelPaint, String.valueOf(xLabels.get(i)))[0];
        }

        if (xLabels.size() > 1) {
            //x轴间隔
            float xGap = (viewWidth - yLabelWidth - xLabelWidthSum) / (xLabels.size() - 1);
            //x轴标签位置计算
            float x = 0;
            for (int i = 0; i < xLabels.size(); i++) {
                if (i == 0) {
                    x = yLabelWidth;
                } else {
                    x = x + CanvasUtils.measureTextSize(xLabelPaint, String.valueOf(xLabels.get(i - 1)))[0] + xGap;
                }
                // Label baselines sit at the bottom of the view, inside bottomMargin.
                float y = viewHeight;
                xLabelItems.add(new ChartLabel(x, y, String.valueOf(xLabels.get(i))));
            }
        } else {
            // A single label is centred in the space to the right of the y label column.
            float x = yLabelWidth + (viewWidth - yLabelWidth) / 2 - CanvasUtils.measureTextSize(xLabelPaint, String.valueOf(xLabels.get(0)))[0] / 2;
            float y = viewHeight;
            xLabelItems.add(new ChartLabel(x, y, String.valueOf(xLabels.get(0))));
        }


        for (int i = 0; i < valueSeries.size(); i++) {
            List<Integer> valueItem = valueSeries.get(i);
            // A series whose length differs from the x label count is skipped. seriesPoints then
            // has fewer entries than lineColors, and onDraw draws no lines at all.
            if (null != valueItem && valueItem.size() > 0 && valueItem.size() == xLabelItems.size()) {

                List<PointF> pointFList = new ArrayList<>();
                //以当前的x轴坐标 生成该曲线 点位置
                for (int j = 0; j < valueItem.size(); j++) {

                    // Each point sits horizontally at the centre of its x label.
                    float x = xLabelItems.get(j).getX() + CanvasUtils.measureTextSize(xLabelPaint, xLabelItems.get(j).getText())[0] / 2;
//                    该值减去最小刻度再乘以每单位数值对应的像素 （等比缩放）
                    float heightFraction = (valueItem.get(j) - yLabels.get(0)) * yStepFraction;
//                    用坐标Y的最大值依次减去该值 得到纵坐标位置
                    float y = (viewHeight - bottomMargin) - heightFraction;
                    pointFList.add(new PointF(x, y));

                }

                seriesPoints.add(pointFList);
            }
        }

//        获取第一条曲线进行获取起始点的X
        if (areaPaint != null && seriesPoints.size() > 0)
            areaPaint.setShader(new LinearGradient(seriesPoints.get(0).get(0).x, seriesPoints.get(0).get(0).y, seriesPoints.get(0).get(0).x, yAxisPoints.get(0).y, new int[]{0x3D5F8FFF, 0}, null, Shader.TileMode.CLAMP));
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        xLabelPaint = CanvasUtils.createTextPaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.black), ScreenUtils2.dp2pxFloat(12.0f), 0f);
        xLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        yLabelPaint = CanvasUtils.createTextPaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.color_666666), ScreenUtils2.dp2pxFloat(10.0f), 0f);

        //绘制网格用的画笔
        gridPaint = CanvasUtils.createStrokePaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.color_F5F5F5), ScreenUtils2.dp2pxFloat(1.0f));
        gridPaint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
        //数据点
        pointPaint = CanvasUtils.createFillPaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.color_5F8FFF), 0f);
        //线
        linePaint = CanvasUtils.createStrokePaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.color_5F8FFF), ScreenUtils2.dp2pxFloat(2.0f));
        //面
        areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setAntiAlias(true);
    }

    /**
     * The caches are cleared first because computeLayout only appends. Without the clear, each
     * call would duplicate labels, grid rows and series.
     */
    public void setData(List<Integer> xLabels, List<Integer> yLabels, List<List<Integer>> valueSeries, List<Integer> lineColors) {
        this.xLabels = xLabels;
        this.yLabels = yLabels;
        this.valueSeries = valueSeries;
        this.lineColors = lineColors;

        xLabelItems.clear();
        yAxisPoints.clear();
        yLabelItems.clear();
        seriesPoints.clear();

        computeLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制y轴刻度值和网格线
        if (yAxisPoints.size() > 0 && yAxisPoints.size() == yLabelItems.size()) {
            for (int i = 0; i < yAxisPoints.size(); i++) {
                gridPath.reset();
                gridPath.moveTo(yAxisPoints.get(i).x, yAxisPoints.get(i).y);
                gridPath.lineTo(viewWidth, yAxisPoints.get(i).y);
                canvas.drawPath(gridPath, gridPaint);
                canvas.drawText(yLabelItems.get(i).getText(), yLabelItems.get(i).getX(), yLabelItems.get(i).getY(), yLabelPaint);
            }
        }

        //绘制x轴标签
        if (xLabelItems.size() > 0) {
            for (int i = 0; i < xLabelItems.size(); i++) {
                canvas.drawText(xLabelItems.get(i).getText(), xLabelItems.get(i).getX(), xLabelItems.get(i).getY(), xLabelPaint);
            }
        }

        if (seriesPoints.size() > 0 && seriesPoints.size() == lineColors.size()) {
            for (int j = 0; j < seriesPoints.size(); j++) {
                List<PointF> pointFList = seriesPoints.get(j);

                // Only the first series gets an area. It is drawn before that series' line so the
                // line stays on top. The path follows the smoothed curve, drops to the baseline,
                // returns under the first point and closes.
                if (j == 0) {
                    areaPath.reset();
                    areaPath.moveTo(pointFList.get(0).x, pointFList.get(0).y);
                    CanvasUtils.smoothCurve(pointFList, 1.0f, areaPath);
                    areaPath.lineTo(pointFList.get(pointFList.size() - 1).x, yAxisPoints.get(0).y);
                    areaPath.lineTo(pointFList.get(0).x, yAxisPoints.get(0).y);
                    areaPath.close();
                    canvas.drawPath(areaPath, areaPaint);
                }

                linePath.reset();
                linePath.moveTo(pointFList.get(0).x, pointFList.get(0).y);
                CanvasUtils.smoothCurve(pointFList, 1.0f, linePath);
                linePaint.setColor(lineColors.get(j));
                canvas.drawPath(linePath, linePaint);
                // A 6 dp white circle with a 4 dp circle in the series colour on top gives each
                // point a 2 dp white ring. pointPaint's colour is reset for every circle.
                for (int k = 0; k < pointFList.size(); k++) {
                    pointPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
                    canvas.drawCircle(pointFList.get(k).x, pointFList.get(k).y, ScreenUtils2.dp2pxFloat(6.0f), pointPaint);
                    pointPaint.setColor(lineColors.get(j));
                    canvas.drawCircle(pointFList.get(k).x, pointFList.get(k).y, ScreenUtils2.dp2pxFloat(4.0f), pointPaint);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes layout for the new size from the stored lists. Null lists are harmless
        // because computeLayout returns early.
        setData(xLabels, yLabels, valueSeries, lineColors);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The reported measured size is the spec size minus padding, and the same values drive
        // layout and the grid width.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingStart() - getPaddingEnd();
        viewHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * An immutable label text with the baseline position passed to drawText.
     */
    public static class ChartLabel {
        private float x;// x轴坐标
        private float y;// y轴坐标
        private String text;

        public ChartLabel(float x, float y, String text) {
            this.x = x;
            this.y = y;
            this.text = text;
        }

        public float getY() {
            return y;
        }

        public String getText() {
            return text;
        }

        public float getX() {
            return x;
        }
    }
}
