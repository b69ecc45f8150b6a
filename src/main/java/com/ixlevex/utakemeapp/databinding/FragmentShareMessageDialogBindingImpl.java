/*
 * Binds the share-message dialog layout: a root ConstraintLayout and a RecyclerView are wired to
 * four variables (adapter, layout manager, click proxy and UI state). Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock and updates only the views whose masks match. A change inside
 * state.scrollToPosition reaches the same path through onFieldChange, which sets bit 0x1 so the
 * RecyclerView scrolls again.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;

public class FragmentShareMessageDialogBindingImpl extends FragmentShareMessageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RecyclerView mboundView0;
    // director flag ids
    private long mDirtyFlags = -1L;

    public FragmentShareMessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two views to map (root and RecyclerView), and no included layouts or
        // extra id lookups since both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentShareMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, used only as registration
        // slot 0 for state.scrollToPosition.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
        );
        this.fsmdClRoot.setTag(null);
        this.mboundView0 = (RecyclerView) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every variable to the views,
        // even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the catch-all bit; every mask tested in executeBindings (0x31, 0x28, 0x22,
            // 0x24) includes it, so one pass refreshes all views.
            mDirtyFlags = 0x20L;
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
        // Each id matches the one the setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        } else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.fragment.ShareMessageDialogFragment.UiStates) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // For example, only 0x2 set means executeBindings matches the 0x22 mask alone and
            // resets just the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.fragment.ShareMessageDialogFragment.UiStates State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings, so only the scroll-position State reports changes here.
                return onChangeStateScrollToPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition, int fieldId) {
        // Field id 0 stands for a change to the whole observed value; other ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets new
        // bits that trigger the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.ixlevex.utakemeapp.home.ui.fragment.ShareMessageDialogFragment.UiStates state = mState;
        java.lang.Integer stateScrollToPositionGet = null;
        int stateScrollToPosition = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollToPosition1 = null;

        // 0x31 covers the scroll-position value, the state object and the catch-all bit, so both a
        // new state and a new position reach this block.
        if ((dirtyFlags & 0x31L) != 0) {



                if (state != null) {
                    // read state.scrollToPosition
                    stateScrollToPosition1 = state.scrollToPosition;
                }
                // Re-registers slot 0 on the current state's State object, or drops the
                // observation when state is null, so changes to an old state stop causing rebinds.
                updateRegistration(0, stateScrollToPosition1);


                if (stateScrollToPosition1 != null) {
                    // read state.scrollToPosition.get()
                    stateScrollToPositionGet = stateScrollToPosition1.get();
                }


                // read safeUnbox(state.scrollToPosition.get())
                stateScrollToPosition = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToPositionGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.fsmdClRoot.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            RecyclerViewBindingAdapter.setAdapter(this.mboundView0, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.mboundView0, stateScrollToPosition);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.scrollToPosition
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): click
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
