/*
 * Implements the playlet-my binding with nine dirty bits in a long: one per variable, one per
 * observed State inside the UI state, and 0x100 for a full refresh. Setters store a value, set a
 * bit and request a rebind; changes in state.scrollToPosition and state.currentPosition come back
 * through onFieldChange on local slots 0 and 1. executeBindings takes and clears the bits under
 * the object lock, re-reads and re-registers the two position States when needed, then applies
 * each view update whose mask meets the dirty bits.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityPlayletMyBindingImpl extends ActivityPlayletMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cl_title is found by id, at slot 4; slots 0 to 3 are the root, ivBack, the
        // indicator list and the pager.
        sViewsWithIds.put(R.id.cl_title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlayletMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlayletMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for state.scrollToPosition, 1 for state.currentPosition.
        super(bindingComponent, root, 2
            , (com.ixlevex.utakemeapp.utils_ui.view.NoScrollViewPager) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags on the mapped views are cleared after the references are kept.
        this.aofcNvpContainer.setTag(null);
        this.aofcRvIndicator.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Every mask in executeBindings includes 0x100, so this first rebind applies all adapters,
        // listeners and positions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Dispatches each known variable id to its typed setter; an unrecognised id changes
        // nothing and returns false.
        if (38 == variableId) {
            setViewpagerChangeProxy((com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy) variable);
        }
        else if (6 == variableId) {
            setCommonAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.playlet.ui.activity.PlayletMyActivity.UiStates) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (14 == variableId) {
            setFragmentAdapter((com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter) variable);
        }
        else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewpagerChangeProxy(@Nullable com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy ViewpagerChangeProxy) {
        this.mViewpagerChangeProxy = ViewpagerChangeProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setCommonAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter CommonAdapter) {
        this.mCommonAdapter = CommonAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.playlet.ui.activity.PlayletMyActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // Setting the state flags 0x10, which falls in both the 0x111 and 0x112 masks, so both
            // position States are re-read and re-registered from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setFragmentAdapter(@Nullable com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter FragmentAdapter) {
        this.mFragmentAdapter = FragmentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot used in updateRegistration: 0 for scroll position, 1
                // for current position; any other slot reports no change.
                return onChangeStateScrollToPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateCurrentPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition, int fieldId) {
        // Only fieldId 0 counts as a change to the whole State; it sets 0x1 and returns true so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCurrentPosition, int fieldId) {
        // Same rule for the current-position State, marking 0x2.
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
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock so updates raised during this pass set new bits rather than
            // being wiped.
            mDirtyFlags = 0;
        }
        com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy viewpagerChangeProxy = mViewpagerChangeProxy;
        androidx.recyclerview.widget.RecyclerView.Adapter commonAdapter = mCommonAdapter;
        com.ixlevex.utakemeapp.playlet.ui.activity.PlayletMyActivity.UiStates state = mState;
        // Stay 0 when state, its State or the held Integer is null, since safeUnbox turns a null
        // Integer into 0.
        int stateScrollToPositionGet = 0;
        int stateCurrentPositionGet = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter fragmentAdapter = mFragmentAdapter;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollToPosition = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPosition = null;

        // 0x113 is the two position bits, state and full refresh; it gates all reading of the
        // position States.
        if ((dirtyFlags & 0x113L) != 0) {


            // Example: after state.scrollToPosition changes only 0x1 is set; 0x1 & 0x111 is
            // non-zero so the scroll target is re-read, while 0x1 & 0x112 is zero and the pager
            // page is left as is.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (state != null) {
                        // read state.scrollToPosition
                        stateScrollToPosition = state.scrollToPosition;
                    }
                    // Points slot 0's observer at the current scrollToPosition object, or at null
                    // when state is null.
                    updateRegistration(0, stateScrollToPosition);


                    if (stateScrollToPosition != null) {
                        // read state.scrollToPosition.get()
                        stateScrollToPositionGet = ViewDataBinding.safeUnbox(stateScrollToPosition.get());
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (state != null) {
                        // read state.currentPosition
                        stateCurrentPosition = state.currentPosition;
                    }
                    // Same for slot 1 and currentPosition.
                    updateRegistration(1, stateCurrentPosition);


                    if (stateCurrentPosition != null) {
                        // read state.currentPosition.get()
                        stateCurrentPositionGet = ViewDataBinding.safeUnbox(stateCurrentPosition.get());
                    }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

                // Set before setCurrentItem below, so in a pass that changes both, the page index
                // is applied with the new adapter in place.
                this.aofcNvpContainer.setAdapter(fragmentAdapter);
        }
        // Runs when the page-change proxy or a full refresh is dirty; a null proxy is passed
        // through unchanged.
        if ((dirtyFlags & 0x104L) != 0) {

                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addOnPageChangeListener(this.aofcNvpContainer, viewpagerChangeProxy);
        }
        if ((dirtyFlags & 0x112L) != 0) {

                // Runs again whenever state or currentPosition is dirty, even if the value is
                // unchanged.
                this.aofcNvpContainer.setCurrentItem(stateCurrentPositionGet);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                // The indicator's adapter and layout manager are applied before the smooth scroll
                // below in the same pass.
                com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.aofcRvIndicator, commonAdapter);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                this.aofcRvIndicator.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x111L) != 0) {

                // With no state the target is 0, so the indicator is asked to scroll to position
                // 0.
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.aofcRvIndicator, stateScrollToPositionGet);
        }
        // Mask 0x180 is click proxy or full refresh; a null proxy is set as the back button's
        // listener as is.
        if ((dirtyFlags & 0x180L) != 0) {

                this.ivBack.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.scrollToPosition
        flag 1 (0x2L): state.currentPosition
        flag 2 (0x4L): viewpagerChangeProxy
        flag 3 (0x8L): commonAdapter
        flag 4 (0x10L): state
        flag 5 (0x20L): layoutManager
        flag 6 (0x40L): fragmentAdapter
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}
