/*
 * Holds three lists of major names kept apart by key (ben, gaoBen, zhuan), set and read through
 * plain setters and getters, and nested in the channel detail as its channel content.
 */
package com.talsavel.aky.bean.entity.live;

import java.util.List;

public class ChannelContentView {
    /**
     * Each list is stored by the reference given and stays null until set.
     */
    private List<String> benMajors;
    private List<String> gaoBenMajors;
    private List<String> zhuanMajors;

    public List<String> getBenMajors() {
        return benMajors;
    }

    public List<String> getGaoBenMajors() {
        return gaoBenMajors;
    }

    public List<String> getZhuanMajors() {
        return zhuanMajors;
    }

    public void setBenMajors(List<String> benMajors) {
        this.benMajors = benMajors;
    }

    public void setGaoBenMajors(List<String> gaoBenMajors) {
        this.gaoBenMajors = gaoBenMajors;
    }

    public void setZhuanMajors(List<String> zhuanMajors) {
        this.zhuanMajors = zhuanMajors;
    }
}
