package com.talsavel.aky.bean.entity.college;

import java.util.List;

/**
 * A group of first-class subjects under one evaluation; a copy may carry one of its subjects alone.
 */
public class SylSubjectsGroup {

    private String typeName;
    private String evaluations;
    private List<String> subjects;
    private String subject;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getEvaluations() {
        return evaluations;
    }

    public void setEvaluations(String evaluations) {
        this.evaluations = evaluations;
    }

    public List<String> getSubjects() {
        return subjects;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
