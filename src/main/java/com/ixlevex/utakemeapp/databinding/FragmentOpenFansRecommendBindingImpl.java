/*
 * Keeps the recommend-list views in step with five inputs: a UiStates holder, an adapter, a layout
 * manager, a decoration and a refresh proxy. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. The five observable State fields of UiStates are watched
 * through local slots 0 to 4, and a change to any of them sets its own bit through onFieldChange.
 * executeBindings snapshots the flags, re-reads only what those bits cover, and calls the binding
 * adapters for the affected views. An included empty-data layout is a child binding whose
 * invalidation, pending state, lifecycle owner and execution follow this binding's.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentOpenFansRecommendBindingImpl extends FragmentOpenFansRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five mapped views in all. The single include sits inside view 1, and its
        // binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {4},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * This is the include's binding. Its root view is the one the emptyBgVisibility field toggles.
     */
    @NonNull
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;

    public FragmentOpenFansRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 refresh layout, 1 RelativeLayout, 2 RecyclerView, 3 ad
        // FrameLayout, 4 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOpenFansRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one listener slot per watched State field, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.fofRefresh.setTag(null);
        this.fofRvItems.setTag(null);
        this.fofrFlAdContainer.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[4];
        // Links the include to this binding as its container.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x400 alone. That bit is part of every
                // mask in executeBindings, so a full pass re-reads and re-applies everything.
                mDirtyFlags = 0x400L;
        }
        // The include is invalidated too, so a full rebind also covers the empty layout.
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
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id maps to one setter; unknown ids return false.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendFragment.UiStates) variable);
        }
        else if (26 == variableId) {
            setRefresh((com.ixlevex.utakemeapp.bind.OnRefreshProxy) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (15 == variableId) {
            setItemAdapter((com.ixlevex.utakemeapp.openfan.adapter.OpenFansRecommendAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            // Each setter owns one bit: decoration 0x20, state 0x40, refresh 0x80, layout manager
            // 0x100, adapter 0x200. notifyPropertyChanged informs property listeners, then
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // 0x40 is in every State-field mask, so a new holder causes all five fields to be
            // re-read and re-registered in their slots.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItemAdapter(@Nullable com.ixlevex.utakemeapp.openfan.adapter.OpenFansRecommendAdapter ItemAdapter) {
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
        // The include gets the same owner, so its lifecycle-aware bindings follow the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 scrollTo, 1
        // startRefresh, 2 emptyBgVisibility, 3 refreshFinished, 4 adBannerVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeStateScrollTo((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateStartRefresh((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeStateAdBannerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScrollTo(com.kunminx.architecture.ui.state.State<Integer> StateScrollTo, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which makes the base class request a
        // rebind. Any other id returns false and changes nothing.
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
    private boolean onChangeStateAdBannerVisibility(com.kunminx.architecture.ui.state.State<Boolean> StateAdBannerVisibility, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter or field change arriving
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bindable fields are copied to locals once, so this pass uses one value per field even if
        // a setter runs meanwhile.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendFragment.UiStates state = mState;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ixlevex.utakemeapp.openfan.adapter.OpenFansRecommendAdapter itemAdapter = mItemAdapter;

        // These defaults reach the adapters when state or a State field is null: false, null and
        // 0.
        boolean stateAdBannerVisibilityGet = false;
        java.lang.Object stateStartRefreshGet = null;
        java.lang.Object stateRefreshFinishedGet = null;
        boolean stateEmptyBgVisibilityGet = false;
        int stateScrollToGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollTo = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateAdBannerVisibility = null;
        // 0x45f joins the five State-field bits with state (0x40) and full invalidation (0x400).
        // Example: a change to scrollTo sets only 0x1; 0x1 & 0x441 is nonzero, so only scrollTo is
        // re-read and re-applied.
        if ((dirtyFlags & 0x45fL) != 0) {
            if ((dirtyFlags & 0x441L) != 0) {
                    if (state != null) {
                        // read state.scrollTo
                        stateScrollTo = state.scrollTo;
                    }
                    // Moves the slot-0 listener to the current scrollTo holder, or drops it when
                    // the holder is null. A replaced UiStates therefore stops driving the view.
                    updateRegistration(0, stateScrollTo);
                    // safeUnbox turns a null holder or null value into 0, so setRecyclerScrollTo
                    // then receives 0.
                    stateScrollToGet = ViewDataBinding.safeUnbox(stateScrollTo != null ? stateScrollTo.get() : null);
            }
            if ((dirtyFlags & 0x442L) != 0) {
                    if (state != null) {
                        // read state.startRefresh
                        stateStartRefresh = state.startRefresh;
                    }
                    updateRegistration(1, stateStartRefresh);
                    if (stateStartRefresh != null) {
                        // startRefresh and refreshFinished values pass through as plain objects,
                        // null when absent.
                        stateStartRefreshGet = stateStartRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {
                    if (state != null) {
                        // read state.emptyBgVisibility
                        stateEmptyBgVisibility = state.emptyBgVisibility;
                    }
                    updateRegistration(2, stateEmptyBgVisibility);
                    // A null holder or value unboxes to false, and setVisible receives false.
                    stateEmptyBgVisibilityGet = ViewDataBinding.safeUnbox(stateEmptyBgVisibility != null ? stateEmptyBgVisibility.get() : null);
            }
            if ((dirtyFlags & 0x448L) != 0) {
                    if (state != null) {
                        // read state.refreshFinished
                        stateRefreshFinished = state.refreshFinished;
                    }
                    updateRegistration(3, stateRefreshFinished);
                    if (stateRefreshFinished != null) {
                        stateRefreshFinishedGet = stateRefreshFinished.get();
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {
                    if (state != null) {
                        // read state.adBannerVisibility
                        stateAdBannerVisibility = state.adBannerVisibility;
                    }
                    updateRegistration(4, stateAdBannerVisibility);
                    stateAdBannerVisibilityGet = ViewDataBinding.safeUnbox(stateAdBannerVisibility != null ? stateAdBannerVisibility.get() : null);
            }
        }
        // The refresh proxy depends only on its own bit and full invalidation, not on state.
        if ((dirtyFlags & 0x480L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fofRefresh, refresh);
        }
        if ((dirtyFlags & 0x448L) != 0) {
            // Each apply mask equals the mask of its read block, so no value is applied without
            // being read in the same pass.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fofRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.fofRefresh, stateStartRefreshGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // In one pass the RecyclerView gets, in order, its adapter, layout manager, decoration
            // and scroll position.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fofRvItems, itemAdapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.fofRvItems.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // addItemDecoration runs on every decoration change and on full invalidation.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.fofRvItems, decoration);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRecyclerScrollTo(this.fofRvItems, stateScrollToGet);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            // The ad container and the include root each follow their own Boolean field.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofrFlAdContainer, stateAdBannerVisibilityGet);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), stateEmptyBgVisibilityGet);
        }
        // Runs the include's pending bindings last, after this binding's views are set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.scrollTo
        flag 1 (0x2L): state.startRefresh
        flag 2 (0x4L): state.emptyBgVisibility
        flag 3 (0x8L): state.refreshFinished
        flag 4 (0x10L): state.adBannerVisibility
        flag 5 (0x20L): decoration
        flag 6 (0x40L): state
        flag 7 (0x80L): refresh
        flag 8 (0x100L): layoutManager
        flag 9 (0x200L): itemAdapter
        flag 10 (0x400L): null
    flag mapping end*/
}
