/*
 * Implements the replay-list binding by recording in a bit mask which inputs changed, then
 * applying only the affected view updates when the framework runs executeBindings. Each setter
 * stores its value, sets its bit and requests a rebind. The state object's three observable
 * members are registered during binding, so their later changes come back through onFieldChange
 * and set their own bits. executeBindings takes and clears the mask under the object lock and
 * reads the current values. It then pushes them to the refresh layout, the RecyclerView and an
 * included empty-data layout, and runs that layout's bindings last.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class FragmentReplayListBindingImpl extends FragmentReplayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares four bound slots and marks slot 1, the ConstraintLayout, as holding the
        // layout_data_empty include, whose binding goes into slot 3 of the array built by
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {3},
            new int[] {R.layout.layout_data_empty});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;

    public FragmentReplayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from the inflated tree: slot 0 is the refresh
        // layout, 1 the ConstraintLayout, 2 the RecyclerView and 3 the included binding, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentReplayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, which matches the localFieldId values 0 to 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.fwRefresh.setTag(null);
        this.fwRvContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
        // Links the included empty-data binding to this one as a child binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings applies every value, nulls
        // included, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x200 intersects every mask tested in
                // executeBindings, which makes all other bits redundant. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // The included layout is invalidated as well so that its own bindings rerun on the next
        // pass.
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
        // Pending work in the included layout counts as pending here, since executeBindings runs
        // that layout's bindings too.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 7 decoration, 30 state, 26 refresh, 17
        // layoutManager, 15 itemAdapter, 5 click. A wrong object type throws ClassCastException at
        // the cast, and an unknown id returns false without changing anything.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.replay.ui.fragment.ReplayListFragment.UiStates) variable);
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

    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration) {
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The property-change notice goes out before the rebind is scheduled. The view update
        // itself happens later, in executeBindings, not in this setter.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.replay.ui.fragment.ReplayListFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // A new state object sets 0x10, which falls inside the masks of all three state
            // members, so each one is re-read and re-registered on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        // Only stores the value. No bit is set, no rebind is requested and executeBindings never
        // reads mClick, so no view in this layout changes.
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is startRefresh, 1
        // emptyBgVisibility and 2 refreshFinished. Returning true tells the framework that a
        // rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateStartRefresh((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateStartRefresh(com.kunminx.architecture.ui.state.State<java.lang.Object> StateStartRefresh, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the bit; changes to other
        // property ids on the object are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one synchronized step means that a setter running
            // during this pass sets a fresh bit the next pass will see, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration Decoration = mDecoration;
        java.lang.Object StateStartRefreshGet = null;
        com.ixlevex.utakemeapp.replay.ui.fragment.ReplayListFragment.UiStates State = mState;
        java.lang.Boolean StateEmptyBgVisibilityGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> StateStartRefresh = null;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh = mRefresh;
        com.kunminx.architecture.ui.state.State<java.lang.Object> StateRefreshFinished = null;
        java.lang.Object StateRefreshFinishedGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter = mItemAdapter;
        boolean StateEmptyBgVisibilityGetJavaLangObjectNull = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility = null;

        // 0x217 covers invalidate-all, the state variable and the three state-member bits.
        // Example: a change only in startRefresh gives 0x1, which passes this test and the 0x211
        // test but gives 0 against 0x212 and 0x214. So only startRefresh is read, and only
        // setStartRefresh runs below.
        if ((dirtyFlags & 0x217L) != 0) {


            if ((dirtyFlags & 0x211L) != 0) {
                if (State != null) {
                    // read state.startRefresh
                    StateStartRefresh = State.startRefresh;
                }
                // Called even when the member is null, so whatever was registered in slot 0 before
                // is replaced or dropped and an old observable stops triggering rebinds.
                updateRegistration(0, StateStartRefresh);


                if (StateStartRefresh != null) {
                    // read state.startRefresh.get()
                    StateStartRefreshGet = StateStartRefresh.get();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                if (State != null) {
                    // read state.emptyBgVisibility
                    StateEmptyBgVisibility = State.emptyBgVisibility;
                }
                updateRegistration(1, StateEmptyBgVisibility);


                if (StateEmptyBgVisibility != null) {
                    // read state.emptyBgVisibility.get()
                    StateEmptyBgVisibilityGet = StateEmptyBgVisibility.get();
                }


                // read safeUnbox(state.emptyBgVisibility.get())
                StateEmptyBgVisibilityGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(StateEmptyBgVisibilityGet);
            }
            if ((dirtyFlags & 0x214L) != 0) {
                if (State != null) {
                    // read state.refreshFinished
                    StateRefreshFinished = State.refreshFinished;
                }
                updateRegistration(2, StateRefreshFinished);


                if (StateRefreshFinished != null) {
                    // read state.refreshFinished.get()
                    StateRefreshFinishedGet = StateRefreshFinished.get();
                }
            }
        }
        // 0x220 is invalidate-all plus the refresh bit; each view update below is gated in the
        // same way, by its own bit plus 0x200.
        if ((dirtyFlags & 0x220L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.fwRefresh, Refresh);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.fwRefresh, StateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.fwRefresh, StateStartRefreshGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fwRvContainer, ItemAdapter);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.fwRvContainer.setLayoutManager(LayoutManager);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.fwRvContainer, Decoration);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView11.getRoot(), StateEmptyBgVisibilityGetJavaLangObjectNull);
        }
        // Runs the included layout's pending bindings after its visibility has been set above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.startRefresh
        flag 1 (0x2L): state.emptyBgVisibility
        flag 2 (0x4L): state.refreshFinished
        flag 3 (0x8L): decoration
        flag 4 (0x10L): state
        flag 5 (0x20L): refresh
        flag 6 (0x40L): layoutManager
        flag 7 (0x80L): itemAdapter
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
