package com.talsavel.youzy.youzy.youlib.utils;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextPaint;

import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;

import java.util.ArrayList;
import java.util.List;

public class CanvasUtils {
    /**
     * Calculate coordinate points by angle and radian
     *
     * @param startAngle : a arc's start angle
     * @param angle      : a arc's sweep angle
     * @param radius     : a arc's radius
     * @return : a point represent by arc&radian
     */
    public static PointF polarToPoint(float startAngle, float angle, float radius) {
        float x;
        float y;

        float radAngle = (float) Math.toRadians(startAngle + angle / 2);

        x = (float) (radius * Math.cos(radAngle));
        y = (float) (radius * Math.sin(radAngle));

        return new PointF(x, y);
    }

    /**
     * Using point(x,y) coordinate system to draw a curve path include all points
     *
     * @param tension    the tension of this curve [0,1]
     * @param pathMeasure measure tool
     * @param path       the path used to render curve
     * @return true - path has been change(or ignored) false - path can not be
     * render
     */
    public static boolean buildCurvePath(@FloatRange(from = 0.0, to = 1.0)
                                                 float tension, PathMeasure pathMeasure, Path path, List<Point> pointList) {
        if (pointList.size() < 2) {
            return false;
        }

        path.reset();

        final int size = pointList.size();
        float x1 = Float.NaN, y1 = Float.NaN;
        float x2 = Float.NaN, y2 = Float.NaN;
        float x3 = Float.NaN, y3 = Float.NaN;
        float x4 = Float.NaN, y4 = Float.NaN;

        for (int index = 0; index < size; ++index) {

            if (Float.isNaN(x3)) {
                Point pointOut = pointList.get(index);
                x3 = pointOut.x;
                y3 = pointOut.y;
            }

            if (Float.isNaN(x2)) {
                if (index > 0) {
                    Point pointIn = pointList.get(index - 1);
                    x2 = pointIn.x;
                    y2 = pointIn.y;

                } else {
                    // 否则，点1暂时和点0重合
                    x2 = x3;
                    y2 = y3;
                }
            }

            if (Float.isNaN(x1)) {
                if (index > 1) {
                    Point pointFront = pointList.get(index - 2);
                    x1 = pointFront.x;
                    y1 = pointFront.y;
                } else {
                    // 否则，点0暂时和点1重合
                    x1 = x2;
                    y1 = y2;
                }
            }

            // 更新后一点
            if (index < size - 1) {
                Point pointAfter = pointList.get(index + 1);
                x4 = pointAfter.x;
                y4 = pointAfter.y;
            } else {
                // 否则，点4暂时和P3重合
                x4 = x3;
                y4 = y3;
            }

            if (index == 0) { // 将Path移动到开始点
                path.moveTo(x3, y3);
            } else {
                // 2 配置平滑度
                float xc2 = x3 - x1;
                float yc2 = y3 - y1;
                float controlX1 = x2 + tension * xc2;
                float controlY1 = y2 + tension * yc2;

                float xc3 = x4 - x2;
                float yc3 = y4 - y2;
                float controlX2 = x3 - tension * xc3;
                float controlY2 = y3 - tension * yc3;

                path.cubicTo(controlX1, controlY1, controlX2, controlY2, x3, y3);
            }

            // 更新点坐标
            x1 = x2;
            y1 = y2;

            x2 = x3;
            y2 = y3;

            x3 = x4;
            y3 = y4;
        }

        pathMeasure.setPath(path, false);

        return pathMeasure.getSegment(0.0f, pathMeasure.getLength() * 1/*设置动画百分比*/, path, true);
    }

    /**
     * Calculate a point(x,y)'s distance with origin
     *
     * @param pointX point x
     * @param pointY point y
     * @return the distance of point(x,y). return 0 while two point is in a the
     * same coordinates
     */
    public static double distance(float pointX, float pointY, float originPointX, float originPointY) {
        return Math.sqrt(Math.pow(pointX - originPointX, 2) + Math.pow(pointY - originPointY, 2));
    }

