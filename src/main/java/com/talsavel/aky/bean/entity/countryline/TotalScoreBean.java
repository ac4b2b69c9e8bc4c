/*
 * One yearly row holding aTotalScore and bTotalScore, which a multi-type list sees as item type 0.
 */
package com.talsavel.aky.bean.entity.countryline;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TotalScoreBean implements MultiItemEntity {
    private int aTotalScore;
    private int bTotalScore;
    private int year;

    public int getYear() {
        return year;
    }

    public int getaTotalScore() {
        return aTotalScore;
    }

    public int getbTotalScore() {
        return bTotalScore;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setaTotalScore(int aTotalScore) {
        this.aTotalScore = aTotalScore;
    }

    public void setbTotalScore(int bTotalScore) {
        this.bTotalScore = bTotalScore;
    }

    @Override
    public int getItemType() {
        // Shares type 0 with CountryLineGroup, so both resolve to the same view type in an adapter
        // that maps types to layouts.
        return 0;
    }
}
