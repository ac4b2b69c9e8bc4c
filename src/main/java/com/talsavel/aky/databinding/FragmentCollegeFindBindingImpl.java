/*
 * Fills the fragment_college_find fields from the inflated tree and tracks a single dirty bit. The
 * public constructor runs mapBindings over five slots: the LinearLayout root plus four views found
 * by id. The private constructor passes the id slots to the parent, keeps the root privately, tags
 * it and requests a first rebind. With no variables or observed fields, executeBindings only
 * clears the flag.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.ui.college.view.CollegeFilterView;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.refreshview.springview.widget.SpringView;

public class FragmentCollegeFindBindingImpl extends FragmentCollegeFindBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 because slot 0 is the root; unlike fragment_baike, progress is
        // found by id here rather than being the root.
        sViewsWithIds.put(R.id.college_filter_view, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.refresh_view, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCollegeFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCollegeFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its argument order: filter from slot 1, progress from 2,
        // recycler from 4, refresh view from 3.
        super(bindingComponent, root, 0
            , (CollegeFilterView) bindings[1]
            , (ProgressView) bindings[2]
            , (RecyclerView) bindings[4]
            , (SpringView) bindings[3]
            );
        // The root is kept here because no public field exposes it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag mapBindings read; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones, and this call replaces it with 0x1, the only bit
                // used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
