/*
 * Implements the list-sub binding by tracking what changed in a long of dirty bits and applying
 * only the affected view updates when executeBindings runs. Setters store a variable, set its bit
 * and request a rebind; changes inside the observed title State arrive through onFieldChange and
 * set their own bit. executeBindings swaps the bits out under the object lock, re-reads
 * state.title, re-registers its observer, and pushes the title text and the back button's click
 * listener.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public class ActivityPlayletListSubBindingImpl extends ActivityPlayletListSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives cl_title and fl_container fixed slots 3 and 4 in the array mapBindings fills;
        // slots 0 to 2 are the root, ivBack and the title text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityPlayletListSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPlayletListSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which holds the state.title object watched for
        // changes.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags on the mapped views once their references are taken.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first rebind to touch every view, because the 0x8 bit is in each mask
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x8 alone already selects every
                // update.
                mDirtyFlags = 0x8L;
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
        // Each known variable id routes to its typed setter; unknown ids leave the binding
        // untouched and return false.
        if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.playlet.ui.activity.PlayletListSubActivity.UiStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 selects only the click listener update; the title is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setState(@Nullable com.ixlevex.utakemeapp.playlet.ui.activity.PlayletListSubActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read state.title and the text, since the new state
            // may hold a different title object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty and reports a change; other field ids return false
        // and cause no rebind.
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.ixlevex.utakemeapp.playlet.ui.activity.PlayletListSubActivity.UiStates state = mState;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;

        // 0xd is title, state or full refresh. For example after setState alone, 0x4 & 0xd is
        // non-zero so the title is re-read, while 0x4 & 0xa is zero and the click listener is
        // kept.
        if ((dirtyFlags & 0xdL) != 0) {



                if (state != null) {
                    // read state.title
                    stateTitle = state.title;
                }
                // Moves slot 0's observer to the current title object; when state or its title is
                // null the slot is given null and the text below is set from null.
                updateRegistration(0, stateTitle);


                if (stateTitle != null) {
                    // read state.title.get()
                    stateTitleGet = stateTitle.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): click
        flag 2 (0x4L): state
        flag 3 (0x8L): null
    flag mapping end*/
}
