/*
 * Binds the inflated activity_replay_self_list views and wires the click variable to the back
 * button. Setters store their value, set a dirty bit, notify listeners and schedule a rebind.
 * executeBindings takes and clears the bits under the lock, then installs the current click object
 * as the back button's listener when a click or invalidate-all bit is pending. State changes set
 * their bit but cause no view update.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.BR;
import com.ixlevex.utakemeapp.R;

/**
 * Binding for activity_replay_self_list. Dirty bits: 0x1 state replaced, 0x2 click replaced, 0x4
 * invalidate all.
 */
public class ActivityReplaySelfListBindingImpl extends ActivityReplaySelfListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only fl_container is found by id, at slot 2. ivBack at slot 1, like the root at 0, is
        // found through the binding tag that the constructor clears below.
        sViewsWithIds.put(R.id.fl_container, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReplaySelfListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0, ivBack at 1 and fl_container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityReplaySelfListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes flContainer first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This clears the tag used to find ivBack; its listener is attached later by
        // executeBindings.
        this.ivBack.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, so the first pass installs the listener even if setClick is
        // never called, passing the current mClick, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.state == variableId) {
            setState((com.ixlevex.utakemeapp.replay.ui.activity.ReplaySelfListActivity.UiStates) variable);
        } else if (BR.click == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.ixlevex.utakemeapp.replay.ui.activity.ReplaySelfListActivity.UiStates State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // The click bit 0x2 is what executeBindings checks to decide whether to reapply the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs after this sets
        // its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read after the lock is released. A null value leaves the back button with no
        // listener.
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        // 0x6 covers 0x2 (click) and 0x4 (invalidate all). For example, setState alone leaves 0x1,
        // and 0x1 & 0x6 = 0, so the listener is not touched; setClick gives 0x2 & 0x6 = 0x2, so it
        // is set.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each pass that gets here replaces whatever listener ivBack had with the current
            // click object.
            this.ivBack.setOnClickListener(click);
        }
    }
}
