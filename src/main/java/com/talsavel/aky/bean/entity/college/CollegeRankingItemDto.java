package com.talsavel.aky.bean.entity.college;

/**
 * A place of a college in one ranking of one year.
 */
public class CollegeRankingItemDto {

    private String rankType;
    private int rank;
    private int year;

    public String getRankType() {
        return rankType;
    }

    public int getRank() {
        return rank;
    }

    public int getYear() {
        return year;
    }
}
