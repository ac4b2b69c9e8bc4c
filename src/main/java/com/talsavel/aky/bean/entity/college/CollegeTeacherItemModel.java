/*
 * Supervisor record whose descriptive fields are read-only strings, while the focus flag alone has
 * a setter, so follow state can be flipped on the object after it is loaded.
 */
package com.talsavel.aky.bean.entity.college;

/**
 * A graduate supervisor of a college, and whether the user follows him.
 */
public class CollegeTeacherItemModel {

    private String name;
    private String title;
    private String pictureUrl;
    private String email;
    private String departmentName;
    private String researchDirection;
    private String website;
    /**
     * Reads false when nothing set it; setFocus only assigns this field and notifies nothing.
     */
    private boolean focus;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getResearchDirection() {
        return researchDirection;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
