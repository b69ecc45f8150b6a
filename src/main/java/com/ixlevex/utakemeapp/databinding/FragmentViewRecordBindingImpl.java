/*
 * Connects a layout that holds a back image, a title text, a ViewPager2 and a RecyclerView
 * navigation list to six bindable variables and to four observable fields of a UiStates object:
 * title, currentPosition, isMultiHistory and scrollToPosition. A setter call or a State change
 * sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears every bit at once and writes only the views whose masks match. Bit 0x400 stands
 * for a full refresh and is part of every mask, so the first pass after construction writes every
 * bound view.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

/**
 * Dirty bits: 0x1 to 0x8 are the State fields title, currentPosition, isMultiHistory and
 * scrollToPosition, which match registration slots 0 to 3. 0x10 to 0x200 are the six variables in
 * setter order, and 0x400 is the full invalidation.
 */
public class FragmentViewRecordBindingImpl extends FragmentViewRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives two views that have ids but no binding expression fixed slots 7 and 8, so
        // mapBindings can place them in the array. sIncludes stays null because this layout
        // includes no other layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_cl_title, 7);
        sViewsWithIds.put(R.id.common_cl_content, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 text view, written from state.title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 6 pager; it receives the pager adapter, the page-change proxy and the current item.
     */
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 mboundView6;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentViewRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 9-slot array: slots 0 to 6 come from the
        // views' binding tags, and slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentViewRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used with updateRegistration (0 to 3). The casts
        // fix which array slot feeds each view field of the base class.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view, now that the views are
        // held in fields.
        this.commonIvBack.setTag(null);
        this.fvrClMultiContainer.setTag(null);
        this.fvrClMultiNav.setTag(null);
        this.fvrFlSingleContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.viewpager2.widget.ViewPager2) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 appears in every mask in executeBindings, so any
                // bits already pending are covered anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by a State change whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and stores nothing, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (38 == variableId) {
            setViewpagerChangeProxy((com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy) variable);
        }
        else if (23 == variableId) {
            setPagerAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (21 == variableId) {
            setNavLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.record.ui.fragment.ViewRecordFragment.UiStates) variable);
        }
        else if (20 == variableId) {
            setNavAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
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
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers under the same id setVariable uses, then request a rebind. Bit 0x10 reaches only
     * the page-change listener block, whose mask is 0x410.
     */
    @Override
    public void setViewpagerChangeProxy(@Nullable com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy ViewpagerChangeProxy) {
        this.mViewpagerChangeProxy = ViewpagerChangeProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only the pager adapter block (mask 0x420).
     */
    @Override
    public void setPagerAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x40 reaches only the navigation layout manager block (mask 0x440).
     */
    @Override
    public void setNavLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager NavLayoutManager) {
        this.mNavLayoutManager = NavLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of every State mask (0x481 to 0x488), so a new UiStates re-reads and
     * re-registers all four fields.
     */
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.record.ui.fragment.ViewRecordFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x100 reaches only the navigation adapter block (mask 0x500).
     */
    @Override
    public void setNavAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter NavAdapter) {
        this.mNavAdapter = NavAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x200 reaches only the back-button click block (mask 0x600).
     */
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
        // localFieldId is the slot the State was registered under in executeBindings, so slot 1 is
        // always currentPosition.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateCurrentPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateIsMultiHistory((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateScrollToPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the title dirty. Any other id returns
        // false and causes no rebind.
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
    private boolean onChangeStateIsMultiHistory(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsMultiHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives while
            // views are being written sets fresh bits and schedules another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateCurrentPositionInt0 = 0;

        java.lang.String stateTitleGet = null;
        boolean isMultiHistory = false;
        // Variables are copied to locals once, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy viewpagerChangeProxy = mViewpagerChangeProxy;
        boolean stateIsMultiHistoryIsSingleHistory = false;
        androidx.recyclerview.widget.RecyclerView.Adapter pagerAdapter = mPagerAdapter;
        int stateScrollToPositionSafeUnboxStateScrollToPosition = 0;
        androidx.recyclerview.widget.RecyclerView.LayoutManager navLayoutManager = mNavLayoutManager;
        java.lang.Integer stateCurrentPositionGet = null;
        java.lang.Boolean stateIsMultiHistoryGet = null;
        java.lang.Integer stateScrollToPositionGet = null;
        com.ixlevex.utakemeapp.record.ui.fragment.ViewRecordFragment.UiStates state = mState;
        androidx.recyclerview.widget.RecyclerView.Adapter navAdapter = mNavAdapter;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;

        // observable  field
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;
        // observable  field
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsMultiHistory = null;
        // observable  field
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPosition = null;
        // observable  field
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollToPosition = null;

        // 0x48f is full refresh, state and the four field bits. Example: setClick alone leaves
        // 0x200, and 0x200 & 0x48f is 0, so no State is read and only the 0x600 block runs.
        if ((dirtyFlags & 0x48fL) != 0) {


            if ((dirtyFlags & 0x481L) != 0) {

                    // A null state leaves stateTitle null. The registration below then drops the
                    // listener from the old State, and the text is set to null.
                    if (state != null) {
                        // read state.title
                        stateTitle = state.title;
                    }
                // Moves the slot-0 listener onto whichever State object is current, so replacing
                // the UiStates does not keep listening to the old title.
                updateRegistration(0, stateTitle);


                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {

                    if (state != null) {
                        // read state.currentPosition
                        stateCurrentPosition = state.currentPosition;
                    }
                updateRegistration(1, stateCurrentPosition);


                if (stateCurrentPosition != null) {
                    // read state.currentPosition.get()
                    stateCurrentPositionGet = stateCurrentPosition.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.currentPosition.get())
                stateCurrentPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentPositionGet);
            }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (state != null) {
                        // read state.isMultiHistory
                        stateIsMultiHistory = state.isMultiHistory;
                    }
                updateRegistration(2, stateIsMultiHistory);


                if (stateIsMultiHistory != null) {
                    // read state.isMultiHistory.get()
                    stateIsMultiHistoryGet = stateIsMultiHistory.get();
                }



                // read androidx.databinding.ViewDataBinding.safeUnbox(state.isMultiHistory.get())
                isMultiHistory = androidx.databinding.ViewDataBinding.safeUnbox(stateIsMultiHistoryGet);


                // read !state.isMultiHistory
                stateIsMultiHistoryIsSingleHistory = !isMultiHistory;
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    if (state != null) {
                        // read state.scrollToPosition
                        stateScrollToPosition = state.scrollToPosition;
                    }
                updateRegistration(3, stateScrollToPosition);


                if (stateScrollToPosition != null) {
                    // read state.scrollToPosition.get()
                    stateScrollToPositionGet = stateScrollToPosition.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.scrollToPosition.get())
                stateScrollToPositionSafeUnboxStateScrollToPosition = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToPositionGet);
            }
        }
        // Runs on a click-proxy change or a full refresh. The proxy is set directly as the back
        // image's click listener.
        if ((dirtyFlags & 0x600L) != 0) {

            this.commonIvBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // Both containers are driven by the one isMultiHistory bit with opposite values, so
            // exactly one of them is shown after each pass.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fvrClMultiContainer, isMultiHistory);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fvrFlSingleContainer, stateIsMultiHistoryIsSingleHistory);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.fvrClMultiNav, navAdapter);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // Bit 0x40 only, so replacing the navigation adapter leaves the layout manager in
            // place.
            this.fvrClMultiNav.setLayoutManager(navLayoutManager);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // Runs on every scrollToPosition change, including a change to the same number.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.fvrClMultiNav, stateScrollToPositionSafeUnboxStateScrollToPosition);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // The raw adapter is cast to the wildcard type that ViewPager2.setAdapter accepts.
            this.mboundView6.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter<?>) pagerAdapter);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setViewPagerPageChangeListener(this.mboundView6, (com.ixlevex.utakemeapp.bind.OnViewPagerPageChangeProxy) viewpagerChangeProxy);
        }
        if ((dirtyFlags & 0x482L) != 0) {

                // Comes after setAdapter in the same pass, so on a full refresh the pager already
                // holds its new adapter when the position is applied.
                this.mboundView6.setCurrentItem(stateCurrentPositionInt0);
        }
    }
}
