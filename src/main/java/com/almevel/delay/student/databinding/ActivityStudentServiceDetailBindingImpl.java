/*
 * Concrete binding for the service detail screen. A static table gives fourteen child view ids the
 * slots 1 to 14 of the array that mapBindings fills from the inflated tree, with slot 0 holding
 * the root LinearLayout. The private constructor casts each slot to its widget type, hands it to
 * the parent, tags the root and marks the binding dirty. With no variables or observable fields,
 * executeBindings only clears the dirty flag.
 */
package com.almevel.delay.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

public class ActivityStudentServiceDetailBindingImpl extends ActivityStudentServiceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor's casts depend on these slots: tv_success at 5 becomes tvSuccess via
        // bindings[5], and the three buttons take slots 12, 13 and 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_service, 1);
        sViewsWithIds.put(R.id.tv_service_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_free, 4);
        sViewsWithIds.put(R.id.tv_success, 5);
        sViewsWithIds.put(R.id.tv_service_time, 6);
        sViewsWithIds.put(R.id.tv_service_type, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.tv_detail, 9);
        sViewsWithIds.put(R.id.cl_course_content, 10);
        sViewsWithIds.put(R.id.rv_lesson, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_pay, 13);
        sViewsWithIds.put(R.id.btn_submit, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudentServiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root slot plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStudentServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Casts follow the parent's alphabetical parameters, so slots run
        // 12, 13, 14, 10, 1, 11, 9, 4, 3, 2, 6, 7, 5, 8; a wrong index would fail the cast or wire
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 1 and requests the first rebind.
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
        // Takes the same lock as invalidateAll and executeBindings, so the flag is read
        // consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is accepted and its value dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind from here.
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
