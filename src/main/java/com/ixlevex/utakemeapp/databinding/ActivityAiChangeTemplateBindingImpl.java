/*
 * Binds the AI change template screen's layout to code. A static table maps the fcv_fragments view
 * id to slot 1 of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout.
 * The constructor passes the fragment container to the abstract parent, clears the root's tag and
 * calls invalidateAll, which asks for a rebind. setVariable routes ids 5 and 30 to setClick and
 * setState, which only store their values. executeBindings writes nothing to any view and only
 * clears the dirty flags, so hasPendingBindings turns false once it has run.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityAiChangeTemplateBindingImpl extends ActivityAiChangeTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fcv_fragments, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAiChangeTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are asked for, because the highest index in sViewsWithIds is 1 and slot 0 is
        // reserved for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAiChangeTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on the root view lets setRootTag below attach this binding to the root
        // instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends here so that a freshly built binding reports pending work until its
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; this one sets a single
                // bit, 0x4.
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
        boolean variableSet = true;
        // 5: click, 30: state
        if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.activity.AiChangeTemplateActivity.UiStates) variable);
        }
        else {
            // Unknown ids fall through to here and give false, so a caller can tell that the
            // layout does not use that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        // The setter only stores the proxy; it touches no dirty bit, so setting it does not by
        // itself request a rebind.
        this.mClick = Click;
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.activity.AiChangeTemplateActivity.UiStates State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads mClick or mState, so a rebind is just the flag reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
