/*
 * Immutable pair of start and end values, with no check that start is at most end.
 */
package com.talsavel.youzy.album.compress;

public class TimeRange {
    private long start = 0;
    private long end = 0;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
