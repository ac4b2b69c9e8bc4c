/*
 * Writes a QueryAllJobDto's name into the title row's TextView. The constructor captures the
 * LinearLayout root and the TextView privately. setJob, called directly or through setVariable
 * with BR.job, stores the value, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock and, if either bit is set,
 * writes the name, or null.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsavel.aky.BR;
import com.talsavel.aky.bean.entity.job.QueryAllJobDto;

public class ItemFragmentJobLookTitleBindingImpl extends ItemFragmentJobLookTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemFragmentJobLookTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the root at slot 0 and the text at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFragmentJobLookTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Held here rather than in the base class, because the base exposes no views.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the job uses 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.job == variableId) {
            // A value of another type passed under BR.job throws ClassCastException here. null
            // passes through and clears the title text.
            setJob((QueryAllJobDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJob(@Nullable QueryAllJobDto Job) {
        this.mJob = Job;
        synchronized(this) {
            // ORed so a pending 0x2 survives: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.job);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter racing with this pass flags the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobName = null;
        QueryAllJobDto job = mJob;

        // Example: after setJob alone, 0x1 & 0x3 = 0x1, so the text is rewritten; after
        // invalidateAll, 0x2 & 0x3 = 0x2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no job bound, jobName stays null and the TextView receives null.
                if (job != null) {
                    // read job.name
                    jobName = job.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(jobName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
