/*
 * Keeps an item's name text and arrow image in step with its ChildrenBean. setChildrenBean, called
 * directly or through setVariable, stores the bean, sets dirty bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads the name and pushes both values to the views.
 */
package com.talsavel.aky.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsavel.aky.BR;
import com.talsavel.aky.bean.entity.job.ChildrenBean;
import com.talsavel.aky.mvvm.ui.job.look.adapter.LookJobAdapter;

public class ItemFragmentJobLookContentBindingImpl extends ItemFragmentJobLookContentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemFragmentJobLookContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the text at 1 and the image at 2. All are found through
        // their binding tags, since no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFragmentJobLookContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and bit 0x1 belongs to the bean, so
                // executeBindings tests both bits together with 0x3.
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
        // Any other id makes the method return false, so the caller learns the value was not
        // applied.
        if (BR.childrenBean == variableId) {
            setChildrenBean((ChildrenBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildrenBean(@Nullable ChildrenBean ChildrenBean) {
        this.mChildrenBean = ChildrenBean;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 = 0x3, which still gives one
            // rebind of both views.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change now, but the views update later, because requestRebind
        // only schedules executeBindings.
        notifyPropertyChanged(BR.childrenBean);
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
            // Copying and clearing under the lock means a setter that runs during the view updates
            // raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childrenBeanName = null;
        ChildrenBean childrenBean = mChildrenBean;

        // Example: after setChildrenBean alone, 0x1 & 0x3 = 0x1, so the views refresh. A new
        // binding starts with all bits set, which gives 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the name stays null, so the text is set to null and
                // bindArrowImage receives null.
                if (childrenBean != null) {
                    // read childrenBean.name
                    childrenBeanName = childrenBean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            LookJobAdapter.bindArrowImage(this.mboundView2, childrenBean);
            this.mboundView1.setText(childrenBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
