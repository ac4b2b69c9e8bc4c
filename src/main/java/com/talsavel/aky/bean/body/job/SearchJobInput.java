/*
 * Holds job search criteria as a keyword string and a list of integer levels, each with a getter
 * and setter, and toString prints both.
 */
package com.talsavel.aky.bean.body.job;

import com.talsavel.aky.StringDecoder;

import java.util.List;

public class SearchJobInput {

    private String keywords;
    /**
     * The list reference is stored and returned as is, so changes through the caller's list or
     * through getLevels() show up here; it stays null until setLevels is called.
     */
    private List<Integer> levels;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<Integer> getLevels() {
        return levels;
    }

    public void setLevels(List<Integer> levels) {
        this.levels = levels;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + keywords + '\'' +
                StringDecoder.decode("") + levels +
                '}';
    }
}
