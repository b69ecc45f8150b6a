/*
 * Binds a screen whose root is a SmartRefreshLayout holding a RelativeLayout, which in turn holds
 * an included empty-state layout and a RecyclerView. Each setter stores its variable, sets one bit
 * in mDirtyFlags and asks for a rebind. Observable State fields inside the UiStates object report
 * changes through onFieldChange, which sets the lower bits. executeBindings copies and clears that
 * mask under the object lock, reads only the values whose bits are set, moves listener
 * registrations to the current State objects and pushes the values to the views through static
 * adapter methods. It then runs the included binding.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchClipMeBindingImpl extends FragmentSearchClipMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has four binding slots (0 root, 1 RelativeLayout, 2 RecyclerView, 3 included
        // binding); the include sits inside slot 1 and its binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {3},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        // Null means mapBindings collects no views by id alone, only the tagged and included ones
        // counted above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Binding of the included empty-state layout; its root's visibility follows
     * state.emptyBgVisibility in executeBindings.
     */
    @Nullable
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;

    public FragmentSearchClipMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchClipMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the count of local observable slots, matching the registration ids 0 to 4 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Each bound view has its marker tag cleared once mapBindings has located it.
        this.fslRefresh.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
        // Links the included binding to this one as its child.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // Forces the first pass to push every value, because no dirty bits have been set by
        // setters yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings (0x45f, 0x441 to
                // 0x450, 0x480, 0x500, 0x600, 0x420), so this single bit makes every branch run.
                // Plain assignment is therefore enough here; OR is not needed.
                mDirtyFlags = 0x400L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding's mask or the included binding reports
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.fragment.SearchClipMeFragment.UiStates) variable);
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

    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        // Every setter follows the same steps: store, set its own bit under the lock, notify
        // observers with the same id, schedule a rebind. Bit 0x20 appears only in mask 0x420, so a
        // new decoration reruns only addItemDecoration.
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.fragment.SearchClipMeFragment.UiStates State) {
        // Bit 0x40 is in each of the five masks 0x441 to 0x450 and in no other. Replacing state
        // therefore re-reads all five State fields and moves every listener to the new object,
        // while the adapter, layout manager and refresh listener stay untouched.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        // Bit 0x80 appears only in mask 0x480, so only the refresh listener is re-applied.
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // Bit 0x100 appears only in mask 0x500.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
        // Bit 0x200 appears only in mask 0x600.
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe under one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Any other slot
        // is not a change this binding handles.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnableRefresh((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateScrollTo((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateStartRefresh((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEnableRefresh(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEnableRefresh, int fieldId) {
        // fieldId 0 is the library's whole-object change id. Only that id marks bit 0x1
        // (enableRefresh) and returns true; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScrollTo(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollTo, int fieldId) {
        // Same rule for scrollTo, marking bit 0x2, so only the scroll branch reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStartRefresh(com.kunminx.architecture.ui.state.State<java.lang.Object> StateStartRefresh, int fieldId) {
        // Marks bit 0x4, so only setStartRefresh reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        // Marks bit 0x8, so only the empty-view visibility reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished, int fieldId) {
        // Marks bit 0x10, so only setRefreshFinished reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals keeps one consistent set of values for the whole pass even
        // if a setter runs meanwhile.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        com.ixlevex.utakemeapp.home.ui.fragment.SearchClipMeFragment.UiStates state = mState;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        java.lang.Boolean stateEmptyBgVisibilityValue = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;
        java.lang.Object stateRefreshFinishedGet = null;
        java.lang.Object stateStartRefreshGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEnableRefresh = null;
        int stateScrollToGetValueUnboxed = 0;
        boolean stateEmptyBgVisibilityValueUnboxed = false;
        java.lang.Boolean stateEnableRefreshValue = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollTo = null;
        java.lang.Integer stateScrollToGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;

        // 0x45f covers bits 0 to 4, 6 and 10, which is all work derived from state. For example, a
        // lone decoration change (0x20) gives 0x20 & 0x45f = 0, and the reads are skipped.
        long fullBindingVal = dirtyFlags & 0x45fL;
        if (fullBindingVal != 0) {


            if ((dirtyFlags & 0x441L) != 0) {

                    if (state != null) {
                        // read state.enableRefresh
                        stateEnableRefresh = state.enableRefresh;
                    }
                    // This runs even when the field or state is null. A null target drops the
                    // listener on the previous object, and a non-null one attaches to it under
                    // slot 0.
                    updateRegistration(0, stateEnableRefresh);
                    if (stateEnableRefresh != null) {
                        // read state.enableRefresh.get()
                        stateEnableRefreshValue = stateEnableRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (state != null) {
                        // read state.scrollTo
                        stateScrollTo = state.scrollTo;
                    }
                    updateRegistration(1, stateScrollTo);
                    if (stateScrollTo != null) {
                        // read state.scrollTo.get()
                        stateScrollToGet = stateScrollTo.get();
                    }


                    // read safeUnbox(state.scrollTo.get())
                    stateScrollToGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToGet);
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (state != null) {
                        // read state.startRefresh
                        stateStartRefresh = state.startRefresh;
                    }
                    updateRegistration(2, stateStartRefresh);
                    if (stateStartRefresh != null) {
                        // read state.startRefresh.get()
                        stateStartRefreshGet = stateStartRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x448L) != 0) {

                    if (state != null) {
                        // read state.emptyBgVisibility
                        stateEmptyBgVisibility = state.emptyBgVisibility;
                    }
                    updateRegistration(3, stateEmptyBgVisibility);
                    if (stateEmptyBgVisibility != null) {
                        // read state.emptyBgVisibility.get()
                        stateEmptyBgVisibilityValue = stateEmptyBgVisibility.get();
                    }


                    // read safeUnbox(state.emptyBgVisibility.get())
                    stateEmptyBgVisibilityValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityValue);
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (state != null) {
                        // read state.refreshFinished
                        stateRefreshFinished = state.refreshFinished;
                    }
                    updateRegistration(4, stateRefreshFinished);
                    if (stateRefreshFinished != null) {
                        // read state.refreshFinished.get()
                        stateRefreshFinishedGet = stateRefreshFinished.get();
                    }
            }
        }
        // 0x480 means the refresh proxy changed or a full rebind was requested.
        if ((dirtyFlags & 0x480L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fslRefresh, (com.ixlevex.utakemeapp.bind.OnRefreshProxy) refresh);
        }
        // Each apply step tests the same mask as its read step, so the local is always freshly
        // read when used. If state is null, the adapter receives null.
        if ((dirtyFlags & 0x450L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fslRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.fslRefresh, stateStartRefreshGet);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshEnable(this.fslRefresh, stateEnableRefreshValue);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), stateEmptyBgVisibilityValueUnboxed);
        }
        // 0x600 means the item adapter changed or a full rebind was requested.
        if ((dirtyFlags & 0x600L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.mboundView2, itemAdapter);
        }
        // 0x500 means the layout manager changed or a full rebind was requested.
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView2.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.mboundView2, decoration);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRecyclerScrollTo(this.mboundView2, stateScrollToGetValueUnboxed);
        }
        // The included binding's own pending work runs after this binding's values are applied.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.enableRefresh
        flag 1 (0x2L): state.scrollTo
        flag 2 (0x4L): state.startRefresh
        flag 3 (0x8L): state.emptyBgVisibility
        flag 4 (0x10L): state.refreshFinished
        flag 5 (0x20L): decoration
        flag 6 (0x40L): state
        flag 7 (0x80L): refresh
        flag 8 (0x100L): layoutManager
        flag 9 (0x200L): itemAdapter
        flag 10 (0x400L): null
    flag mapping end*/
}
