/*
 * Holds one chart point: public mutable coordinates plus a title and description, all set by the
 * constructor; toString joins decoded text pieces with each field and quotes the title.
 */
package com.talsavel.aky.widget.chart.linear;

import com.talsavel.aky.StringDecoder;

public class ChartPoint {
    public float x;
    public float y;

    public String title;
    public String description;

    public ChartPoint(float x, float y, String title, String description) {
        this.x = x;
        this.y = y;
        this.title = title;
        this.description = description;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + x +
                StringDecoder.decode("") + y +
                StringDecoder.decode("") + title + "'" +
                StringDecoder.decode("") + description +
                "'}";
    }
}
