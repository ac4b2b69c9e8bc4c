/*
 * Fills the view fields of FragmentMineBinding from an already inflated view tree and runs the
 * binding's rebind cycle. A static id-to-slot table drives mapBindings, which returns an array of
 * views, and the private constructor casts each slot into the matching parent constructor
 * argument. A single long dirty flag records whether a rebind is pending. No variables or
 * observable fields exist here, so a rebind does nothing beyond clearing that flag.
 */
package com.talsavel.aky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsavel.aky.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  /**
   * Null because this layout embeds no included layouts, so mapBindings has no nested bindings to
   * create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds the
    // root. For example, R.id.tv_user_name maps to 6, and bindings[6] is passed as userNameText.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coordinator_layout, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.iv_top_bg, 3);
    sViewsWithIds.put(R.id.cl_top, 4);
    sViewsWithIds.put(R.id.round_image_view_user, 5);
    sViewsWithIds.put(R.id.tv_user_name, 6);
    sViewsWithIds.put(R.id.iv_arrow_right, 7);
    sViewsWithIds.put(R.id.tv_user_exam_info, 8);
    sViewsWithIds.put(R.id.tag_view, 9);
    sViewsWithIds.put(R.id.cl_message, 10);
    sViewsWithIds.put(R.id.iv_message, 11);
    sViewsWithIds.put(R.id.tv_message_num, 12);
    sViewsWithIds.put(R.id.cl_question_back, 13);
    sViewsWithIds.put(R.id.iv_question_back, 14);
    sViewsWithIds.put(R.id.cl_baike, 15);
    sViewsWithIds.put(R.id.iv_baike, 16);
    sViewsWithIds.put(R.id.cl_invitation, 17);
    sViewsWithIds.put(R.id.iv_invitation, 18);
    sViewsWithIds.put(R.id.toolbar, 19);
    sViewsWithIds.put(R.id.iv_setting, 20);
    sViewsWithIds.put(R.id.tab_layout, 21);
    sViewsWithIds.put(R.id.viewPager, 22);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 23 slots: the root at slot 0 plus the 22 ids listed above, so the last index used
    // is 22 (viewPager).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing here is observed, and each cast reads the slot that
    // the id table assigned to that view.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[3]
        , (com.talsavel.aky.widget.imageview.RoundImageView) bindings[5]
        , (com.talsavel.aky.widget.tablayout.CustomTabLayout) bindings[21]
        , (com.talsavel.aky.widget.tag.TagFlowCloudView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[19]
        , (com.talsavel.aky.widget.view.CustomTextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[22]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root after mapping, since mapBindings has already read it to locate
    // the root.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so a later bind or getBinding call on that view returns
    // this instance instead of a new one.
    setRootTag(root);
    // Runs last so that the first rebind is scheduled only after every field has been assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use and means that everything needs rebinding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock as the writers, so a rebind requested on another thread is seen
      // here.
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
        // Clearing the flag completes the rebind; there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
