/*
 * Reports a field name with its value on each change and on submit.
 */
package com.talsavel.aky.mvvm.ui.job.callback;

public interface StringPairListener {
    void onFieldsChanged(String field, String value);

    void onFieldsSubmitted(String field, String value);
}
