/*
 * Binds a fragment layout made of a SmartRefreshLayout, a RecyclerView and an included empty-data
 * layout to five variables: decoration, state, refresh proxy, layout manager and adapter. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. Two observable
 * fields of the state object, emptyBgVisibility and refreshFinished, are registered in observer
 * slots 0 and 1, and their changes reach onFieldChange. executeBindings then takes and clears the
 * dirty bits and reapplies only the view updates whose mask overlaps them. The included layout's
 * binding shares the lifecycle owner and is rebound at the end of every pass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class FragmentPlayletListPortraitBindingImpl extends FragmentPlayletListPortraitBinding {

    /**
     * Four binding slots in total; the view in slot 1 hosts an included layout_data_empty whose
     * binding is placed in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {3},
            new int[] {R.layout.layout_data_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding of the included empty-data layout that lives inside mboundView1; its visibility is
     * driven by state.emptyBgVisibility.
     */
    @Nullable
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;

    public FragmentPlayletListPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 4-element array: 0 is the refresh layout,
        // 1 the RelativeLayout, 2 the RecyclerView and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPlayletListPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the updateRegistration(0, …) and
        // updateRegistration(1, …) calls in executeBindings.
        super(bindingComponent, root, 2
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags the layout carried so that mapBindings could find these views.
        this.fpipRefresh.setTag(null);
        this.fpipRvItems.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
        // Links the included binding to this one so that its rebinds run as part of this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies every variable, even if
        // none is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is present in every mask tested in executeBindings, so it alone forces
                // all branches; the separate bits it overwrites would be covered anyway.
                mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a dirty bit here or unfinished work in the included binding.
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
        // Unknown ids fall through to false, so a caller can tell that the variable does not
        // belong to this layout; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletListPortraitFragment.UiStates) variable);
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
        // Each setter follows the same order: store the value, set its own bit under the lock,
        // notify listeners of that variable id, then schedule executeBindings. Bits: 0x4
        // decoration, 0x8 state, 0x10 refresh, 0x20 layout manager, 0x40 adapter.
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletListPortraitFragment.UiStates State) {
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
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
        // localFieldId is the slot passed to updateRegistration: 0 for emptyBgVisibility, 1 for
        // refreshFinished; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        // Only fieldId 0 marks the binding dirty (bit 0x1); any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished, int fieldId) {
        // Same as above for refreshFinished, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object stateRefreshFinishedGetValue = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletListPortraitFragment.UiStates state = mState;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        boolean emptyBgVisibilityGetValue = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> emptyBgVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;

        // 0x8b covers 0x80, the state bit 0x8 and both observable bits. For example, after only
        // setState, the value 0x8 matches 0x89 and 0x8a but not 0x90, 0xc0, 0xa0 or 0x84, so only
        // the visibility and refresh-finished updates run.
        if ((dirtyFlags & 0x8bL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    // With a null state, emptyBgVisibility stays null, and registering null in
                    // slot 0 drops the observer on any earlier state's field.
                    if (state != null) {
                        // read state.emptyBgVisibility
                        emptyBgVisibility = state.emptyBgVisibility;
                    }
                    updateRegistration(0, emptyBgVisibility);


                    // safeUnbox turns a null Boolean into false, so a missing or null value hides
                    // the empty view.
                    if (emptyBgVisibility != null) {
                        // read state.emptyBgVisibility.get()
                        emptyBgVisibilityGetValue = ViewDataBinding.safeUnbox(emptyBgVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    // A null state leaves stateRefreshFinished null, and setRefreshFinished then
                    // receives null.
                    if (state != null) {
                        // read state.refreshFinished
                        stateRefreshFinished = state.refreshFinished;
                    }
                    updateRegistration(1, stateRefreshFinished);


                    if (stateRefreshFinished != null) {
                        // read state.refreshFinished.get()
                        stateRefreshFinishedGetValue = stateRefreshFinished.get();
                    }
            }
        }
        // Reapplies the refresh listener only for bit 0x10 (setRefresh) or a full invalidate.
        if ((dirtyFlags & 0x90L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fpipRefresh, refresh);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fpipRefresh, stateRefreshFinishedGetValue);
        }
        // Adapter bit 0x40 or a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fpipRvItems, itemAdapter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.fpipRvItems.setLayoutManager(layoutManager);
        }
        // Runs on every decoration change or full invalidate, each time calling addItemDecoration
        // with the current value.
        if ((dirtyFlags & 0x84L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.fpipRvItems, decoration);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), emptyBgVisibilityGetValue);
        }
        // Runs the included binding's pending updates after this binding's own, in the same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
