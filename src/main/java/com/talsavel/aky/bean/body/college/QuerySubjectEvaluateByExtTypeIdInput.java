/*
 * Pairs a college code with an extTypeId for one lookup; both strings pass unchanged through
 * setters and getters, and toString prints them behind labels from StringDecoder.
 */
package com.talsavel.aky.bean.body.college;

import com.talsavel.aky.StringDecoder;

public class QuerySubjectEvaluateByExtTypeIdInput {

    private String collegeCode;
    private String extTypeId;

    public String getCollegeCode() {
        return collegeCode;
    }

    public String getExtTypeId() {
        return extTypeId;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public void setExtTypeId(String extTypeId) {
        this.extTypeId = extTypeId;
    }

    /**
     * Both fields are strings, so each is closed by a quote before the final brace, and an unset
     * one prints as null.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + collegeCode + "'" +
                StringDecoder.decode("") + extTypeId + "'" +
                '}';
    }
}
