package com.talsavel.aky.bean.entity.college;

/**
 * A tab of the college detail page: its title and whether it shows a new-content point.
 */
public class CollegeTabModel {

    private String title;
    private boolean showPoint;

    public CollegeTabModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowPoint() {
        return showPoint;
    }

    public void setShowPoint(boolean showPoint) {
        this.showPoint = showPoint;
    }
}
