/*
 * Read-only description of the bottom navigation bar: its height, a reserve-area height, a
 * selectTab number and the list of tab settings. Each Tab carries page and module identifiers,
 * checked and unchecked image URLs and text colours as strings, sizes and offsets as ints, and
 * text size and weight as floats.
 */
package com.talsavel.aky.bean.entity.main;

import java.util.List;

/**
 * 底部导航栏配置
 */
public class BottomBarModel {
    private int height;
    private int reserveAreaHeight;
    private int selectTab;
    private List<Tab> tabs;

    public int getHeight() {
        return height;
    }

    public int getReserveAreaHeight() {
        return reserveAreaHeight;
    }

    public int getSelectTab() {
        return selectTab;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    /**
     * One tab's look and target; every field is read-only and stays at its default (null, 0 or
     * false) when the source omits it.
     */
    public static class Tab {
        private String moduleName;
        private String pageUrl;
        private String label;
        private String checkedUrl;
        private String unCheckedUrl;
        /**
         * Colours are kept as strings, so their format is not checked here.
         */
        private String checkTextColor;
        private String unCheckTextColor;
        private int fragmentIndex;
        private int imageWidth;
        private int imageHeight;
        private int betweenImageAndText;
        private int textOffsetY;
        private float textSize;
        /**
         * A missing weight reads 0, not 1.
         */
        private float weight;
        private boolean bigImage;
        private boolean isChecked;

        public String getModuleName() {
            return moduleName;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public String getLabel() {
            return label;
        }

        public String getCheckedUrl() {
            return checkedUrl;
        }

        public String getUnCheckedUrl() {
            return unCheckedUrl;
        }

        public String getCheckTextColor() {
            return checkTextColor;
        }

        public String getUnCheckTextColor() {
            return unCheckTextColor;
        }

        public int getFragmentIndex() {
            return fragmentIndex;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public int getBetweenImageAndText() {
            return betweenImageAndText;
        }

        public int getTextOffsetY() {
            return textOffsetY;
        }

        public float getTextSize() {
            return textSize;
        }

        public float getWeight() {
            return weight;
        }

        public boolean isBigImage() {
            return bigImage;
        }

        /**
         * The getter name isIsChecked comes from the field name isChecked plus the boolean is
         * prefix.
         */
        public boolean isIsChecked() {
            return isChecked;
        }
    }
}
