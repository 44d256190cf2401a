/*
 * Fills the typed fields of the student settings binding from the inflated layout. The layout
 * carries no variables or expressions, so a bind pass has nothing to apply. The public constructor
 * has mapBindings collect the views listed in sViewsWithIds into a slot array. The private
 * constructor casts those slots into the parent constructor's argument order, clears the root's
 * tag, tags the root with this binding and calls invalidateAll. mDirtyFlags is the only shared
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the object's lock.
 */
package com.almevel.delay.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.main.R;

public class ActivityStudentSettingBindingImpl extends ActivityStudentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so these ids take slots 1 to 7. For example, btn_logout's
        // view lands in bindings[7] and becomes the parent's first view argument.
        sViewsWithIds.put(R.id.cl_pass, 1);
        sViewsWithIds.put(R.id.cl_station, 2);
        sViewsWithIds.put(R.id.tv_station, 3);
        sViewsWithIds.put(R.id.cl_check, 4);
        sViewsWithIds.put(R.id.version_tv, 5);
        sViewsWithIds.put(R.id.cl_about, 6);
        sViewsWithIds.put(R.id.btn_logout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityStudentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the 7 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStudentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The cast throws ClassCastException unless the layout's root is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
