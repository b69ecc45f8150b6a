/*
 * Keeps the landscape play screen's views in step with three variables: a UiStates object, a
 * seek-bar proxy and a click proxy. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. Each observable State field inside UiStates sets its own bit through
 * onFieldChange. executeBindings copies and clears the bits, rereads only the State fields whose
 * bit, the whole-state bit or the invalidate bit is set, moves change listeners onto them, and
 * writes the values into the views. Every method touches mDirtyFlags only inside
 * synchronized(this).
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLandscapePlayBindingImpl extends FragmentLandscapePlayBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index map.
     * The 13 view slots are filled from the layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout sits at slot 0 of the mapped array. It is kept here rather than in
     * the parent class, which only receives slots 1 to 12.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLandscapePlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 13-slot array, indices 0 to 12. The
        // private constructor then takes views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLandscapePlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable local fields. It matches slots 0 to 10 in onFieldChange
        // and in the updateRegistration calls. The array indices are not in field order; for
        // example the PlayerView comes from slot 1 and the progress ConstraintLayout from slot 3.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ixlevex.utakemeapp.utils_ui.view.progress.PlayerNoTextSeekBar) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        // Each mapped view's tag is cleared once mapBindings has located it, so the tag no longer
        // carries layout data.
        this.flpClProgress.setTag(null);
        this.flpIsProgressBar.setTag(null);
        this.flpIvBack.setTag(null);
        this.flpIvCenterPlay.setTag(null);
        this.flpIvFill.setTag(null);
        this.flpIvLoading.setTag(null);
        this.flpIvPlay.setTag(null);
        this.flpPvPlayer.setTag(null);
        this.flpTvPlayedTime.setTag(null);
        this.flpTvTotalTime.setTag(null);
        this.flpTvUserId.setTag(null);
        this.flpVControl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with only the invalidate bit. Every
        // mask tested in executeBindings contains that bit, so the first pass still sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 14 alone already enters every branch, so
                // other pending bits add nothing.
                mDirtyFlags = 0x4000L;
        }
        // Schedules a pass of executeBindings through the base class rather than updating the
        // views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or field change until the next executeBindings zeroes the
            // flags. There are no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setSeekBarProxy((com.ixlevex.utakemeapp.bind.SeekBarProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.fragment.LandscapePlayFragment.UiStates) variable);
        }
        else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeekBarProxy(@Nullable com.ixlevex.utakemeapp.bind.SeekBarProxy SeekBarProxy) {
        // Sets bit 11 (0x800). Only the 0x4800 block in executeBindings tests this bit, so a new
        // proxy reapplies the seek-bar callback and nothing else.
        this.mSeekBarProxy = SeekBarProxy;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.LandscapePlayFragment.UiStates State) {
        // Sets bit 12 (0x1000), which is part of all eleven State-read masks (0x5xxx). Swapping
        // the UiStates object therefore rereads every State field and moves every listener to the
        // new object's fields. The callback and click blocks do not react to it.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        // Sets bit 13 (0x2000), tested only by the 0x6000 block that installs click listeners on
        // five views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateProgressBarVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateModeControlSrc((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStatePlayControlSrc((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStatePlayerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateUserIdVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStateSeekBarProgress((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStateUiVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateTotalStr((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStateLoadingBarVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeStatePlayedStr((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateUserId((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this shape. It marks its bit only when the reported property id
     * is 0 and returns true so a rebind follows. Any other property id returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeStateProgressBarVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateModeControlSrc(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateModeControlSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePlayControlSrc(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePlayControlSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePlayerVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePlayerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUserIdVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateUserIdVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSeekBarProgress(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateUiVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateUiVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTotalStr(com.kunminx.architecture.ui.state.State<java.lang.String> StateTotalStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoadingBarVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLoadingBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatePlayedStr(com.kunminx.architecture.ui.state.State<java.lang.String> StatePlayedStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 gives 0x400, the highest bit set by a State change. Bits 11 to 13 come only from the
     * setters and bit 14 only from invalidateAll.
     */
    private boolean onChangeStateUserId(com.kunminx.architecture.ui.state.State<java.lang.String> StateUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being written sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass uses a single value for each
        // even if a setter runs meanwhile.
        com.ixlevex.utakemeapp.bind.SeekBarProxy seekBarProxy = mSeekBarProxy;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSeekBarProgress = null;
        com.ixlevex.utakemeapp.openfan.ui.fragment.LandscapePlayFragment.UiStates state = mState;
        int stateProgressBarVisibilityGet = 0;
        int stateModeControlSrcGet = 0;
        boolean stateUiVisibilityGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateProgressBarVisibility = null;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        int stateLoadingBarVisibilityGet = 0;
        java.lang.String statePlayedStrGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePlayControlSrc = null;
        int statePlayerVisibilityGet = 0;
        boolean stateUserIdVisibilityGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTotalStr = null;
        java.lang.String stateTotalStrGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateUiVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> statePlayedStr = null;
        int statePlayControlSrcGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateLoadingBarVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateModeControlSrc = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePlayerVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateUserIdVisibility = null;
        java.lang.String stateUserIdGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateUserId = null;
        int stateSeekBarProgressGet = 0;

        // 0x57ff is bits 0 to 10 plus the state bit (0x1000) and the invalidate bit (0x4000). The
        // seekBarProxy bit (0x800) and the click bit (0x2000) are left out because neither needs
        // any State read.
        if ((dirtyFlags & 0x57ffL) != 0) {


                // Each read block's mask is its own field bit OR 0x1000 OR 0x4000. If only
                // seekBarProgress changed, dirtyFlags is 0x20. Then 0x20 & 0x5001 is 0, so this
                // block is skipped, while 0x20 & 0x5020 is non-zero and that block runs.
                if ((dirtyFlags & 0x5001L) != 0) {

                        // read state.progressBarVisibility
                        stateProgressBarVisibility = (state != null) ? state.progressBarVisibility : null;
                        // updateRegistration moves slot 0's listener onto the current State
                        // object, or drops it when the value is null. Later changes then come back
                        // as onFieldChange(0, …). When state or its value is null, safeUnbox
                        // yields 0 for ints and false for booleans.
                        updateRegistration(0, stateProgressBarVisibility);


                        // read safeUnbox(state.progressBarVisibility.get())
                        stateProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateProgressBarVisibility != null ? stateProgressBarVisibility.get() : null);
                }
                if ((dirtyFlags & 0x5002L) != 0) {

                        // read state.modeControlSrc
                        stateModeControlSrc = (state != null) ? state.modeControlSrc : null;
                        // Same pattern for slot 1, the mode-control image resource.
                        updateRegistration(1, stateModeControlSrc);


                        // read safeUnbox(state.modeControlSrc.get())
                        stateModeControlSrcGet = androidx.databinding.ViewDataBinding.safeUnbox(stateModeControlSrc != null ? stateModeControlSrc.get() : null);
                }
                if ((dirtyFlags & 0x5004L) != 0) {

                        // read state.playControlSrc
                        statePlayControlSrc = (state != null) ? state.playControlSrc : null;
                        // Same pattern for slot 2; the value later drives two image views.
                        updateRegistration(2, statePlayControlSrc);


                        // read safeUnbox(state.playControlSrc.get())
                        statePlayControlSrcGet = androidx.databinding.ViewDataBinding.safeUnbox(statePlayControlSrc != null ? statePlayControlSrc.get() : null);
                }
                if ((dirtyFlags & 0x5008L) != 0) {

                        // read state.playerVisibility
                        statePlayerVisibility = (state != null) ? state.playerVisibility : null;
                        updateRegistration(3, statePlayerVisibility);


                        // read safeUnbox(state.playerVisibility.get())
                        statePlayerVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(statePlayerVisibility != null ? statePlayerVisibility.get() : null);
                }
                if ((dirtyFlags & 0x5010L) != 0) {

                        // read state.userIdVisibility
                        stateUserIdVisibility = (state != null) ? state.userIdVisibility : null;
                        updateRegistration(4, stateUserIdVisibility);


                        // read safeUnbox(state.userIdVisibility.get())
                        stateUserIdVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateUserIdVisibility != null ? stateUserIdVisibility.get() : null);
                }
                // Slot 5 holds the progress value; it is reread whenever bit 0x20, a new state or
                // invalidateAll is pending.
                if ((dirtyFlags & 0x5020L) != 0) {

                        // read state.seekBarProgress
                        stateSeekBarProgress = (state != null) ? state.seekBarProgress : null;
                        updateRegistration(5, stateSeekBarProgress);


                        // read safeUnbox(state.seekBarProgress.get())
                        stateSeekBarProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(stateSeekBarProgress != null ? stateSeekBarProgress.get() : null);
                }
                if ((dirtyFlags & 0x5040L) != 0) {

                        // read state.uiVisibility
                        stateUiVisibility = (state != null) ? state.uiVisibility : null;
                        updateRegistration(6, stateUiVisibility);


                        // read safeUnbox(state.uiVisibility.get())
                        stateUiVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateUiVisibility != null ? stateUiVisibility.get() : null);
                }
                // String slots (7, 9 and 10) are not unboxed. A null state or null value stays
                // null and is passed to setText as null.
                if ((dirtyFlags & 0x5080L) != 0) {

                        // read state.totalStr
                        stateTotalStr = (state != null) ? state.totalStr : null;
                        updateRegistration(7, stateTotalStr);


                        // read state.totalStr.get()
                        stateTotalStrGet = (stateTotalStr != null) ? stateTotalStr.get() : null;
                }
                if ((dirtyFlags & 0x5100L) != 0) {

                        // read state.loadingBarVisibility
                        stateLoadingBarVisibility = (state != null) ? state.loadingBarVisibility : null;
                        updateRegistration(8, stateLoadingBarVisibility);


                        // read safeUnbox(state.loadingBarVisibility.get())
                        stateLoadingBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateLoadingBarVisibility != null ? stateLoadingBarVisibility.get() : null);
                }
                if ((dirtyFlags & 0x5200L) != 0) {

                        // read state.playedStr
                        statePlayedStr = (state != null) ? state.playedStr : null;
                        updateRegistration(9, statePlayedStr);


                        // read state.playedStr.get()
                        statePlayedStrGet = (statePlayedStr != null) ? statePlayedStr.get() : null;
                }
                if ((dirtyFlags & 0x5400L) != 0) {

                        // read state.userId
                        stateUserId = (state != null) ? state.userId : null;
                        updateRegistration(10, stateUserId);


                        // read state.userId.get()
                        stateUserIdGet = (stateUserId != null) ? stateUserId.get() : null;
                }
        }
        // Each view write is guarded by the same mask as the read that produced its value. Without
        // that guard, a pass triggered by an unrelated bit would write the local default, such as
        // false here or 0 for a visibility, over the view.
        if ((dirtyFlags & 0x5040L) != 0) {

            // One uiVisibility value is applied to three views, so they always share the same
            // setting.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.flpClProgress, stateUiVisibilityGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.flpIvBack, stateUiVisibilityGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.flpIvCenterPlay, stateUiVisibilityGet);
        }
        // 0x4800 is the seekBarProxy bit OR the invalidate bit. A new state object does not
        // reapply the callback.
        if ((dirtyFlags & 0x4800L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarCallback(this.flpIsProgressBar, seekBarProxy);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            // Uses 0x5020, so progress is pushed again on a seekBarProgress change, a new state or
            // invalidateAll.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarProgress(this.flpIsProgressBar, stateSeekBarProgressGet);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // The integer goes straight to setVisibility, so the State must hold View.VISIBLE,
            // INVISIBLE or GONE. A null state or value gives 0, which is View.VISIBLE.
            this.flpIsProgressBar.setVisibility(stateProgressBarVisibilityGet);
        }
        // 0x6000 is the click bit OR the invalidate bit. The same ClickProxy object becomes the
        // listener of five views, and a null click clears all five listeners.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.flpIvBack.setOnClickListener(click);
            this.flpIvCenterPlay.setOnClickListener(click);
            this.flpIvFill.setOnClickListener(click);
            this.flpIvPlay.setOnClickListener(click);
            this.flpVControl.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5004L) != 0) {

            // The play-control resource goes to both the centre play and play icons, so the two
            // always show the same image.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSrc(this.flpIvCenterPlay, statePlayControlSrcGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSrc(this.flpIvPlay, statePlayControlSrcGet);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            // The mode-control resource only drives the fill icon.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSrc(this.flpIvFill, stateModeControlSrcGet);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            // Same raw visibility rule as above: 0 from a null state means VISIBLE.
            this.flpIvLoading.setVisibility(stateLoadingBarVisibilityGet);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            // The player view's visibility comes from slot 3 and follows the same 0-means-VISIBLE
            // rule.
            this.flpPvPlayer.setVisibility(statePlayerVisibilityGet);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flpTvPlayedTime, statePlayedStrGet);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flpTvTotalTime, stateTotalStrGet);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            // The user-id text and its visibility are separate slots (10 and 4), so a text change
            // never touches visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flpTvUserId, stateUserIdGet);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.flpTvUserId, stateUserIdVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.progressBarVisibility
        flag 1 (0x2L): state.modeControlSrc
        flag 2 (0x4L): state.playControlSrc
        flag 3 (0x8L): state.playerVisibility
        flag 4 (0x10L): state.userIdVisibility
        flag 5 (0x20L): state.seekBarProgress
        flag 6 (0x40L): state.uiVisibility
        flag 7 (0x80L): state.totalStr
        flag 8 (0x100L): state.loadingBarVisibility
        flag 9 (0x200L): state.playedStr
        flag 10 (0x400L): state.userId
        flag 11 (0x800L): seekBarProxy
        flag 12 (0x1000L): state
        flag 13 (0x2000L): click
        flag 14 (0x4000L): null
    flag mapping end*/
}
