/*
 * Carries the id of an existing table along with its new name and new college-major list. The list
 * is kept by reference, exactly as in the insert input.
 */
package com.talsavel.aky.bean.body.ai;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.ai.RecommendDataCollegeWithIdDto;

import java.util.List;

//更新学生志愿表
public class UpdateUserZYTableInput {
    private String id;
    private List<RecommendDataCollegeWithIdDto> userZYTableCollegeMajors;
    /**
     * The name property here is zyTableName, not userZYTableName as in InsertUserZYTableInput, so
     * code that fills both types must use the matching getter and setter.
     */
    private String zyTableName;

    public String getId() {
        return id;
    }

    public List<RecommendDataCollegeWithIdDto> getUserZYTableCollegeMajors() {
        return userZYTableCollegeMajors;
    }

    public String getZyTableName() {
        return zyTableName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserZYTableCollegeMajors(List<RecommendDataCollegeWithIdDto> userZYTableCollegeMajors) {
        this.userZYTableCollegeMajors = userZYTableCollegeMajors;
    }

    public void setZyTableName(String zyTableName) {
        this.zyTableName = zyTableName;
    }

    @Override
    public String toString() {
        // The output order is id, then name, then list, which differs from the order the fields
        // are declared in. The two strings are each followed by a quote, and the list is not.
        return StringDecoder.decode("") + id + "'" +
                StringDecoder.decode("") + zyTableName + "'" +
                StringDecoder.decode("") + userZYTableCollegeMajors +
                "}";
    }
}
