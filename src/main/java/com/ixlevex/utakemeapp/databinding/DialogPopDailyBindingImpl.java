/*
 * Builds the dialog_pop_daily binding. mapBindings fills five slots: the root ConstraintLayout in
 * slot 0 and the four id-mapped views in slots 1 to 4. The private constructor casts these slots
 * into the base fields. The dirty bit is the only changing state. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the instance
 * lock.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Binding for dialog_pop_daily: the views with ids are found through sViewsWithIds. The layout has
 * no variables and binds no expressions.
 */
public class DialogPopDailyBindingImpl extends DialogPopDailyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dpd_b_content, 1);
        sViewsWithIds.put(R.id.dpd_ci_indicator, 2);
        // test_height is slot 3 and dpd_tv_close is slot 4. The close button is therefore
        // bindings[4], even though it comes before testHeight in the constructor. The array size
        // of 5 is four ids plus the root.
        sViewsWithIds.put(R.id.test_height, 3);
        sViewsWithIds.put(R.id.dpd_tv_close, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPopDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogPopDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.youth.banner.indicator.CircleIndicator) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
        );
        // The root is a ConstraintLayout kept in a private field. If the layout had a different
        // root type, this cast would fail.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is refused, so the result is false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
