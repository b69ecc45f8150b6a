/*
 * Binds the social home screen's views to six variables and to four observable values held by the
 * screen's state object. Setters and observable callbacks only record work as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, and then
 * pushes only the affected values onto the views. Bits 0x1 to 0x8 stand for the four state
 * observables, 0x10 to 0x200 for the six variables, and 0x400 for a full rebind, which every mask
 * in executeBindings includes.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeSocialBindingImpl extends FragmentHomeSocialBinding {

    /**
     * Both tables are null, so there are no included layouts and no extra id-only views; the
     * bindings array holds just the seven bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-work bits, read and written only inside synchronized(this); the -1 start value is
     * replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root and the two text views have no field in the base class, so they are kept here for
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentHomeSocialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of view slots: index 0 is the root ConstraintLayout, 1 to 4 are the
        // pager, the two images and the indicator list, 5 and 6 the images' words.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 passed to super is the number of observable slots, matching localFieldId 0 to 3 in
     * onFieldChange and updateRegistration.
     */
    private FragmentHomeSocialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (androidx.viewpager2.widget.ViewPager2) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find each view.
        this.fhsIvMore.setTag(null);
        this.fhsIvSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.fhsNvpContainer.setTag(null);
        this.fhsRvIndicator.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is enough, because every mask in
                // executeBindings includes it and so every block runs.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x400.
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
            setViewpagerChangeProxy((com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy) variable);
        }
        else if (6 == variableId) {
            setCommonAdapter((com.ixlevex.utakemeapp.utils_ui.adapter.CommonDarkTitleAdapter) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.fragment.HomeSocialFragment.UiStates) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (14 == variableId) {
            setFragmentAdapter((androidx.viewpager2.adapter.FragmentStateAdapter) variable);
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
    public void setViewpagerChangeProxy(@Nullable com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy ViewpagerChangeProxy) {
        // The field is written before its bit is set, so a pass that sees 0x10 reads the new
        // proxy; requestRebind then schedules executeBindings.
        this.mViewpagerChangeProxy = ViewpagerChangeProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCommonAdapter(@Nullable com.ixlevex.utakemeapp.utils_ui.adapter.CommonDarkTitleAdapter CommonAdapter) {
        this.mCommonAdapter = CommonAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.fragment.HomeSocialFragment.UiStates State) {
        // A new state sets 0x40, which each of the four state blocks in executeBindings tests, so
        // all four observables are read again and their listeners move to the new object.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setFragmentAdapter(@Nullable androidx.viewpager2.adapter.FragmentStateAdapter FragmentAdapter) {
        this.mFragmentAdapter = FragmentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateMoreButtonVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateScrollToPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateCurrentPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateIsOpenFansSearchVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateMoreButtonVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateMoreButtonVisible, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition, int fieldId) {
        // Same scheme for slot 1, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCurrentPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsOpenFansSearchVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsOpenFansSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so every block in this pass sees the same
        // values.
        com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy viewpagerChangeProxy = mViewpagerChangeProxy;
        com.ixlevex.utakemeapp.utils_ui.adapter.CommonDarkTitleAdapter commonAdapter = mCommonAdapter;
        com.ixlevex.utakemeapp.home.ui.fragment.HomeSocialFragment.UiStates state = mState;
        // These defaults stay in force whenever state, or the observable read from it, is null.
        boolean stateMoreButtonVisible = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.viewpager2.adapter.FragmentStateAdapter fragmentAdapter = mFragmentAdapter;
        int stateScrollToPosition = 0;
        boolean stateIsOpenFansSearchVisible = false;
        int stateCurrentPosition = 0;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollToPositionGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsOpenFansSearchVisibleGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateMoreButtonVisibleGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPositionGet = null;

        // Runs for 0x1 (the value changed), 0x40 (a new state) or 0x400 (a full bind). Example:
        // setState alone leaves flags at 0x40, and 0x40 & 0x441 is nonzero, so this block runs.
        if ((dirtyFlags & 0x441L) != 0) {



                if (state != null) {
                    // read state.moreButtonVisible
                    stateMoreButtonVisibleGet = state.moreButtonVisible;
                }
                // Moves the slot 0 listener onto the current observable; passing null drops the
                // old listener, so a discarded state no longer causes rebinds.
                updateRegistration(0, stateMoreButtonVisibleGet);


                // safeUnbox turns a null Boolean into false, hiding the more button and its text.
                if (stateMoreButtonVisibleGet != null) {
                    // read state.moreButtonVisible.get()
                    stateMoreButtonVisible = androidx.databinding.ViewDataBinding.safeUnbox(stateMoreButtonVisibleGet.get());
                }
        }
        // Same scheme for scrollToPosition in slot 1 with bit 0x2; a null value unboxes to 0.
        if ((dirtyFlags & 0x442L) != 0) {



                if (state != null) {
                    // read state.scrollToPosition
                    stateScrollToPositionGet = state.scrollToPosition;
                }
                updateRegistration(1, stateScrollToPositionGet);


                if (stateScrollToPositionGet != null) {
                    // read state.scrollToPosition.get()
                    stateScrollToPosition = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToPositionGet.get());
                }
        }
        // Example: when currentPosition changes, onFieldChange(2, ..., 0) sets 0x4, and only this
        // block and the setCurrentItem block below match.
        if ((dirtyFlags & 0x444L) != 0) {



                if (state != null) {
                    // read state.currentPosition
                    stateCurrentPositionGet = state.currentPosition;
                }
                updateRegistration(2, stateCurrentPositionGet);


                if (stateCurrentPositionGet != null) {
                    // read state.currentPosition.get()
                    stateCurrentPosition = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentPositionGet.get());
                }
        }
        if ((dirtyFlags & 0x448L) != 0) {



                if (state != null) {
                    // read state.isOpenFansSearchVisible
                    stateIsOpenFansSearchVisibleGet = state.isOpenFansSearchVisible;
                }
                updateRegistration(3, stateIsOpenFansSearchVisibleGet);


                if (stateIsOpenFansSearchVisibleGet != null) {
                    // read state.isOpenFansSearchVisible.get()
                    stateIsOpenFansSearchVisible = androidx.databinding.ViewDataBinding.safeUnbox(stateIsOpenFansSearchVisibleGet.get());
                }
        }
        // 0x600 is the click bit 0x200 plus the full-bind bit; both images get the same click
        // proxy.
        if ((dirtyFlags & 0x600L) != 0) {

            this.fhsIvMore.setOnClickListener(click);
            this.fhsIvSearch.setOnClickListener(click);
        }
        // One flag drives an image and its text view together, so the two always share the same
        // visibility input.
        if ((dirtyFlags & 0x441L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fhsIvMore, stateMoreButtonVisible);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView6, stateMoreButtonVisible);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fhsIvSearch, stateIsOpenFansSearchVisible);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView5, stateIsOpenFansSearchVisible);
        }
        // Because the adapter is set before setCurrentItem further down, a full bind applies the
        // page position once the adapter is in place.
        if ((dirtyFlags & 0x500L) != 0) {

            this.fhsNvpContainer.setAdapter(fragmentAdapter);
        }
        // The proxy is handed to the project's ViewBindingAdapter helper for the pager; this block
        // runs only for 0x10 or a full bind.
        if ((dirtyFlags & 0x410L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerPageChangeListener(this.fhsNvpContainer, viewpagerChangeProxy);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            // When state or its value is null, the unboxed default 0 is passed.
            this.fhsNvpContainer.setCurrentItem(stateCurrentPosition);
        }
        // The indicator list gets its adapter and layout manager in this pass before the
        // smooth-scroll call at the end.
        if ((dirtyFlags & 0x420L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fhsRvIndicator, commonAdapter);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.fhsRvIndicator.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // Applied again whenever scrollToPosition changes, state is replaced, or a full bind
            // runs.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.fhsRvIndicator, stateScrollToPosition);
        }
    }

}
