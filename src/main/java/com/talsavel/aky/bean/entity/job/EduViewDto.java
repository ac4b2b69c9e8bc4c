/*
 * Pairs an education label with its ratio as a double; no range is enforced, so the scale of ratio
 * is whatever the source supplies.
 */
package com.talsavel.aky.bean.entity.job;

public class EduViewDto {
    private String edu;
    private double ratio;

    public String getEdu() {
        return edu;
    }

    public double getRatio() {
        return ratio;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
