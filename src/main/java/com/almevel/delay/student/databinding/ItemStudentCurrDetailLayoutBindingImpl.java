/*
 * Concrete binding for the detail layout. The public constructor runs mapBindings over the view
 * tree, which fills an eight-slot array with the root at index 0 and the views in sViewsWithIds at
 * indexes 1 to 7. The private constructor then casts each slot into the matching superclass field.
 * No variables or observed fields exist, so the dirty flag only records whether a binding pass is
 * pending. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.almevel.delay.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

public class ItemStudentCurrDetailLayoutBindingImpl extends ItemStudentCurrDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is given 8 slots for these seven ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.curr_view1, 1);
        sViewsWithIds.put(R.id.curr_img1, 2);
        sViewsWithIds.put(R.id.curr_view2, 3);
        sViewsWithIds.put(R.id.date_tv, 4);
        sViewsWithIds.put(R.id.curr_time_tv, 5);
        sViewsWithIds.put(R.id.curr_grade_tv, 6);
        sViewsWithIds.put(R.id.sub_rv, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStudentCurrDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStudentCurrDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // currGradeTv comes first but reads slot 6, because curr_grade_tv was put at 6 above. The
        // leading 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.almevel.baselib.view.DividerView) bindings[1]
            , (com.almevel.baselib.view.DividerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the view
        // leads back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, because there are no variables that need further bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any variableId without storing the value or changing the dirty flag.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that hasPendingBindings reads with, so the two never see
            // a half-updated value. No view is changed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
