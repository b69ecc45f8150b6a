/*
 * Implements the set-AI-voice screen binding. It pushes the adapter and layout manager into the
 * RecyclerView, wires one ClickProxy to the back and save views, and passes the state's
 * scrollToPosition value to a smooth-scroll binding helper. Setters and the observed
 * scrollToPosition only set bits in mDirtyFlags and request a rebind; executeBindings takes a
 * snapshot of the bits, clears them and updates only the views they cover. Bit 0x1 is the observed
 * scrollToPosition, 0x2 the state, 0x4 the adapter, 0x8 the layout manager, 0x10 the click proxy
 * and 0x20 a full refresh.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class ActivitySetAiVoiceBindingImpl extends ActivitySetAiVoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_title, asv_tv_hint and the seek bar have ids but no expressions, so they take slots
        // 4, 5 and 6 after the bound views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.asv_tv_hint, 5);
        sViewsWithIds.put(R.id.asav_is_item_seek_bar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySetAiVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0, the three bound views in slots 1 to 3 and the three
        // id-only views in slots 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySetAiVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable is watched, state.scrollToPosition under local id 0, so the count
        // passed here is 1.
        super(bindingComponent, root, 1
            , (com.ixlevex.utakemeapp.utils_ui.view.IndicatorSeekBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.asvRvContent.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // The initial flags of -1 are replaced by 0x20, which is part of every mask, so the first
        // pass writes every bound view even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The ids map to state (30), adapter (1), layout manager (17) and click (5); any other id
     * returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.personal.ui.activity.SetAiVoiceActivity.UiStates) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (17 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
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
     * Bit 0x2 is part of 0x23, so the next pass reads scrollToPosition from the new state, moves
     * the observer onto it and scrolls again.
     */
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.personal.ui.activity.SetAiVoiceActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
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
    /**
     * Only a BR._all notification marks bit 0x1; any other field id returns false and triggers no
     * rebind.
     */
    private boolean onChangeStateScrollToPosition(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition, int fieldId) {
        if (fieldId == com.ixlevex.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter called during this pass
     * schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.utakemeapp.personal.ui.activity.SetAiVoiceActivity.UiStates state = mState;
        java.lang.Integer stateScrollToPositionInt = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> StateScrollToPosition = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        int stateScrollToPositionInt_1 = 0;

        // A null state leaves StateScrollToPosition null; updateRegistration then only
        // unregisters, safeUnbox turns the missing value into 0, and the helper below is called
        // with position 0.
        if ((dirtyFlags & 0x23L) != 0) {

                if (state != null) {
                    // read state.scrollToPosition
                    StateScrollToPosition = state.scrollToPosition;
                }
                updateRegistration(0, StateScrollToPosition);


            if (StateScrollToPosition != null) {
                // read state.scrollToPosition.get()
                stateScrollToPositionInt = StateScrollToPosition.get();
            }


            // read safeUnbox(state.scrollToPosition.get())
            stateScrollToPositionInt_1 = androidx.databinding.ViewDataBinding.safeUnbox(stateScrollToPositionInt);
        }
        // Only a new adapter (0x4) or a full refresh resets the adapter, so a scroll change does
        // not reassign it.
        if ((dirtyFlags & 0x24L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.asvRvContent, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.asvRvContent.setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) layoutManager);
        }
        // The scroll call runs after the adapter and layout manager have been applied in the same
        // pass, so a pass that sets all three scrolls the list with its new adapter and layout
        // manager already in place.
        if ((dirtyFlags & 0x23L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSmoothScrollToPosition(this.asvRvContent, stateScrollToPositionInt_1);
        }
        // ivBack and tvSave share one ClickProxy, which setOnClickListener accepts as their click
        // listener; a null click removes both listeners.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivBack.setOnClickListener(click);
            this.tvSave.setOnClickListener(click);
        }
    }
}
