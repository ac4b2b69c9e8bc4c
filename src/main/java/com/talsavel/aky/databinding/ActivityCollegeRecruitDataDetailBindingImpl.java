/*
 * Concrete binding for the recruit data detail layout. It finds every id-bearing view in one pass,
 * passes them to the parent constructor, and keeps a dirty flag that the base class's rebind cycle
 * reads and clears. No variables or expressions are bound here, so setVariable stores nothing,
 * onFieldChange reports no change, and executeBindings only clears the flag. mapBindings uses the
 * static id-to-slot table to place each view in the array that the private constructor casts.
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsavel.aky.R;

public class ActivityCollegeRecruitDataDetailBindingImpl extends ActivityCollegeRecruitDataDetailBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * view slots run from 1 to 47.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.cl_top goes to slot 1, so bindings[1] is cast to CustomConstraintLayout
        // and becomes clTop.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_college_name, 4);
        sViewsWithIds.put(R.id.tv_major_name, 5);
        sViewsWithIds.put(R.id.tag_view, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.ll_category, 8);
        sViewsWithIds.put(R.id.tv_category_name, 9);
        sViewsWithIds.put(R.id.ll_class, 10);
        sViewsWithIds.put(R.id.tv_class_name, 11);
        sViewsWithIds.put(R.id.ll_department, 12);
        sViewsWithIds.put(R.id.tv_department_name, 13);
        // Slot 14 here becomes bindings[14], which is the first view argument in the constructor
        // below and so becomes bgWhite.
        sViewsWithIds.put(R.id.bg_white, 14);
        sViewsWithIds.put(R.id.tv_research_direction, 15);
        sViewsWithIds.put(R.id.tv_research_direction_name, 16);
        sViewsWithIds.put(R.id.cl_push_free_no, 17);
        sViewsWithIds.put(R.id.tv_push_free_no, 18);
        sViewsWithIds.put(R.id.tv_push_free_no_num, 19);
        sViewsWithIds.put(R.id.tv_push_free_no_unit, 20);
        sViewsWithIds.put(R.id.iv_push_free_no, 21);
        sViewsWithIds.put(R.id.cl_push_free, 22);
        sViewsWithIds.put(R.id.tv_push_free, 23);
        sViewsWithIds.put(R.id.tv_push_free_num, 24);
        sViewsWithIds.put(R.id.tv_push_free_unit, 25);
        sViewsWithIds.put(R.id.iv_push_free, 26);
        sViewsWithIds.put(R.id.cl_edu_time, 27);
        sViewsWithIds.put(R.id.tv_edu_time, 28);
        sViewsWithIds.put(R.id.tv_edu_time_num, 29);
        sViewsWithIds.put(R.id.tv_edu_time_unit, 30);
        sViewsWithIds.put(R.id.cl_edu_cost, 31);
        sViewsWithIds.put(R.id.tv_edu_cost, 32);
        sViewsWithIds.put(R.id.tv_edu_cost_num, 33);
        sViewsWithIds.put(R.id.tv_edu_cost_unit, 34);
        sViewsWithIds.put(R.id.tv_first_exam, 35);
        sViewsWithIds.put(R.id.cl_first_exam, 36);
        sViewsWithIds.put(R.id.tv_subject_politic, 37);
        sViewsWithIds.put(R.id.tv_subject_language, 38);
        sViewsWithIds.put(R.id.tv_subject_major_one, 39);
        sViewsWithIds.put(R.id.tv_subject_major_two, 40);
        sViewsWithIds.put(R.id.tv_retest, 41);
        sViewsWithIds.put(R.id.tv_retest_subject, 42);
        sViewsWithIds.put(R.id.tv_remark, 43);
        sViewsWithIds.put(R.id.tv_remark_content, 44);
        sViewsWithIds.put(R.id.tv_teacher, 45);
        sViewsWithIds.put(R.id.tv_teacher_name, 46);
        sViewsWithIds.put(R.id.btn_look_score_line, 47);
    }
    /**
     * The root ConstraintLayout from slot 0. It has no public field; the constructor only clears
     * its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills an Object[48] according to sViewsWithIds. The 48 must
     * stay one more than the highest slot (47), or btnLookScoreLine's slot would fall outside the
     * array.
     */
    public ActivityCollegeRecruitDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityCollegeRecruitDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 14 comes
        // first (bgWhite), then slot 47 (btnLookScoreLine), then slot 31 (clEduCost). The 0 means
        // no observable fields are tracked. If a cast type does not match the view in its slot,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[14]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.talsavel.aky.widget.view.CustomConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.talsavel.aky.widget.tag.TagFlowCloudView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[38]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[39]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[40]
            , (com.talsavel.aky.widget.view.CustomTextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag. setRootTag on the next line stores this binding on
        // root, so later lookups from the root view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets flag bit 0, the only bit this class uses, while holding the instance lock.
     * requestRebind then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set. Right after construction the flag is 1, so it
     * answers true; after executeBindings sets the flag to 0, it answers false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles no variable ids: whatever id is passed, it keeps nothing from variable and returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable fields registered there is nothing to watch, so this returns false and
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind the base class schedules. There are no expressions to evaluate, so it
     * only sets the flag to 0, which is what makes hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
