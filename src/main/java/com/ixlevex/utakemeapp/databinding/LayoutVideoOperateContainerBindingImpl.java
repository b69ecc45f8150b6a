/*
 * Implements the call screen binding by pushing three observable values from
 * callVideoViewModel.callModel into views: timeCount into tvCountDown's text, isShowtimeCount into
 * tvCountDown's visibility, and timeNotEnoughTip into llMoneyNotEnough's visibility. Changes are
 * tracked as bits in mDirtyFlags: the ObservableField listeners and setCallVideoViewModel set a
 * bit and request a rebind, and executeBindings then takes and clears the bits under the object
 * lock and updates only the views those bits affect. The three fields are registered as local
 * observables 0, 1 and 2, and onFieldChange maps each slot to its bit. Every other view is only
 * located and handed to the superclass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

public class LayoutVideoOperateContainerBindingImpl extends LayoutVideoOperateContainerBinding  {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 2 are not listed
        // here and belong to the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_no_answer_show, 3);
        sViewsWithIds.put(R.id.iv_user_logo, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_consume, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_call_text, 8);
        sViewsWithIds.put(R.id.tv_consume_tip, 9);
        sViewsWithIds.put(R.id.ll_ad_banner, 10);
        sViewsWithIds.put(R.id.stream_banner, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.ll_ad_banner_lucky_gold, 13);
        sViewsWithIds.put(R.id.stream_banner_lucky_gold, 14);
        sViewsWithIds.put(R.id.indicator_lucky_gold, 15);
        sViewsWithIds.put(R.id.lv_chat, 16);
        sViewsWithIds.put(R.id.iv_hangup, 17);
        sViewsWithIds.put(R.id.fl_answer, 18);
        sViewsWithIds.put(R.id.iv_answer, 19);
        sViewsWithIds.put(R.id.iv_hangup2, 20);
        sViewsWithIds.put(R.id.ll_operate, 21);
        sViewsWithIds.put(R.id.iv_message, 22);
        sViewsWithIds.put(R.id.ll_operate_end, 23);
        sViewsWithIds.put(R.id.iv_test, 24);
        sViewsWithIds.put(R.id.iv_ai_voice_change, 25);
        sViewsWithIds.put(R.id.iv_blue_tooth, 26);
        sViewsWithIds.put(R.id.iv_translate, 27);
        sViewsWithIds.put(R.id.iv_recording, 28);
        sViewsWithIds.put(R.id.iv_puzzle_all, 29);
        sViewsWithIds.put(R.id.iv_gift, 30);
        sViewsWithIds.put(R.id.iv_menu, 31);
        sViewsWithIds.put(R.id.rl_lucky, 32);
        sViewsWithIds.put(R.id.lucky_view, 33);
        sViewsWithIds.put(R.id.ic_gift_icon, 34);
        sViewsWithIds.put(R.id.ll_coupon, 35);
        sViewsWithIds.put(R.id.tv_reward_coupon, 36);
        sViewsWithIds.put(R.id.iv_x, 37);
        sViewsWithIds.put(R.id.tv_gift_amount, 38);
        sViewsWithIds.put(R.id.iv_small, 39);
    }

    public LayoutVideoOperateContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 40 slots, one for each index 0 to 39 used by the private constructor, and
        // fills them by walking the root once before that constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private LayoutVideoOperateContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables, matching the three cases in onFieldChange. Each
        // index must match the slot registered for that view; for example R.id.iv_hangup is
        // registered at 17, so bindings[17] is passed in the ivHangup position.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[34]
            , (com.youth.banner.indicator.CircleIndicator) bindings[12]
            , (com.youth.banner.indicator.CircleIndicator) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.ixlevex.utakemeapp.utils_ui.view.VipAvatar) bindings[4]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.ixlevex.utakemeapp.utils_ui.view.LuckyGiftView) bindings[33]
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.ChatListView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.youth.banner.Banner) bindings[11]
            , (com.youth.banner.Banner) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the three expression-bound views before setRootTag stores this
        // binding on the root.
        this.clContent.setTag(null);
        this.llMoneyNotEnough.setTag(null);
        this.tvCountDown.setTag(null);
        setRootTag(root);
        // Schedules a first full binding, so the views reflect the model state even if no variable
        // is ever set.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 timeCount changed, 0x2 isShowtimeCount changed, 0x4
     * timeNotEnoughTip changed, 0x8 view model replaced, 0x10 rebind everything. Overwriting with
     * exactly 0x10 drops other pending bits without loss, because every mask in executeBindings
     * includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: id of the callVideoViewModel variable
        if (3 == variableId) {
            setCallVideoViewModel((com.ixlevex.utakemeapp.call.viewmodel.CallVideoViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallVideoViewModel(@Nullable com.ixlevex.utakemeapp.call.viewmodel.CallVideoViewModel CallVideoViewModel) {
        this.mCallVideoViewModel = CallVideoViewModel;
        synchronized(this) {
            // 0x8 is part of all three masks (0x19, 0x1a, 0x1c), so a new model refreshes the text
            // and both visibilities.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers with id 3, the same id setVariable accepts for this
        // variable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // timeCount, 1 isShowtimeCount, 2 timeNotEnoughTip. Any other slot returns false, meaning
        // nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCallVideoViewModelCallModelTimeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCallVideoViewModelCallModelIsShowtimeCount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCallVideoViewModelCallModelTimeNotEnoughTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallVideoViewModelCallModelTimeCount(androidx.databinding.ObservableField<java.lang.String> CallVideoViewModelCallModelTimeCount, int fieldId) {
        // Only fieldId 0 marks the text dirty; a change reported with any other id returns false
        // and leaves the view alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallVideoViewModelCallModelIsShowtimeCount(androidx.databinding.ObservableField<java.lang.Boolean> CallVideoViewModelCallModelIsShowtimeCount, int fieldId) {
        // Same pattern for the countdown visibility, on bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallVideoViewModelCallModelTimeNotEnoughTip(androidx.databinding.ObservableField<java.lang.Boolean> CallVideoViewModelCallModelTimeNotEnoughTip, int fieldId) {
        // Same pattern for the money tip visibility, on bit 0x4.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-run sets fresh bits
            // for another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int callVideoViewModelCallModelIsShowtimeCountViewVISIBLEViewGONE = 0;
        java.lang.String callVideoViewModelCallModelTimeCountGet = null;
        int callVideoViewModelCallModelTimeNotEnoughTipViewVISIBLEViewGONE = 0;
        com.ixlevex.utakemeapp.call.viewmodel.CallVideoViewModel callVideoViewModel = mCallVideoViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> callVideoViewModelCallModelIsShowtimeCount = null;
        androidx.databinding.ObservableField<java.lang.String> callVideoViewModelCallModelTimeCount = null;
        com.ixlevex.utakemeapp.call.viewmodel.CallModel callVideoViewModelCallModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> callVideoViewModelCallModelTimeNotEnoughTip = null;
        boolean callVideoViewModelCallModelIsShowtimeCountGet = false;
        java.lang.Boolean callVideoViewModelCallModelTimeNotEnoughTipGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallVideoViewModelCallModelTimeNotEnoughTipGet = false;

        // 0x1f covers every input bit; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a timeCount tick sets only 0x1, so 0x19 matches here and the text is
            // re-read, while 0x1a and 0x1c miss and both visibilities are skipped, here and in the
            // view writes below.
            if ((dirtyFlags & 0x19L) != 0) {

                    // callModel is read again in each branch because any branch can run without
                    // the others.
                    if (callVideoViewModel != null) {
                        // read callVideoViewModel.callModel
                        callVideoViewModelCallModel = callVideoViewModel.callModel;
                    }


                    if (callVideoViewModelCallModel != null) {
                        // read callVideoViewModel.callModel.timeCount
                        callVideoViewModelCallModelTimeCount = callVideoViewModelCallModel.timeCount;
                    }
                    // Attaches the listener in slot 0 to whichever timeCount field callModel holds
                    // now, so a replaced field object is the one watched from now on.
                    updateRegistration(0, callVideoViewModelCallModelTimeCount);


                    // A null view model, callModel or field leaves the text null.
                    if (callVideoViewModelCallModelTimeCount != null) {
                        // read callVideoViewModel.callModel.timeCount.get()
                        callVideoViewModelCallModelTimeCountGet = callVideoViewModelCallModelTimeCount.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // As above, callModel is read again because this branch may be the only one
                    // running.
                    if (callVideoViewModel != null) {
                        // read callVideoViewModel.callModel
                        callVideoViewModelCallModel = callVideoViewModel.callModel;
                    }


                    if (callVideoViewModelCallModel != null) {
                        // read callVideoViewModel.callModel.isShowtimeCount
                        callVideoViewModelCallModelIsShowtimeCount = callVideoViewModelCallModel.isShowtimeCount;
                    }
                    // Slot 1 must stay paired with case 1 in onFieldChange and bit 0x2.
                    updateRegistration(1, callVideoViewModelCallModelIsShowtimeCount);


                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // countdown.
                    if (callVideoViewModelCallModelIsShowtimeCount != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(callVideoViewModel.callModel.isShowtimeCount.get())
                        callVideoViewModelCallModelIsShowtimeCountGet = androidx.databinding.ViewDataBinding.safeUnbox(callVideoViewModelCallModelIsShowtimeCount.get());
                    }
                // The bits set here and in the matching block below go into the local copy only
                // and record which side of the condition was taken.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(callVideoViewModelCallModelIsShowtimeCountGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read callVideoViewModel.callModel.isShowtimeCount.get() ? View.VISIBLE : View.GONE
                    callVideoViewModelCallModelIsShowtimeCountViewVISIBLEViewGONE = ((callVideoViewModelCallModelIsShowtimeCountGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (callVideoViewModel != null) {
                        // read callVideoViewModel.callModel
                        callVideoViewModelCallModel = callVideoViewModel.callModel;
                    }


                    if (callVideoViewModelCallModel != null) {
                        // read callVideoViewModel.callModel.timeNotEnoughTip
                        callVideoViewModelCallModelTimeNotEnoughTip = callVideoViewModelCallModel.timeNotEnoughTip;
                    }
                    // Slot 2 must stay paired with case 2 in onFieldChange and bit 0x4.
                    updateRegistration(2, callVideoViewModelCallModelTimeNotEnoughTip);


                    // With a null field the Boolean stays null, safeUnbox below yields false, and
                    // the tip is hidden.
                    if (callVideoViewModelCallModelTimeNotEnoughTip != null) {
                        // read callVideoViewModel.callModel.timeNotEnoughTip.get()
                        callVideoViewModelCallModelTimeNotEnoughTipGet = callVideoViewModelCallModelTimeNotEnoughTip.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(callVideoViewModel.callModel.timeNotEnoughTip.get())
                    androidxDatabindingViewDataBindingSafeUnboxCallVideoViewModelCallModelTimeNotEnoughTipGet = androidx.databinding.ViewDataBinding.safeUnbox(callVideoViewModelCallModelTimeNotEnoughTipGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCallVideoViewModelCallModelTimeNotEnoughTipGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(callVideoViewModel.callModel.timeNotEnoughTip.get()) ? View.VISIBLE : View.GONE
                    callVideoViewModelCallModelTimeNotEnoughTipViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCallVideoViewModelCallModelTimeNotEnoughTipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // View writes come after all reads, each behind the same mask as the value it uses, so a
        // view is never written with a value that was not computed in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llMoneyNotEnough.setVisibility(callVideoViewModelCallModelTimeNotEnoughTipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, callVideoViewModelCallModelTimeCountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvCountDown.setVisibility(callVideoViewModelCallModelIsShowtimeCountViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
