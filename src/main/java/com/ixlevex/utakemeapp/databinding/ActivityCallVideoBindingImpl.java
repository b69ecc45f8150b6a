/*
 * Binds the video-call screen's layout to a call view model, driving only the operate view from
 * two observable fields of the model's callBlueModel. The constructor collects the views into
 * slots, hands them to the base class and marks everything dirty. Setting the view model, or a
 * change in either observed field, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and runs only the adapters whose
 * masks match. Any access to mDirtyFlags goes through synchronized(this).
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.BindingAdapters;

public class ActivityCallVideoBindingImpl extends ActivityCallVideoBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slots 0 and 1 are not in this
     * map: they hold the root and the operate view, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remote_video, 2);
        sViewsWithIds.put(R.id.remote_foreground, 3);
        sViewsWithIds.put(R.id.acv_cmv_remote_mask, 4);
        sViewsWithIds.put(R.id.local_video, 5);
        sViewsWithIds.put(R.id.local_foreground, 6);
        sViewsWithIds.put(R.id.acv_cmv_local_mask, 7);
        sViewsWithIds.put(R.id.coin_view, 8);
        sViewsWithIds.put(R.id.rl_gift, 9);
        sViewsWithIds.put(R.id.input_panel, 10);
        sViewsWithIds.put(R.id.acv_ll_record, 11);
        sViewsWithIds.put(R.id.acv_tv_record_time, 12);
        sViewsWithIds.put(R.id.acv_tv_water_mark, 13);
    }

    public ActivityCallVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 to 13, one past the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCallVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching ids 0 and 1 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 2
            , (com.ixlevex.utakemeapp.utils_ui.view.live.CallMaskView) bindings[7]
            , (com.ixlevex.utakemeapp.utils_ui.view.live.CallMaskView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.ixlevex.utakemeapp.utils_ui.view.lucky.CoinView) bindings[8]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.InputPanel) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.TextureView) bindings[5]
            , (com.ixlevex.utakemeapp.call.ui.CallVideoOperateView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.TextureView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.gift.GiftLayout) bindings[9]
            , (com.ixlevex.util.scroll.view.RelativeRootView) bindings[0]
            );
        this.operateView.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Sets flag 3 so the first executeBindings runs both adapters even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 falls inside both masks 0xd and 0xe and so
                // forces every binding to rerun anyway.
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
        // 3 is the variable id this layout accepts. Any other id returns false so the caller knows
        // the variable was not taken.
        if (3 == variableId) {
            setCallVideoViewModel((com.ixlevex.utakemeapp.call.viewmodel.CallVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallVideoViewModel(@Nullable com.ixlevex.utakemeapp.call.viewmodel.CallVideoViewModel CallVideoViewModel) {
        this.mCallVideoViewModel = CallVideoViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe. For example, flags 0x4 pass 0x4 & 0xd = 0x4 and
            // 0x4 & 0xe = 0x4, so both adapters rerun against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, 0 for the button state and 1 for
        // the visibility field. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCallVideoViewModelCallBlueModelBtBtnState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCallVideoViewModelCallBlueModelBtViewVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallVideoViewModelCallBlueModelBtBtnState(androidx.databinding.ObservableField<java.lang.Integer> CallVideoViewModelCallBlueModelBtBtnState, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallVideoViewModelCallBlueModelBtViewVisibility(androidx.databinding.ObservableField<java.lang.Boolean> CallVideoViewModelCallBlueModelBtViewVisibility, int fieldId) {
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
        // Copy and clear under the lock, so a change that arrives while the bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int callVideoViewModelCallBlueModelBtBtnState = 0;
        com.ixlevex.utakemeapp.call.viewmodel.CallBlueModel callVideoViewModelCallBlueModel = null;
        boolean callVideoViewModelCallBlueModelBtViewVisibility = false;
        androidx.databinding.ObservableField<java.lang.Boolean> callVideoViewModelCallBlueModelBtViewVisibilityJavaLangObjectNull = null;
        com.ixlevex.utakemeapp.call.viewmodel.CallVideoViewModel CallVideoViewModel = mCallVideoViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> callVideoViewModelCallBlueModelBtBtnStateJavaLangObjectNull = null;

        // 0xf covers all four flags. With none set, no field is read and no adapter runs.
        if ((dirtyFlags & 0xfL) != 0) {


                if (CallVideoViewModel != null) {
                    // read CallVideoViewModel.CallBlueModel
                    callVideoViewModelCallBlueModel = CallVideoViewModel.callBlueModel;
                }
                // 0xd is 0x1 | 0x4 | 0x8. A change to btBtnState alone gives flags 0x1, which
                // passes here but fails 0xe, so only the button state is reread.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (callVideoViewModelCallBlueModel != null) {
                            // read CallVideoViewModel.CallBlueModel.btBtnState
                            callVideoViewModelCallBlueModelBtBtnStateJavaLangObjectNull = callVideoViewModelCallBlueModel.btBtnState;
                        }
                        // Moves the change listener for slot 0 onto the field now reached from the
                        // model. Passing null, when the model or callBlueModel is null, leaves
                        // slot 0 with no field to watch.
                        updateRegistration(0, callVideoViewModelCallBlueModelBtBtnStateJavaLangObjectNull);
                        // A null field or null value unboxes to 0.
                        callVideoViewModelCallBlueModelBtBtnState = safeUnbox(callVideoViewModelCallBlueModelBtBtnStateJavaLangObjectNull != null ? callVideoViewModelCallBlueModelBtBtnStateJavaLangObjectNull.get() : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (callVideoViewModelCallBlueModel != null) {
                            // read CallVideoViewModel.CallBlueModel.btViewVisibility
                            callVideoViewModelCallBlueModelBtViewVisibilityJavaLangObjectNull = callVideoViewModelCallBlueModel.btViewVisibility;
                        }
                        // Same as slot 0, for the visibility field in slot 1.
                        updateRegistration(1, callVideoViewModelCallBlueModelBtViewVisibilityJavaLangObjectNull);
                        // A null field or value unboxes to false.
                        callVideoViewModelCallBlueModelBtViewVisibility = safeUnbox(callVideoViewModelCallBlueModelBtViewVisibilityJavaLangObjectNull != null ? callVideoViewModelCallBlueModelBtViewVisibilityJavaLangObjectNull.get() : null);
                }
        }
        // Repeats the mask outside the read block so the adapter runs only when its inputs were
        // recomputed, including with the defaults when the model is null.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindBtBtnState(this.operateView, callVideoViewModelCallBlueModelBtBtnState);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.bindBtGone(this.operateView, callVideoViewModelCallBlueModelBtViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CallVideoViewModel.CallBlueModel.btBtnState
        flag 1 (0x2L): CallVideoViewModel.CallBlueModel.btViewVisibility
        flag 2 (0x4L): CallVideoViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
