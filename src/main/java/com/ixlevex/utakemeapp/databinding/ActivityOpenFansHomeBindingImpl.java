/*
 * Holds the views of the fan home screen's LinearLayout and keeps them in step with six bindable
 * variables plus three observable Integer State fields of OpenFansHomeActivity.UiStates. Each
 * setter and each State change sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears the bits, re-reads only what the bits cover and pushes the values into the
 * views. The views are the add, back and search images, a NoScrollViewPager and an indicator
 * RecyclerView. The flags are read and written inside synchronized(this), so a change that arrives
 * during a bind pass is left for the next pass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOpenFansHomeBindingImpl extends ActivityOpenFansHomeBinding {

    /**
     * Both tables are null, so there are no included layouts and no views are located by id;
     * mapBindings finds all six views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout, mapped to index 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOpenFansHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5, and the indices must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOpenFansHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registrations 0, 1 and 2 used by
        // executeBindings and onFieldChange; the image, pager and recycler views are taken from
        // indices 3, 1, 2, 5 and 4.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.NoScrollViewPager) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags were only needed to find the views; clearing them leaves the views as they
        // would be in a plain layout.
        this.aofhIvAdd.setTag(null);
        this.aofhIvBack.setTag(null);
        this.aofhIvSearch.setTag(null);
        this.aofhNvpContainer.setTag(null);
        this.aofhRvIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so that the first bind pass finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask in executeBindings, so this
                // one bit forces every view update and re-reads every State field.
                mDirtyFlags = 0x200L;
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
        if (38 == variableId) {
            setViewpagerChangeProxy((com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy) variable);
        }
        else if (6 == variableId) {
            setCommonAdapter((com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansHomeActivity.UiStates) variable);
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

    @Override
    public void setViewpagerChangeProxy(@Nullable com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy ViewpagerChangeProxy) {
        this.mViewpagerChangeProxy = ViewpagerChangeProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCommonAdapter(@Nullable com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter CommonAdapter) {
        this.mCommonAdapter = CommonAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansHomeActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 is part of the 0x221, 0x222 and 0x224 masks, so a new UiStates makes all three
            // of its State fields be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFragmentAdapter(@Nullable com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter FragmentAdapter) {
        this.mFragmentAdapter = FragmentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateScrollToPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateCurrentPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateAddButtonVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAddButtonVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateAddButtonVisibility, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so any bit set while the views are
        // updating survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy viewpagerChangeProxy = mViewpagerChangeProxy;
        int stateCurrentPosition = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPosition1 = null;
        int stateAddButtonVisibility = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateAddButtonVisibility1 = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollToPosition = null;
        com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter commonAdapter = mCommonAdapter;
        com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansHomeActivity.UiStates state = mState;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter fragmentAdapter = mFragmentAdapter;
        int stateScrollToPositionState = 0;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;

        // 0x227 joins the full-rebind bit, the state bit and the three State bits; a single bit
        // such as 0x2 then enters only the 0x222 branch.
        if ((dirtyFlags & 0x227L) != 0) {
            if ((dirtyFlags & 0x221L) != 0) {
                // With a null state, each State local stays null and its value unboxes to 0.
                if (state != null) {
                    // read state.scrollToPosition
                    stateScrollToPosition = state.scrollToPosition;
                }
                // Registers the current State object in slot 0 so that its later changes come back
                // through onFieldChange and set 0x1.
                updateRegistration(0, stateScrollToPosition);
                // safeUnbox turns a null Integer into 0, so a missing state or an unset value
                // gives position 0.
                stateScrollToPositionState = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToPosition != null ? stateScrollToPosition.get() : null);
            }
            if ((dirtyFlags & 0x222L) != 0) {
                if (state != null) {
                    // read state.currentPosition
                    stateCurrentPosition1 = state.currentPosition;
                }
                updateRegistration(1, stateCurrentPosition1);
                stateCurrentPosition = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentPosition1 != null ? stateCurrentPosition1.get() : null);
            }
            if ((dirtyFlags & 0x224L) != 0) {
                if (state != null) {
                    // read state.addButtonVisibility
                    stateAddButtonVisibility1 = state.addButtonVisibility;
                }
                updateRegistration(2, stateAddButtonVisibility1);
                stateAddButtonVisibility = androidx.databinding.ViewDataBinding.safeUnbox(stateAddButtonVisibility1 != null ? stateAddButtonVisibility1.get() : null);
            }
        }

        // 0x300 is the click bit or a full rebind; the same ClickProxy handles all three image
        // buttons.
        if ((dirtyFlags & 0x300L) != 0) {
            this.aofhIvAdd.setOnClickListener(click);
            this.aofhIvBack.setOnClickListener(click);
            this.aofhIvSearch.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            // The Integer is passed straight to setVisibility; 0 when unset, which is
            // View.VISIBLE.
            this.aofhIvAdd.setVisibility(stateAddButtonVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.aofhNvpContainer.setAdapter(fragmentAdapter);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // The page-change proxy is attached through a binding helper; it is redone only when
            // the proxy changes or on a full rebind.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addOnPageChangeListener(this.aofhNvpContainer, viewpagerChangeProxy);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            this.aofhNvpContainer.setCurrentItem(stateCurrentPosition);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The indicator adapter and layout manager have separate bits, so replacing one leaves
            // the other in place.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.aofhRvIndicator, commonAdapter);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.aofhRvIndicator.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Runs under the same 0x221 mask as the read of scrollToPosition, so it always gets
            // the value from this pass.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.aofhRvIndicator, stateScrollToPositionState);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
