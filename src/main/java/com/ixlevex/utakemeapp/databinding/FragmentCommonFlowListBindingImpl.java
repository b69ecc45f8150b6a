/*
 * Connects the views of a flow-list fragment layout to eight settable variables and to seven
 * observable State fields read from a UiStates object. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind, and each observed State change sets its own bit through
 * onFieldChange. executeBindings takes and clears those bits under the lock, reads only the State
 * values whose bits are set, re-registers those observables and pushes the values into the views.
 * The included empty-data layout binding is invalidated, checked for pending work and given the
 * lifecycle owner together with this one, and it runs last in every pass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCommonFlowListBindingImpl extends FragmentCommonFlowListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size of 7 matches the 7 binding slots used by mapBindings; the include hangs
        // off view index 1 (the ConstraintLayout) and its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {6},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        // There is no id table, so no extra views are mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;

    /**
     * mapBindings walks the root and fills a 7-slot array, which the private constructor unpacks
     * by index.
     */
    public FragmentCommonFlowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommonFlowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout: 0 is the refresh layout (the root), 1 the
        // ConstraintLayout, 2 the ViewPager2, 3 the RecyclerView, 4 the TextView, 5 the
        // FrameLayout and 6 the included binding.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The tags are cleared once mapping has found the views.
        this.fcflFlAdContainer.setTag(null);
        this.fcflRvEmptyItems.setTag(null);
        this.fcflTvFollowAll.setTag(null);
        this.fnwplVpContainer.setTag(null);
        this.fofRefresh.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[6];
        // Registering the include as a contained binding ties it to this binding's lifecycle.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // This sets the invalidate-all bit so that the first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is flag 15, and every mask tested in executeBindings includes it (0x907f,
                // 0x9001, 0x8400, 0xc000 and so on), so after this call every branch runs. A plain
                // assignment is enough because no other bit adds anything.
                mDirtyFlags = 0x8000L;
        }
        // The included layout is invalidated too, so it refreshes along with this one.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or if the child binding has pending work.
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
        // Numeric variable ids map to typed setters. An unknown id returns false so the caller
        // knows the variable was not taken. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setEmptyLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (22 == variableId) {
            setPageChange((com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy) variable);
        }
        else if (26 == variableId) {
            setRefresh((com.ixlevex.utakemeapp.bind.OnRefreshProxy) variable);
        }
        else if (9 == variableId) {
            setEmptyAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (10 == variableId) {
            setEmptyDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.fragment.CommonFlowListFragment.UiStates) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.viewpager2.adapter.FragmentStateAdapter) variable);
        }
        else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager EmptyLayoutManager) {
        // Every setter follows the same pattern: store the field, OR its bit under the lock,
        // notify with its variable id, then request a rebind. Here the bit is 0x80 (flag 7), which
        // only the 0x8080 branch reads to set the layout manager of the empty-items RecyclerView.
        this.mEmptyLayoutManager = EmptyLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPageChange(@Nullable com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy PageChange) {
        this.mPageChange = PageChange;
        synchronized(this) {
            // Bit 0x100 is read only by the 0x8100 branch, which sets the ViewPager2 page-change
            // listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x200 is read only by the 0x8200 branch, which sets the refresh listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setEmptyAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter EmptyAdapter) {
        this.mEmptyAdapter = EmptyAdapter;
        synchronized(this) {
            // Bit 0x400 is read only by the 0x8400 branch, which sets the adapter of the
            // empty-items RecyclerView.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEmptyDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration EmptyDecoration) {
        this.mEmptyDecoration = EmptyDecoration;
        synchronized(this) {
            // Bit 0x800 is read only by the 0x8800 branch, which passes the decoration to
            // addItemDecoration.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.fragment.CommonFlowListFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // 0x1000 (flag 12) is part of all seven State masks, such as 0x9001 and 0x9020.
            // Swapping the UiStates object therefore rereads and re-registers every observable
            // field from the new object.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.viewpager2.adapter.FragmentStateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2000 is read only by the 0xa000 branch, which sets the ViewPager2 adapter.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4000 is read only by the 0xc000 branch, which sets the click listener of the
            // follow-all TextView.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 to 6). Each
        // slot maps to one State field and to the bit 1 << slot. For example, state.currentPage is
        // registered in slot 5 and marks bit 0x20. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEmptyFollowBannerAdVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateStartRefresh((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateVpVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateEmptyFollowVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStateCurrentPage((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts, and it marks this field's bit. A true return makes the base
     * binding schedule a rebind, while any other fieldId is ignored.
     */
    private boolean onChangeStateEmptyFollowBannerAdVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateObj, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStartRefresh(com.kunminx.architecture.ui.state.State<java.lang.Object> StateObj, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateObj, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVpVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateObj, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyFollowVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateObj, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentPage(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateObj, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateObj, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so the whole pass works from one set of values.
        androidx.recyclerview.widget.RecyclerView.LayoutManager emptyLayoutManager = mEmptyLayoutManager;
        com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy pageChange = mPageChange;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.Adapter emptyAdapter = mEmptyAdapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration emptyDecoration = mEmptyDecoration;
        androidx.viewpager2.adapter.FragmentStateAdapter adapter = mAdapter;
        com.ixlevex.utakemeapp.home.ui.fragment.CommonFlowListFragment.UiStates state = mState;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyFollowBannerAdVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;
        java.lang.Boolean stateEmptyFollowBannerAdVisibilityGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        java.lang.Integer stateCurrentPageGet = null;
        int stateCurrentPageGetInt = 0;
        java.lang.Boolean stateVpVisibilityGet = null;
        boolean stateVpVisibilityGetBoolean = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyFollowVisibility = null;
        java.lang.Boolean stateEmptyFollowVisibilityGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPage = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateVpVisibility = null;
        java.lang.Boolean stateEmptyBgVisibilityGet = null;
        boolean stateEmptyBgVisibilityGetBoolean = false;
        java.lang.Object stateStartRefreshGet = null;
        boolean stateEmptyFollowBannerAdVisibilityGetBoolean = false;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        java.lang.Object stateRefreshFinishedGet = null;
        boolean stateEmptyFollowVisibilityGetBoolean = false;

        // 0x907f is the seven State bits (0x7f) plus the state bit 0x1000 plus the invalidate bit
        // 0x8000. When none of them is set, all State reads are skipped.
        if ((dirtyFlags & 0x907fL) != 0) {

            // Each inner mask is one field bit plus 0x1000 plus 0x8000; for example, 0x9001 is
            // emptyFollowBannerAdVisibility.
            if ((dirtyFlags & 0x9001L) != 0) {

                    // With a null state the observable stays null.
                    if (state != null) {
                        // read state.emptyFollowBannerAdVisibility
                        stateEmptyFollowBannerAdVisibility = state.emptyFollowBannerAdVisibility;
                    }
                    // Registering the current observable in slot 0 routes its later changes back
                    // through onFieldChange case 0. Passing null drops the old registration.
                    updateRegistration(0, stateEmptyFollowBannerAdVisibility);


                    // With a null State the Boolean stays null, and safeUnbox below turns null
                    // into false.
                    if (stateEmptyFollowBannerAdVisibility != null) {
                        // read state.emptyFollowBannerAdVisibility.get()
                        stateEmptyFollowBannerAdVisibilityGet = stateEmptyFollowBannerAdVisibility.get();
                    }


                    // read safeUnbox(state.emptyFollowBannerAdVisibility.get())
                    stateEmptyFollowBannerAdVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyFollowBannerAdVisibilityGet);
            }
            // startRefresh holds an Object that is passed to setStartRefresh as is, without
            // unboxing, and it is null when state or the field is missing.
            if ((dirtyFlags & 0x9002L) != 0) {

                    if (state != null) {
                        // read state.startRefresh
                        stateStartRefresh = state.startRefresh;
                    }
                    updateRegistration(1, stateStartRefresh);


                    if (stateStartRefresh != null) {
                        // read state.startRefresh.get()
                        stateStartRefreshGet = stateStartRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x9004L) != 0) {

                    if (state != null) {
                        // read state.emptyBgVisibility
                        stateEmptyBgVisibility = state.emptyBgVisibility;
                    }
                    updateRegistration(2, stateEmptyBgVisibility);


                    if (stateEmptyBgVisibility != null) {
                        // read state.emptyBgVisibility.get()
                        stateEmptyBgVisibilityGet = stateEmptyBgVisibility.get();
                    }


                    // read safeUnbox(state.emptyBgVisibility.get())
                    stateEmptyBgVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityGet);
            }
            if ((dirtyFlags & 0x9008L) != 0) {

                    if (state != null) {
                        // read state.vpVisibility
                        stateVpVisibility = state.vpVisibility;
                    }
                    updateRegistration(3, stateVpVisibility);


                    if (stateVpVisibility != null) {
                        // read state.vpVisibility.get()
                        stateVpVisibilityGet = stateVpVisibility.get();
                    }


                    // read safeUnbox(state.vpVisibility.get())
                    stateVpVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateVpVisibilityGet);
            }
            if ((dirtyFlags & 0x9010L) != 0) {

                    if (state != null) {
                        // read state.emptyFollowVisibility
                        stateEmptyFollowVisibility = state.emptyFollowVisibility;
                    }
                    updateRegistration(4, stateEmptyFollowVisibility);


                    if (stateEmptyFollowVisibility != null) {
                        // read state.emptyFollowVisibility.get()
                        stateEmptyFollowVisibilityGet = stateEmptyFollowVisibility.get();
                    }


                    // read safeUnbox(state.emptyFollowVisibility.get())
                    stateEmptyFollowVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyFollowVisibilityGet);
            }
            // A null currentPage unboxes to 0, so 0 is what reaches setViewPagerCurrentItem.
            if ((dirtyFlags & 0x9020L) != 0) {

                    if (state != null) {
                        // read state.currentPage
                        stateCurrentPage = state.currentPage;
                    }
                    updateRegistration(5, stateCurrentPage);


                    if (stateCurrentPage != null) {
                        // read state.currentPage.get()
                        stateCurrentPageGet = stateCurrentPage.get();
                    }


                    // read safeUnbox(state.currentPage.get())
                    stateCurrentPageGetInt = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentPageGet);
            }
            // refreshFinished is also passed through as a raw Object and may be null.
            if ((dirtyFlags & 0x9040L) != 0) {

                    if (state != null) {
                        // read state.refreshFinished
                        stateRefreshFinished = state.refreshFinished;
                    }
                    updateRegistration(6, stateRefreshFinished);


                    if (stateRefreshFinished != null) {
                        // read state.refreshFinished.get()
                        stateRefreshFinishedGet = stateRefreshFinished.get();
                    }
            }
        }

        // Each view branch uses the same mask as the read block that fills its value. A branch
        // therefore never runs on the default null, false or 0 left in its local.
        if ((dirtyFlags & 0x9001L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fcflFlAdContainer, stateEmptyFollowBannerAdVisibilityGetBoolean);
        }
        // Plain variables use only their own bit plus 0x8000, so replacing the UiStates object
        // does not re-apply them.
        if ((dirtyFlags & 0x8400L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fcflRvEmptyItems, emptyAdapter);
        }
        if ((dirtyFlags & 0x8080L) != 0) {

            this.fcflRvEmptyItems.setLayoutManager(emptyLayoutManager);
        }
        if ((dirtyFlags & 0x8800L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.fcflRvEmptyItems, emptyDecoration);
        }
        // One value sets the visibility of both the empty-items RecyclerView and the follow-all
        // TextView.
        if ((dirtyFlags & 0x9010L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fcflRvEmptyItems, stateEmptyFollowVisibilityGetBoolean);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fcflTvFollowAll, stateEmptyFollowVisibilityGetBoolean);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            this.fcflTvFollowAll.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewpagerAdapter(this.fnwplVpContainer, adapter);
        }
        // When both branches run in one pass, this comes after the adapter branch above.
        if ((dirtyFlags & 0x9020L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerCurrentItem(this.fnwplVpContainer, stateCurrentPageGetInt);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerPageChangeListener(this.fnwplVpContainer, pageChange);
        }
        if ((dirtyFlags & 0x9008L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwplVpContainer, stateVpVisibilityGetBoolean);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fofRefresh, refresh);
        }
        // When both are dirty, refreshFinished is applied before startRefresh.
        if ((dirtyFlags & 0x9040L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fofRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x9002L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.fofRefresh, stateStartRefreshGet);
        }
        if ((dirtyFlags & 0x9004L) != 0) {

            // The visibility goes on the root of the included layout, not on a view in this
            // layout.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), stateEmptyBgVisibilityGetBoolean);
        }
        // The child binding runs after this pass has set the visibility of its root.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.emptyFollowBannerAdVisibility
        flag 1 (0x2L): state.startRefresh
        flag 2 (0x4L): state.emptyBgVisibility
        flag 3 (0x8L): state.vpVisibility
        flag 4 (0x10L): state.emptyFollowVisibility
        flag 5 (0x20L): state.currentPage
        flag 6 (0x40L): state.refreshFinished
        flag 7 (0x80L): emptyLayoutManager
        flag 8 (0x100L): pageChange
        flag 9 (0x200L): refresh
        flag 10 (0x400L): emptyAdapter
        flag 11 (0x800L): emptyDecoration
        flag 12 (0x1000L): state
        flag 13 (0x2000L): adapter
        flag 14 (0x4000L): click
        flag 15 (0x8000L): invalidateAll
    flag mapping end*/
}
