/*
 * Binds the landscape recommend-list fragment's UI state and its RecyclerView helpers to a refresh
 * layout, a RecyclerView and an included empty-data layout. Each setter and each observed State
 * change ORs one bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and reapplies only the view updates whose mask matches. The two State objects
 * inside UiStates are watched through local slots 0 and 1. The included empty-layout binding is
 * invalidated, checked for pending work, given the lifecycle owner and rebound together with this
 * one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOpenFansRecommendLandscapeBindingImpl extends FragmentOpenFansRecommendLandscapeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the single include: inside the view at bindings index 1 (the RelativeLayout)
        // sits a layout_data_empty layout whose binding lands at bindings index 3. The size 4
        // matches the view count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {3},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding of the included empty-data layout; its root visibility follows
     * state.emptyBgVisibility, and its own bindings run at the very end of executeBindings.
     */
    @NonNull
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;

    public FragmentOpenFansRecommendLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array: 0 is the refresh layout, 1 the
        // RelativeLayout, 2 the RecyclerView and 3 the included empty-layout binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOpenFansRecommendLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local slots: slot 0 for emptyBgVisibility and slot 1 for
        // refreshFinished, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.fofrpRefresh.setTag(null);
        this.fofrpRvItems.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings applies every view update.
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, but every mask tested in executeBindings contains 0x80, so a full pass
     * runs all blocks. The included binding is invalidated too, so it rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes a variable id to its typed setter; each id matches the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendLandscapeFragment.UiStates) variable);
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
     * Each setter stores the value, ORs its own bit under the lock, notifies listeners of the
     * property id and schedules a rebind. The views are not touched until executeBindings runs.
     */
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes executeBindings re-read both inner State objects and reapply refresh-finished
     * and empty-view visibility. It does not rebind the refresh listener, adapter, layout manager
     * or decoration, because none of their masks includes 0x8.
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendLandscapeFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Any slot other than
     * 0 or 1 reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 sets bit 0x1 and returns true, which leads to a rebind;
     * any other id is ignored.
     */
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for refreshFinished, using bit 0x2.
     */
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass. It then copies the fields into locals and runs only the
     * blocks whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansRecommendLandscapeFragment.UiStates state = mState;
        java.lang.Object stateEmptyBgVisibilityGet = null;
        java.lang.Object stateRefreshFinishedGet = null;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;
        boolean boxStateEmptyBgVisibilityGet = false;

        // 0x8b covers state, both inner States and a full invalidate. The inner values are read
        // once here and used by the view updates below.
        if ((dirtyFlags & 0x8bL) != 0) {


            // Example: a change reported for emptyBgVisibility sets 0x1. Because 0x1 & 0x89 is
            // nonzero this block runs, while 0x1 & 0x8a is zero, so the refreshFinished block is
            // skipped.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (state != null) {
                        // read state.emptyBgVisibility
                        stateEmptyBgVisibility = state.emptyBgVisibility;
                    }
                    // Re-registering slot 0 points the listener at the current State object, so
                    // after state is replaced, changes come from the new instance.
                    updateRegistration(0, stateEmptyBgVisibility);


                    // If state or its emptyBgVisibility is null, the raw value stays null and
                    // safeUnbox turns it into false.
                    if (stateEmptyBgVisibility != null) {
                        // read state.emptyBgVisibility.get()
                        stateEmptyBgVisibilityGet = stateEmptyBgVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.emptyBgVisibility.get())
                    boxStateEmptyBgVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) stateEmptyBgVisibilityGet);
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (state != null) {
                        // read state.refreshFinished
                        stateRefreshFinished = state.refreshFinished;
                    }
                    // Slot 1 is re-registered the same way; a null refreshFinished passes null on
                    // to setRefreshFinished.
                    updateRegistration(1, stateRefreshFinished);


                    if (stateRefreshFinished != null) {
                        // read state.refreshFinished.get()
                        stateRefreshFinishedGet = stateRefreshFinished.get();
                    }
            }
        }

        // 0x90: only a new refresh proxy or a full invalidate rebinds the listener.
        if ((dirtyFlags & 0x90L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fofrpRefresh, refresh);
        }
        // Uses the same 0x8a mask as the read above, so stateRefreshFinishedGet was always read in
        // this pass when it is used here.
        if ((dirtyFlags & 0x8aL) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fofrpRefresh, stateRefreshFinishedGet);
        }
        // 0xc0: a new adapter or a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fofrpRvItems, itemAdapter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.fofrpRvItems.setLayoutManager(layoutManager);
        }
        // 0x84: a new decoration or a full invalidate calls addItemDecoration with the current
        // decoration.
        if ((dirtyFlags & 0x84L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.fofrpRvItems, decoration);
        }
        // Shares the 0x89 mask with the read above, so the unboxed flag was computed in this same
        // pass.
        if ((dirtyFlags & 0x89L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), boxStateEmptyBgVisibilityGet);
        }
        // Runs the included binding's pending updates after this binding has applied its own.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.emptyBgVisibility
        flag 1 (0x2L): state.refreshFinished
        flag 2 (0x4L): decoration
        flag 3 (0x8L): state
        flag 4 (0x10L): refresh
        flag 5 (0x20L): layoutManager
        flag 6 (0x40L): itemAdapter
        flag 7 (0x80L): null
    flag mapping end*/
}
