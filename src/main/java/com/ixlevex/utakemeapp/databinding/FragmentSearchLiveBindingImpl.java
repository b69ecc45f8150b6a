/*
 * Binds the search-live fragment layout to five variables: an item decoration, a UI state holder,
 * a refresh proxy, a layout manager and an item adapter. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. The state's five observable State fields feed dirty
 * bits through onFieldChange. executeBindings then takes a snapshot of those bits and pushes only
 * the affected values into the refresh layout, the recycler view and the included empty-state
 * layout. Bit 0x400 is part of every mask, so invalidateAll forces every binding to run, including
 * the included layout's own bindings.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSearchLiveBindingImpl extends FragmentSearchLiveBinding {

    /**
     * Four slots match the four entries mapBindings returns; the include entry says the view at
     * index 1 hosts the layout_data_empty binding, which is stored at index 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {3},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        // Null means no views are looked up by id beyond the indexed ones.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Included empty-state binding; its invalidation, pending check, lifecycle owner and execution
     * are all forwarded from this binding.
     */
    @NonNull
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public FragmentSearchLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns four objects whose indices are the ones cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots used by updateRegistration, slots 0 through 4.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the tag used to locate the view, as is also done for the other indexed views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
        // Links the included binding to this one so it is treated as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs from the constructor so the first pass binds every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones starting value; 0x400 alone
                // still matches every mask in executeBindings.
                mDirtyFlags = 0x400L;
        }
        // The child is invalidated as well, because executeBindings ends by executing it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's own bits or the child's pending work counts as pending.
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
        boolean variableSet = true;
        // Each id maps to one setter and the variable is cast to that setter's type; an unknown id
        // returns false and changes nothing.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.fragment.SearchLiveFragment.UiStates) variable);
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
        // Same pattern for all five setters: store the field, set the variable's bit under the
        // lock, notify the property id, then schedule a rebind.
        this.mDecoration = Decoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.fragment.SearchLiveFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // 0x40 is inside all five State masks, so replacing the state re-reads and
            // re-registers every observable; for example, 0x40 & 0x442 is nonzero, so scrollTo is
            // read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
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
        // Forwarded so the included layout observes with the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 to 4, and any other slot returns
        // false.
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
    private boolean onChangeStateEnableRefresh(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateObj, int fieldId) {
        // Only fieldId 0 sets this observable's bit; any other field id returns false, and the
        // same rule holds in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScrollTo(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStartRefresh(com.kunminx.architecture.ui.state.State<java.lang.Object> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> StateObj, int fieldId) {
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
            // The bits are read and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEnableRefresh = null;
        com.ixlevex.utakemeapp.home.ui.fragment.SearchLiveFragment.UiStates state = mState;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollTo = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        java.lang.Boolean javaLangBooleanStateEnableRefresh = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateStartRefresh = null;
        boolean javaLangBooleanStateEmptyBgVisibility = false;
        java.lang.Boolean stateEmptyBgVisibilityGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        java.lang.Object javaLangObjectStateRefreshFinished = null;
        java.lang.Object javaLangObjectStateStartRefresh = null;
        int javaLangIntegerGetStateScrollTo0 = 0;
        java.lang.Integer stateScrollToGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;

        // 0x45f is the union of the five State masks below, so state values are read only when the
        // state, one of its observables or a full invalidation is dirty.
        if ((dirtyFlags & 0x45fL) != 0) {


            if ((dirtyFlags & 0x441L) != 0) {

                    // read state.enableRefresh
                    stateEnableRefresh = state != null ? state.enableRefresh : null;
                    // Moves the listener in slot 0 to the current observable, or removes it when
                    // the state is null.
                    updateRegistration(0, stateEnableRefresh);


                    // read state.enableRefresh.get()
                    javaLangBooleanStateEnableRefresh = stateEnableRefresh != null ? stateEnableRefresh.get() : null;
            }
            // When state or scrollTo is null, safeUnbox gives 0, so the recycler is told to scroll
            // to position 0.
            if ((dirtyFlags & 0x442L) != 0) {

                    // read state.scrollTo
                    stateScrollTo = state != null ? state.scrollTo : null;
                    updateRegistration(1, stateScrollTo);


                    // read state.scrollTo.get()
                    stateScrollToGet = stateScrollTo != null ? stateScrollTo.get() : null;


                    // read safeUnbox(state.scrollTo.get())
                    javaLangIntegerGetStateScrollTo0 = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToGet);
            }
            // startRefresh and refreshFinished hold untyped values that are passed unchanged, or
            // as null, to their adapters.
            if ((dirtyFlags & 0x444L) != 0) {

                    // read state.startRefresh
                    stateStartRefresh = state != null ? state.startRefresh : null;
                    updateRegistration(2, stateStartRefresh);


                    // read state.startRefresh.get()
                    javaLangObjectStateStartRefresh = stateStartRefresh != null ? stateStartRefresh.get() : null;
            }
            // A null state or a null value unboxes to false, so the empty-state view is set
            // invisible.
            if ((dirtyFlags & 0x448L) != 0) {

                    // read state.emptyBgVisibility
                    stateEmptyBgVisibility = state != null ? state.emptyBgVisibility : null;
                    updateRegistration(3, stateEmptyBgVisibility);


                    // read state.emptyBgVisibility.get()
                    stateEmptyBgVisibilityGet = stateEmptyBgVisibility != null ? stateEmptyBgVisibility.get() : null;


                    // read safeUnbox(state.emptyBgVisibility.get())
                    javaLangBooleanStateEmptyBgVisibility = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityGet);
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    // read state.refreshFinished
                    stateRefreshFinished = state != null ? state.refreshFinished : null;
                    updateRegistration(4, stateRefreshFinished);


                    // read state.refreshFinished.get()
                    javaLangObjectStateRefreshFinished = stateRefreshFinished != null ? stateRefreshFinished.get() : null;
            }
        }
        // 0x480 means the listener is reapplied when the proxy changes or on a full invalidation,
        // and null is passed through.
        if ((dirtyFlags & 0x480L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.mboundView0, refresh);
        }
        if ((dirtyFlags & 0x450L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) this.mboundView0,javaLangObjectStateRefreshFinished);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) this.mboundView0,javaLangObjectStateStartRefresh);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshEnable(
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) this.mboundView0,javaLangBooleanStateEnableRefresh);
        }
        // Visibility is applied to the included layout's root view, not to the wrapping
        // RelativeLayout.
        if ((dirtyFlags & 0x448L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(
                (android.view.View) this.mboundView11.getRoot(),javaLangBooleanStateEmptyBgVisibility);
        }
        // Mask 0x600 reapplies the adapter only when itemAdapter changes or on a full
        // invalidation; mask 0x500 does the same for the layout manager.
        if ((dirtyFlags & 0x600L) != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(
                (androidx.recyclerview.widget.RecyclerView) this.mboundView2,itemAdapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView2.setLayoutManager(layoutManager);
        }
        // Runs whenever decoration is dirty, including when it is null.
        if ((dirtyFlags & 0x420L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.mboundView2,
                decoration);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRecyclerScrollTo(this.mboundView2, javaLangIntegerGetStateScrollTo0);
        }
        // Runs the included binding last, inside this pass.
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
