/*
 * Binds the inflated activity_replay_play_list views, a fragment container and a back ImageView,
 * and stores the state and click variables that setVariable routes by their generated ids.
 * Construction, invalidateAll, setState and setClick all set the same bit 0x1 and schedule a
 * rebind, and the two setters also notify listeners of their property. executeBindings then only
 * clears the flags, so neither variable reaches a view here, the back button included.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.BR;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.replay.ui.activity.ReplayPlayListActivity;
import com.ixlevex.utakemeapp.R;

/**
 * Binding for activity_replay_play_list: the views with ids are found through sViewsWithIds; the variables are kept
 * and announced, and the layout binds no expressions to them.
 */
public class ActivityReplayPlayListBindingImpl extends ActivityReplayPlayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // fl_container takes slot 1 and iv_back slot 2, after the root at 0. The array length of 3
        // below counts these.
        sViewsWithIds.put(R.id.fl_container, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReplayPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityReplayPlayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
        );
        // Slot 0 is the root, kept here while the other two slots go to the superclass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the all-ones start value with the one bit every change in this class
            // uses.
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
        // BR.state and BR.click select the setter. The cast throws ClassCastException if the value
        // has another type, while null passes through.
        if (BR.state == variableId) {
            setState((ReplayPlayListActivity.UiStates) variable);
        } else if (BR.click == variableId) {
            setClick((ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable ReplayPlayListActivity.UiStates State) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x1 is set under the lock that executeBindings uses to clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setClick(@Nullable ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // This uses 0x1, the same bit as setState and invalidateAll, so the flags alone cannot
            // show which variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // requestRebind schedules executeBindings rather than running it, so setting both
        // variables in a row leads to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view depends on state or click
            // here.
            mDirtyFlags = 0;
        }
    }
}
