/*
 * Implements the collection-screen binding by recording which inputs changed in a bit mask and
 * pushing only those changes to the views. Each setter stores its value, sets one dirty bit,
 * notifies property listeners and requests a rebind. Changes inside the state's two observable
 * positions arrive through onFieldChange and set their own bits. executeBindings later takes and
 * clears the mask under the object's lock, then runs each view update whose mask overlaps it. Bit
 * 0x100 belongs to every mask, so invalidateAll re-applies everything.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOpenFansCollectionBindingImpl extends ActivityOpenFansCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds the views by their layout tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOpenFansCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, indices 0 to 3, which the private constructor
        // then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOpenFansCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, scrollToPosition and
        // currentPosition, matching local field ids 0 and 1. The arguments follow the parent
        // constructor's parameter order, not the array index order, so the pager comes from index
        // 3 and the RecyclerView from index 2.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.ixlevex.utakemeapp.utils_ui.view.NoScrollViewPager) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags that were used to find the views returns each view's tag slot to
        // normal use.
        this.aofcIvBack.setTag(null);
        this.aofcNvpContainer.setTag(null);
        this.aofcRvIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets a later bind call on that view find this instance.
        setRootTag(root);
        // Forces a first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x100 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view update is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its typed setter. An unknown id leaves everything unchanged and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (38 == variableId) {
            setViewpagerChangeProxy((com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy) variable);
        }
        else if (6 == variableId) {
            setCommonAdapter((com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansCollectionActivity.UiStates) variable);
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

    public void setViewpagerChangeProxy(@Nullable com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy Viewpager_change_proxy) {
        this.mViewpagerChangeProxy = Viewpager_change_proxy;
        synchronized(this) {
            // For example, with only 0x4 set, the only mask that matches in executeBindings is
            // 0x104, so the page-change listener is attached again and nothing else runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setCommonAdapter(@Nullable com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter Common_adapter) {
        this.mCommonAdapter = Common_adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansCollectionActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // 0x10 is inside 0x113, 0x111 and 0x112, so a new state object makes both positions be
            // read again and re-registered, and both the pager and the indicator updated.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager Layout_manager) {
        this.mLayoutManager = Layout_manager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setFragmentAdapter(@Nullable com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter Fragment_adapter) {
        this.mFragmentAdapter = Fragment_adapter;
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
        // The local field id is the slot passed to updateRegistration: 0 for scrollToPosition and
        // 1 for currentPosition. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateScrollToPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateCurrentPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and causes no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStateCurrentPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCurrentPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets 0x2, which only the 0x112 masks match, so a new current position
                    // updates the pager page and leaves the indicator scroll alone.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a setter that runs during
        // this pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals lets one pass work with a single consistent set of
        // values, even if a setter runs midway.
        com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy viewpagerChangeProxy = mViewpagerChangeProxy;
        com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter commonAdapter = mCommonAdapter;
        com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansCollectionActivity.UiStates state = mState;
        int stateScrollToPositionGet = 0;
        int stateCurrentPositionGet = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter fragmentAdapter = mFragmentAdapter;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;

        if ((dirtyFlags & 0x113L) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollToPosition = null;
                if (state != null) {
                    // read state.scrollToPosition
                    stateScrollToPosition = state.scrollToPosition;
                }
                // Moves the slot-0 observer to the current State object. With a null state, the
                // registration is dropped and the position reads as 0.
                updateRegistration(0, stateScrollToPosition);
                // read safeUnbox(state.scrollToPosition.get())
                stateScrollToPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToPosition != null ? stateScrollToPosition.get() : null);
            }
            if ((dirtyFlags & 0x112L) != 0) {
                com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPosition = null;
                if (state != null) {
                    // read state.currentPosition
                    stateCurrentPosition = state.currentPosition;
                }
                updateRegistration(1, stateCurrentPosition);
                // read safeUnbox(state.currentPosition.get())
                stateCurrentPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentPosition != null ? stateCurrentPosition.get() : null);
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // In a full pass the pager gets its adapter before its current item is chosen further
            // down.
            this.aofcNvpContainer.setAdapter(fragmentAdapter);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.aofcIvBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Runs again each time the proxy is replaced.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addOnPageChangeListener(this.aofcNvpContainer, viewpagerChangeProxy);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Uses the value read in the 0x112 block above; both blocks use the same mask, so the
            // value is never the default 0 left over from a skipped read.
            this.aofcNvpContainer.setCurrentItem(stateCurrentPositionGet);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.aofcRvIndicator, commonAdapter);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // In a full pass the indicator gets its adapter and layout manager before the smooth
            // scroll below.
            this.aofcRvIndicator.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Shares mask 0x111 with the read above, so stateScrollToPositionGet has always just
            // been computed when this runs.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.aofcRvIndicator, stateScrollToPositionGet);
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
