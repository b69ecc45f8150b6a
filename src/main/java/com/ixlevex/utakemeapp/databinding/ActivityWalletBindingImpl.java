/*
 * Concrete binding for the wallet layout. It maps the single fragment container id to slot 1 of
 * the view array and keeps the ConstraintLayout root in slot 0. The click and state variables are
 * routed by numeric id into the fields declared on ActivityWalletBinding: setVariable dispatches
 * to setClick or setState, which only store the reference. executeBindings binds no expressions
 * and only clears the dirty flags that invalidateAll raises.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 matches the bindings[1] cast in the constructor, and mapBindings is given size 2
        // to hold the root plus this view.
        sViewsWithIds.put(R.id.fcv_fragments, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind pass run before either variable has been supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x4L;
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
        // Stays true unless the id matches neither variable; for example, an id of 7 reaches the
        // else branch and returns false.
        boolean variableSet = true;
        // variable ids: 5 = click, 30 = state
        if (5 == variableId) {
            // An object that is not a ClickProxy throws ClassCastException here instead of
            // returning false, while null passes the cast.
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else if (30 == variableId) {
            // A value of the wrong type throws ClassCastException in the same way; null is stored
            // as is.
            setState((com.ixlevex.utakemeapp.record.ui.activity.WalletActivity.UiStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        // Stores the reference that getClick returns.
        this.mClick = Click;
    }

    public void setState(@Nullable com.ixlevex.utakemeapp.record.ui.activity.WalletActivity.UiStates State) {
        // Stores the reference that getState returns.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
