/*
 * Pairs an experience label with its ratio as a double, mirroring EduViewDto; no range is
 * enforced.
 */
package com.talsavel.aky.bean.entity.job;

public class ExpViewDto {
    private String exp;
    private double ratio;

    public String getExp() {
        return exp;
    }

    public double getRatio() {
        return ratio;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
