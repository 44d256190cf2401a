/*
 * Builds the mine fragment binding by reading a seven-slot array that mapBindings fills from the
 * inflated tree. The root LinearLayout is in slot 0 and the six identified views are in slots 1 to
 * 6, following the id table. The constructor maps the slots to the base constructor's parameter
 * order, clears the root's tag and attaches the binding to the root. No variables or expressions
 * exist, so the dirty flag only marks a pending rebind, and executeBindings resets it.
 */
package com.almevel.delay.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.teacher.R;

public class FragmentTeacherMineBindingImpl extends FragmentTeacherMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are assigned in the order the ids are put. The constructor's casts rely on
        // these exact numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teacher_name_tv, 1);
        sViewsWithIds.put(R.id.school_name_tv, 2);
        sViewsWithIds.put(R.id.curriculum_layout, 3);
        sViewsWithIds.put(R.id.salary_layout, 4);
        sViewsWithIds.put(R.id.service_layout, 5);
        sViewsWithIds.put(R.id.setting_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentTeacherMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the six ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is not the slot order: curriculumLayout reads slot 3, salaryLayout slot
        // 4, schoolNameTv slot 2, serviceLayout slot 5, settingTv slot 6 and teacherNameTv slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root must be a LinearLayout, or construction fails with ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings matched, then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind with the flag set to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the queued rebind clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value, since none is declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind has nothing to apply beyond resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
