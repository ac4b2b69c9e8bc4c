/*
 * Holds the name and the college-major entries of a table being saved. The setter stores the
 * caller's list reference and the getter hands back that same reference, so edits made to the list
 * afterwards are seen through this object.
 */
package com.talsavel.aky.bean.body.ai;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.ai.RecommendDataCollegeWithIdDto;

import java.util.List;

//保存学生志愿表
public class InsertUserZYTableInput {
   private List<RecommendDataCollegeWithIdDto> userZYTableCollegeMajors;
   private String userZYTableName;

    public List<RecommendDataCollegeWithIdDto> getUserZYTableCollegeMajors() {
        return userZYTableCollegeMajors;
    }

    public String getUserZYTableName() {
        return userZYTableName;
    }

    public void setUserZYTableCollegeMajors(List<RecommendDataCollegeWithIdDto> userZYTableCollegeMajors) {
        this.userZYTableCollegeMajors = userZYTableCollegeMajors;
    }

    public void setUserZYTableName(String userZYTableName) {
        this.userZYTableName = userZYTableName;
    }

    @Override
    public String toString() {
        // The name is followed by a quote but the list is not. The list prints through its own
        // toString, so each RecommendDataCollegeWithIdDto shows its own toString, and a list that
        // was never set prints as null.
        return StringDecoder.decode("") + userZYTableName + "'" +
                StringDecoder.decode("") + userZYTableCollegeMajors +
                "}";
    }
}
