/*
 * Binds the open-fans link layout to its variables. The variables drive a RecyclerView (adapter,
 * layout manager, decoration), a SmartRefreshLayout (listener and finished state), a click handler
 * on the back image and the visibility of an included empty-data layout. Each setter stores its
 * value, ORs in one dirty bit and requests a rebind, while the emptyBgVisibility and
 * refreshFinished State fields of UiStates set bits 0x1 and 0x2 through onFieldChange.
 * executeBindings swaps the bits out under the lock and applies only the updates whose mask
 * overlaps them, then runs the included binding. Bit 0x100, set by invalidateAll, is part of every
 * mask.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class FragmentOpenFansLinkBindingImpl extends FragmentOpenFansLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; slot 3, the RelativeLayout, includes layout_data_empty, and that
        // inner binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"layout_data_empty"},
            new int[] {5},
            new int[] {R.layout.layout_data_empty});
        // The title ConstraintLayout is found by its id and stored in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fofl_cl_title, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @Nullable
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView31;

    public FragmentOpenFansLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots filled by mapBindings: 0 is the root LinearLayout, 1 the back image, 2 the refresh
        // layout, 3 the RelativeLayout, 4 the RecyclerView, 5 the included binding and 6 the
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOpenFansLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is emptyBgVisibility and id 1 is refreshFinished.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The title view has no tag reset here, since it is located by id rather than by tag.
        this.foflIvBack.setTag(null);
        this.foflRefresh.setTag(null);
        this.foflRvItems.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[5];
        // Attaches the included binding as a child of this one.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        // Runs last so the included binding exists and a full first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x100, which is in every mask, so the next pass
                // reapplies everything.
                mDirtyFlags = 0x100L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Six variable ids are accepted; any other id returns false, and a wrong type for a known
        // id fails the cast.
        if (7 == variableId) {
            setDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansLinkFragment.UiStates) variable);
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

    public void setDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration) {
        this.mDecoration = decoration;
        synchronized(this) {
            // 0x4 appears only in mask 0x104, the decoration step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansLinkFragment.UiStates state) {
        this.mState = state;
        synchronized(this) {
            // 0x8 is in both 0x109 and 0x10a, so replacing state re-reads and re-registers both
            // observed fields.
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
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter) {
        this.mItemAdapter = itemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy click) {
        this.mClick = click;
        synchronized(this) {
            // Example: setClick leaves 0x80 dirty; 0x80 & 0x180 is nonzero, so the listener is
            // set, while 0x80 & 0x140 is 0, so the adapter is not reset.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the State registered under this localFieldId in executeBindings.
                return onChangeStateEmptyBgVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateEmptyBgVisibility, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; other ids return false, which reports no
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
        // Example: a refreshFinished change sets 0x2; 0x2 & 0x10a is 0x2, so the value is re-read
        // and applied, while 0x2 & 0x109 is 0, so visibility is untouched.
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
            // Swapping the bits out under the lock means a setter running during this pass sets
            // bits that a later pass will handle.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stateEmptyBgVisibilityViewVisibleBooleanFalse = false;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = mDecoration;
        java.lang.Boolean stateEmptyBgVisibilityGet = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansLinkFragment.UiStates state = mState;
        java.lang.Object stateRefreshFinishedGet = null;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateEmptyBgVisibility = null;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;

        // 0x109 combines emptyBgVisibility (0x1), state (0x8) and the invalidate bit (0x100).
        if ((dirtyFlags & 0x109L) != 0) {


                if (state != null) {
                    // read state.emptyBgVisibility
                    stateEmptyBgVisibility = state.emptyBgVisibility;
                }
                // Registration is redone on each matching pass so observation follows the current
                // state's field, or null when state is null.
                updateRegistration(0, stateEmptyBgVisibility);


                if (stateEmptyBgVisibility != null) {
                    // read state.emptyBgVisibility.get()
                    stateEmptyBgVisibilityGet = stateEmptyBgVisibility.get();
                }
            // A null state, field or value unboxes to false and hides the empty view.
            stateEmptyBgVisibilityViewVisibleBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {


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

        // 0x140 is itemAdapter (0x40) plus the invalidate bit.
        if ((dirtyFlags & 0x140L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.foflRvItems, itemAdapter);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.foflRvItems.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addItemDecoration(this.foflRvItems, decoration);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.foflRefresh, refresh);
        }
        // The ClickProxy is passed directly as the back image's click listener, and null is passed
        // through as is.
        if ((dirtyFlags & 0x180L) != 0) {

            this.foflIvBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // The raw refreshFinished value goes to the refresh layout, even when it is null.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.foflRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView31.getRoot(), stateEmptyBgVisibilityViewVisibleBooleanFalse);
        }
        // The included layout binds after this layout's own updates.
        executeBindingsOn(mboundView31);
    }
    /**
     * The all-ones start value is replaced by 0x100 when the constructor calls invalidateAll.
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
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
