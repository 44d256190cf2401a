/*
 * Concrete binding for the sub layout. mapBindings fills a three-slot array with the root
 * RelativeLayout at index 0, tv_service_type at 1 and curr_name_tv at 2, and the private
 * constructor casts those slots into the superclass fields. The layout has no variables or
 * observed fields, so the dirty flag only marks a pending pass. invalidateAll sets the flag, and
 * executeBindings clears it without updating any view.
 */
package com.almevel.delay.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

public class ItemStudentCurrSubLayoutBindingImpl extends ItemStudentCurrSubLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings. Slot 0 is the root, so the array size passed below is 3
        // for these two ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_service_type, 1);
        sViewsWithIds.put(R.id.curr_name_tv, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemStudentCurrSubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStudentCurrSubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: currNameTv reads slot 2 and
        // tvServiceType reads slot 1, as put above. The leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any variableId and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock that hasPendingBindings also takes. No views are
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
