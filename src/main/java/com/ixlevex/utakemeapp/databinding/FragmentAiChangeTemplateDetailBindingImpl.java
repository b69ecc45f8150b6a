/*
 * Keeps the template detail list in step with its adapter, its layout manager, a back-button click
 * proxy and a UiStates object. Each setter, and the one observable field state.scrollToPosition,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings clears the bits and reapplies
 * only the parts whose masks they hit, with 0x20 forcing a full refresh.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class FragmentAiChangeTemplateDetailBindingImpl extends FragmentAiChangeTemplateDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_title carries an id but no binding expression, so it is given slot 3 and handed to
        // the parent as clTitle.
        sViewsWithIds.put(R.id.cl_title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentAiChangeTemplateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the back button at 1, the list at 2 and the title bar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAiChangeTemplateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for state.scrollToPosition.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[2]
            );
        this.ivBack.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.rvContent.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so every block of executeBindings runs once, with null for any
        // variable not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x20, which is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Ids 1, 17, 5 and 30 map to the four setters; any other id leaves the binding unchanged
        // and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.fragment.AiChangeTemplateDetailFragment.UiStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.fragment.AiChangeTemplateDetailFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is in mask 0x31, so a new state object rereads scrollToPosition and scrolls
            // again, even if the value equals the old one.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateScrollToPosition((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> State, int fieldId) {
        // Only a whole-value change (field id 0) marks scrollToPosition dirty; any other id
        // returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.ixlevex.utakemeapp.home.ui.fragment.AiChangeTemplateDetailFragment.UiStates state = mState;
        // Stays 0 when state, its field or the held value is null, since safeUnbox maps a null
        // Integer to 0, so the scroll below then targets position 0.
        int stateScrollToPositionGet = 0;

        if ((dirtyFlags & 0x31L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read state.scrollToPosition
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateScrollToPosition = null;
                    if (state != null) {
                        stateScrollToPosition = state.scrollToPosition;
                    }
                    // Moves the listener to the State of the current state object, or drops it
                    // when state is null.
                    updateRegistration(0, stateScrollToPosition);


                    if (stateScrollToPosition != null) {
                        // read state.scrollToPosition.get()
                        java.lang.Integer stateScrollToPositionGet1 = null;
                        stateScrollToPositionGet1 = stateScrollToPosition.get();

                        stateScrollToPositionGet = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToPositionGet1);
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Example: setClick sets 0x8, and of the masks below only 0x28 matches, so just the
            // back button's listener is replaced.
            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // When several bits are dirty in one pass, the adapter is applied before the
                // layout manager and the scroll. A new adapter alone (0x2) does not repeat the
                // scroll, since 0x31 lacks that bit.
                com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.rvContent, adapter);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.rvContent.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for a scrollToPosition change, a new state object or a full refresh.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.rvContent, stateScrollToPositionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.scrollToPosition
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): click
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
