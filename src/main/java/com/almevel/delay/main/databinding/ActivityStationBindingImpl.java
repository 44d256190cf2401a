/*
 * Creates an ActivityStationBinding from an inflated activity_station tree. The static table
 * assigns slots 1 to 14 to view ids, and mapBindings collects the views into an array indexed by
 * those slots, with the root at 0. The private constructor casts each slot and hands it to the
 * base class in that class's parameter order. No variables, expressions or observable fields
 * exist, so the dirty-flag methods only track whether a rebind was requested, and executeBindings
 * just clears the flag.
 */
package com.almevel.delay.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.main.R;

public class ActivityStationBindingImpl extends ActivityStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.cl_code, 2);
        sViewsWithIds.put(R.id.iv11, 3);
        sViewsWithIds.put(R.id.tv11, 4);
        sViewsWithIds.put(R.id.cl_scan, 5);
        sViewsWithIds.put(R.id.iv12, 6);
        sViewsWithIds.put(R.id.tv12, 7);
        sViewsWithIds.put(R.id.iv_indicator, 8);
        sViewsWithIds.put(R.id.cl_content_code, 9);
        sViewsWithIds.put(R.id.et_code, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
        sViewsWithIds.put(R.id.cl_content_scan, 12);
        sViewsWithIds.put(R.id.zbarview, 13);
        sViewsWithIds.put(R.id.cl_album, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A worked mapping: btnSubmit is slot 11 (btn_submit), clAlbum is slot 14 (cl_album),
        // ivIndicator is slot 8 cast to a plain View, and zbarview is slot 13. Adding an id means
        // choosing a new slot, raising the array size in the public constructor, and inserting the
        // cast at the base constructor's parameter position.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (cn.bingoogolapple.qrcode.zbar.ZBarView) bindings[13]
            );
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
            // Accepts any id, including ones unrelated to this layout, and reports true without
            // storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag word changes; no view is touched, because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
