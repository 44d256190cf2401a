/*
 * Concrete binding for R.layout.fragment_home_mine. mapBindings collects the eight id'd views into
 * slots 1 to 8 in one walk of the tree, the constructor casts each slot to the parent's field, and
 * the root LinearLayout stays here. The layout has no variables, so the dirty flag only records a
 * pending pass that executeBindings clears without changing any view.
 */
package com.almevel.delay.student.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.student.R;

public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow id order after the root at 0: the four texts take 1 to 4 and the four
        // entries take 5 to 8.
        sViewsWithIds.put(R.id.tv_nick_name, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_school, 3);
        sViewsWithIds.put(R.id.tv_class, 4);
        sViewsWithIds.put(R.id.cl_sign, 5);
        sViewsWithIds.put(R.id.cl_course, 6);
        sViewsWithIds.put(R.id.cl_evaluate, 7);
        sViewsWithIds.put(R.id.cl_setting, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids; adding an id to the map above also means raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order: clCourse is slot
        // 6, clSign 5, tvNickName 1 and tvSchool 3. The casts only check type, so a wrong slot of
        // the same type would bind the wrong view without any error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Nothing observable is registered (the parent got 0), so there is no field change to act
        // on.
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
