/*
 * Binds a list screen made of a SmartRefreshLayout, a RecyclerView and an included empty-data
 * layout to five variables: an item decoration, a UiStates holder, a refresh proxy, a layout
 * manager and an adapter. Each setter stores its value, ORs one bit into mDirtyFlags and requests
 * a rebind. Two observable fields read from the UiStates object report their changes through
 * onFieldChange with bits 0x1 and 0x2. executeBindings takes and clears the flags under the lock
 * and runs only the view updates whose masks meet them; bit 0x80, set by invalidateAll, is in
 * every mask. The included binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOpusListBindingImpl extends FragmentOpusListBinding {

    /**
     * Declares that layout_data_empty is included under the view in slot 1 of the bindings array,
     * with its binding stored in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView3;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {3},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        sViewsWithIds = null;
    }

    public FragmentOpusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the view tree: 0 the refresh layout, 1 the
        // RelativeLayout, 2 the RecyclerView and 3 the included binding, matching the casts in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOpusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for state.emptyBgVisibility and 1 for
        // state.refreshFinished, both registered later in executeBindings.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that were used to locate the views while mapping.
        this.folRefresh.setTag(null);
        this.folRvItems.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes every current value into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x80 is part of every mask in
                // executeBindings, so this one bit already forces all updates.
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so a full refresh reaches it.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 30, 26, 17 and 15 route to the matching typed setter. Any other id returns false
        // with nothing stored, and a value of the wrong type fails on the cast.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.works.ui.fragment.OpusListFragment.UiStates) variable);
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

    @Override
    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // listeners of the property id, then schedule a rebind. Here the bit is 0x4, which reaches
        // only addItemDecoration.
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.works.ui.fragment.OpusListFragment.UiStates State) {
        // Bit 0x8 is in both 0x89 and 0x8a, so a new state re-reads and re-registers both of its
        // observable fields.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x10 only re-applies the refresh listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x20 only re-applies the layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            // Bit 0x40 only re-applies the adapter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes under the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for emptyBgVisibility and 1 for
        // refreshFinished. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        // fieldId 0 means the whole value changed. Setting 0x1 and returning true makes the next
        // pass re-read it, while any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 brings back only the refreshFinished read and the setRefreshFinished
                    // call.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals keeps every update in this pass on the same values.
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        com.ixlevex.utakemeapp.works.ui.fragment.OpusListFragment.UiStates state = mState;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> emptyBgVisibility = null;
        boolean emptyBgVisibilityGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.Object> refreshFinished = null;
        java.lang.Object refreshFinishedGet = null;

        // Example: after only setRefresh the flags are 0x10, so 0x10 & 0x90 is nonzero and just
        // setOnRefreshListener runs; every other mask gives 0.
        long flag_4 = (dirtyFlags & 0x84L);
        long flag_8 = (dirtyFlags & 0x8bL);
        // 0x8b covers a new state and both field changes; the inner masks split it, with 0x89 for
        // visibility and 0x8a for refresh finished.
        if (flag_8 != 0) {
            if ((dirtyFlags & 0x89L) != 0) {

                    if (state != null) {
                        // read state.emptyBgVisibility
                        emptyBgVisibility = state.emptyBgVisibility;
                    }
                    // Moves observation in slot 0 to the current field; with a null state it gets
                    // null, and the old field is no longer observed. safeUnbox then turns a
                    // missing state, field or value into false.
                    updateRegistration(0, emptyBgVisibility);


                    // read safeUnbox(state.emptyBgVisibility.get())
                    emptyBgVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(emptyBgVisibility != null ? emptyBgVisibility.get() : null);
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (state != null) {
                        // read state.refreshFinished
                        refreshFinished = state.refreshFinished;
                    }
                    updateRegistration(1, refreshFinished);


                    // When state or the field is null, refreshFinishedGet stays null, and that
                    // null is still passed to setRefreshFinished below.
                    if (refreshFinished != null) {
                        // read state.refreshFinished.get()
                        refreshFinishedGet = refreshFinished.get();
                    }
            }
        }
        long flag_6 = (dirtyFlags & 0xa0L);
        long flag_9 = (dirtyFlags & 0xc0L);

        // Runs when the refresh proxy changes or on a full invalidation; a null proxy is passed as
        // is.
        if ((dirtyFlags & 0x90L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.folRefresh, refresh);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.folRefresh, refreshFinishedGet);
        }
        if (flag_9 != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.folRvItems, itemAdapter);
        }
        if (flag_6 != 0) {

            // A null layout manager is passed straight to the RecyclerView.
            this.folRvItems.setLayoutManager(layoutManager);
        }
        // Runs each time a decoration is set or all bindings are invalidated.
        if (flag_4 != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.folRvItems, decoration);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The boolean from state.emptyBgVisibility drives the included layout's root.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView3.getRoot(), emptyBgVisibilityGet);
        }
        // Runs the included binding's own pending updates after this layout's.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
