/*
 * Mutable holder for a title, subtitle, selected and enabled flags and an integer level; the
 * select dialogs pass one from their callback to the module view as header information.
 */
package com.talsavel.aky.dialog.option;

public class OptionDetail {
    private String title;
    private String subtitle;
    private boolean selected;
    private boolean enabled;
    private int level;

    /**
     * Only the title is set: subtitle stays null, selected and enabled stay false, and level stays
     * 0.
     */
    public OptionDetail(String title) {
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getLevel() {
        return level;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Subtitle stays null, enabled false and level 0.
     */
    public OptionDetail(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    /**
     * Enabled stays false and level 0 unless set afterwards.
     */
    public OptionDetail(String title, String subtitle, boolean selected) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
    }

    /**
     * Enabled still defaults to false here, so a caller wanting it true must call setEnabled.
     */
    public OptionDetail(String title, String subtitle, boolean selected, int level) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.level = level;
    }

    /**
     * The only constructor that sets enabled; every other one leaves it false.
     */
    public OptionDetail(String title, String subtitle, boolean selected, boolean enabled, int level) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.level = level;
    }
}
