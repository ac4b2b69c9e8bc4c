package com.talsavel.aky.bean.entity.live;

/**
 * Carries a channel's cover image, like count, page-view count and publisher as plain fields, and
 * is nested in the channel detail as its basic setting.
 */
public class PolyvChannelBasicSettingBriefDto {
    private String coverImg;

    /**
     * The counts are primitive ints, so an unset count reads as 0 rather than null.
     */
    private int likes;

    private int pageView;

    private String publisher;

    public String getCoverImg() {
        return coverImg;
    }

    public int getLikes() {
        return likes;
    }

    public int getPageView() {
        return pageView;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setPageView(int pageView) {
        this.pageView = pageView;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }


}
