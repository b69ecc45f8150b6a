/*
 * Applies a playlet list screen's state to its views: a refresh container at the root, a list
 * view, and an included empty-data layout that a flag shows or hides. Setting any of the five
 * variables stores it, sets one bit in mDirtyFlags and schedules a rebind. Changes inside four
 * observable fields of the state set their own bits through onFieldChange. executeBindings takes
 * and clears the bits under the lock and re-reads each state field whose own bit or the state bit
 * is set. It then calls the matching adapter for each dirty group and finally runs the include's
 * pending bindings.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPlayletIndexBindingImpl extends FragmentPlayletIndexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the view in slot 1 holds one include of layout_data_empty, whose
        // binding goes into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {3},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        // With no id table, mapBindings places views by their tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;

    public FragmentPlayletIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the refresh container, 1 the RelativeLayout wrapper, 2 the list view and 3
        // the included empty-state binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlayletIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here counts local observable fields, the four state members tracked at ids 0 to 3;
        // it is separate from the slot count passed to mapBindings.
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags left on views that mapping located by tag.
        this.fpiRefresh.setTag(null);
        this.fpiRvItems.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
        // Registers the include as a child binding, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 9 is part of every mask executeBindings tests, so one pass re-runs every
                // binding; for example, 0x200 & 0x221 and 0x200 & 0x300 are both nonzero.
                mDirtyFlags = 0x200L;
        }
        // The include keeps its own flags, so it needs its own full invalidation.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so a clean parent with a dirty include still
        // reports true.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletIndexFragment.UiStates) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters follow one pattern: assign the field, set its own bit under the lock,
     * notify property listeners, then schedule a rebind.
     */
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Setting state sets 0x20, which falls in all four state masks (0x221, 0x222, 0x224, 0x228),
     * so every state field is re-read from the new object.
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletIndexFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is scrollTo,
        // 1 startRefresh, 2 emptyBgVisibility and 3 refreshFinished. Returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateScrollTo((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateStartRefresh((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScrollTo(com.kunminx.architecture.ui.state.State<Integer> StateScrollTo, int fieldId) {
        // Only fieldId 0, a change of the whole value, is handled; any other property id returns
        // false and leaves the flags alone. Each handler sets just its own bit: 0x1, 0x2, 0x4 or
        // 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStartRefresh(com.kunminx.architecture.ui.state.State<Object> StateStartRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<Boolean> StateEmptyBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<Object> StateRefreshFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being updated sets fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the rest of this pass uses these values even
        // if a setter runs meanwhile.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        int stateScrollToGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollTo = null;
        java.lang.Object stateRefreshFinishedGet = null;
        java.lang.Object stateStartRefreshGet = null;
        com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletIndexFragment.UiStates state = mState;
        boolean stateEmptyBgVisibilityGet = false;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;

        // The mask 0x221 joins flag 0 (scrollTo changed), flag 5 (state replaced) and flag 9 (full
        // invalidation); for example, a new state sets 0x20, and 0x20 & 0x221 = 0x20, so this
        // block runs.
        long stateStateScrollToShowScroll01Dirty = dirtyFlags & 0x221L;
        if (stateStateScrollToShowScroll01Dirty != 0) {


                if (state != null) {
                    // read state.scrollTo
                    stateScrollTo = state.scrollTo;
                }
            // Moves listener slot 0 to the current state's scrollTo; a null state passes null,
            // which drops the old listener so a discarded state no longer triggers rebinds.
            updateRegistration(0, stateScrollTo);


            // safeUnbox turns a missing state or value into 0, so the list is then scrolled to
            // position 0.
            if (stateStateScrollToShowScroll01Dirty != 0) {

                    // read state.scrollTo.get()
                    stateScrollToGet = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollTo != null ? stateScrollTo.get() : null);
            }
        }
        // The same steps for startRefresh under mask 0x222.
        long stateStateStartRefreshShowRefresh01Dirty = dirtyFlags & 0x222L;
        if (stateStateStartRefreshShowRefresh01Dirty != 0) {


                if (state != null) {
                    // read state.startRefresh
                    stateStartRefresh = state.startRefresh;
                }
            updateRegistration(1, stateStartRefresh);


            // get() is skipped on a null field, so the value stays null and the refresh adapter
            // receives null.
            if (stateStateStartRefreshShowRefresh01Dirty != 0 && stateStartRefresh != null) {

                    // read state.startRefresh.get()
                    stateStartRefreshGet = stateStartRefresh.get();
            }
        }
        // 0x224 covers emptyBgVisibility; safeUnbox maps a null state or value to false, which
        // hides the empty layout through setVisible.
        long stateEmptyBgVisibilityShowRefresh00Dirty = dirtyFlags & 0x224L;
        if (stateEmptyBgVisibilityShowRefresh00Dirty != 0) {


                if (state != null) {
                    // read state.emptyBgVisibility
                    stateEmptyBgVisibility = state.emptyBgVisibility;
                }
            updateRegistration(2, stateEmptyBgVisibility);


            if (stateEmptyBgVisibilityShowRefresh00Dirty != 0) {

                    // read state.emptyBgVisibility.get()
                    stateEmptyBgVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibility != null ? stateEmptyBgVisibility.get() : null);
            }
        }
        // 0x228 covers refreshFinished, which is read the same way as startRefresh.
        long stateRefreshFinishedShowRefresh00Dirty = dirtyFlags & 0x228L;
        if (stateRefreshFinishedShowRefresh00Dirty != 0) {


                if (state != null) {
                    // read state.refreshFinished
                    stateRefreshFinished = state.refreshFinished;
                }
            updateRegistration(3, stateRefreshFinished);


            if (stateRefreshFinishedShowRefresh00Dirty != 0 && stateRefreshFinished != null) {

                    // read state.refreshFinished.get()
                    stateRefreshFinishedGet = stateRefreshFinished.get();
            }
        }

        // Each of these masks pairs one variable's bit with the full-invalidation bit; for
        // example, 0x300 is itemAdapter (0x100) plus 0x200.
        long decorationNullCountDirty = dirtyFlags & 0x210L;
        long itemAdapterNullCountDirty = dirtyFlags & 0x300L;
        long layoutManagerNullCountDirty = dirtyFlags & 0x280L;
        // 0x240 is the refresh proxy bit plus the full bit, so the listener is reapplied only when
        // the proxy changes or everything is invalidated.
        if ((dirtyFlags & 0x240L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fpiRefresh, refresh);
        }
        // A change to refreshFinished alone (0x8) runs only this refresh call and not the
        // start-refresh or listener calls.
        if ((dirtyFlags & 0x228L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fpiRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.fpiRefresh, stateStartRefreshGet);
        }
        // The adapter, layout manager and decoration are applied in that order, all before the
        // scroll position is set in this pass.
        if (itemAdapterNullCountDirty != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fpiRvItems, itemAdapter);
        }
        if (layoutManagerNullCountDirty != 0) {
            // A null layout manager is passed straight to the list view.
            this.fpiRvItems.setLayoutManager(layoutManager);
        }
        if (decorationNullCountDirty != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.fpiRvItems, decoration);
        }
        if (stateStateScrollToShowScroll01Dirty != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRecyclerScrollTo(this.fpiRvItems, stateScrollToGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            // Visibility is set on the include's root view from this binding, not by the include's
            // own bindings.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), stateEmptyBgVisibilityGet);
        }
        // Runs the include's pending bindings last, after its root visibility has been set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.scrollTo
        flag 1 (0x2L): state.startRefresh
        flag 2 (0x4L): state.emptyBgVisibility
        flag 3 (0x8L): state.refreshFinished
        flag 4 (0x10L): decoration
        flag 5 (0x20L): state
        flag 6 (0x40L): refresh
        flag 7 (0x80L): layoutManager
        flag 8 (0x100L): itemAdapter
        flag 9 (0x200L): null
    flag mapping end*/
}
