/*
 * Builds the home fragment binding by collecting its thirteen identified views in one pass over
 * the inflated tree. mapBindings fills a fourteen-slot array, with the root LinearLayout in slot 0
 * and each identified view at the slot given by the static id table. The private constructor casts
 * each slot to its declared type and hands the views to the base class in the base constructor's
 * parameter order, which differs from the slot order. Nothing is data-bound, so the dirty flag
 * only tracks whether a rebind has been requested since the last executeBindings.
 */
package com.almevel.delay.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.almevel.delay.teacher.R;

public class FragmentTeacherHomeBindingImpl extends FragmentTeacherHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 13 follow the order in which the ids are put here, and the
        // constructor's casts must use these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teacher_name_tv, 1);
        sViewsWithIds.put(R.id.home_title_tv, 2);
        sViewsWithIds.put(R.id.date_tv, 3);
        sViewsWithIds.put(R.id.calendar_img, 4);
        sViewsWithIds.put(R.id.tab1, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.indicator1, 8);
        sViewsWithIds.put(R.id.tab2, 9);
        sViewsWithIds.put(R.id.iv2, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.indicator2, 12);
        sViewsWithIds.put(R.id.cv_service, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentTeacherHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the thirteen ids plus slot 0 for the root. No layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is set by the base constructor, not by the slot numbers. calendarImg
        // comes first and reads slot 4, cvService comes second and reads slot 13, and
        // teacherNameTv reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // The root must be a LinearLayout, or this cast fails at construction.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag mapBindings matched on, then stores the binding on the root for
        // later lookup from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing its all-ones start value, and schedules a rebind.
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
            // Any nonzero flag means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and its value dropped, because the layout has no variables
        // to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
