/*
 * Binds the edit-call-price screen's views to three variables: a UiStates holder, a
 * SwitchChangeProxy and a ClickProxy. The constructor pulls 45 views out of the inflated tree,
 * hands most of them to the parent class and keeps five unnamed ones, then marks everything dirty
 * and schedules a rebind. Setters and field-change callbacks only OR bits into mDirtyFlags under
 * this object's lock. executeBindings later takes and clears those bits in one step and pushes
 * just the affected values onto views. Each of the 14 observable State fields inside UiStates has
 * its own registration slot and dirty bit, while replacing the state, listener or click proxy sets
 * a separate bit that reruns every block reading it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

/**
 * Adds the dirty-flag bookkeeping and view writes on top of the parent binding, which owns the
 * named view fields and the mState, mCallSwitchListener and mClick variables read here.
 */
public class ActivityEditCallPriceBindingImpl extends ActivityEditCallPriceBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 22 to 44 of the bindings array; slots 0 to 21 hold the root
        // and the views that expressions below write to, each of which has its tag cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        // The title bar lands in slot 22 and reaches the parent as the last constructor argument.
        sViewsWithIds.put(R.id.title_bar, 22);
        sViewsWithIds.put(R.id.aecp_ll_puzzle_switch, 23);
        // The guideline in slot 24 is the first view argument passed to the parent.
        sViewsWithIds.put(R.id.aecp_gl_puzzle_bg, 24);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_bg_left_top, 25);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_bg_right_top, 26);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_bg_left_bottom, 27);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_bg_right_bottom, 28);
        // Slots 29 to 32 are the four set-price puzzle images, passed to the parent but never
        // written by executeBindings.
        sViewsWithIds.put(R.id.aecp_iv_set_price_puzzle_left_top, 29);
        sViewsWithIds.put(R.id.aecp_iv_set_price_puzzle_right_top, 30);
        sViewsWithIds.put(R.id.aecp_iv_set_price_puzzle_left_bottom, 31);
        sViewsWithIds.put(R.id.aecp_iv_set_price_puzzle_right_bottom, 32);
        // Slots 33 to 44 hold the mode-2 background images, price images and unit texts; no
        // expression touches them, so they are only handed to the parent.
        sViewsWithIds.put(R.id.aecp_iv_puzzle_bg_view0_mode2, 33);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_bg_view1_mode2, 34);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_bg_view2_mode2, 35);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_bg_view3_mode2, 36);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_price_view0_mode2, 37);
        sViewsWithIds.put(R.id.aecp_tv_puzzle_price_unit_view0_mode2, 38);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_price_view1_mode2, 39);
        sViewsWithIds.put(R.id.aecp_tv_puzzle_price_unit_view1_mode2, 40);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_price_view2_mode2, 41);
        sViewsWithIds.put(R.id.aecp_tv_puzzle_price_unit_view2_mode2, 42);
        sViewsWithIds.put(R.id.aecp_iv_puzzle_price_view3_mode2, 43);
        sViewsWithIds.put(R.id.aecp_tv_puzzle_price_unit_view3_mode2, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container from slot 15 whose visibility follows state.puzzleCallSwitch, together with
     * mboundView8.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    /**
     * Text from slot 2 whose visibility follows state.videoCallSwitch.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Text from slot 5 whose visibility follows state.voiceCallSwitch.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Container from slot 8 whose visibility follows state.puzzleCallSwitch.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    @Nullable
    private OnCheckedChangeListenerImpl mCallSwitchChangeListenerImpl;

    public ActivityEditCallPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 45-slot array, placing id-matched views by
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityEditCallPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots the parent keeps, matching localFieldId 0 to 13
        // in onFieldChange and updateRegistration. The order of the casts below must match the
        // parent constructor's parameter order, so moving a slot means changing both.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ixlevex.utakemeapp.utils_ui.view.TitleBar) bindings[22]
            );
        // Clears the tag of each captured view in slots 0 to 21, whether the parent or this class
        // holds the field.
        this.aecpIvPuzzleLogoMode1.setTag(null);
        this.aecpIvPuzzleLogoMode2.setTag(null);
        this.aecpIvSetPricePuzzleMode1.setTag(null);
        this.aecpIvSetPricePuzzleMode2.setTag(null);
        this.aecpSwitchPuzzleCall.setTag(null);
        this.aecpSwitchVideoCall.setTag(null);
        this.aecpSwitchVoiceCall.setTag(null);
        this.aecpTvPuzzlePriceView0Mode2.setTag(null);
        this.aecpTvPuzzlePriceView1Mode2.setTag(null);
        this.aecpTvPuzzlePriceView2Mode2.setTag(null);
        this.aecpTvPuzzlePriceView3Mode2.setTag(null);
        this.aecpTvSetPricePuzzleLeftBottom.setTag(null);
        this.aecpTvSetPricePuzzleLeftTop.setTag(null);
        this.aecpTvSetPricePuzzleRightBottom.setTag(null);
        this.aecpTvSetPricePuzzleRightTop.setTag(null);
        this.aecpTvSetPriceVideo.setTag(null);
        this.aecpTvSetPriceVoice.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with the invalidate-all bit and schedules the
        // first pass. If no state is set before that pass, every switch is unchecked and
        // setVisible receives false.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with bit 17 (0x20000). Every mask tested in
     * executeBindings includes 0x20000, so that single bit reruns every read and write block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules a pass of executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the executeBindings call that zeroes mDirtyFlags.
            return mDirtyFlags != 0;
        }
    }
    /**
     * Dispatches by numeric variable id. Unknown ids return false and change nothing, so a caller
     * can tell this layout lacks that variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the same id setState passes to notifyPropertyChanged; ids 4 and 5 pair with the
        // other two setters the same way.
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.personal.ui.EditCallPriceActivity.UiStates) variable);
        }
        else if (4 == variableId) {
            setCallSwitchListener((com.ixlevex.utakemeapp.bind.SwitchChangeProxy) variable);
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
     * Stores the holder before raising bit 14, so the next pass reads the new object. Bit 14 is in
     * every state mask, so all 14 fields are reread and reregistered, which moves the change
     * listeners from the old holder's fields to the new ones.
     */
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.personal.ui.EditCallPriceActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding under id 30 before scheduling the rebind.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 15 reruns only the listener blocks, which wrap the proxy in the shared
     * OnCheckedChangeListenerImpl and set it on all three switches.
     */
    @Override
    public void setCallSwitchListener(@Nullable com.ixlevex.utakemeapp.bind.SwitchChangeProxy CallSwitchListener) {
        this.mCallSwitchListener = CallSwitchListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 16 reruns only the click blocks: five views get the proxy itself, and the video price
     * text gets its listener field.
     */
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot it was registered under, and the handler sets that slot's dirty
     * bit. Returning true lets the framework schedule a rebind. Ids outside 0 to 13 fall through
     * and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked; each slot only ever receives the State field registered
                // for it in executeBindings.
                return onChangeStateVideoCallSwitch((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStatePuzzleCallSwitch((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateUserLogo((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateVoiceCallSwitch((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateHintVoicePrice((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateVoicePrice((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStatePuzzleCallSwitchMode2((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStatePuzzlePriceRightTop((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStatePuzzlePriceRightBottom((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateHintVideoPrice((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateVideoPrice((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStatePuzzleCallSwitchMode1((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeStatePuzzlePriceLeftBottom((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStatePuzzlePriceLeftTop((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change notice, marks bit 0 (0x1). Any other field id returns
     * false and schedules nothing. The remaining handlers follow the same rule, each with its own
     * bit.
     */
    private boolean onChangeStateVideoCallSwitch(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1 (0x2), which drives the puzzle switch and five views in the write phase.
     */
    private boolean onChangeStatePuzzleCallSwitch(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4 for the logo string.
     */
    private boolean onChangeStateUserLogo(com.kunminx.architecture.ui.state.State<java.lang.String> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8 for the voice switch.
     */
    private boolean onChangeStateVoiceCallSwitch(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 4 and 5 set 0x10 and 0x20, kept apart so a hint change does not rewrite the voice
     * price text and vice versa.
     */
    private boolean onChangeStateHintVoicePrice(com.kunminx.architecture.ui.state.State<java.lang.String> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVoicePrice(com.kunminx.architecture.ui.state.State<java.lang.String> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 for the mode-2 integer, separate from slot 11's 0x800 for mode 1.
     */
    private boolean onChangeStatePuzzleCallSwitchMode2(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 7, 8, 12 and 13 cover the four puzzle prices; each bit rewrites two text views.
     */
    private boolean onChangeStatePuzzlePriceRightTop(com.kunminx.architecture.ui.state.State<java.lang.String> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePuzzlePriceRightBottom(com.kunminx.architecture.ui.state.State<java.lang.String> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 9 and 10 split the video hint and video price the same way as slots 4 and 5.
     */
    private boolean onChangeStateHintVideoPrice(com.kunminx.architecture.ui.state.State<java.lang.String> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVideoPrice(com.kunminx.architecture.ui.state.State<java.lang.String> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePuzzleCallSwitchMode1(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePuzzlePriceLeftBottom(com.kunminx.architecture.ui.state.State<java.lang.String> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePuzzlePriceLeftTop(com.kunminx.architecture.ui.state.State<java.lang.String> StateObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads values and re-registers observables; the second writes
     * to views, each write block guarded by the same mask as the read that feeds it. Example: a
     * voicePrice change sets 0x20, so only the 0x24020 blocks run; voicePrice is reread, slot 5
     * reregistered and the voice price text set, while all other views are untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when state or a field is null: false for switches, 0 for modes, null for
        // texts.
        boolean stateVideoCallSwitchGet = false;
        java.lang.String statePuzzlePriceLeftTopGet = null;
        int statePuzzleCallSwitchMode1Get = 0;
        java.lang.String statePuzzlePriceRightBottomGet = null;
        java.lang.String stateHintVoicePriceGet = null;
        java.lang.String statePuzzlePriceLeftBottomGet = null;
        java.lang.String stateHintVideoPriceGet = null;
        java.lang.String statePuzzlePriceRightTopGet = null;
        boolean stateVoiceCallSwitchGet = false;
        boolean statePuzzleCallSwitchGet = false;
        java.lang.String userLogo = null;
        // The three variables are read once, so every block in this pass sees the same objects
        // even if a setter runs meanwhile.
        com.ixlevex.utakemeapp.personal.ui.EditCallPriceActivity.UiStates state = mState;
        java.lang.String stateVideoPriceGet = null;
        java.lang.String stateVoicePriceGet = null;
        int statePuzzleCallSwitchMode2Get = 0;
        com.ixlevex.utakemeapp.bind.SwitchChangeProxy callSwitchListener = mCallSwitchListener;
        android.view.View.OnClickListener ClickAndroidViewViewOnClickListener = null;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        OnCheckedChangeListenerImpl callSwitchListenerOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateVideoCallSwitch = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> statePuzzleCallSwitch = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateUserLogo = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateVoiceCallSwitch = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateHintVoicePrice = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateVoicePrice = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePuzzleCallSwitchMode2 = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> statePuzzlePriceRightTop = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> statePuzzlePriceRightBottom = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateHintVideoPrice = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateVideoPrice = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePuzzleCallSwitchMode1 = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> statePuzzlePriceLeftBottom = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> statePuzzlePriceLeftTop = null;

        // 0x27fff covers bits 0 to 14 plus bit 17, so the whole read phase is skipped when only
        // the listener or click bit is set.
        if ((dirtyFlags & 0x27fffL) != 0) {


            // 0x24001 is bit 17, bit 14 and bit 0: the block runs on invalidate-all, a new state,
            // or a videoCallSwitch change.
            if ((dirtyFlags & 0x24001L) != 0) {

                    if (state != null) {
                        // read state.videoCallSwitch
                        stateVideoCallSwitch = state.videoCallSwitch;
                    }
                    // Registers slot 0 even when the field is null, which drops the listener on a
                    // field from an earlier state so its changes no longer mark bit 0.
                    updateRegistration(0, stateVideoCallSwitch);


                    if (stateVideoCallSwitch != null) {
                        // read state.videoCallSwitch.get()
                        stateVideoCallSwitchGet = ViewDataBinding.safeUnbox(stateVideoCallSwitch.get());
                    }
            }
            // Same pattern for slot 1; the resulting value drives five views below.
            if ((dirtyFlags & 0x24002L) != 0) {

                    if (state != null) {
                        // read state.puzzleCallSwitch
                        statePuzzleCallSwitch = state.puzzleCallSwitch;
                    }
                    updateRegistration(1, statePuzzleCallSwitch);


                    if (statePuzzleCallSwitch != null) {
                        // read state.puzzleCallSwitch.get()
                        statePuzzleCallSwitchGet = ViewDataBinding.safeUnbox(statePuzzleCallSwitch.get());
                    }
            }
            // The logo string stays null when state or the field is absent and is passed on as is.
            if ((dirtyFlags & 0x24004L) != 0) {

                    if (state != null) {
                        // read state.userLogo
                        stateUserLogo = state.userLogo;
                    }
                    updateRegistration(2, stateUserLogo);


                    if (stateUserLogo != null) {
                        // read state.userLogo.get()
                        userLogo = stateUserLogo.get();
                    }
            }
            // Slot 3 read for the voice switch, unboxed to false when null.
            if ((dirtyFlags & 0x24008L) != 0) {

                    if (state != null) {
                        // read state.voiceCallSwitch
                        stateVoiceCallSwitch = state.voiceCallSwitch;
                    }
                    updateRegistration(3, stateVoiceCallSwitch);


                    if (stateVoiceCallSwitch != null) {
                        // read state.voiceCallSwitch.get()
                        stateVoiceCallSwitchGet = ViewDataBinding.safeUnbox(stateVoiceCallSwitch.get());
                    }
            }
            // Slot 4 read for the voice hint text.
            if ((dirtyFlags & 0x24010L) != 0) {

                    if (state != null) {
                        // read state.hintVoicePrice
                        stateHintVoicePrice = state.hintVoicePrice;
                    }
                    updateRegistration(4, stateHintVoicePrice);


                    if (stateHintVoicePrice != null) {
                        // read state.hintVoicePrice.get()
                        stateHintVoicePriceGet = stateHintVoicePrice.get();
                    }
            }
            if ((dirtyFlags & 0x24020L) != 0) {

                    if (state != null) {
                        // read state.voicePrice
                        stateVoicePrice = state.voicePrice;
                    }
                    updateRegistration(5, stateVoicePrice);


                    if (stateVoicePrice != null) {
                        // read state.voicePrice.get()
                        stateVoicePriceGet = stateVoicePrice.get();
                    }
            }
            // safeUnbox turns a null Integer into 0 for the mode-2 image choice.
            if ((dirtyFlags & 0x24040L) != 0) {

                    if (state != null) {
                        // read state.puzzleCallSwitchMode2
                        statePuzzleCallSwitchMode2 = state.puzzleCallSwitchMode2;
                    }
                    updateRegistration(6, statePuzzleCallSwitchMode2);


                    if (statePuzzleCallSwitchMode2 != null) {
                        // read state.puzzleCallSwitchMode2.get()
                        statePuzzleCallSwitchMode2Get = ViewDataBinding.safeUnbox(statePuzzleCallSwitchMode2.get());
                    }
            }
            // 0x24080 is bit 17, bit 14 and bit 7.
            if ((dirtyFlags & 0x24080L) != 0) {

                    if (state != null) {
                        // read state.puzzlePriceRightTop
                        statePuzzlePriceRightTop = state.puzzlePriceRightTop;
                    }
                    updateRegistration(7, statePuzzlePriceRightTop);


                    if (statePuzzlePriceRightTop != null) {
                        // read state.puzzlePriceRightTop.get()
                        statePuzzlePriceRightTopGet = statePuzzlePriceRightTop.get();
                    }
            }
            if ((dirtyFlags & 0x24100L) != 0) {

                    if (state != null) {
                        // read state.puzzlePriceRightBottom
                        statePuzzlePriceRightBottom = state.puzzlePriceRightBottom;
                    }
                    updateRegistration(8, statePuzzlePriceRightBottom);


                    if (statePuzzlePriceRightBottom != null) {
                        // read state.puzzlePriceRightBottom.get()
                        statePuzzlePriceRightBottomGet = statePuzzlePriceRightBottom.get();
                    }
            }
            if ((dirtyFlags & 0x24200L) != 0) {

                    if (state != null) {
                        // read state.hintVideoPrice
                        stateHintVideoPrice = state.hintVideoPrice;
                    }
                    updateRegistration(9, stateHintVideoPrice);


                    if (stateHintVideoPrice != null) {
                        // read state.hintVideoPrice.get()
                        stateHintVideoPriceGet = stateHintVideoPrice.get();
                    }
            }
            if ((dirtyFlags & 0x24400L) != 0) {

                    if (state != null) {
                        // read state.videoPrice
                        stateVideoPrice = state.videoPrice;
                    }
                    updateRegistration(10, stateVideoPrice);


                    if (stateVideoPrice != null) {
                        // read state.videoPrice.get()
                        stateVideoPriceGet = stateVideoPrice.get();
                    }
            }
            // Slot 11 read for the mode-1 integer, 0 when absent.
            if ((dirtyFlags & 0x24800L) != 0) {

                    if (state != null) {
                        // read state.puzzleCallSwitchMode1
                        statePuzzleCallSwitchMode1 = state.puzzleCallSwitchMode1;
                    }
                    updateRegistration(11, statePuzzleCallSwitchMode1);


                    if (statePuzzleCallSwitchMode1 != null) {
                        // read state.puzzleCallSwitchMode1.get()
                        statePuzzleCallSwitchMode1Get = ViewDataBinding.safeUnbox(statePuzzleCallSwitchMode1.get());
                    }
            }
            // 0x25000 is bit 17, bit 14 and bit 12.
            if ((dirtyFlags & 0x25000L) != 0) {

                    if (state != null) {
                        // read state.puzzlePriceLeftBottom
                        statePuzzlePriceLeftBottom = state.puzzlePriceLeftBottom;
                    }
                    updateRegistration(12, statePuzzlePriceLeftBottom);


                    if (statePuzzlePriceLeftBottom != null) {
                        // read state.puzzlePriceLeftBottom.get()
                        statePuzzlePriceLeftBottomGet = statePuzzlePriceLeftBottom.get();
                    }
            }
            // 0x26000 is bit 17, bit 14 and bit 13.
            if ((dirtyFlags & 0x26000L) != 0) {

                    if (state != null) {
                        // read state.puzzlePriceLeftTop
                        statePuzzlePriceLeftTop = state.puzzlePriceLeftTop;
                    }
                    updateRegistration(13, statePuzzlePriceLeftTop);


                    if (statePuzzlePriceLeftTop != null) {
                        // read state.puzzlePriceLeftTop.get()
                        statePuzzlePriceLeftTopGet = statePuzzlePriceLeftTop.get();
                    }
            }
        }
        // 0x28000 is bit 17 and bit 15. One wrapper is created lazily and reused across passes.
        // With a null proxy the local stays null, so the switches below get a null listener and
        // stop reporting.
        if ((dirtyFlags & 0x28000L) != 0) {

                if (callSwitchListener != null) {
                    // read callSwitchListener::onCheckedChanged
                    callSwitchListenerOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mCallSwitchChangeListenerImpl == null) ? (mCallSwitchChangeListenerImpl = new OnCheckedChangeListenerImpl()) : mCallSwitchChangeListenerImpl).setValue(callSwitchListener));
                }
        }
        // 0x30000 is bit 17 and bit 16. With click null, the listener local stays null and the
        // views below get a null listener.
        if ((dirtyFlags & 0x30000L) != 0) {

                if (click != null) {
                    // read click.listener
                    ClickAndroidViewViewOnClickListener = click.listener;
                }
        }
        // Write phase. For example, setting state raises bit 14, every state mask matches, and all
        // state-driven views are rewritten.
        if ((dirtyFlags & 0x24002L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aecpIvPuzzleLogoMode1, statePuzzleCallSwitchGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aecpIvPuzzleLogoMode2, statePuzzleCallSwitchGet);
            // On the first pass this runs before the change listener is attached further down, so
            // the initial value reaches no listener; on later passes an attached listener is
            // called only if the checked state actually changes.
            this.aecpSwitchPuzzleCall.setChecked(statePuzzleCallSwitchGet);
            // Both unnamed containers follow the same puzzle switch value as the two logo images.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView15, statePuzzleCallSwitchGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView8, statePuzzleCallSwitchGet);
        }
        if ((dirtyFlags & 0x24004L) != 0) {

            // Both logo images get the same userLogo string, possibly null, through the app's
            // setUrl adapter.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.aecpIvPuzzleLogoMode1, userLogo);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.aecpIvPuzzleLogoMode2, userLogo);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // Passing the ClickProxy object itself compiles only because it is a
            // View.OnClickListener. The video price text below instead gets the proxy's listener
            // field.
            this.aecpIvPuzzleLogoMode1.setOnClickListener(click);
            this.aecpIvPuzzleLogoMode2.setOnClickListener(click);
            this.aecpIvSetPricePuzzleMode1.setOnClickListener(click);
            this.aecpIvSetPricePuzzleMode2.setOnClickListener(click);
            this.aecpTvSetPriceVideo.setOnClickListener(ClickAndroidViewViewOnClickListener);
            this.aecpTvSetPriceVoice.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x24800L) != 0) {

            // setSrc receives the mode-1 integer, 0 when state or the field is absent.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSrc(this.aecpIvSetPricePuzzleMode1, statePuzzleCallSwitchMode1Get);
        }
        if ((dirtyFlags & 0x24040L) != 0) {

            // Mode-2 image picks its source from the separate mode-2 integer.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSrc(this.aecpIvSetPricePuzzleMode2, statePuzzleCallSwitchMode2Get);
        }
        if ((dirtyFlags & 0x28000L) != 0) {

            // All three switches share one wrapper, so the proxy receives calls from any of them
            // and must tell them apart by the button argument.
            this.aecpSwitchPuzzleCall.setOnCheckedChangeListener(callSwitchListenerOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.aecpSwitchVideoCall.setOnCheckedChangeListener(callSwitchListenerOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener);
            this.aecpSwitchVoiceCall.setOnCheckedChangeListener(callSwitchListenerOnCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            // Video switch state also shows or hides its price text and mboundView2.
            this.aecpSwitchVideoCall.setChecked(stateVideoCallSwitchGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aecpTvSetPriceVideo, stateVideoCallSwitchGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView2, stateVideoCallSwitchGet);
        }
        if ((dirtyFlags & 0x24008L) != 0) {

            // Voice switch state also shows or hides its price text and mboundView5.
            this.aecpSwitchVoiceCall.setChecked(stateVoiceCallSwitchGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aecpTvSetPriceVoice, stateVoiceCallSwitchGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView5, stateVoiceCallSwitchGet);
        }
        if ((dirtyFlags & 0x26000L) != 0) {

            // The left-top price goes to both the mode-2 label and the set-price label, so the two
            // always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aecpTvPuzzlePriceView0Mode2, statePuzzlePriceLeftTopGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aecpTvSetPricePuzzleLeftTop, statePuzzlePriceLeftTopGet);
        }
        if ((dirtyFlags & 0x24080L) != 0) {

            // The right-top price is written to its mode-2 label and its set-price label together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aecpTvPuzzlePriceView1Mode2, statePuzzlePriceRightTopGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aecpTvSetPricePuzzleRightTop, statePuzzlePriceRightTopGet);
        }
        if ((dirtyFlags & 0x25000L) != 0) {

            // The left-bottom price is written to its mode-2 label and its set-price label
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aecpTvPuzzlePriceView2Mode2, statePuzzlePriceLeftBottomGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aecpTvSetPricePuzzleLeftBottom, statePuzzlePriceLeftBottomGet);
        }
        if ((dirtyFlags & 0x24100L) != 0) {

            // The right-bottom price is written to its mode-2 label and its set-price label
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aecpTvPuzzlePriceView3Mode2, statePuzzlePriceRightBottomGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aecpTvSetPricePuzzleRightBottom, statePuzzlePriceRightBottomGet);
        }
        if ((dirtyFlags & 0x24200L) != 0) {

            // Hint and text for the video price are separate blocks, so a hint change leaves the
            // shown price alone.
            this.aecpTvSetPriceVideo.setHint(stateHintVideoPriceGet);
        }
        if ((dirtyFlags & 0x24400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aecpTvSetPriceVideo, stateVideoPriceGet);
        }
        if ((dirtyFlags & 0x24010L) != 0) {

            // Same split for the voice price: the hint updates under bit 4, the text under bit 5.
            this.aecpTvSetPriceVoice.setHint(stateHintVoicePriceGet);
        }
        if ((dirtyFlags & 0x24020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aecpTvSetPriceVoice, stateVoicePriceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Proxy to forward to; replaced on each bit-15 pass while the same wrapper instance is
         * kept.
         */
        private com.ixlevex.utakemeapp.bind.SwitchChangeProxy value;
        /**
         * Returns this for a non-null proxy and null otherwise, so executeBindings can pass the
         * result straight to setOnCheckedChangeListener and detach the switches when the proxy is
         * null.
         */
        public OnCheckedChangeListenerImpl setValue(com.ixlevex.utakemeapp.bind.SwitchChangeProxy value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the button and the new checked state unchanged; the wrapper is only
            // installed while value is non-null.
            this.value.onCheckedChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.videoCallSwitch.get()
        flag 1 (0x2L): state.puzzleCallSwitch.get()
        flag 2 (0x4L): state.userLogo.get()
        flag 3 (0x8L): state.voiceCallSwitch.get()
        flag 4 (0x10L): state.hintVoicePrice.get()
        flag 5 (0x20L): state.voicePrice.get()
        flag 6 (0x40L): state.puzzleCallSwitchMode2.get()
        flag 7 (0x80L): state.puzzlePriceRightTop.get()
        flag 8 (0x100L): state.puzzlePriceRightBottom.get()
        flag 9 (0x200L): state.hintVideoPrice.get()
        flag 10 (0x400L): state.videoPrice.get()
        flag 11 (0x800L): state.puzzleCallSwitchMode1.get()
        flag 12 (0x1000L): state.puzzlePriceLeftBottom.get()
        flag 13 (0x2000L): state.puzzlePriceLeftTop.get()
        flag 14 (0x4000L): state
        flag 15 (0x8000L): callSwitchListener
        flag 16 (0x10000L): click
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
