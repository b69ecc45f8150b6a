/*
 * Keeps the voice-identification screen's views in step with a UiStates object and three listener
 * proxies (refresh, touch, click). Each observable State field inside UiStates owns one bit of
 * mDirtyFlags (bits 0–14). The UiStates object itself uses bit 15, the proxies bits 16–18, and bit
 * 19 forces a full pass. Setters and onFieldChange only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads only the matching State
 * values and re-registers their observers, then writes them into the views. The constructor ends
 * with invalidateAll, so the first pass writes every binding.
 */
package com.ixlevex.utakemeapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ViewBindingAdapter;

/**
 * Concrete binding behind ActivityIdentifyVoiceBinding. All reads and writes of mDirtyFlags happen
 * inside synchronized(this), so setters called from any thread and the rebind pass agree on which
 * bits are pending.
 */
public class ActivityIdentifyVoiceBindingImpl extends ActivityIdentifyVoiceBinding {

    /**
     * Stays null because the layout pulls in no other layouts; mapBindings is handed this value
     * unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, each given a fixed slot in the array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 and 14 must match the bindings[13] and bindings[14] casts in the private
        // constructor. Changing one side without the other hands the wrong view to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 13);
        sViewsWithIds.put(R.id.cl_container, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views the base class does not expose, kept private here. Each is read from a fixed
     * slot of the bindings array in the private constructor and used only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView tvRecordNotice;
    @NonNull
    private final android.widget.TextView tvVoiceState;
    @NonNull
    private final android.widget.TextView tvRecordInfo;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRecord;
    @NonNull
    private final android.widget.ImageView ivRecordSrc;

    /**
     * mapBindings walks the inflated root and returns an array of 15 views, indexes 0–14. Bound
     * views sit at the indexes of their tags, and the two id-only views sit at 13 and 14.
     */
    public ActivityIdentifyVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are passed to the base constructor in its parameter order. The 15 passed to super
     * is the number of observable slots (0–14) that updateRegistration and onFieldChange use, and
     * it is separate from the array length.
     */
    private ActivityIdentifyVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ixlevex.util.progress.CycleProgressView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been located. This leaves the tags
        // free for other use.
        this.aivClVoiceButton.setTag(null);
        this.aivCpvHoldToSpeak.setTag(null);
        this.aivIvDel.setTag(null);
        this.aivIvPlay.setTag(null);
        this.aivTvRecordSize.setTag(null);
        this.fpipRefresh.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRecordNotice = (android.widget.TextView) bindings[10];
        this.tvRecordNotice.setTag(null);
        this.tvVoiceState = (android.widget.TextView) bindings[2];
        this.tvVoiceState.setTag(null);
        this.tvRecordInfo = (android.widget.TextView) bindings[4];
        this.tvRecordInfo.setTag(null);
        this.clRecord = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.clRecord.setTag(null);
        this.ivRecordSrc = (android.widget.ImageView) bindings[8];
        this.ivRecordSrc.setTag(null);
        // Links the root view to this binding, so a later lookup from that view returns this
        // object instead of building a new one.
        setRootTag(root);
        // Sets bit 19 so the first executeBindings pass writes every view, even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Assigns bit 19 (0x80000) outright instead of OR-ing it. Any bits already pending are
     * dropped, which is harmless because every mask tested in executeBindings includes 0x80000, so
     * all branches run anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. This layout includes no child bindings,
     * so no further check is needed.
     */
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
     * Routes a variable by its numeric id: 30 is state, 26 refresh, 37 touch and 5 click. Returns
     * false for any other id so the caller can tell the layout does not declare it. A value of the
     * wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.home.ui.activity.IdentifyVoiceActivity.UiStates) variable);
        }
        else if (26 == variableId) {
            setRefresh((com.ixlevex.utakemeapp.bind.OnRefreshProxy) variable);
        }
        else if (37 == variableId) {
            setTouch((com.ixlevex.utakemeapp.bind.OnTouchProxy) variable);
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
     * Sets bit 15. Every State-reading mask in executeBindings (0x88001 through 0x8c000) contains
     * 0x8000, so a new UiStates makes the next pass re-read all 15 State fields and move the
     * observers onto the new object's States. Passing null leaves every State local null, so each
     * view gets its default (false, 0 or null text).
     */
    public void setState(@Nullable com.ixlevex.utakemeapp.home.ui.activity.IdentifyVoiceActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Property id 30 is the same id setVariable uses for state, so anything watching this
        // binding's state property is told before the rebind runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 16 is tested only by mask 0x90000, so a new refresh proxy only re-runs
     * setOnRefreshListener on fpipRefresh and touches no State.
     */
    public void setRefresh(@Nullable com.ixlevex.utakemeapp.bind.OnRefreshProxy Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 17 is tested only by mask 0xa0000, which re-attaches the touch listener to
     * aivClVoiceButton alone.
     */
    public void setTouch(@Nullable com.ixlevex.utakemeapp.bind.OnTouchProxy Touch) {
        this.mTouch = Touch;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 18 is tested only by mask 0xc0000, which installs the same ClickProxy on all four
     * clickable views.
     */
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when a registered State reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings, and slot n sets bit 1<<n, for example slot 12
     * (recordDuration) sets 0x1000. The case numbers, the registration slots and the flag mapping
     * must stay aligned. Returning true tells the base class a rebind is needed; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatePlayVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateRecordNoticeStr((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateVoiceStateColor((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateShowRecordNotice((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateHoldToSpeakProgress((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStateVoiceState((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStatePlaySrc((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStateHasRecord((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStateDelVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeStateRecordInfo((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateHoldToSpeakVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeStateRecordSrc((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeStateRecordDuration((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStateShowVoiceState((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeStateRefreshFinished((com.kunminx.architecture.ui.state.State<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id used when the State's value changes as a whole. Any other property id on
     * the State is ignored and returns false, so no rebind follows. The 14 handlers below repeat
     * this pattern, each for its own bit.
     */
    private boolean onChangeStatePlayVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRecordNoticeStr(com.kunminx.architecture.ui.state.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVoiceStateColor(com.kunminx.architecture.ui.state.State<java.lang.Integer> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowRecordNotice(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHoldToSpeakProgress(com.kunminx.architecture.ui.state.State<java.lang.Integer> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVoiceState(com.kunminx.architecture.ui.state.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePlaySrc(com.kunminx.architecture.ui.state.State<java.lang.Integer> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHasRecord(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDelVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRecordInfo(com.kunminx.architecture.ui.state.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateHoldToSpeakVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRecordSrc(com.kunminx.architecture.ui.state.State<java.lang.Integer> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateRecordDuration(com.kunminx.architecture.ui.state.State<java.lang.String> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowVoiceState(com.kunminx.architecture.ui.state.State<java.lang.Boolean> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * refreshFinished is a State of Object, so its handler marks bit 14 on any whole-value change
     * regardless of what kind of object is stored.
     */
    private boolean onChangeStateRefreshFinished(com.kunminx.architecture.ui.state.State<java.lang.Object> State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. When the UiStates, a State or its value is null,
        // these defaults are what reach the views: hidden, resource 0, colour 0, progress 0 or
        // null text.
        java.lang.Integer stateVoiceStateColorGet = null;
        int stateVoiceStateColorUnboxstateVoiceStateColorGet = 0;
        java.lang.Boolean statePlayVisibleGet = null;
        boolean statePlayVisibleGetJavaLangObjectNull = false;
        java.lang.Boolean stateShowRecordNoticeGet = null;
        boolean stateShowRecordNoticeGetJavaLangObjectNull = false;
        java.lang.Integer stateHoldToSpeakProgressGet = null;
        int stateHoldToSpeakProgressGetJavaLangObjectNull = 0;
        java.lang.Boolean stateDelVisibleGet = null;
        boolean stateDelVisibleGetJavaLangObjectNull = false;
        java.lang.String stateVoiceStateGet = null;
        java.lang.String stateRecordInfoGet = null;
        java.lang.Boolean stateHasRecordGet = null;
        boolean stateHasRecordGetJavaLangObjectNull = false;
        java.lang.Boolean stateHasRecordGetNot = null;
        boolean stateHasRecordGetNotJavaLangObjectNull = false;
        java.lang.Integer statePlaySrcGet = null;
        int statePlaySrcGetJavaLangObjectNull = 0;
        java.lang.Integer stateRecordSrcGet = null;
        int stateRecordSrcGetJavaLangObjectNull = 0;
        java.lang.String stateRecordDurationGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateRecordNoticeStr = null;
        java.lang.Boolean stateShowVoiceStateGet = null;
        boolean stateShowVoiceStateGetJavaLangObjectNull = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateHasRecord = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> statePlayVisible = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateVoiceStateColor = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateShowVoiceState = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateShowRecordNotice = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateHoldToSpeakProgress = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateVoiceState = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePlaySrc = null;
        java.lang.String stateRecordNoticeStrGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateRecordInfo = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateDelVisible = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateHoldToSpeakVisible = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateRecordSrc = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateRecordDuration = null;
        com.kunminx.architecture.ui.state.State<java.lang.Object> stateRefreshFinished = null;
        java.lang.Object stateRefreshFinishedGet = null;
        java.lang.Boolean stateHoldToSpeakVisibleGet = null;
        boolean stateHoldToSpeakVisibleGetJavaLangObjectNull = false;

        // The four variables are read once, so the whole pass works on one consistent set even if
        // a setter runs meanwhile.
        com.ixlevex.utakemeapp.home.ui.activity.IdentifyVoiceActivity.UiStates state = mState;
        com.ixlevex.utakemeapp.bind.OnRefreshProxy refresh = mRefresh;
        com.ixlevex.utakemeapp.bind.OnTouchProxy touch = mTouch;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;

        // 0x8ffff covers bits 0–15 and 19. A pass caused only by refresh, touch or click (bits
        // 16–18) skips every State read.
        if ((dirtyFlags & 0x8ffffL) != 0) {


            // 0x88001 is bit 0 (playVisible changed), bit 15 (new UiStates) or bit 19 (full pass).
            // Example: if only holdToSpeakProgress changed, dirtyFlags is 0x10, 0x10 & 0x88001 is
            // 0, and this block is skipped.
            if ((dirtyFlags & 0x88001L) != 0) {

                    if (state != null) {
                        // read state.playVisible
                        statePlayVisible = state.playVisible;
                    }
                    // Moves the slot-0 observer to the current playVisible State, dropping any
                    // earlier one. It runs even when state is null, which removes the old observer
                    // without adding a new one.
                    updateRegistration(0, statePlayVisible);


                    if (statePlayVisible != null) {
                        // read state.playVisible.get()
                        statePlayVisibleGet = statePlayVisible.get();
                    }
                // With a null value the unboxed flag stays false, so the play icon is hidden.
                if (statePlayVisibleGet != null) {
                    // read safeUnbox(state.playVisible.get())
                    statePlayVisibleGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(statePlayVisibleGet);
                }
            }
            // Text values stay as String with no unboxing, so a null notice reaches setText as
            // null.
            if ((dirtyFlags & 0x88002L) != 0) {

                    if (state != null) {
                        // read state.recordNoticeStr
                        stateRecordNoticeStr = state.recordNoticeStr;
                    }
                    updateRegistration(1, stateRecordNoticeStr);


                    if (stateRecordNoticeStr != null) {
                        // read state.recordNoticeStr.get()
                        stateRecordNoticeStrGet = stateRecordNoticeStr.get();
                    }
            }
            if ((dirtyFlags & 0x88004L) != 0) {

                    if (state != null) {
                        // read state.voiceStateColor
                        stateVoiceStateColor = state.voiceStateColor;
                    }
                    updateRegistration(2, stateVoiceStateColor);


                    if (stateVoiceStateColor != null) {
                        // read state.voiceStateColor.get()
                        stateVoiceStateColorGet = stateVoiceStateColor.get();
                    }
                // A null colour leaves 0, which as an ARGB colour is fully transparent.
                if (stateVoiceStateColorGet != null) {
                    // read safeUnbox(state.voiceStateColor.get())
                    stateVoiceStateColorUnboxstateVoiceStateColorGet = androidx.databinding.ViewDataBinding.safeUnbox(stateVoiceStateColorGet);
                }
            }
            if ((dirtyFlags & 0x88008L) != 0) {

                    if (state != null) {
                        // read state.showRecordNotice
                        stateShowRecordNotice = state.showRecordNotice;
                    }
                    updateRegistration(3, stateShowRecordNotice);


                    if (stateShowRecordNotice != null) {
                        // read state.showRecordNotice.get()
                        stateShowRecordNoticeGet = stateShowRecordNotice.get();
                    }
                if (stateShowRecordNoticeGet != null) {
                    // read safeUnbox(state.showRecordNotice.get())
                    stateShowRecordNoticeGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(stateShowRecordNoticeGet);
                }
            }
            if ((dirtyFlags & 0x88010L) != 0) {

                    if (state != null) {
                        // read state.holdToSpeakProgress
                        stateHoldToSpeakProgress = state.holdToSpeakProgress;
                    }
                    updateRegistration(4, stateHoldToSpeakProgress);


                    if (stateHoldToSpeakProgress != null) {
                        // read state.holdToSpeakProgress.get()
                        stateHoldToSpeakProgressGet = stateHoldToSpeakProgress.get();
                    }
                // Progress falls back to 0 when the State holds null.
                if (stateHoldToSpeakProgressGet != null) {
                    // read safeUnbox(state.holdToSpeakProgress.get())
                    stateHoldToSpeakProgressGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(stateHoldToSpeakProgressGet);
                }
            }
            if ((dirtyFlags & 0x88020L) != 0) {

                    if (state != null) {
                        // read state.voiceState
                        stateVoiceState = state.voiceState;
                    }
                    updateRegistration(5, stateVoiceState);


                    if (stateVoiceState != null) {
                        // read state.voiceState.get()
                        stateVoiceStateGet = stateVoiceState.get();
                    }
            }
            if ((dirtyFlags & 0x88040L) != 0) {

                    if (state != null) {
                        // read state.playSrc
                        statePlaySrc = state.playSrc;
                    }
                    updateRegistration(6, statePlaySrc);


                    if (statePlaySrc != null) {
                        // read state.playSrc.get()
                        statePlaySrcGet = statePlaySrc.get();
                    }
                if (statePlaySrcGet != null) {
                    // read safeUnbox(state.playSrc.get())
                    statePlaySrcGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(statePlaySrcGet);
                }
            }
            // hasRecord feeds two views in opposite directions: the raw flag for clRecord and its
            // negation for tvRecordInfo. Null counts as false, so tvRecordInfo shows and clRecord
            // hides.
            if ((dirtyFlags & 0x88080L) != 0) {

                    if (state != null) {
                        // read state.hasRecord
                        stateHasRecord = state.hasRecord;
                    }
                    updateRegistration(7, stateHasRecord);


                    if (stateHasRecord != null) {
                        // read state.hasRecord.get()
                        stateHasRecordGet = stateHasRecord.get();
                    }
                if (stateHasRecordGet != null) {
                    // read safeUnbox(state.hasRecord.get())
                    stateHasRecordGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(stateHasRecordGet);
                }


                    // read !safeUnbox(state.hasRecord.get())
                    stateHasRecordGetNot = !stateHasRecordGetJavaLangObjectNull;
                // The negation is autoboxed from a primitive, so it is never null and this branch
                // always runs.
                if(stateHasRecordGetNot != null) {
                    // read safeUnbox(!safeUnbox(state.hasRecord.get()))
                    stateHasRecordGetNotJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(stateHasRecordGetNot);
                }
            }
            if ((dirtyFlags & 0x88100L) != 0) {

                    if (state != null) {
                        // read state.delVisible
                        stateDelVisible = state.delVisible;
                    }
                    // Slot 8 follows the same register-then-read order as the others. Registering
                    // before reading means a change made right after this point still reaches
                    // onFieldChange case 8.
                    updateRegistration(8, stateDelVisible);


                    if (stateDelVisible != null) {
                        // read state.delVisible.get()
                        stateDelVisibleGet = stateDelVisible.get();
                    }
                if (stateDelVisibleGet != null) {
                    // read safeUnbox(state.delVisible.get())
                    stateDelVisibleGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(stateDelVisibleGet);
                }
            }
            if ((dirtyFlags & 0x88200L) != 0) {

                    if (state != null) {
                        // read state.recordInfo
                        stateRecordInfo = state.recordInfo;
                    }
                    updateRegistration(9, stateRecordInfo);


                    if (stateRecordInfo != null) {
                        // read state.recordInfo.get()
                        stateRecordInfoGet = stateRecordInfo.get();
                    }
            }
            if ((dirtyFlags & 0x88400L) != 0) {

                    if (state != null) {
                        // read state.holdToSpeakVisible
                        stateHoldToSpeakVisible = state.holdToSpeakVisible;
                    }
                    updateRegistration(10, stateHoldToSpeakVisible);


                    if (stateHoldToSpeakVisible != null) {
                        // read state.holdToSpeakVisible.get()
                        stateHoldToSpeakVisibleGet = stateHoldToSpeakVisible.get();
                    }
                if (stateHoldToSpeakVisibleGet != null) {
                    // read safeUnbox(state.holdToSpeakVisible.get())
                    stateHoldToSpeakVisibleGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(stateHoldToSpeakVisibleGet);
                }
            }
            // 0x88800 pairs bit 11 (recordSrc) with bits 15 and 19; the resource id unboxes to 0
            // when null.
            if ((dirtyFlags & 0x88800L) != 0) {

                    if (state != null) {
                        // read state.recordSrc
                        stateRecordSrc = state.recordSrc;
                    }
                    updateRegistration(11, stateRecordSrc);


                    if (stateRecordSrc != null) {
                        // read state.recordSrc.get()
                        stateRecordSrcGet = stateRecordSrc.get();
                    }
                if (stateRecordSrcGet != null) {
                    // read safeUnbox(state.recordSrc.get())
                    stateRecordSrcGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(stateRecordSrcGet);
                }
            }
            // 0x89000 is bit 12 (recordDuration) with bits 15 and 19. The duration string goes to
            // aivTvRecordSize unchanged.
            if ((dirtyFlags & 0x89000L) != 0) {

                    if (state != null) {
                        // read state.recordDuration
                        stateRecordDuration = state.recordDuration;
                    }
                    updateRegistration(12, stateRecordDuration);


                    if (stateRecordDuration != null) {
                        // read state.recordDuration.get()
                        stateRecordDurationGet = stateRecordDuration.get();
                    }
            }
            // 0x8a000 is bit 13 (showVoiceState) with bits 15 and 19, controlling tvVoiceState
            // visibility apart from its text and colour.
            if ((dirtyFlags & 0x8a000L) != 0) {

                    if (state != null) {
                        // read state.showVoiceState
                        stateShowVoiceState = state.showVoiceState;
                    }
                    updateRegistration(13, stateShowVoiceState);


                    if (stateShowVoiceState != null) {
                        // read state.showVoiceState.get()
                        stateShowVoiceStateGet = stateShowVoiceState.get();
                    }
                if (stateShowVoiceStateGet != null) {
                    // read safeUnbox(state.showVoiceState.get())
                    stateShowVoiceStateGetJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(stateShowVoiceStateGet);
                }
            }
            // 0x8c000 is bit 14 with bits 15 and 19. The stored object is passed as-is to
            // setRefreshFinished, with no unboxing or null default.
            if ((dirtyFlags & 0x8c000L) != 0) {

                    if (state != null) {
                        // read state.refreshFinished
                        stateRefreshFinished = state.refreshFinished;
                    }
                    updateRegistration(14, stateRefreshFinished);


                    if (stateRefreshFinished != null) {
                        // read state.refreshFinished.get()
                        stateRefreshFinishedGet = stateRefreshFinished.get();
                    }
            }
        }
        // 0xc0000 is bit 18 (click) or 19. One ClickProxy serves all four views, so it has to tell
        // them apart itself; a null proxy passes null to setOnClickListener, which removes the
        // listener.
        if ((dirtyFlags & 0xc0000L) != 0) {

            this.aivClVoiceButton.setOnClickListener(click);
            this.aivIvDel.setOnClickListener(click);
            this.aivIvPlay.setOnClickListener(click);
            this.ivBack.setOnClickListener(click);
        }
        // 0xa0000 is bit 17 (touch) or 19, and only the voice button gets the touch proxy.
        if ((dirtyFlags & 0xa0000L) != 0) {

            this.aivClVoiceButton.setOnTouchListener(touch);
        }
        // Each write below is guarded by the same mask as the read that produced its value. Using
        // a local under a different mask would push a default instead of the real value.
        if ((dirtyFlags & 0x88400L) != 0) {

            // aivCpvHoldToSpeak takes visibility and progress from two separate States, so either
            // can update without the other.
            ViewBindingAdapter.setVisible(this.aivCpvHoldToSpeak, stateHoldToSpeakVisibleGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88010L) != 0) {

            ViewBindingAdapter.setCycleProgress(this.aivCpvHoldToSpeak, stateHoldToSpeakProgressGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88100L) != 0) {

            ViewBindingAdapter.setVisible(this.aivIvDel, stateDelVisibleGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88040L) != 0) {

            // aivIvPlay likewise gets its image from playSrc and its visibility from playVisible,
            // under separate masks.
            ViewBindingAdapter.setSrc(this.aivIvPlay, statePlaySrcGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            ViewBindingAdapter.setVisible(this.aivIvPlay, statePlayVisibleGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x89000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aivTvRecordSize, stateRecordDurationGet);
        }
        if ((dirtyFlags & 0x90000L) != 0) {

            // The refresh listener is re-set only for bits 16 or 19, not when the UiStates
            // changes.
            ViewBindingAdapter.setOnRefreshListener(this.fpipRefresh, refresh);
        }
        if ((dirtyFlags & 0x8c000L) != 0) {

            ViewBindingAdapter.setRefreshFinished(this.fpipRefresh, stateRefreshFinishedGet);
        }
        if ((dirtyFlags & 0x88002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordNotice, stateRecordNoticeStrGet);
        }
        if ((dirtyFlags & 0x88008L) != 0) {

            ViewBindingAdapter.setVisible(this.tvRecordNotice, stateShowRecordNoticeGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88004L) != 0) {

            // The unboxed colour is applied directly as a colour int, not as a resource id.
            this.tvVoiceState.setTextColor(stateVoiceStateColorUnboxstateVoiceStateColorGet);
        }
        if ((dirtyFlags & 0x88020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceState, stateVoiceStateGet);
        }
        if ((dirtyFlags & 0x8a000L) != 0) {

            ViewBindingAdapter.setVisible(this.tvVoiceState, stateShowVoiceStateGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecordInfo, stateRecordInfoGet);
        }
        if ((dirtyFlags & 0x88080L) != 0) {

            // Both visibility calls share mask 0x88080, so tvRecordInfo and clRecord always switch
            // together and never show at once.
            ViewBindingAdapter.setVisible(this.tvRecordInfo, stateHasRecordGetNotJavaLangObjectNull);
            ViewBindingAdapter.setVisible(this.clRecord, stateHasRecordGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x88800L) != 0) {

            // The unboxed recordSrc, 0 when missing, goes to ViewBindingAdapter.setSrc for
            // ivRecordSrc.
            ViewBindingAdapter.setSrc(this.ivRecordSrc, stateRecordSrcGetJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.playVisible
        flag 1 (0x2L): state.recordNoticeStr
        flag 2 (0x4L): state.voiceStateColor
        flag 3 (0x8L): state.showRecordNotice
        flag 4 (0x10L): state.holdToSpeakProgress
        flag 5 (0x20L): state.voiceState
        flag 6 (0x40L): state.playSrc
        flag 7 (0x80L): state.hasRecord
        flag 8 (0x100L): state.delVisible
        flag 9 (0x200L): state.recordInfo
        flag 10 (0x400L): state.holdToSpeakVisible
        flag 11 (0x800L): state.recordSrc
        flag 12 (0x1000L): state.recordDuration
        flag 13 (0x2000L): state.showVoiceState
        flag 14 (0x4000L): state.refreshFinished
        flag 15 (0x8000L): state
        flag 16 (0x10000L): refresh
        flag 17 (0x20000L): touch
        flag 18 (0x40000L): click
        flag 19 (0x80000L): null
    flag mapping end*/
}
