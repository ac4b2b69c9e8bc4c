/*
 * Holds values for one segment drawn with angles and an Android SweepGradient shader: a count and
 * a title, a color and a type as ints, and a percentage and start and sweep angles as floats.
 */
package com.talsavel.aky.bean.entity.ai;

import android.graphics.SweepGradient;

public class RingModel {
    private int color;
    /**
     * count, percentage, currentStartAngle and sweepAngle are stored independently, and nothing
     * here derives one from another, so code that changes count must set the others itself if they
     * should agree.
     */
    private int count;
    private float currentStartAngle;
    private float percentage;
    private float sweepAngle;
    /**
     * The SweepGradient is kept by reference and starts as null, so drawing code has to handle a
     * missing shader.
     */
    private SweepGradient sweepGradient;
    private String title;
    private int type;

    public int getColor() {
        return this.color;
    }

    public int getCount() {
        return this.count;
    }

    public float getCurrentStartAngle() {
        return this.currentStartAngle;
    }

    public float getPercentage() {
        return this.percentage;
    }

    public float getSweepAngle() {
        return this.sweepAngle;
    }

    public SweepGradient getSweepGradient() {
        return this.sweepGradient;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrentStartAngle(float currentStartAngle) {
        this.currentStartAngle = currentStartAngle;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void setSweepGradient(SweepGradient sweepGradient) {
        this.sweepGradient = sweepGradient;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
