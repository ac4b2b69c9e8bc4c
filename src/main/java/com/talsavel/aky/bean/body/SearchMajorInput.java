/*
 * Holds search criteria for majors: a keyword string, an education level and a list of integer
 * levels. All three start null until their setters are called.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;

import java.util.List;

public class SearchMajorInput {
    private String keywords, eduLevel;
    private List<Integer> levels;

    public String getEduLevel() {
        return eduLevel;
    }

    public String getKeywords() {
        return keywords;
    }

    public List<Integer> getLevels() {
        return levels;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLevels(List<Integer> levels) {
        this.levels = levels;
    }

    @Override
    public String toString() {
        // levels is rendered through the list's own toString, or as null. eduLevel comes last and
        // is closed by a bare "}" without a quote.
        return StringDecoder.decode("")+keywords+"'"+StringDecoder.decode("")+
        levels+StringDecoder.decode("")+eduLevel+"}";
    }
}
