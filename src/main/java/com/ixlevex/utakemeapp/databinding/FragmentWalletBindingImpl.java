/*
 * Keeps the wallet views in sync with the page state and with the adapter, layout manager, click
 * and refresh objects handed to this binding. Each setter, and each change of an observed State
 * field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the groups whose bits are set and pushes the results
 * into the views. The included empty-data layout has its own binding, which is invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 11 slots. Slot 7, a ConstraintLayout, includes layout_data_empty, and that
        // included binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(7, 
            new String[] {"layout_data_empty"},
            new int[] {9},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        // cl_title carries no expression, so mapBindings finds it by id and stores it in slot 10
        // rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlevex.utakemeapp.R.id.cl_title, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * The binding of the included empty-data layout; its root's visibility follows
     * state.emptyBgVisibility.
     */
    @Nullable
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView71;
    /**
     * All bits start set, and the constructor's invalidateAll then replaces them with 0x400, so
     * the first pass always treats every group as dirty.
     */
    private long mDirtyFlags = -1L;

    public FragmentWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-element array indexed by view tag or
        // by the id map above; the private constructor then picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields: the title, startRefresh, emptyBgVisibility,
        // refreshFinished and typeName State objects, slots 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, leaving
        // them free for other use.
        this.fwLlStatistics.setTag(null);
        this.fwLlTypeName.setTag(null);
        this.fwRefresh.setTag(null);
        this.fwRvContainer.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[9];
        // Makes this binding the container of the included one.
        setContainedBinding(this.mboundView71);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is part of every mask in executeBindings, so it forces a full
                // refresh; plain assignment replaces any earlier bits, which this flag covers
                // anyway.
                mDirtyFlags = 0x400L;
        }
        // The included layout is invalidated as well, so its views also refresh on the next pass.
        mboundView71.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here, or pending work in the included binding, means some view is
            // still stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 30 state, 26 refresh, 17 layoutManager, 15 itemAdapter, 5 click
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so a caller can tell this layout declares no such variable.
        boolean variableSet = true;
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.record.ui.fragment.WalletFragment.UiStates) variable);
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

    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.record.ui.fragment.WalletFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // Flag 5 (0x20) belongs to all five State-field masks (0x421, 0x422, 0x424, 0x428,
            // 0x430), so a new state object re-reads and re-registers every field.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners registered on this binding that variable 30 changed, before the
        // rebind runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // 0x40 appears only in mask 0x440, so only the refresh listener is reattached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // 0x80 appears only in mask 0x480, which re-applies the layout manager alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            // 0x100 appears only in mask 0x500, so only the adapter is reset on fwRvContainer.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x200 appears only in mask 0x600, which re-sets the click listener on all three
            // clickable views.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe with one lifecycle.
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // falls through to false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateStartRefresh((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeStateTypeName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, meaning the whole observed object changed; it sets
     * that slot's flag and returns true so a rebind follows. Here flag 0 (0x1) is only in mask
     * 0x421, so only mboundView2's text updates.
     */
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) only reaches mask 0x422, which re-applies setStartRefresh on fwRefresh.
     */
    private boolean onChangeStateStartRefresh(com.kunminx.architecture.ui.state.State<java.lang.Object> StateStartRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) only reaches mask 0x424, which updates the empty-view visibility.
     */
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) only reaches mask 0x428, which re-applies setRefreshFinished.
     */
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) only reaches mask 0x430, so only mboundView4's text updates.
     */
    private boolean onChangeStateTypeName(com.kunminx.architecture.ui.state.State<java.lang.String> StateTypeName, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change arriving during the pass
        // sets fresh bits for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses the same values.
        com.ixlevex.utakemeapp.record.ui.fragment.WalletFragment.UiStates state = mState;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        java.lang.String stateTitleGet = null;
        java.lang.Object stateStartRefreshGet = null;
        // These null and false defaults are what reach the views when state or one of its State
        // fields is null.
        boolean stateEmptyBgVisibilityGetBoolean = false;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        java.lang.Object stateRefreshFinishedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTypeName = null;
        java.lang.String stateTypeNameGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;

        // 0x43f covers flags 0 to 5 plus 10, meaning any change that touches state or one of its
        // fields.
        if ((dirtyFlags & 0x43fL) != 0) {


            // 0x421 matches a title change (0x1), a new state (0x20) or full invalidation (0x400).
            if ((dirtyFlags & 0x421L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.title;
                    }
                    // Re-registering slot 0 moves the listener to the current title object. If
                    // state is null, stateTitle stays null and the slot stops observing.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {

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
            if ((dirtyFlags & 0x424L) != 0) {

                    if (state != null) {
                        // read state.emptyBgVisibility
                        stateEmptyBgVisibility = state.emptyBgVisibility;
                    }
                    updateRegistration(2, stateEmptyBgVisibility);


                    if (stateEmptyBgVisibility != null) {
                        // read state.emptyBgVisibility.get()
                        stateEmptyBgVisibilityGetBoolean = ViewDataBinding.safeUnbox(stateEmptyBgVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x428L) != 0) {

                    if (state != null) {
                        // read state.refreshFinished
                        stateRefreshFinished = state.refreshFinished;
                    }
                    updateRegistration(3, stateRefreshFinished);


                    if (stateRefreshFinished != null) {
                        // read state.refreshFinished.get()
                        stateRefreshFinishedGet = stateRefreshFinished.get();
                    }
            }
            if ((dirtyFlags & 0x430L) != 0) {

                    if (state != null) {
                        // read state.typeName
                        stateTypeName = state.typeName;
                    }
                    updateRegistration(4, stateTypeName);


                    if (stateTypeName != null) {
                        // read state.typeName.get()
                        stateTypeNameGet = stateTypeName.get();
                    }
            }
        }
        // 0x600 is click (0x200) or full invalidation (0x400).
        if ((dirtyFlags & 0x600L) != 0) {

            this.fwLlStatistics.setOnClickListener(click);
            this.fwLlTypeName.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // The refresh proxy is handed to the project's setOnRefreshListener adapter for
            // fwRefresh.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fwRefresh, refresh);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            // When finished and start are both dirty in one pass, setRefreshFinished runs before
            // setStartRefresh.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fwRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.fwRefresh, stateStartRefreshGet);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The adapter goes through the library's binding adapter rather than a direct
            // setAdapter call.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fwRvContainer, itemAdapter);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.fwRvContainer.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // A null title, for example when state is null, is passed through to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateTypeNameGet);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            // Receives false whenever state or its emptyBgVisibility is null.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView71.getRoot(), stateEmptyBgVisibilityGetBoolean);
        }
        // The included binding runs its own pending bindings within this pass, so both layouts
        // update together.
        executeBindingsOn(mboundView71);
    }
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.startRefresh
        flag 2 (0x4L): state.emptyBgVisibility
        flag 3 (0x8L): state.refreshFinished
        flag 4 (0x10L): state.typeName
        flag 5 (0x20L): state
        flag 6 (0x40L): refresh
        flag 7 (0x80L): layoutManager
        flag 8 (0x100L): itemAdapter
        flag 9 (0x200L): click
        flag 10 (0x400L): null
    flag mapping end*/
}
