/*
 * Builds an ActivityLoginUiBinding from an inflated activity_login_ui tree. The static table
 * numbers eleven view ids from 1 to 11, and mapBindings fills the slot array from it. The private
 * constructor then casts each slot to its widget type and passes it to the base class in that
 * class's field order. Beyond the views, the only state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's monitor.
 */
package com.almevel.delay.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.main.R;

public class ActivityLoginUiBindingImpl extends ActivityLoginUiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_name_tv, 1);
        sViewsWithIds.put(R.id.user_image, 2);
        sViewsWithIds.put(R.id.user_phone, 3);
        sViewsWithIds.put(R.id.passdword_image, 4);
        sViewsWithIds.put(R.id.user_pass, 5);
        sViewsWithIds.put(R.id.login_submit_btn, 6);
        sViewsWithIds.put(R.id.login_regist_tv, 7);
        sViewsWithIds.put(R.id.tv_change_station, 8);
        sViewsWithIds.put(R.id.agreement_view, 9);
        sViewsWithIds.put(R.id.agreement_rb, 10);
        sViewsWithIds.put(R.id.agreement_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLoginUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are out of sequence because the arguments follow the base constructor. For
        // example, agreementRb, the first parameter, takes slot 10 (agreement_rb), and userPhone,
        // the last, takes slot 3 (user_phone). A wrong index that lands on a view of the same
        // type, such as swapping 5 and 3 for the two EditTexts, still compiles and casts without
        // error.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which Java executes once super returns, so the
        // all-ones start value is replaced by bit 0 and a rebind is requested.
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
