package com.talsavel.aky.bean.entity.live;

/**
 * Holds a channel's share settings: a title, a subtitle, an image and a separate
 * smallProgramImage, each as a plain field with a getter and setter.
 */
public class PolyvChannelShareView {
    /**
     * All four fields are strings with no default, so unset values read as null.
     */
    private String image;
    private String smallProgramImage;
    private String subTitle;
    private String title;

    public String getImage() {
        return image;
    }

    public String getSmallProgramImage() {
        return smallProgramImage;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSmallProgramImage(String smallProgramImage) {
        this.smallProgramImage = smallProgramImage;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
