/*
 * Creates the dialog_playlet_unlock binding. mapBindings fills seven slots from the view tree:
 * slot 0 with the root and slots 1 to 6 with the views listed in sViewsWithIds. The private
 * constructor casts these slots into the base fields. There is no private root field here, because
 * the root lives in the base class field named root. A single dirty bit, set by invalidateAll and
 * cleared by executeBindings, is the only changing state.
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
 * Binding for dialog_playlet_unlock: the views with ids are found through sViewsWithIds. The layout
 * has no variables and binds no expressions.
 */
public class DialogPlayletUnlockBindingImpl extends DialogPlayletUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.dpu_tv_content, 3);
        sViewsWithIds.put(R.id.dpu_tv_episode_num, 4);
        sViewsWithIds.put(R.id.cl_confirm, 5);
        // Six ids take slots 1 to 6, and slot 0 holds the root, which gives the array size of 7
        // passed to mapBindings.
        sViewsWithIds.put(R.id.dpu_tv_coupon, 6);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPlayletUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogPlayletUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number, not in order. For example, cl_confirm is slot 5, so
        // bindings[5] becomes clConfirm, the first view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
        );
        // this.root is the base field filled from slot 0. The bare root on the next line is the
        // constructor parameter, the view passed to the public constructor. The plain tag is
        // cleared first, and then setRootTag links that view to this binding.
        this.root.setTag(null);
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
        // Every variable id is refused, so setVariable always returns false.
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
