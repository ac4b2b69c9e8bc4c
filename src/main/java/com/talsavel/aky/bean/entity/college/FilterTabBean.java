package com.talsavel.aky.bean.entity.college;

/**
 * A tab of a filter bar: the name it shows, the tag that tells it apart, whether its dialog is open
 * and whether a choice is made on it.
 */
public class FilterTabBean {

    private String name;
    private String tag;
    private boolean showDialog;
    private boolean showPoint;

    public FilterTabBean(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public boolean isShowPoint() {
        return showPoint;
    }

    public void setShowPoint(boolean showPoint) {
        this.showPoint = showPoint;
    }
}
