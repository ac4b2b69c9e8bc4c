/*
 * Adds page reporting and one string argument to the loading fragment. A flag read from LookupKeys
 * under a decoded key gates reporting of getPageName() on pause and on resume. onViewCreated
 * copies a bundle string into argumentValue before the parent chain runs.
 */
package com.talsavel.aky.mvvm.base.fragment;

import app.core.common.lib.base.LookupKeys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.StatsTracker;

import com.talsavel.aky.StringDecoder;

public class BaseAdditionalFragment extends BaseLoadingFragment {

    /**
     * Never null: it keeps its initial value when there are no arguments or no string under the
     * key, so subclasses need no null check.
     */
    protected String argumentValue = "";

    @Override
    public void onPause() {
        super.onPause();
        if (LookupKeys.getHelper().getBoolean(StringDecoder.decode(""))) {
            StatsTracker.reportEvent(getContext(), getPageName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LookupKeys.getHelper().getBoolean(StringDecoder.decode(""))) {
            StatsTracker.recordEvent(getContext(), getPageName());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            argumentValue = getArguments().getString(StringDecoder.decode("")) == null ? "" : getArguments().getString(StringDecoder.decode(""));
        }
        super.onViewCreated(view, savedInstanceState);
    }

    protected String getPageName() {
        return "";
    }
}
