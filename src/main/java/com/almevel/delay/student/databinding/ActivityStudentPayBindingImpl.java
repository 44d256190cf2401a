/*
 * Concrete binding for the payment screen. A static table gives each of ten child view ids a slot
 * from 1 to 10 in the array that mapBindings fills from the inflated tree, with slot 0 holding the
 * root LinearLayout. The private constructor casts each slot to its widget type and passes it to
 * the parent. With no variables or observable fields, the dirty flag only records that a rebind is
 * due, and executeBindings clears it.
 */
package com.almevel.delay.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

public class ActivityStudentPayBindingImpl extends ActivityStudentPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the puts, and the constructor's casts depend on them: cb_ali
        // at 6 becomes cbAli via bindings[6], cb_wx at 8 becomes cbWx.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_service, 1);
        sViewsWithIds.put(R.id.tv_service_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_free, 4);
        sViewsWithIds.put(R.id.cl_ali, 5);
        sViewsWithIds.put(R.id.cb_ali, 6);
        sViewsWithIds.put(R.id.cl_wx, 7);
        sViewsWithIds.put(R.id.cb_wx, 8);
        sViewsWithIds.put(R.id.tv_real_price, 9);
        sViewsWithIds.put(R.id.tv_pay, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStudentPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Casts are listed in the parent's alphabetical parameter order,
        // so the slots jump: 6, 8, 5, 7, 1, 4, 10, 3, 9, 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables or fields to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings so the flag is read consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is accepted and the value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply; clearing the flag ends the pending state until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
