/*
 * Drives the open fans center rows from a UiStates object and a ClickProxy. setState and setClick
 * store the value, set dirty bit 0x4 or 0x8 and schedule a pass. The two State<Boolean> fields in
 * UiStates are observed through local field slots 0 and 1, and a change in either sets 0x1 or 0x2
 * through onFieldChange. executeBindings then tests masks of these bits and redoes only the
 * affected work: reading and re-registering each State, setting the five click listeners, and
 * passing each flag to CommonBindingAdapter.visible for its two rows.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.BR;
import com.kunminx.architecture.ui.bind.CommonBindingAdapter;
import com.kunminx.architecture.ui.state.State;
import com.ixlevex.utakemeapp.R;

/**
 * Binding for activity_open_fans_center. Dirty bits: 0x1 isOpenFansAuthor, 0x2 isOpenFansOpen, 0x4
 * state replaced, 0x8 click replaced, 0x10 invalidate all.
 */
public class ActivityOpenFansCenterBindingImpl extends ActivityOpenFansCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the root and the five bound views by the tags the layout
     * gives them, filling the 6 slots below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOpenFansCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOpenFansCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. It matches the updateRegistration calls for indices
        // 0 and 1 and the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[5]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[3]
            , (com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView) bindings[2]
            , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.cipMyVideo.setTag(null);
        this.cipMyIncome.setTag(null);
        this.cipMyCollection.setTag(null);
        this.cipExpenseDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside all three masks used in executeBindings (0x15, 0x16 and 0x18), so
            // the first pass reads both States and sets the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.activity.OpenFansCenterActivity.UiStates) variable);
        } else if (BR.click == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.activity.OpenFansCenterActivity.UiStates State) {
        this.mState = State;
        synchronized (this) {
            // 0x4 is in both 0x15 and 0x16, so a new UiStates makes both State fields be read and
            // re-registered, since the new object may hold other State instances.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x8 matches only 0x18, because 0x8 & 0x15 and 0x8 & 0x16 are both 0. A new click
            // proxy therefore rebinds the listeners and leaves visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the State registered from state.isOpenFansAuthor. A true return makes
                // the library schedule a pass.
                return onChangeStateIsOpenFansAuthor((State<Boolean>) object, fieldId);
            case 1:
                return onChangeStateIsOpenFansOpen((State<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateIsOpenFansAuthor(@Nullable State<Boolean> StateIsOpenFansAuthor, int fieldId) {
        // fieldId 0 means the whole value changed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave the flags as they are and report no change.
        return false;
    }

    private boolean onChangeStateIsOpenFansOpen(@Nullable State<Boolean> StateIsOpenFansOpen, int fieldId) {
        // fieldId 0 means the whole value changed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlevex.utakemeapp.home.ui.activity.OpenFansCenterActivity.UiStates state = mState;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        State<Boolean> stateIsOpenFansAuthor = null;
        Boolean stateIsOpenFansAuthorGet = null;
        boolean safeUnboxStateIsOpenFansAuthorGet = false;
        State<Boolean> stateIsOpenFansOpen = null;
        Boolean stateIsOpenFansOpenGet = null;
        boolean safeUnboxStateIsOpenFansOpenGet = false;

        // 0x15 = 0x10 | 0x4 | 0x1, so this block runs after a full invalidate, a new state, or a
        // change in isOpenFansAuthor. For example, if only isOpenFansOpen changed, the flags are
        // 0x2, 0x2 & 0x15 is 0, and the block is skipped.
        if ((dirtyFlags & 0x15L) != 0) {
            if (state != null) {
                // read state.isOpenFansAuthor
                stateIsOpenFansAuthor = state.isOpenFansAuthor;
            }
            // Registers before reading, so later changes to this State reach onFieldChange. When
            // state is null, passing null drops any earlier listener for slot 0.
            updateRegistration(0, stateIsOpenFansAuthor);
            if (stateIsOpenFansAuthor != null) {
                stateIsOpenFansAuthorGet = stateIsOpenFansAuthor.get();
            }
            // a missing value counts as hidden
            safeUnboxStateIsOpenFansAuthorGet = ViewDataBinding.safeUnbox(stateIsOpenFansAuthorGet);
        }

        // 0x16 = 0x10 | 0x4 | 0x2, so this block runs after a full invalidate, a new state, or a
        // change in isOpenFansOpen.
        if ((dirtyFlags & 0x16L) != 0) {
            if (state != null) {
                // read state.isOpenFansOpen
                stateIsOpenFansOpen = state.isOpenFansOpen;
            }
            updateRegistration(1, stateIsOpenFansOpen);
            if (stateIsOpenFansOpen != null) {
                stateIsOpenFansOpenGet = stateIsOpenFansOpen.get();
            }
            // a missing value counts as hidden
            safeUnboxStateIsOpenFansOpenGet = ViewDataBinding.safeUnbox(stateIsOpenFansOpenGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null click clears the listeners on all five views.
            this.ivBack.setOnClickListener(click);
            this.cipMyVideo.setOnClickListener(click);
            this.cipMyIncome.setOnClickListener(click);
            this.cipMyCollection.setOnClickListener(click);
            this.cipExpenseDetail.setOnClickListener(click);
        }
        // Each visibility call uses the flag computed above under the same mask, so a skipped
        // block never writes its default false to the rows.
        if ((dirtyFlags & 0x15L) != 0) {
            CommonBindingAdapter.visible(this.cipMyVideo, safeUnboxStateIsOpenFansAuthorGet);
            CommonBindingAdapter.visible(this.cipMyIncome, safeUnboxStateIsOpenFansAuthorGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            CommonBindingAdapter.visible(this.cipMyCollection, safeUnboxStateIsOpenFansOpenGet);
            CommonBindingAdapter.visible(this.cipExpenseDetail, safeUnboxStateIsOpenFansOpenGet);
        }
    }
}
