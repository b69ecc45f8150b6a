/*
 * Connects a refresh layout, a recycler view, an ad container frame and an included empty-data
 * layout to five bindable variables and to six observable State fields of a UiStates object.
 * Setters and State change callbacks set bits in one shared dirty mask under the object lock and
 * request a rebind. executeBindings later takes and clears that mask, then pushes only the
 * affected values to the views through binding adapters. The included empty-layout binding is
 * invalidated, given the lifecycle owner and executed together with this one, so both stay in
 * step.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOpenFansBindingImpl extends FragmentOpenFansBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the five entries mapBindings fills; setIncludes(1, …) says the view in
        // slot 1, the RelativeLayout, contains layout_data_empty, and that include's binding is
        // stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {4},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;

    public FragmentOpenFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 5-slot array: slot 0 is the refresh layout, 1 the
        // RelativeLayout, 2 the recycler view, 3 the ad frame and 4 the included empty binding;
        // the private constructor casts exactly these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOpenFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching the six State registrations (ids
        // 0 to 5) that executeBindings makes and onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields.
        this.fofFlAdContainer.setTag(null);
        this.fofRefresh.setTag(null);
        this.fofRvItems.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass sees all
        // views and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 (flag 11) is part of every mask tested in executeBindings, so this
                // single bit forces every branch to run; plain assignment is enough because no
                // narrower bit would add anything.
                mDirtyFlags = 0x800L;
        }
        // The included binding has its own dirty state and must be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either this binding still has dirty bits or the included empty-layout
            // binding does.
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
        // Maps numeric variable ids to the typed setters: 7 decoration, 26 refresh, 17
        // layoutManager, 30 state, 15 itemAdapter; any other id returns false, and a value of the
        // wrong type for a known id fails on the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (26 == variableId) {
            setRefresh((com.ixlevex.utakemeapp.bind.OnRefreshProxy) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansFragment.UiStates) variable);
        }
        else if (15 == variableId) {
            setItemAdapter((com.ixlevex.utakemeapp.openfan.adapter.OpenFansItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 6 (0x40); only the 0x840 branch in executeBindings tests it, so only the item
     * decoration is reapplied.
     */
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets flag 7 (0x80); only the 0x880 branch uses it, so only the refresh listener is rebound.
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
     * Sets flag 8 (0x100), which only the 0x900 branch tests, so only the layout manager is
     * reassigned.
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
     * Flag 9 (0x200) is included in all six State masks (0xa01 to 0xa20), so replacing the
     * UiStates object rereads every State field and moves each listener registration to the new
     * object's fields.
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Flag 10 (0x400) is tested only by 0xc00, so only the adapter is reattached.
     */
    public void setItemAdapter(@Nullable com.ixlevex.utakemeapp.openfan.adapter.OpenFansItemAdapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnableRefresh((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateStartRefresh((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateScrollTo((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeStateAdBannerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEnableRefresh(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEnableRefresh, int fieldId) {
        // Field id 0 means the observed object as a whole changed; only then is flag 0x1 set and
        // true returned, which makes the base class schedule a rebind. Other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStartRefresh(com.kunminx.architecture.ui.state.State<java.lang.Object> StateStartRefresh, int fieldId) {
        // Same rule as above for slot 1, setting flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        // Same rule for slot 2, setting flag 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScrollTo(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollTo, int fieldId) {
        // Same rule for slot 3, setting flag 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished, int fieldId) {
        // Same rule for slot 4, setting flag 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdBannerVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateAdBannerVisibility, int fieldId) {
        // Same rule for slot 5, setting flag 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass uses one consistent set of values.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansFragment.UiStates state = mState;
        com.ixlevex.utakemeapp.openfan.adapter.OpenFansItemAdapter itemAdapter = mItemAdapter;
        java.lang.Boolean stateEnableRefreshGet = null;
        boolean stateEmptyBgVisibilityGetBoolean = false;
        java.lang.Object stateStartRefreshGet = null;
        int stateScrollToGetInt = 0;
        java.lang.Object stateRefreshFinishedGet = null;
        boolean stateAdBannerVisibilityGetBoolean = false;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEnableRefresh = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateAdBannerVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollTo = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        java.lang.Boolean stateEmptyBgVisibilityGet = null;
        java.lang.Integer stateScrollToGet = null;
        java.lang.Boolean stateAdBannerVisibilityGet = null;

        // 0xa3f covers flags 0 to 5 plus state (0x200) and full invalidation (0x800); if none of
        // these are set, no State field is read at all.
        if ((dirtyFlags & 0xa3fL) != 0) {


            // Example: a change to scrollTo alone leaves dirty = 0x8; 0x8 & 0xa01 is 0, so this
            // section is skipped, while 0xa08 matches and only the scrollTo section and
            // setRecyclerScrollTo run.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (state != null) {
                        // read state.enableRefresh
                        stateEnableRefresh = state.enableRefresh;
                    }
                    // Registration happens even when the field is null, so slot 0 follows whatever
                    // the current state holds; with a null state, slot 0 is left without a
                    // listener.
                    updateRegistration(0, stateEnableRefresh);


                    if (stateEnableRefresh != null) {
                        // read state.enableRefresh.get()
                        stateEnableRefreshGet = stateEnableRefresh.get();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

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
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (state != null) {
                        // read state.emptyBgVisibility
                        stateEmptyBgVisibility = state.emptyBgVisibility;
                    }
                    updateRegistration(2, stateEmptyBgVisibility);


                    if (stateEmptyBgVisibility != null) {
                        // read state.emptyBgVisibility.get()
                        stateEmptyBgVisibilityGet = stateEmptyBgVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.emptyBgVisibility.get())
                    stateEmptyBgVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityGet);
            }
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (state != null) {
                        // read state.scrollTo
                        stateScrollTo = state.scrollTo;
                    }
                    updateRegistration(3, stateScrollTo);


                    if (stateScrollTo != null) {
                        // read state.scrollTo.get()
                        stateScrollToGet = stateScrollTo.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.scrollTo.get())
                    stateScrollToGetInt = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToGet);
            }
            if ((dirtyFlags & 0xa10L) != 0) {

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
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (state != null) {
                        // read state.adBannerVisibility
                        stateAdBannerVisibility = state.adBannerVisibility;
                    }
                    updateRegistration(5, stateAdBannerVisibility);


                    if (stateAdBannerVisibility != null) {
                        // read state.adBannerVisibility.get()
                        stateAdBannerVisibilityGet = stateAdBannerVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.adBannerVisibility.get())
                    stateAdBannerVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateAdBannerVisibilityGet);
            }
        }
        // View updates use the same masks as the value reads above, so each adapter call receives
        // a value computed in this pass.
        if ((dirtyFlags & 0xa20L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofFlAdContainer, stateAdBannerVisibilityGetBoolean);
        }
        // 0x880 is refresh or full invalidation only; State changes never rebind the listener.
        if ((dirtyFlags & 0x880L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fofRefresh, refresh);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fofRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.fofRefresh, stateStartRefreshGet);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshEnable(this.fofRefresh, stateEnableRefreshGet);
        }
        // 0xc00 is itemAdapter or full invalidation.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fofRvItems, itemAdapter);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.fofRvItems.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // Runs again each time the decoration variable changes.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.fofRvItems, decoration);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRecyclerScrollTo(this.fofRvItems, stateScrollToGetInt);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // Visibility is applied to the root of the included layout, not to the RelativeLayout
            // that holds it.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), stateEmptyBgVisibilityGetBoolean);
        }
        // Runs the included binding's own pending updates after this binding's views are set.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.enableRefresh
        flag 1 (0x2L): state.startRefresh
        flag 2 (0x4L): state.emptyBgVisibility
        flag 3 (0x8L): state.scrollTo
        flag 4 (0x10L): state.refreshFinished
        flag 5 (0x20L): state.adBannerVisibility
        flag 6 (0x40L): decoration
        flag 7 (0x80L): refresh
        flag 8 (0x100L): layoutManager
        flag 9 (0x200L): state
        flag 10 (0x400L): itemAdapter
        flag 11 (0x800L): null
    flag mapping end*/
}
