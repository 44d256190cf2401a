/*
 * Concrete binding for R.layout.activity_my_salary. A single mapBindings walk fills 17 id'd slots
 * plus the root, and the constructor casts them into the parent's fields, keeps the root
 * LinearLayout in rootLayout, then marks the binding dirty. Without layout variables the binding
 * has nothing to compute: invalidateAll sets a bit and requests a rebind, hasPendingBindings
 * reports it, and executeBindings only clears it.
 */
package com.almevel.delay.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.teacher.R;

public class ActivityMySalaryBindingImpl extends ActivityMySalaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow id order after the root at 0, from top_layout at 1 through tv_error_info at
        // 17. The two list views sit at 10 and 14, and the plain views view1 and view2 at 7 and
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.back_img, 2);
        sViewsWithIds.put(R.id.teacher_name_tv, 3);
        sViewsWithIds.put(R.id.school_name_tv, 4);
        sViewsWithIds.put(R.id.tip_tv, 5);
        sViewsWithIds.put(R.id.salary_term_tv, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.salary_detail_layout, 8);
        sViewsWithIds.put(R.id.salary_detail_tv, 9);
        sViewsWithIds.put(R.id.salary_detail_listview, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.salary_send_layout, 12);
        sViewsWithIds.put(R.id.salary_send_tv, 13);
        sViewsWithIds.put(R.id.salary_send_listview, 14);
        sViewsWithIds.put(R.id.empty_layout, 15);
        sViewsWithIds.put(R.id.ivNoData, 16);
        sViewsWithIds.put(R.id.tv_error_info, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMySalaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the 17 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMySalaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: back_img's ImageView
        // from slot 2 comes first, then empty_layout from 15 and ivNoData from 16. Several
        // arguments share a type (TextView seven times, RelativeLayout four times), so a swapped
        // slot still compiles.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.almevel.baselib.view.EbagListView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.almevel.baselib.view.EbagListView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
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
            // This layout has no variables, so nothing is stored and every id is reported as set.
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
