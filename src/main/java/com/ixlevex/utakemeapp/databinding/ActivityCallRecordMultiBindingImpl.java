/*
 * Implements the call-record binding by keeping a long of dirty bits, one bit per variable or
 * observed State field, and turning those bits into view updates. Setters, and observed State
 * objects through onFieldChange, OR bits into mDirtyFlags under the object's lock. executeBindings
 * then takes and clears the bits in one locked step, recomputes only the values whose masks match
 * and pushes them to the two buttons, the pager, the back image and the title text. The four State
 * fields inside UiStates are watched through observable slots 0 to 3, so a change inside the
 * current state object triggers a rebind without calling setState again.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityCallRecordMultiBindingImpl extends ActivityCallRecordMultiBinding {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id are placed at slots 6, 7 and 8 of the bindings array; the remaining
        // slots hold the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.ad_container, 7);
        sViewsWithIds.put(R.id.acrm_ll_indicator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * The nine slots cover the root, five tagged views and the three views found by id.
     */
    public ActivityCallRecordMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCallRecordMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four observable slots registered in executeBindings. The array indices
        // decide which view each parent field receives; for example, ivBack comes from slot 1 and
        // clTitle from slot 6.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ixlevex.utakemeapp.utils_ui.view.NoScrollViewPager) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // setTag(null) removes the binding tags that mapBindings used to locate these views.
        this.acrmBtnAiMissCall.setTag(null);
        this.acrmBtnAll.setTag(null);
        this.aofcNvpContainer.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root view to this binding so the binding can be looked up from that
        // view.
        setRootTag(root);
        // This runs last because executeBindings reads every view field that was assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x400 rather than ORing it in. Every mask in executeBindings
                // includes 0x400, so the next pass updates every view even though the variable
                // bits are clear.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The lock keeps this read
            // consistent with setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to the typed setter. An object of the wrong type throws
        // ClassCastException, and an unknown id returns false and changes nothing.
        if (38 == variableId) {
            setViewpagerChangeProxy((com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy) variable);
        }
        else if (6 == variableId) {
            setCommonAdapter((com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (14 == variableId) {
            setFragmentAdapter((com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.call.ui.activity.CallRecordMultiActivity.UiStates) variable);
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
     * Flag 0x10 appears only in mask 0x410, so the next pass just calls addOnPageChangeListener
     * with the new proxy.
     */
    public void setViewpagerChangeProxy(@Nullable com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy ViewpagerChangeProxy) {
        this.mViewpagerChangeProxy = ViewpagerChangeProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding under id 38, the same id that setVariable maps to
        // this setter.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setCommonAdapter(@Nullable com.ixlevex.utakemeapp.utils_ui.adapter.CommonTitleAdapter CommonAdapter) {
        this.mCommonAdapter = CommonAdapter;
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
    }
    /**
     * Flag 0x80 appears only in mask 0x480, so the next pass only sets the pager adapter.
     */
    public void setFragmentAdapter(@Nullable com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter FragmentAdapter) {
        this.mFragmentAdapter = FragmentAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Flag 0x100 is in masks 0x501 through 0x508, so a new state re-reads all four State fields,
     * moves the observers onto the new objects and refreshes the title, the page and both buttons.
     * For example, 0x100 & 0x502 = 0x100, which is non-zero, so setCurrentItem runs.
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.call.ui.activity.CallRecordMultiActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Flag 0x200 appears only in mask 0x600, so the same proxy becomes the click listener of the
     * back image and both buttons.
     */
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
        // localFieldId is the slot given to updateRegistration: 0 for title, 1 for
        // currentPosition, 2 for allBtnSelected and 3 for aiMissCallBtnSelected. Any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateCurrentPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateAllBtnSelected((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateAiMissCallBtnSelected((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
        // Only fieldId 0, which is a change to the whole observable, sets the bit. Returning true
        // lets the base class schedule a rebind; any other id is ignored.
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
    private boolean onChangeStateAllBtnSelected(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateAllBtnSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAiMissCallBtnSelected(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateAiMissCallBtnSelected, int fieldId) {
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
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewpagerChangeProxy
        com.ixlevex.utakemeapp.bind.ViewPagerChangeProxy viewpagerChangeProxy = mViewpagerChangeProxy;
        // fragmentAdapter
        com.ixlevex.utakemeapp.utils_ui.adapter.FragmentAdapter fragmentAdapter = mFragmentAdapter;
        // state
        com.ixlevex.utakemeapp.call.ui.activity.CallRecordMultiActivity.UiStates state = mState;

        // These are the defaults used when state or one of its fields is null: title null, page 0
        // and both buttons unselected.
        java.lang.String stateTitleGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;
        int stateCurrentPositionBoxedStateGet = 0;
        boolean stateAllBtnSelectedGet = false;
        boolean stateAiMissCallBtnSelectedGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCurrentPosition = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateAllBtnSelected = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateAiMissCallBtnSelected = null;
        java.lang.Integer stateCurrentPositionBoxedStateGetJavaLangObjectNull = null;
        java.lang.Boolean stateAllBtnSelectedBoxedStateGetJavaLangObjectNull = null;
        java.lang.Boolean stateAiMissCallBtnSelectedBoxedStateGetJavaLangObjectNull = null;
        // click
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;

        // 0x50f is the union of the four value masks below. For example, setClick alone gives
        // 0x200 & 0x50f = 0, so no State field is read.
        if ((dirtyFlags & 0x50fL) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.title;
                    }
                    // This is called even when stateTitle is null, so slot 0 stops observing the
                    // previous state's title and follows only the current object.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (state != null) {
                        // read state.currentPosition
                        stateCurrentPosition = state.currentPosition;
                    }
                    updateRegistration(1, stateCurrentPosition);


                    // get() may return null; safeUnbox then yields 0, which selects the first
                    // page.
                    if (stateCurrentPosition != null) {
                        // read state.currentPosition.get()
                        stateCurrentPositionBoxedStateGetJavaLangObjectNull = stateCurrentPosition.get();
                    }


                    // read state.currentPosition.get()
                    stateCurrentPositionBoxedStateGet = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentPositionBoxedStateGetJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (state != null) {
                        // read state.allBtnSelected
                        stateAllBtnSelected = state.allBtnSelected;
                    }
                    updateRegistration(2, stateAllBtnSelected);


                    // A null selection becomes false through safeUnbox, so the button shows as
                    // unselected.
                    if (stateAllBtnSelected != null) {
                        // read state.allBtnSelected.get()
                        stateAllBtnSelectedBoxedStateGetJavaLangObjectNull = stateAllBtnSelected.get();
                    }


                    // read state.allBtnSelected.get()
                    stateAllBtnSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(stateAllBtnSelectedBoxedStateGetJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (state != null) {
                        // read state.aiMissCallBtnSelected
                        stateAiMissCallBtnSelected = state.aiMissCallBtnSelected;
                    }
                    updateRegistration(3, stateAiMissCallBtnSelected);


                    if (stateAiMissCallBtnSelected != null) {
                        // read state.aiMissCallBtnSelected.get()
                        stateAiMissCallBtnSelectedBoxedStateGetJavaLangObjectNull = stateAiMissCallBtnSelected.get();
                    }


                    // read state.aiMissCallBtnSelected.get()
                    stateAiMissCallBtnSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(stateAiMissCallBtnSelectedBoxedStateGetJavaLangObjectNull);
            }
        }

        // Runs when aiMissCallBtnSelected changes, when the state object is replaced or on a full
        // invalidate.
        if ((dirtyFlags & 0x508L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setButtonSelect(this.acrmBtnAiMissCall, stateAiMissCallBtnSelectedGet);
        }
        // Runs only for a new click proxy or a full invalidate, never for State changes.
        if ((dirtyFlags & 0x600L) != 0) {

            this.acrmBtnAiMissCall.setOnClickListener(click);
            this.acrmBtnAll.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setButtonSelect(this.acrmBtnAll, stateAllBtnSelectedGet);
        }
        // Fires on a new fragment adapter or a full invalidate.
        if ((dirtyFlags & 0x480L) != 0) {

            this.aofcNvpContainer.setAdapter(fragmentAdapter);
        }
        // Fires only when the proxy changes or on a full invalidate, not on any State change.
        if ((dirtyFlags & 0x410L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.addOnPageChangeListener(this.aofcNvpContainer, viewpagerChangeProxy);
        }
        // In a pass where both run, this comes after setAdapter, so the new adapter is in place
        // before the position is applied.
        if ((dirtyFlags & 0x502L) != 0) {

            this.aofcNvpContainer.setCurrentItem(stateCurrentPositionBoxedStateGet);
        }
        // mboundView2 has no field in the parent class, so the title can only be set through this
        // binding.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.currentPosition
        flag 2 (0x4L): state.allBtnSelected
        flag 3 (0x8L): state.aiMissCallBtnSelected
        flag 4 (0x10L): viewpagerChangeProxy
        flag 7 (0x80L): fragmentAdapter
        flag 8 (0x100L): state
        flag 9 (0x200L): click
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
