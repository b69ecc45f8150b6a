/*
 * Builds ActivityHomeBinding from an inflated activity_home tree. mapBindings finds the root and
 * the seven views with ids in one pass, and the private constructor casts them into the superclass
 * fields. The root is then tagged with this binding. No variable or observable field exists, so
 * setVariable refuses every id and a binding pass only clears the dirty flag.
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
 * Binding for activity_home: the views with ids are found through sViewsWithIds. The layout has no
 * variables and binds no expressions.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_home_content, 1);
        sViewsWithIds.put(R.id.hti_home, 2);
        sViewsWithIds.put(R.id.hti_person, 3);
        sViewsWithIds.put(R.id.hti_rank, 4);
        sViewsWithIds.put(R.id.hti_social, 5);
        sViewsWithIds.put(R.id.hti_works, 6);
        // hti_message takes slot 7 although htiMessage is the third superclass field, so the
        // constructor passes bindings[7] in third place. Changing a slot here means changing that
        // index as well.
        sViewsWithIds.put(R.id.hti_message, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slot 0 for the root plus the seven slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixlevex.utakemeapp.utils_ui.view.HomeTabItemView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.HomeTabItemView) bindings[7]
            , (com.ixlevex.utakemeapp.utils_ui.view.HomeTabItemView) bindings[3]
            , (com.ixlevex.utakemeapp.utils_ui.view.HomeTabItemView) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.HomeTabItemView) bindings[5]
            , (com.ixlevex.utakemeapp.utils_ui.view.HomeTabItemView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root view once the view has been found. setRootTag then
        // stores this binding on root, so DataBindingUtil can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock as invalidateAll and hasPendingBindings, so all
        // three see one consistent 64-bit value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
