/*
 * Finds the nineteen identified views of the engine screen in one tree walk and gives them to the
 * base class in its parameter order. The binding keeps one dirty flag: construction sets it
 * through invalidateAll, which also asks for a rebind. executeBindings clears the flag without
 * touching any view, because no variables or observable fields are declared. hasPendingBindings
 * simply reports whether that flag is non-zero.
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class ActivityAiEngineBindingImpl extends ActivityAiEngineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a fixed slot from 1 to 19, and slot 0 is left for the root
        // ConstraintLayout. The slot numbers are what the constructor casts from, so any change
        // here must be repeated there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.process, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.tv_major_title, 4);
        sViewsWithIds.put(R.id.tv_major_num, 5);
        sViewsWithIds.put(R.id.tv_update, 6);
        sViewsWithIds.put(R.id.view_top_line, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.view_bot_line, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
        sViewsWithIds.put(R.id.iv_more, 11);
        sViewsWithIds.put(R.id.cl_engine, 12);
        sViewsWithIds.put(R.id.tv_college_title, 13);
        sViewsWithIds.put(R.id.tv_advice, 14);
        sViewsWithIds.put(R.id.ai_engine_ring_view, 15);
        sViewsWithIds.put(R.id.cl_bottom, 16);
        sViewsWithIds.put(R.id.icon_bulb, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.sb_look, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAiEngineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots are needed: the root plus the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAiEngineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the base constructor's alphabetical order. For example,
        // R.id.cl_engine is slot 12 and becomes the third argument, clEngine, while R.id.process
        // is slot 2 and becomes processView.
        super(bindingComponent, root, 0
            , (com.talsavel.aky.widget.ai.AiEngineRingView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[12]
            , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.talsavel.aky.widget.progressview.ProgressView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.talsavel.aky.widget.button.StrongGradientButton) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.talsavel.aky.widget.titlebar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then records this binding on the root, so a later bind on the
        // same view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending right after construction, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call replaces the starting all-ones value with bit 0x1, which is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind pass. The flag has to be set before this call
        // so that the pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings resets the flag to 0, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock that invalidateAll uses, so a flag raised on
            // another thread is either cleared here or still seen afterwards.
            mDirtyFlags = 0;
        }
    }
}
