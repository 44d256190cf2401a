/*
 * Concrete binding for R.layout.activity_teacher_call_name. One mapBindings walk puts the root in
 * slot 0 and the eight id'd views in slots 1 to 8; the constructor casts them into the parent's
 * fields, and rootLayout keeps the root LinearLayout. The layout has no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear the dirty flag.
 */
package com.almevel.delay.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.teacher.R;

public class ActivityTeacherCallNameBindingImpl extends ActivityTeacherCallNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow id order, from iv_service at 1 through btn_submit at 8.
        sViewsWithIds.put(R.id.iv_service, 1);
        sViewsWithIds.put(R.id.tv_service_name, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_student_number, 4);
        sViewsWithIds.put(R.id.tv_no, 5);
        sViewsWithIds.put(R.id.rv_student, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTeacherCallNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherCallNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's: btnSubmit from slot 8, clBottom 7, ivService 1, rvStudent 6,
        // then tvNo 5, tvServiceName 2, tvStudentNumber 4 and tvTime 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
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
            // This layout has no variables, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