    /**
     * 有基色和透明度合成最终颜色
     *
     * @param alpha alpha [0,1]
     * @param baseColor merged basis color
     * @return merged color
     */
    public static int applyAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha, @ColorRes int baseColor) {
        int alphaByte = (int) (255 * alpha);
        alphaByte = Math.max(0, alphaByte);
        alphaByte = Math.min(255, alphaByte);
        int color = baseColor & 0xFFFFFF + (alphaByte << 24);
        return color;
    }

    /**
     * Smooth point&point to a curve line
     *
     * @param points raw point
     * @param factor curver factor, the value usually locate in [0 , 1]
     * @param out    the path to draw the curve line into, may be null
     * @return the control points and end points of the curve
     */
    public static List<PointF> smoothCurve(List<PointF> points, float factor, Path out) {
        // the result of this function
        List<PointF> result = new ArrayList<>();

        final int count = points.size();

        // middle control point of first and second point
        PointF halfControlPoint1 = new PointF();
        // middle control point of second and third point
        PointF halfControlPoint2 = new PointF();

        PointF previousControlPoint = null;

        for (int index = 0; index <= points.size() - 3; index++) {
            PointF firstConsecutivePoint = points.get(index);
            PointF secondConsecutivePoint = points.get(index + 1);
            PointF thirdConsecutivePoint = points.get(index + 2);
            halfControlPoint1.x = (firstConsecutivePoint.x + secondConsecutivePoint.x) / 2.0f;
            halfControlPoint1.y = (firstConsecutivePoint.y + secondConsecutivePoint.y) / 2.0f;

            halfControlPoint2.x = (secondConsecutivePoint.x + thirdConsecutivePoint.x) / 2.0f;
            halfControlPoint2.y = (secondConsecutivePoint.y + thirdConsecutivePoint.y) / 2.0f;

            /**
             *
             在给定单位长度内，qk1将由ql1与qk2连线所做的垂线所决定
             qk1实质上是对单位长度内的控制点。ql2与qk1是关于连接ql1与qk2的连线对称的。
             到了这一步，qr1、qk1、ql1，以及qr2、qk2、ql2，这两组就可以用三次贝塞尔曲线在p1与p2之间进行绘制了，他们的绘制用的控制点更少
             *
             */
            // 前一段线段长度占两段线段总长的比例
            float ratioOfSecondToFirst = (float) Math.hypot(secondConsecutivePoint.x - firstConsecutivePoint.x,
                    secondConsecutivePoint.y - firstConsecutivePoint.y) / ((float) Math.hypot(
                    thirdConsecutivePoint.x - secondConsecutivePoint.x, thirdConsecutivePoint.y
                            - secondConsecutivePoint.y) + (float) Math.hypot(
                    secondConsecutivePoint.x - firstConsecutivePoint.x, secondConsecutivePoint.y
                            - firstConsecutivePoint.y));

            float dividedTension = factor * ratioOfSecondToFirst;
            PointF secondControlPoint = new PointF();
            secondControlPoint.x = secondConsecutivePoint.x + dividedTension
                    * (halfControlPoint1.x - halfControlPoint2.x);
            secondControlPoint.y = secondConsecutivePoint.y + dividedTension
                    * (halfControlPoint1.y - halfControlPoint2.y);

            dividedTension = factor * (1f - dividedTension);
            PointF firstControlPoint = new PointF();
            firstControlPoint.x = secondConsecutivePoint.x - dividedTension
                    * (halfControlPoint1.x - halfControlPoint2.x);
            firstControlPoint.y = secondConsecutivePoint.y - dividedTension
                    * (halfControlPoint1.y - halfControlPoint2.y);

            // draw left first line path
            if (index == 0) {
                float partFirstControlPointX = (firstConsecutivePoint.x + secondControlPoint.x) / 2.0f;
                float partFirstControlPointY = (firstConsecutivePoint.y + secondControlPoint.y) / 2.0f;
                float partSecondControlPointX = (secondControlPoint.x + secondConsecutivePoint.x) / 2.0f;
                float partSecondControlPointY = (secondControlPoint.y + secondConsecutivePoint.y) / 2.0f;

                ratioOfSecondToFirst = (float) Math.hypot(secondControlPoint.x - firstConsecutivePoint.x,
                        secondControlPoint.y - firstConsecutivePoint.y) / ((float) Math.hypot(
                        secondConsecutivePoint.x - secondControlPoint.x, secondConsecutivePoint.y
                                - secondControlPoint.y) + (float) Math.hypot(
                        secondControlPoint.x - firstConsecutivePoint.x, secondControlPoint.y
                                - firstConsecutivePoint.y));

                dividedTension = factor * ratioOfSecondToFirst;
                PointF beizierPointStart = new PointF();
                beizierPointStart.x = secondControlPoint.x + dividedTension
                        * (partFirstControlPointX - partSecondControlPointX);
                beizierPointStart.y = secondControlPoint.y + dividedTension
                        * (partFirstControlPointY - partSecondControlPointY);

                if (out != null) {
                    out.cubicTo(beizierPointStart.x, beizierPointStart.y, secondControlPoint.x,
                            secondControlPoint.y, secondConsecutivePoint.x, secondConsecutivePoint.y);
                }

                result.add(beizierPointStart);
                result.add(secondControlPoint);
                result.add(secondConsecutivePoint);
            } else {
                if (out != null) {
                    out.cubicTo(previousControlPoint.x, previousControlPoint.y, secondControlPoint.x,
                            secondControlPoint.y, secondConsecutivePoint.x, secondConsecutivePoint.y);
				}

                result.add(previousControlPoint);
                result.add(secondControlPoint);
                result.add(secondConsecutivePoint);
			}

            // draw right second line path
            if (index == points.size() - 3) {
                float partFirstControlPointX = (secondConsecutivePoint.x + firstControlPoint.x) / 2.0f;
                float partFirstControlPointY = (secondConsecutivePoint.y + firstControlPoint.y) / 2.0f;
                float partSecondControlPointX = (thirdConsecutivePoint.x + firstControlPoint.x) / 2.0f;
                float partSecondControlPointY = (thirdConsecutivePoint.y + firstControlPoint.y) / 2.0f;

                float partFirstBeizierPointLength = (float) Math.hypot(
                        firstControlPoint.x - secondConsecutivePoint.x, firstControlPoint.y
                                - secondConsecutivePoint.y);
                float partSecondBeizierPointLength = (float) Math.hypot(
                        thirdConsecutivePoint.x - firstControlPoint.x, thirdConsecutivePoint.y
                                - firstControlPoint.y);

                ratioOfSecondToFirst = partSecondBeizierPointLength
                        / (partFirstBeizierPointLength + partSecondBeizierPointLength);

                dividedTension = factor * ratioOfSecondToFirst;
                PointF beizierPointEnd = new PointF();
                beizierPointEnd.x = firstControlPoint.x + dividedTension * (partSecondControlPointX - partFirstControlPointX);
                beizierPointEnd.y = firstControlPoint.y + dividedTension * (partSecondControlPointY - partFirstControlPointY);

                if (out != null) {
                    out.cubicTo(firstControlPoint.x, firstControlPoint.y, beizierPointEnd.x, beizierPointEnd.y,
                            thirdConsecutivePoint.x, thirdConsecutivePoint.y);
                }

                result.add(firstControlPoint);
                result.add(beizierPointEnd);
                result.add(thirdConsecutivePoint);
            }
            previousControlPoint = firstControlPoint;
        }
        return result;
    }

    /**
     * Convert an angle: below 90 maps to 390 - raw, otherwise raw - 90
     *
     * @param raw raw angle
     * @return afterConvert
     */
    public static float convertAngle(float raw) {
        if (raw < 90) {
            return 360 + 30 - raw;
        } else {
            return raw - 90;
        }
    }

    /**
     * Calculate a point coordinate of a specify point locate in circle
     *
     * @param centerX cicle center point x
     * @param centerY circle center point y
     * @param radius  a' radius
     * @param angle   the degree of point locate in circle
     * @return Calculated point' coordinate
     */
    public static Point pointOnCircle(int centerX, int centerY, int radius, float angle) {
        Point result = new Point();
        double pi = angle * Math.PI / 180;
        result.x = (int) (centerX + radius * Math.cos(pi));
        result.y = (int) (centerY + radius * Math.sin(pi));
        return result;
    }

    /**
     * Calculate the angle one point to another has.
     *
     * @param fromX   First point X
     * @param fromY   First point Y
     * @param toX     Second point X
     * @param toY     Second point Y
     * @return the angle return on First point and Second point two
     */
    public static double angleBetween(float fromX, float fromY, float toX, float toY) {
        double angle = 0;

        float deltaY = toY - fromY;
        float deltaX = toX - fromX;

        double origin = (180 / Math.PI) * Math.atan2(Math.abs(deltaX), Math.abs(deltaY));
        origin = Math.abs(origin);
        if (deltaX < 0 && deltaY < 0) {
            // 说明第二个点在上一个点的左上方，属于第四象限
            angle = 360 - origin;
        } else if (deltaX > 0 && deltaY < 0) {
            // 说明第二个点在上一个点的右上方，属于第一象限
            angle = 0 + origin;
        } else if (deltaX > 0 && deltaY > 0) {
            // 在右下方，属于第二象限
            angle = 180 - origin;
        } else if (deltaX < 0 && deltaY > 0) {
            // 在左下方，属于第三象限
            angle = 180 + origin;
        } else {
            // 位于坐标轴上
            angle = origin;
        }
        return angle;
    }

    /**
     * calculate a polygon's area
     *
     * @param barLinePoints A Polygon's points list
     * @return Area of a Polygon
     */
    public static float polygonArea(List<Point> barLinePoints) {
        float area = 0.0f;
        for (int index = 0; index < barLinePoints.size(); index++) {
            area += barLinePoints.get(index).x * barLinePoints.get((index + 1)
                    % barLinePoints.size()).y
                    - barLinePoints.get((index + 1) % barLinePoints.size()).x
                    * barLinePoints.get(index).y;
        }
        return (float) Math.abs(area * 0.5);
    }

    public static int[] textBounds(Paint textPaint, String content) {
        Rect rect = new Rect();
        textPaint.getTextBounds(content, 0, content.length(), rect);
        int w = rect.width();
        int h = rect.height();
        return new int[]{w, h};
    }

    /**
     * @param bounds     the bound of target to draw
     */
    public static float[] textPosition(String content, Rect bounds, Paint mainPaint,
                                       Paint.Align textAlign) {
        Paint FontPaint = new TextPaint(mainPaint);
		Paint.FontMetricsInt metricsInt = FontPaint.getFontMetricsInt();
		float[] position = new float[2];

        if (Paint.Align.LEFT.name().equals(textAlign.name())) {
            position[0] = bounds.left + mainPaint.measureText(content) / 2;
        } else if (Paint.Align.CENTER.name().equals(textAlign.name())) {
            position[0] = bounds.right / 2;
        } else if (Paint.Align.RIGHT.name().equals(textAlign.name())) {
            position[0] = bounds.right - mainPaint.measureText(content) / 2;
        }

        // 圆心Y坐标+字体高度的一半-字体底部到基线距离
        position[1] = (bounds.top + bounds.bottom) / 2 - (metricsInt.bottom + metricsInt.top) / 2;
        return position;
    }

    /**
     * 测量文字宽高
     *
     * @param textPaint
     * @param measureText
     * @return 返回的[0]：宽度，[1]：高度
     */
    public static float[] measureTextSize(Paint textPaint, String measureText) {
        float textWidth = textPaint.measureText(measureText);
        float textHeight = textPaint.descent() - textPaint.ascent();
        return new float[]{textWidth, textHeight};
    }

    /**
     * 创建一个指定颜色、指定字号的文字绘制Paint，style为fill
     *
     * @param flags     for fastPaint
     * @param color     fill color
     * @param textSize  test size
     * @param ascent    stroke width
     * @return 文字绘制Paint
     */
    public static Paint createTextPaint(int flags, int color, float textSize, float ascent) {
        Paint fillPaint = new Paint(flags);
        fillPaint.setColor(color);
        fillPaint.setTextSize(textSize);
        fillPaint.setStyle(Paint.Style.FILL);//fill模式
        fillPaint.setStrokeWidth(ascent);
        return fillPaint;

    }

    /**
     * 创建一个指定颜色的填充Paint，style为fill
     *
     * @param flags     for fastPaint
     * @param color     fill color
     * @param ascent    stroke width
     * @return 填充Paint
     */
    public static Paint createFillPaint(int flags, int color, float ascent) {
        Paint fillPaint = new Paint(flags);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);//fill模式
        fillPaint.setStrokeWidth(ascent);
        return fillPaint;

    }

    /**
     * 创建一个指定颜色、指定线宽的描边Paint，style为stroke
     *
     * @param flags     for fastPaint
     * @param color     stroke color
     * @param ascent    stroke width
     * @return 描边Paint
     */
    public static Paint createStrokePaint(int flags, int color, float ascent) {
        Paint fillPaint = new Paint(flags);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.STROKE);//stroke模式
        fillPaint.setStrokeWidth(ascent);
        return fillPaint;

    }
}
