/*
 * Binds the open-fans play layout to four variables: a page-change proxy, a UI state, a fragment
 * adapter and a click proxy. Their values are pushed into a ViewPager2, two image views and a text
 * view. Each setter stores its variable, ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and runs only the view updates
 * whose masks match. The two observable State fields inside the UI state are registered as local
 * fields 0 and 1, so their changes set bits 0x1 and 0x2 through onFieldChange.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOpenFansPlayBindingImpl extends ActivityOpenFansPlayBinding  {

    /**
     * Both are null, so no included layouts or id-only views are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The text view at index 4 has no field in the base class and shares the more icon's
     * visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityOpenFansPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped, indices 0 to 4: 1 to 3 match the casts in the private
        // constructor, 4 is the more button's word.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the local field count, matching the two updateRegistration slots (0
     * and 1) used in executeBindings.
     */
    private ActivityOpenFansPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The tags on the mapped views are reset to null once the views have been found.
        this.aofpIvBack.setTag(null);
        this.aofpIvMore.setTag(null);
        this.aofpIvpContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues a first pass with every update applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping other pending bits, but nothing is lost:
                // 0x40 is part of every mask in executeBindings, so it alone reruns every step.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending; there are no included bindings to ask as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setPageChange((com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity.UiStates) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.viewpager2.adapter.FragmentStateAdapter) variable);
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
     * Each of the four setters follows the same order: store the field, mark its bit under the
     * lock, notify listeners of that id, then request a rebind.
     */
    public void setPageChange(@Nullable com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy PageChange) {
        this.mPageChange = PageChange;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.viewpager2.adapter.FragmentStateAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: slot 0 watches state.currentPage
        // and slot 1 watches state.moreVisibility. A true result marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeStateCurrentPage((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateMoreVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCurrentPage(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCurrentPage, int fieldId) {
        // Only field id 0 is handled; any other id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMoreVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateMoreVisibility, int fieldId) {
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
            // Copying and clearing under the lock means a setter called during this pass marks its
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy pageChange = mPageChange;
        com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansPlayActivity.UiStates state = mState;
        androidx.viewpager2.adapter.FragmentStateAdapter adapter = mAdapter;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        java.lang.Integer stateCurrentPageGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPage = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateCurrentPageGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateMoreVisibility = null;
        java.lang.Boolean stateMoreVisibilityGet = null;

        boolean androidxDatabindingViewDataBindingSafeUnboxStateMoreVisibilityGet = false;

        // 0x49 is currentPage (0x1), state (0x8) and full rebind (0x40). Replacing the state sets
        // 0x8, so this block and the 0x4a block both re-read and re-register their fields.
        if ((dirtyFlags & 0x49L) != 0) {


                if (state != null) {
                    // read state.currentPage
                    stateCurrentPage = state.currentPage;
                }
                // With a null state the slot is registered with null, so the previous State object
                // is no longer observed.
                updateRegistration(0, stateCurrentPage);


                // If the state or its current page is null, the Integer stays null and safeUnbox
                // turns it into 0, so item 0 is passed on.
                if (stateCurrentPage != null) {
                    // read state.currentPage.get()
                    stateCurrentPageGet = stateCurrentPage.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.currentPage.get())
                androidxDatabindingViewDataBindingSafeUnboxStateCurrentPageGet = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentPageGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {


                if (state != null) {
                    // read state.moreVisibility
                    stateMoreVisibility = state.moreVisibility;
                }
                // This re-registers slot 1 against the current state's moreVisibility, or against
                // null when there is no state.
                updateRegistration(1, stateMoreVisibility);


                // A null state or value makes safeUnbox give false.
                if (stateMoreVisibility != null) {
                    // read state.moreVisibility.get()
                    stateMoreVisibilityGet = stateMoreVisibility.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(state.moreVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxStateMoreVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateMoreVisibilityGet);
        }
        // 0x60 is click (0x20) plus full rebind; the back and more icons share one click proxy.
        if ((dirtyFlags & 0x60L) != 0) {

            this.aofpIvBack.setOnClickListener(click);
            this.aofpIvMore.setOnClickListener(click);
        }
        // The more icon and its text at index 4 receive the same visibility value.
        if ((dirtyFlags & 0x4aL) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofpIvMore, androidxDatabindingViewDataBindingSafeUnboxStateMoreVisibilityGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxStateMoreVisibilityGet);
        }
        // 0x50 is adapter (0x10) plus full rebind; in one pass the adapter is set before the
        // current item and the listener.
        if ((dirtyFlags & 0x50L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewpagerAdapter(this.aofpIvpContainer, adapter);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerCurrentItem(this.aofpIvpContainer, androidxDatabindingViewDataBindingSafeUnboxStateCurrentPageGet);
        }
        // 0x44 is pageChange (0x4) plus full rebind.
        if ((dirtyFlags & 0x44L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerPageChangeListener(this.aofpIvpContainer, pageChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.currentPage
        flag 1 (0x2L): state.moreVisibility
        flag 2 (0x4L): pageChange
        flag 3 (0x8L): state
        flag 4 (0x10L): adapter
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
