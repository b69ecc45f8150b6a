/*
 * Implements the recommend binding with only the root ConstraintLayout mapped and no expressions
 * to evaluate. setVariable routes the two known ids to setters that store the value without
 * flagging a rebind. executeBindings only zeroes mDirtyFlags, so the held click proxy and UiStates
 * are read back through the getters rather than pushed into views.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRcmdRecommendFragment;

public class FragmentOpenFansRcmdRecommendBindingImpl extends FragmentOpenFansRcmdRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentOpenFansRcmdRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping one binding with null include and id tables leaves bindings[0], the root, as the
        // only entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentOpenFansRcmdRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the inflation tag, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, the same monitor that invalidateAll and executeBindings use, so the flag
        // is read consistently across threads.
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
        // 5 and 30 are the generated ids of the "click" and "state" variables
        if (5 == variableId) {
            setClick((ClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((OpenFansRcmdRecommendFragment.UiStates) variable);
        }
        else {
            // Unknown ids fall through here and return false so the caller can tell the variable
            // was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable ClickProxy Click) {
        this.mClick = Click;
    }
    public void setState(@Nullable OpenFansRcmdRecommendFragment.UiStates State) {
        this.mState = State;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so finishing a pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
