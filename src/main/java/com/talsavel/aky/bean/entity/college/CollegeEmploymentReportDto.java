package com.talsavel.aky.bean.entity.college;

import java.util.List;

/**
 * An employment report of a college: its title, its web page and the files tagged to it.
 */
public class CollegeEmploymentReportDto {

    private String title;
    private String webSite;
    private List<TagsBean> tags;

    public String getTitle() {
        return title;
    }

    public String getWebSite() {
        return webSite;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    /**
     * A file of the report: its name and address.
     */
    public static class TagsBean {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
