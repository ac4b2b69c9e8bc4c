/*
 * One yearly row holding a first and a second score, which a multi-type list shows as its own item
 * type.
 */
package com.talsavel.aky.bean.entity.countryline;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SingleScoreBean implements MultiItemEntity {
    private int firstScore;
    private int secondScore;
    private int year;

    public int getFirstScore() {
        return firstScore;
    }

    public int getSecondScore() {
        return secondScore;
    }

    public int getYear() {
        return year;
    }

    public void setFirstScore(int firstScore) {
        this.firstScore = firstScore;
    }

    public void setSecondScore(int secondScore) {
        this.secondScore = secondScore;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public int getItemType() {
        // Type 1 sets these rows apart from CountryLineGroup and TotalScoreBean, which both report
        // 0, so a multi-type adapter can give them a different layout.
        return 1;
    }
}
