package com.talsavel.aky.bean.entity.college;

import java.util.List;

/**
 * Subject evaluations of a college for one evaluation type, with the names of all the types.
 */
public class CollegeSubjectEvaluateByExTypeIdOutput {

    private List<String> extTypeNames;
    private List<SubjectEvaluatesBean> subjectEvaluates;

    public List<String> getExtTypeNames() {
        return extTypeNames;
    }

    public List<SubjectEvaluatesBean> getSubjectEvaluates() {
        return subjectEvaluates;
    }

    /**
     * A subject and the level it was given.
     */
    public static class SubjectEvaluatesBean {

        private String name;
        private String level;

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }
    }
}
