/*
 * Builds the country line binding by mapping the 24 id-tagged views of the layout, plus the root,
 * into one array in a single pass over the view tree. The private constructor casts each slot to
 * its widget type and passes them to the superclass in that class's parameter order. It then
 * clears the root tag, records the binding on the root and requests a first rebind. There are no
 * variables, expressions or observed fields, so the dirty flag only tracks whether a rebind is
 * still pending.
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.aky.R;

public class ActivityCountryLineBindingImpl extends ActivityCountryLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts carry bindings of their own, so there are no extra views to map.
        sIncludes = null;
        // Slots 1 to 24 follow these ids in order, and slot 0 stays free for the root. For
        // example, tv_remark_title at 24 feeds tvRemarkTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.ll_subject_class, 5);
        sViewsWithIds.put(R.id.ll_select_subject, 6);
        sViewsWithIds.put(R.id.tv_subject, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.cl_total_score, 9);
        sViewsWithIds.put(R.id.tv_total_score, 10);
        sViewsWithIds.put(R.id.ll_label, 11);
        sViewsWithIds.put(R.id.line_chart, 12);
        sViewsWithIds.put(R.id.recycleView_total_score, 13);
        sViewsWithIds.put(R.id.cl_single_score, 14);
        sViewsWithIds.put(R.id.tv_single_score_line, 15);
        sViewsWithIds.put(R.id.tv_single_score_line_dec, 16);
        sViewsWithIds.put(R.id.cl_select_type, 17);
        sViewsWithIds.put(R.id.tv_type_A, 18);
        sViewsWithIds.put(R.id.iv_type_A, 19);
        sViewsWithIds.put(R.id.tv_type_B, 20);
        sViewsWithIds.put(R.id.iv_type_B, 21);
        sViewsWithIds.put(R.id.recycleView_single_score, 22);
        sViewsWithIds.put(R.id.cl_remark, 23);
        sViewsWithIds.put(R.id.tv_remark_title, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCountryLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 ids mapped above. A smaller size would leave index 24 out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCountryLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // The arguments follow the superclass's parameter order, not index order: clRemark takes
        // 23 before clSelectType takes 17.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.talsavel.aky.mvvm.ui.college.view.SelectHeaderView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.talsavel.aky.widget.LineChart) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[18]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind or lookup on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because every check only asks whether the value is
                // non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads the flag under the same lock that invalidateAll and executeBindings use
            // to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled. The method stores nothing and reports success for any id.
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
            // Clearing the flag completes the rebind, because no view here depends on an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
