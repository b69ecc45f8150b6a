/*
 * Concrete binding for the new works list layout in which only the click proxy affects a view: it
 * becomes the back image's click listener. setClick marks bit 0x1 and requests a rebind, while
 * setState only stores the value. executeBindings takes and clears the flags under the object lock
 * and sets the listener when the click bit or the full-invalidation bit is set.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityNewWorksListBindingImpl extends ActivityNewWorksListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the container's id to slot 2. The back image at slot 1 and the root at slot 0 are
        // filled without an entry in this table.
        sViewsWithIds.put(R.id.anwl_fl_container, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewWorksListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root FrameLayout at 0, the back image at 1 and the container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityNewWorksListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is registered, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.anwlIvBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit: 0x4 & 0x5 is nonzero, so the next pass sets
                // the back listener.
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
        // Ids 5 and 30 go to setClick and setState; any other id returns false.
        if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity.UiStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which is in mask 0x5, notifies id 5 and schedules a rebind that applies the
     * new listener.
     */
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * No dirty bit is set and no rebind is requested, because no view reads the state.
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.works.ui.activity.NewWorksListActivity.UiStates State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setClick made during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;

        // 0x5 is 0x1 | 0x4, a new click proxy or a full invalidation. Bit 0x2 is not part of the
        // mask.
        if ((dirtyFlags & 0x5L) != 0) {

            this.anwlIvBack.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
