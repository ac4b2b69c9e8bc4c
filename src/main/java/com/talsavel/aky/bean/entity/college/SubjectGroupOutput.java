package com.talsavel.aky.bean.entity.college;

import java.util.List;

/**
 * The first-class subject evaluations of a college and the subject groups under them.
 */
public class SubjectGroupOutput {

    private List<String> sylEvalutions;
    private List<SylSubjectsGroup> sylSubjectsGroup;

    public List<String> getSylEvalutions() {
        return sylEvalutions;
    }

    public List<SylSubjectsGroup> getSylSubjectsGroup() {
        return sylSubjectsGroup;
    }
}
