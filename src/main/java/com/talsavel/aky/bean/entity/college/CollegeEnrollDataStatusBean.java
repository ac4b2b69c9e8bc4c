/*
 * Groups two lists of MajorClassModel with a list of per-year EnrollDataStatus entries. The outer
 * and nested classes are plain holders: getters return the stored lists and setters replace them,
 * so all three outer lists are null until set.
 */
package com.talsavel.aky.bean.entity.college;

import java.util.List;

public class CollegeEnrollDataStatusBean {

    /**
     * zsLargeMajor and xsLargeMajor share a type but are kept apart; nothing here merges them or
     * checks for overlap.
     */
    private List<MajorClassModel> zsLargeMajor;
    private List<MajorClassModel> xsLargeMajor;
    private List<EnrollDataStatus> statusData;

    public List<EnrollDataStatus> getStatusData() {
        return statusData;
    }

    public List<MajorClassModel> getXsLargeMajor() {
        return xsLargeMajor;
    }

    public List<MajorClassModel> getZsLargeMajor() {
        return zsLargeMajor;
    }

    public void setStatusData(List<EnrollDataStatus> statusData) {
        this.statusData = statusData;
    }

    public void setXsLargeMajor(List<MajorClassModel> xsLargeMajor) {
        this.xsLargeMajor = xsLargeMajor;
    }

    public void setZsLargeMajor(List<MajorClassModel> zsLargeMajor) {
        this.zsLargeMajor = zsLargeMajor;
    }

    /**
     * Static nested, so instances can be created without an outer bean; each one carries a year
     * and five string lists.
     */
    public static class EnrollDataStatus {
        /**
         * A primitive int, so an unset year reads as 0; nothing checks that years across
         * statusData are unique or ordered.
         */
        private int year;
        private List<String> degree;
        private List<String> majorDegree;
        private List<String> examMode;
        private List<String> lineType;
        private List<String> learnMode;

        public List<String> getDegree() {
            return degree;
        }

        public List<String> getExamMode() {
            return examMode;
        }

        public List<String> getLearnMode() {
            return learnMode;
        }

        public List<String> getLineType() {
            return lineType;
        }

        public List<String> getMajorDegree() {
            return majorDegree;
        }

        public int getYear() {
            return year;
        }

        public void setDegree(List<String> degree) {
            this.degree = degree;
        }

        public void setExamMode(List<String> examMode) {
            this.examMode = examMode;
        }

        public void setLearnMode(List<String> learnMode) {
            this.learnMode = learnMode;
        }

        public void setLineType(List<String> lineType) {
            this.lineType = lineType;
        }

        public void setMajorDegree(List<String> majorDegree) {
            this.majorDegree = majorDegree;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }


}
