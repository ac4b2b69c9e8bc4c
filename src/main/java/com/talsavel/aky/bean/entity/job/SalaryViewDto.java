/*
 * Read-only salary band: int min and max plus a double ratio; min not exceeding max is not
 * enforced.
 */
package com.talsavel.aky.bean.entity.job;

public class SalaryViewDto {
    private int min;
    private int max;
    private double ratio;

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public double getRatio() {
        return ratio;
    }
}
