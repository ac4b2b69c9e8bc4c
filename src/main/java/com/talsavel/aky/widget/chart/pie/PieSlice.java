/*
 * Holds one pie-chart slice: its label, raw value and color, plus a percent that
 * SimplePieChart.prepareSlices fills with value divided by the sum of all values, and angle and
 * offset values kept through plain setters. toString joins every field into one string.
 */
package com.talsavel.aky.widget.chart.pie;

import com.talsavel.aky.StringDecoder;

public class PieSlice {
    public String label;
    public float value;
    public int color;
    /**
     * A fraction of the total once prepareSlices has run, e.g. values 1 and 3 give 0.25 and 0.75;
     * it stays 0 until then.
     */
    private float percent;
    private float angle;
    private float offset;

    public PieSlice(String label, float value, int color) {
        this.label = label;
        this.value = value;
        this.color = color;
    }

    public float getOffset() {
        return offset;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public float getPercent() {
        return percent;
    }

    public float getAngle() {

        return angle;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + label + '\'' +
                StringDecoder.decode("") + value +
                StringDecoder.decode("") + color +
                StringDecoder.decode("") + angle +
                StringDecoder.decode("") + offset +
                StringDecoder.decode("") + percent +
                '}';
    }
}
