/*
 * Connects the record-detail layout to five variables and to three observable State fields of its
 * UiStates: startRefresh, emptyBgVisibility and refreshFinished. The layout includes a second
 * layout, layout_data_empty, whose binding it owns. Setters and State changes set bits in
 * mDirtyFlags, and executeBindings clears them and writes the matching views. It then runs the
 * included binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to that child, so both bindings stay in step.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 startRefresh, 0x2 emptyBgVisibility and 0x4 refreshFinished (registration slots
 * 0 to 2). 0x8 is state, 0x10 refresh, 0x20 layoutManager, 0x40 itemAdapter, and 0x100 the full
 * invalidation.
 */
public class FragmentViewRecordDetailBindingImpl extends FragmentViewRecordDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: 0 root, 1 refresh layout, 2 inner container, 3 list, and 4 the
        // included binding. setIncludes(2, ...) says the view at slot 2 holds layout_data_empty,
        // whose binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_data_empty"},
            new int[] {4},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        // No view is found by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Child binding for the empty-data layout. Its root's visibility is set from
     * emptyBgVisibility.
     */
    @NonNull
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView21;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentViewRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentViewRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable State slots registered below.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.aedRefresh.setTag(null);
        this.fvrdRvContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[4];
        // Links the child to this binding so the two work as one parent and child.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask, so the next pass writes every view.
                mDirtyFlags = 0x100L;
        }
        // The child is invalidated too, so its own views are rewritten on the same pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so a caller waiting on this binding
        // also waits for the child.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id and stores nothing.
        boolean variableSet = true;
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.record.ui.fragment.ViewRecordDetailFragment.UiStates) variable);
        }
        else if (26 == variableId) {
            setRefresh((com.ixlevex.utakemeapp.bind.OnRefreshProxy) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (15 == variableId) {
            setItemAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three State masks (0x109, 0x10a, 0x10c), so a new UiStates re-reads and
     * re-registers every field.
     */
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.record.ui.fragment.ViewRecordDetailFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the refresh listener block (mask 0x110).
     */
    @Override
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the layout manager block (mask 0x120).
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches only the adapter block (mask 0x140).
     */
    @Override
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Only stores the proxy. It sets no bit, sends no notification and asks for no rebind, and no
     * view in executeBindings reads it.
     */
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down to the included binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the State was registered under, from 0 to 2.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStartRefresh((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateStartRefresh(com.kunminx.architecture.ui.state.State<java.lang.Object> StateStartRefresh, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared under the lock, so changes made during the pass start a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.Boolean stateEmptyBgVisibilityGet = null;
        java.lang.Object stateStartRefreshGet = null;
        java.lang.Object stateRefreshFinishedGet = null;
        com.ixlevex.utakemeapp.record.ui.fragment.ViewRecordDetailFragment.UiStates state = mState;
        boolean emptyBgVisibilityAndroidDatabindingViewDataBindingSafeUnboxStateEmptyBgVisibility = false;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;

        // observable  field
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        // observable  field
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;
        // observable  field
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;

        // 0x10f is full refresh, state and the three field bits. Example: setLayoutManager alone
        // leaves 0x20, which misses this mask, so no State is read.
        if ((dirtyFlags & 0x10fL) != 0) {


            if ((dirtyFlags & 0x109L) != 0) {

                    if (state != null) {
                        // read state.startRefresh
                        stateStartRefresh = state.startRefresh;
                    }
                // Moves the slot-0 listener to the current startRefresh State, or drops it when
                // state is null.
                updateRegistration(0, stateStartRefresh);


                if (stateStartRefresh != null) {
                    // read state.startRefresh.get()
                    stateStartRefreshGet = stateStartRefresh.get();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (state != null) {
                        // read state.emptyBgVisibility
                        stateEmptyBgVisibility = state.emptyBgVisibility;
                    }
                updateRegistration(1, stateEmptyBgVisibility);


                if (stateEmptyBgVisibility != null) {
                    // read state.emptyBgVisibility.get()
                    stateEmptyBgVisibilityGet = stateEmptyBgVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.emptyBgVisibility.get())
                emptyBgVisibilityAndroidDatabindingViewDataBindingSafeUnboxStateEmptyBgVisibility = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityGet);
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (state != null) {
                        // read state.refreshFinished
                        stateRefreshFinished = state.refreshFinished;
                    }
                updateRegistration(2, stateRefreshFinished);


                if (stateRefreshFinished != null) {
                    // read state.refreshFinished.get()
                    stateRefreshFinishedGet = stateRefreshFinished.get();
                }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // The listener is set before the finish and start refresh values in the same pass.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.aedRefresh, refresh);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // Receives the raw refreshFinished value, which may be null.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.aedRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Receives the raw startRefresh value, which may be null.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.aedRefresh, stateStartRefreshGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fvrdRvContainer, itemAdapter);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Bit 0x20 only, so replacing the adapter keeps the current layout manager.
            this.fvrdRvContainer.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Applies to the included layout's root view rather than to a view of this layout.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView21.getRoot(), emptyBgVisibilityAndroidDatabindingViewDataBindingSafeUnboxStateEmptyBgVisibility);
        }
        // Runs the child's pending bindings at the end of this pass, after its root visibility has
        // been set here.
        executeBindingsOn(mboundView21);
    }
}
