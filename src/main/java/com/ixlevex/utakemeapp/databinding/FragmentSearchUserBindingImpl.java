/*
 * Binds the search-user screen's layout to its fragment state: a pull-to-refresh root, a list of
 * results and an included empty-data view. Setters store the fragment's UiStates, refresh proxy,
 * layout manager and adapter, set a dirty bit and request a rebind. When one of the five State
 * fields read from UiStates changes, onFieldChange sets that field's own bit. executeBindings
 * takes the bits under the lock and pushes only the affected values to the views. It finishes by
 * running the included empty view's bindings.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.state.State;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.home.ui.fragment.SearchUserFragment;

/**
 * Each input has one bit in mDirtyFlags, and each view update in executeBindings runs only when
 * its mask overlaps those bits.
 */
public class FragmentSearchUserBindingImpl extends FragmentSearchUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots are reserved for mapBindings. The root, the RelativeLayout and the
        // RecyclerView take slots 0 to 2, and the included empty layout takes slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The view with index 1, the RelativeLayout, hosts the included empty-data layout, and
        // that layout's binding is stored in bindings slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_data_empty"},
            new int[] {3},
            new int[] {com.ixlevex.utakemeapp.R.layout.layout_data_empty});
        // No views are looked up by id alone, so mapBindings gets null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final SmartRefreshLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The included empty-data binding. Its root's visibility follows state.emptyBgVisibility, and
     * its own bindings run at the end of executeBindings.
     */
    @Nullable
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView2;

    public FragmentSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observable fields; it matches local field ids 0 to 4, one
        // for each State read from UiStates. bindings[2] becomes the fslRvItems list.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.fslRvItems.setTag(null);
        this.mboundView0 = (SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[3];
        // Registering the included binding links it to this one, so it follows this binding's
        // lifecycle and rebind scheduling.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // This sets the all-inputs bit so the first executeBindings pushes every value to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, yet every mask in executeBindings contains it (0x23f,
                // 0x300, 0x280, 0x240 and the rest), so one bit forces a full rebind.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, otherwise its views would keep stale values
        // after a full rebind.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This is the generic entry point for setting a variable by id. Ids 30, 26, 17 and 15 go
        // to the four typed setters. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (30 == variableId) {
            setState((SearchUserFragment.UiStates) variable);
        }
        else if (26 == variableId) {
            setRefresh((OnRefreshProxy) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (15 == variableId) {
            setItemAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the UiStates sets 0x20, which lies inside mask 0x23f. The next pass therefore
     * re-reads all five State fields from the new object and re-registers observers on them.
     */
    public void setState(@Nullable SearchUserFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        // Rebinding is scheduled rather than run now, so several setter calls in a row are merged
        // into one executeBindings pass.
        super.requestRebind();
    }
    public void setRefresh(@Nullable OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            // Bit 0x40 is tested only by mask 0x240, so a new refresh proxy rebinds the refresh
            // listener and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setItemAdapter(@Nullable RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            // Mask 0x300 tests this bit, so only the adapter is set again. The layout manager is
            // left as it is.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so any lifecycle-aware values inside it
        // update for the same owner as this binding.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example,
        // slot 1 is state.scrollTo. An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEnableRefresh((State<Boolean>) object, fieldId);
            case 1 :
                return onChangeStateScrollTo((State<Integer>) object, fieldId);
            case 2 :
                return onChangeStateStartRefresh((State<Object>) object, fieldId);
            case 3 :
                return onChangeStateEmptyBgVisibility((State<Boolean>) object, fieldId);
            case 4 :
                return onChangeStateRefreshFinished((State<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEnableRefresh(State<Boolean> State, int fieldId) {
        // Field id 0 means the whole State object reported a change. Only then is its bit set and
        // true returned, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScrollTo(State<Integer> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateStartRefresh(State<Object> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(State<Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(State<Object> State, int fieldId) {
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits, and those are handled by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        State<Boolean> stateEnableRefreshGet = null;
        State<Object> stateRefreshFinishedGet = null;
        State<Object> stateStartRefreshGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateScrollToGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateEmptyBgVisibilityGet = false;
        State<Integer> stateScrollToGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        State<Boolean> stateEmptyBgVisibilityGet = null;
        java.lang.Boolean stateEnableRefreshGetGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        java.lang.Object stateRefreshFinishedGetGet = null;
        java.lang.Object stateStartRefreshGetGet = null;
        java.lang.Boolean stateEmptyBgVisibilityGetGet = null;
        java.lang.Integer stateScrollToGetGet = null;
        SearchUserFragment.UiStates state = mState;

        // Mask 0x23f holds the five State bits, the state bit and the full-rebind bit. Example: a
        // scrollTo change sets 0x2, and 0x2 & 0x23f is nonzero, so this block runs. Within it,
        // only the 0x222 branch reads and applies scrollTo.
        if ((dirtyFlags & 0x23fL) != 0) {


                // If state is null, every State reference stays null. The unboxed values then fall
                // back to 0 and false, and null is passed for the other values.
                if (state != null) {
                    // read state.scrollTo
                    stateScrollToGet = state.scrollTo;
                    // read state.enableRefresh
                    stateEnableRefreshGet = state.enableRefresh;
                    // read state.refreshFinished
                    stateRefreshFinishedGet = state.refreshFinished;
                    // read state.startRefresh
                    stateStartRefreshGet = state.startRefresh;
                    // read state.emptyBgVisibility
                    stateEmptyBgVisibilityGet = state.emptyBgVisibility;
                }
                if ((dirtyFlags & 0x222L) != 0) {
                    // This points observer slot 1 at the current scrollTo State. A State held by
                    // an earlier UiStates then stops triggering rebinds here.
                    updateRegistration(1, stateScrollToGet);


                    if (stateScrollToGet != null) {
                        // read state.scrollTo.get()
                        stateScrollToGetGet = stateScrollToGet.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.scrollTo.get())
                    androidxDatabindingViewDataBindingSafeUnboxStateScrollToGet = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToGetGet);
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    updateRegistration(0, stateEnableRefreshGet);


                    if (stateEnableRefreshGet != null) {
                        // read state.enableRefresh.get()
                        stateEnableRefreshGetGet = stateEnableRefreshGet.get();
                    }
                }
                if ((dirtyFlags & 0x230L) != 0) {
                    updateRegistration(4, stateRefreshFinishedGet);


                    if (stateRefreshFinishedGet != null) {
                        // read state.refreshFinished.get()
                        stateRefreshFinishedGetGet = stateRefreshFinishedGet.get();
                    }
                }
                if ((dirtyFlags & 0x224L) != 0) {
                    updateRegistration(2, stateStartRefreshGet);


                    if (stateStartRefreshGet != null) {
                        // read state.startRefresh.get()
                        stateStartRefreshGetGet = stateStartRefreshGet.get();
                    }
                }
                if ((dirtyFlags & 0x228L) != 0) {
                    updateRegistration(3, stateEmptyBgVisibilityGet);


                    if (stateEmptyBgVisibilityGet != null) {
                        // read state.emptyBgVisibility.get()
                        stateEmptyBgVisibilityGetGet = stateEmptyBgVisibilityGet.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(state.emptyBgVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxStateEmptyBgVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityGetGet);
                }
        }
        // 0x300 is the adapter bit or the full-rebind bit. The adapter is set through a binding
        // adapter helper, not directly on the RecyclerView.
        if ((dirtyFlags & 0x300L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fslRvItems, (androidx.recyclerview.widget.RecyclerView.Adapter) itemAdapter);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.fslRvItems.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // This runs only when scrollTo, state or a full rebind is dirty. A State that re-sends
            // the same position still calls the scroll adapter again.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRecyclerScrollTo(this.fslRvItems, androidxDatabindingViewDataBindingSafeUnboxStateScrollToGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // The proxy comes straight from mRefresh because it is a plain variable and not an
            // observed field, so it has no registration slot.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.mboundView0, mRefresh);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.mboundView0, stateRefreshFinishedGetGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setStartRefresh(this.mboundView0, stateStartRefreshGetGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshEnable(this.mboundView0, stateEnableRefreshGetGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView2.getRoot(), androidxDatabindingViewDataBindingSafeUnboxStateEmptyBgVisibilityGet);
        }
        // The included empty-data binding runs last, after its root's visibility has been set
        // above.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.enableRefresh
        flag 1 (0x2L): state.scrollTo
        flag 2 (0x4L): state.startRefresh
        flag 3 (0x8L): state.emptyBgVisibility
        flag 4 (0x10L): state.refreshFinished
        flag 5 (0x20L): state
        flag 6 (0x40L): refresh
        flag 7 (0x80L): layoutManager
        flag 8 (0x100L): itemAdapter
        flag 9 (0x200L): null
    flag mapping end*/
}
