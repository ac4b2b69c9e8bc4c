package com.talsavel.aky.bean.entity.college;

/**
 * Subject evaluations as loaded for the situation tab, with whether the user chose the type and the error if the load failed.
 */
public class CollegeSubjectEvaluateOutputBean {

    private CollegeSubjectEvaluateByExTypeIdOutput collegeSubjectEvaluateOutputs;
    private boolean fromUser;
    private Throwable throwable;

    public CollegeSubjectEvaluateByExTypeIdOutput getCollegeSubjectEvaluateOutputs() {
        return collegeSubjectEvaluateOutputs;
    }

    public void setCollegeSubjectEvaluateOutputs(CollegeSubjectEvaluateByExTypeIdOutput collegeSubjectEvaluateOutputs) {
        this.collegeSubjectEvaluateOutputs = collegeSubjectEvaluateOutputs;
    }

    public boolean isFromUser() {
        return fromUser;
    }

    public void setFromUser(boolean fromUser) {
        this.fromUser = fromUser;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }
}
