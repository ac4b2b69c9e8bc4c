/*
 * Holds a list of MajorFocusModel entries as a single request body, with plain accessors and a
 * one-line text form.
 */
package com.talsavel.aky.bean.body;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;

import java.util.List;

/**
 关注专业入参
 */
public class BulkInsertAttentionMajorInput {

    private List<MajorFocusModel> majorInputs;

    public List<MajorFocusModel> getMajorInputs() {
        return majorInputs;
    }

    public void setMajorInputs(List<MajorFocusModel> majorInputs) {
        this.majorInputs = majorInputs;
    }

    @Override
    public String toString() {
        // Appends the list through List.toString, giving null when no list was set, then a closing
        // brace.
        return StringDecoder.decode("") +
                majorInputs +
                '}';
    }
}
