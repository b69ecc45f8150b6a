/*
 * Concrete binding for the expense-detail screen: it maps the layout's views, keeps a dirty bit
 * mask, and pushes the bound inputs into the views on each rebind. Each setter stores its input,
 * sets its bit and requests a rebind. Three State holders inside the UI state (moneyStr,
 * emptyBgVisibility, refreshFinished) are watched through local slots 0 to 2, and their change
 * callbacks set the low bits. executeBindings takes a snapshot of the mask, clears it, and
 * re-reads only the holders whose masks overlap the snapshot. It then updates the back click, the
 * refresh listener and finish signal, the adapter, the layout manager, the amount text and the
 * empty view's visibility. The included empty-data binding is invalidated, given the lifecycle and
 * executed along with this one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;

public class ActivityExpenseDetailBindingImpl extends ActivityExpenseDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8-slot array. The RelativeLayout at slot 4 holds the include whose binding
        // goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"layout_data_empty"},
            new int[] {6},
            new int[] {R.layout.layout_data_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title container is looked up by id. The other bound views are found through
        // their binding tags.
        sViewsWithIds.put(R.id.aed_cl_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final com.ixlevex.base.databinding.LayoutDataEmptyBinding mboundView41;

    private long mDirtyFlags = -1L;

    public ActivityExpenseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 5 are bound views, slot 6 is the included binding and
        // slot 7 is the title container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each State holder that onFieldChange handles.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the binding tags the views carried in the layout now that they have been mapped.
        this.aedIvBack.setTag(null);
        this.aedRefresh.setTag(null);
        this.fofRvItems.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ixlevex.base.databinding.LayoutDataEmptyBinding) bindings[6];
        // Registers the include as a child binding so its pending work is run by this one.
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 belongs to no setter or holder, and every mask tested in
                // executeBindings includes it. A full invalidation therefore re-runs every branch.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated too, so it refreshes together with this binding.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending if the include has work left, even when this binding's mask is
        // clear.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id routes to its setter. Unmatched ids return false, which tells the
        // caller the variable does not belong to this layout.
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.personal.ui.activity.ExpenseDetailActivity.UiStates) variable);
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

    /**
     * Bit 0x8 is part of masks 0x109, 0x10a and 0x10c. Replacing the state therefore re-reads all
     * three holders and moves their listeners to the new ones.
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.personal.ui.activity.ExpenseDetailActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only re-attaches the refresh listener.
     */
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only re-applies the layout manager.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only re-applies the adapter.
     */
    public void setItemAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only re-attaches the back-button click listener.
     */
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the include the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each cast matches the holder
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMoneyStr((State<String>) object, fieldId);
            case 1 :
                return onChangeStateEmptyBgVisibility((State<Boolean>) object, fieldId);
            case 2 :
                return onChangeStateRefreshFinished((State<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMoneyStr(State<String> StateMoneyStr, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the mask as it
        // is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEmptyBgVisibility(State<Boolean> StateEmptyBgVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRefreshFinished(State<Object> StateRefreshFinished, int fieldId) {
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
        // Taking the snapshot and clearing the mask under the lock means a change that arrives
        // during this pass sets fresh bits for the next rebind and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the inputs into locals keeps one consistent set of values for the whole pass,
        // even if a setter runs in the meantime.
        com.ixlevex.utakemeapp.personal.ui.activity.ExpenseDetailActivity.UiStates state = mState;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter itemAdapter = mItemAdapter;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        java.lang.String stateMoneyStr = null;
        java.lang.Boolean stateEmptyBgVisibilityGet = null;
        java.lang.Object stateRefreshFinishedGet = null;
        State<java.lang.Object> stateRefreshFinished = null;
        boolean stateEmptyBgVisibilityGetViewVISIBLEViewGONE = false;
        State<java.lang.Boolean> stateEmptyBgVisibility = null;
        State<java.lang.String> stateMoneyStr1 = null;

        // 0x10f is 0x100, 0x8 and 0x7 combined, so this block runs when the state or any of its
        // three holders changed.
        if ((dirtyFlags & 0x10fL) != 0) {

                // Example: after moneyStr alone changes the mask is 0x1. 0x1 & 0x109 is non-zero,
                // so the text is re-read, but 0x1 & 0x10a is 0, so visibility is left alone.
                if ((dirtyFlags & 0x109L) != 0) {
                        if (state != null) {
                            // read state.moneyStr
                            stateMoneyStr1 = state.moneyStr;
                        }
                        // Moves slot 0's listener to the current holder, replacing the listener on
                        // any earlier one. A null holder leaves the slot without a listener.
                        updateRegistration(0, stateMoneyStr1);


                        // With a null state or a null holder the text stays null.
                        if (stateMoneyStr1 != null) {
                            // read state.moneyStr.get()
                            stateMoneyStr = stateMoneyStr1.get();
                        }
                }
                if ((dirtyFlags & 0x10aL) != 0) {
                        if (state != null) {
                            // read state.emptyBgVisibility
                            stateEmptyBgVisibility = state.emptyBgVisibility;
                        }
                        updateRegistration(1, stateEmptyBgVisibility);


                        if (stateEmptyBgVisibility != null) {
                            // read state.emptyBgVisibility.get()
                            stateEmptyBgVisibilityGet = stateEmptyBgVisibility.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(state.emptyBgVisibility.get())
                        stateEmptyBgVisibilityGetViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(stateEmptyBgVisibilityGet);
                }
                if ((dirtyFlags & 0x10cL) != 0) {
                        if (state != null) {
                            // read state.refreshFinished
                            stateRefreshFinished = state.refreshFinished;
                        }
                        updateRegistration(2, stateRefreshFinished);


                        if (stateRefreshFinished != null) {
                            // read state.refreshFinished.get()
                            stateRefreshFinishedGet = stateRefreshFinished.get();
                        }
                }
        }
        // 0x180 is the click bit 0x80 plus full invalidation.
        if ((dirtyFlags & 0x180L) != 0) {

            this.aedIvBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Runs on a new refresh proxy, including null, or on full invalidation.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setOnRefreshListener(this.aedRefresh, refresh);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // Passes the holder's latest value whenever that holder or the state changed.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setRefreshFinished(this.aedRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fofRvItems, itemAdapter);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // A null layout manager is passed through unchanged when none has been set.
            this.fofRvItems.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Runs when the state, its moneyStr holder or a full invalidation flags it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateMoneyStr);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Sets visibility on the include's root view, not on a view declared in this layout.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView41.getRoot(), stateEmptyBgVisibilityGetViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings after this binding's own updates.
        executeBindingsOn(mboundView41);
    }
}
