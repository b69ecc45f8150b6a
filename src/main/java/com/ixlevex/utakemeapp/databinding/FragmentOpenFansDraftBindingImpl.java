/*
 * Binds the open-fans draft layout to its variables. The variables feed a RecyclerView (adapter,
 * layout manager, item decoration), a SmartRefreshLayout (refresh listener and finished state) and
 * the visibility of an included empty-data layout's root. Each setter stores its value, ORs in one
 * dirty bit and requests a rebind, while the two observed State fields of UiStates set their bits
 * through onFieldChange. executeBindings takes and clears the bits under the lock and runs only
 * the view updates whose mask overlaps them, then runs the included binding. Bit 0x80, set by
 * invalidateAll, is part of every mask, so it forces a full pass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class FragmentOpenFansDraftBindingImpl extends FragmentOpenFansDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; slot 1, the RelativeLayout, includes layout_data_empty, and that
        // inner binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {3},
            new int[] {R.layout.layout_data_empty});
        // No views are located by id only, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;

    public FragmentOpenFansDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from root: slot 0 is the refresh layout, 1 the
        // RelativeLayout, 2 the RecyclerView and 3 the included binding; the private constructor
        // reads these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOpenFansDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is emptyBgVisibility and id 1 is
        // refreshFinished, the same ids used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.fofRvItems.setTag(null);
        this.fofdRefresh.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
        // Registers the included binding as a child so it follows this binding's lifecycle and
        // pending-binding checks.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Called last because it touches mboundView11 and schedules the first full bind, which
        // needs every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the pending bits become 0x80, which overlaps every
                // mask in executeBindings, so every view update runs on the next pass.
                mDirtyFlags = 0x80L;
        }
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
        // Work is pending if either this binding or the included one still has dirty bits.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not in this layout; a
        // value of the wrong type for a known id fails the cast.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansDraftFragment.UiStates) variable);
        }
        else if (26 == variableId) {
            setRefresh((com.ixlevex.utakemeapp.bind.OnRefreshProxy) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (15 == variableId) {
            setItemAdapter((com.ixlevex.utakemeapp.openfan.adapter.OpenFansDraftAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration) {
        this.mDecoration = decoration;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x84, so only the item decoration step reruns.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansDraftFragment.UiStates state) {
        this.mState = state;
        synchronized(this) {
            // Bit 0x8 is in both 0x89 and 0x8a, so a new state re-reads and re-registers both of
            // its State fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh) {
        this.mRefresh = refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItemAdapter(@Nullable com.ixlevex.utakemeapp.openfan.adapter.OpenFansDraftAdapter itemAdapter) {
        this.mItemAdapter = itemAdapter;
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
        switch (localFieldId) {
            case 0 :
                // The object is the State that executeBindings registered under this localFieldId.
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other id returns false and reports no
        // change.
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
            // Copying and clearing under the lock means a setter that runs during this pass writes
            // into the cleared field, so its change is picked up by a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateEmptyBgVisibilityViewVisibleBooleanFalse = false;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        java.lang.Boolean stateEmptyBgVisibilityGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansDraftFragment.UiStates state = mState;
        java.lang.Object stateRefreshFinishedGet = null;
        com.ixlevex.utakemeapp.openfan.adapter.OpenFansDraftAdapter itemAdapter = mItemAdapter;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;

        // 0x89 combines emptyBgVisibility (0x1), state (0x8) and the invalidate bit (0x80).
        if ((dirtyFlags & 0x89L) != 0) {


                if (state != null) {
                    // read state.emptyBgVisibility
                    stateEmptyBgVisibility = state.emptyBgVisibility;
                }
                // Registration is redone on every matching pass so that observation follows the
                // current state's field; when state is null the argument is null.
                updateRegistration(0, stateEmptyBgVisibility);


                if (stateEmptyBgVisibility != null) {
                    // read state.emptyBgVisibility.get()
                    stateEmptyBgVisibilityGet = stateEmptyBgVisibility.get();
                }
            // safeUnbox turns a null Boolean into false, so a missing state or value hides the
            // empty view.
            stateEmptyBgVisibilityViewVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {


                if (state != null) {
                    // read state.refreshFinished
                    stateRefreshFinished = state.refreshFinished;
                }
                updateRegistration(1, stateRefreshFinished);


                if (stateRefreshFinished != null) {
                    // read state.refreshFinished.get()
                    stateRefreshFinishedGet = stateRefreshFinished.get();
                }
        }

        // 0xc0 is itemAdapter (0x40) plus the invalidate bit.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fofRvItems, itemAdapter);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.fofRvItems.setLayoutManager(layoutManager);
        }
        // Example: after setDecoration only 0x4 is dirty; 0x4 & 0x84 is 0x4, so this runs, while
        // 0x4 & 0xc0 is 0, so the adapter is left alone.
        if ((dirtyFlags & 0x84L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.fofRvItems, decoration);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fofdRefresh, refresh);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // The raw Object from refreshFinished is passed on, including null when state or the
            // field is null.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fofdRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), stateEmptyBgVisibilityViewVisibleBooleanFalse);
        }
        // The included layout's bindings run after this layout's own updates.
        executeBindingsOn(mboundView11);
    }
    /**
     * The starting all-ones value is replaced by 0x80 when the constructor calls invalidateAll.
     */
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
