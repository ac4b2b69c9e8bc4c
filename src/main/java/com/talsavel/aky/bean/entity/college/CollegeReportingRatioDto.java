package com.talsavel.aky.bean.entity.college;

/**
 * A report-ratio document of a college: its title, its web page and its attached file.
 */
public class CollegeReportingRatioDto {

    private String title;
    private String webSite;
    private String enclosureUrl;

    public String getTitle() {
        return title;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getEnclosureUrl() {
        return enclosureUrl;
    }
}
