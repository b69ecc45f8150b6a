/*
 * Binds a screen made of a SmartRefreshLayout, a RecyclerView and an included empty-state layout
 * to five bindable variables and to five observable State fields read from the UiStates object.
 * Each setter and each observer callback ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes to the views only
 * the values whose bits are set, through the static adapter methods. The included
 * LayoutDataEmptyBinding is kept in step: invalidation, pending checks, the lifecycle owner and
 * binding execution are all passed on to it. The bit meanings are listed in the flag mapping at
 * the end of the class.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchOpenFansBindingImpl extends FragmentSearchOpenFansBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 4 matches the 4 binding slots; setIncludes(1, ...) places layout_data_empty inside
        // the view in slot 1 (the RelativeLayout) and puts its binding in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {3},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        // Null because no bound view is looked up by id alone; every view here comes from the
        // tag-based mapping.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;

    public FragmentSearchOpenFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the refresh layout, 1 the RelativeLayout, 2 the
        // RecyclerView and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchOpenFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the ids 0 to 4 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 5
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags were only markers for mapBindings, so they are cleared once it has read them.
        this.fslRefresh.setTag(null);
        this.fslRvItems.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
        // Registers the included binding as a child of this one so it is tied to this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Calling this last, after every field is set, schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings (0x45f, 0x441 to 0x450,
                // 0x480, 0x500, 0x600, 0x420), so this one bit makes the next pass refresh
                // everything.
                mDirtyFlags = 0x400L;
        }
        // The included layout is invalidated as well, so it also rebinds fully.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is left here or if the included binding has pending
            // work.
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
        // Each id must match the one its setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.fragment.SearchOpenFansFragment.UiStates) variable);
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
     * Bit 0x20 only meets mask 0x420, so the next pass just reruns addItemDecoration and leaves
     * the other views alone.
     */
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is inside 0x45f and all five per-field masks 0x441 to 0x450. A new state therefore
     * rereads and re-registers all five State fields.
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.fragment.SearchOpenFansFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only meets mask 0x480, which rebinds the refresh listener.
     */
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only meets mask 0x500, which reapplies the layout manager.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x200 only meets mask 0x600, which reapplies the adapter.
     */
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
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
        // Passed on so the included layout observes with the same owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is enableRefresh, 1 scrollTo, 2
        // startRefresh, 3 emptyBgVisibility and 4 refreshFinished. Any other slot returns false,
        // so no rebind follows.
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
        // Only field id 0 marks bit 0x1 and returns true; any other id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScrollTo(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollTo, int fieldId) {
        // Same rule as above, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStartRefresh(com.kunminx.architecture.ui.state.State<java.lang.Object> StateStartRefresh, int fieldId) {
        // Same rule, for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        // Same rule, for bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished, int fieldId) {
        // Same rule, for bit 0x10.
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
        // Copying and clearing in one locked step means a setter running at the same time sets its
        // bit for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so this whole pass works from one set of values.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        com.ixlevex.utakemeapp.home.ui.fragment.SearchOpenFansFragment.UiStates state = mState;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEnableRefresh = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollTo = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        java.lang.Object stateRefreshFinishedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        java.lang.Integer stateScrollToGet = null;
        int stateScrollToValueUnboxed = 0;
        java.lang.Object stateStartRefreshGet = null;
        java.lang.Boolean stateEnableRefreshGet = null;
        boolean stateEmptyBgVisibilityValueUnboxed = false;
        java.lang.Boolean stateEmptyBgVisibilityValue = null;

        // 0x45f joins the five State bits, state (0x40) and invalidate-all (0x400); if none of
        // them is set, no State field is read at all.
        long dirtyFlagsAnd0x45fL = dirtyFlags & 0x45fL;
        long dirtyFlagsAndx500 = dirtyFlags & 0x500L;
        long dirtyFlagsAndx600 = dirtyFlags & 0x600L;
        long dirtyFlagsAndx420 = dirtyFlags & 0x420L;

        if ((dirtyFlagsAnd0x45fL) != 0) {


                // Example: after only enableRefresh changes, the flags are 0x1. Since 0x1 & 0x441
                // is non-zero, this block rereads enableRefresh, while the 0x442 to 0x450 blocks
                // are skipped.
                if ((dirtyFlags & 0x441L) != 0) {

                        // If state is null, stateEnableRefresh stays null, and slot 0 is then
                        // registered with null instead of an old State object.
                        if (state != null) {
                            // read state.enableRefresh
                            stateEnableRefresh = state.enableRefresh;
                        }
                        // Re-registering ties slot 0 to the State object that state holds now, so
                        // its later changes reach onChangeStateEnableRefresh.
                        updateRegistration(0, stateEnableRefresh);
                }


                if ((dirtyFlags & 0x441L) != 0) {

                        if (stateEnableRefresh != null) {
                            // read state.enableRefresh.get()
                            stateEnableRefreshGet = stateEnableRefresh.get();
                        }
                }
                if ((dirtyFlags & 0x442L) != 0) {

                        if (state != null) {
                            // read state.scrollTo
                            stateScrollTo = state.scrollTo;
                        }
                        updateRegistration(1, stateScrollTo);
                }


                // If state or scrollTo is null, stateScrollToGet stays null, and safeUnbox turns
                // it into 0. That 0 is what setRecyclerScrollTo then receives.
                if ((dirtyFlags & 0x442L) != 0) {

                        if (stateScrollTo != null) {
                            // read state.scrollTo.get()
                            stateScrollToGet = stateScrollTo.get();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.scrollTo.get())
                    stateScrollToValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToGet);
                }
                if ((dirtyFlags & 0x444L) != 0) {

                        if (state != null) {
                            // read state.startRefresh
                            stateStartRefresh = state.startRefresh;
                        }
                        updateRegistration(2, stateStartRefresh);
                }


                if ((dirtyFlags & 0x444L) != 0) {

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
                }


                // If state or emptyBgVisibility is null, safeUnbox turns the null into false,
                // which setVisible then receives.
                if ((dirtyFlags & 0x448L) != 0) {

                        if (stateEmptyBgVisibility != null) {
                            // read state.emptyBgVisibility.get()
                            stateEmptyBgVisibilityValue = stateEmptyBgVisibility.get();
                        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.emptyBgVisibility.get())
                    stateEmptyBgVisibilityValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityValue);
                }
                if ((dirtyFlags & 0x450L) != 0) {

                        if (state != null) {
                            // read state.refreshFinished
                            stateRefreshFinished = state.refreshFinished;
                        }
                        updateRegistration(4, stateRefreshFinished);
                }


                if ((dirtyFlags & 0x450L) != 0) {

                        if (stateRefreshFinished != null) {
                            // read state.refreshFinished.get()
                            stateRefreshFinishedGet = stateRefreshFinished.get();
                        }
                }
        }
        // The views are updated only after every value is read. Each call uses the same mask that
        // guarded the read of its value, so a value reaches its view only in a pass that read it.
        if ((dirtyFlags & 0x480L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fslRefresh, refresh);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            // setRefreshFinished and setStartRefresh get the raw Object value, which is null when
            // state or its field is null.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fslRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.fslRefresh, stateStartRefreshGet);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshEnable(this.fslRefresh, stateEnableRefreshGet);
        }
        // 0x600 is the itemAdapter bit together with invalidate-all.
        if ((dirtyFlagsAndx600) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fslRvItems, itemAdapter);
        }
        // 0x500 is the layoutManager bit together with invalidate-all.
        if ((dirtyFlagsAndx500) != 0) {

            this.fslRvItems.setLayoutManager(layoutManager);
        }
        if ((dirtyFlagsAndx420) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.fslRvItems, decoration);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRecyclerScrollTo(this.fslRvItems, stateScrollToValueUnboxed);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            // This shows or hides the whole root of the included empty-state layout.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), stateEmptyBgVisibilityValueUnboxed);
        }
        // The included binding runs its own pending work last, after its root's visibility has
        // been set.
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
