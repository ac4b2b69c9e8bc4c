/*
 * Holds one group of yearly score rows for a list view: per-year totals plus two lists of per-year
 * first and second scores. Each list is stored and returned by reference through plain accessors.
 */
package com.talsavel.aky.bean.entity.countryline;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CountryLineGroup implements MultiItemEntity {
    private List<TotalScoreBean> totalScore;
    private List<SingleScoreBean> aLine;
    private List<SingleScoreBean> bLine;

    public List<TotalScoreBean> getTotalScore() {
        return totalScore;
    }

    public List<SingleScoreBean> getaLine() {
        return aLine;
    }

    public List<SingleScoreBean> getbLine() {
        return bLine;
    }

    public void setTotalScore(List<TotalScoreBean> totalScore) {
        this.totalScore = totalScore;
    }

    public void setaLine(List<SingleScoreBean> aLine) {
        this.aLine = aLine;
    }

    public void setbLine(List<SingleScoreBean> bLine) {
        this.bLine = bLine;
    }

    @Override
    public int getItemType() {
        // Type 0 matches TotalScoreBean, so an adapter keyed on this value cannot tell a group
        // from a total row.
        return 0;
    }
}
