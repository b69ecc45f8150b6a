/*
 * Binds a play-screen layout to a UiStates object and three callback holders. The constructor
 * walks the view tree once, casts the 43 views it finds into fields, and schedules a first full
 * pass. Each bound input owns one bit in the long mDirtyFlags. Setters, and the change handlers
 * reached through onFieldChange, set bits under a lock, and requestRebind later leads to
 * executeBindings. That method takes and clears the bits, rereads only the dirty inputs, and moves
 * its change listeners onto the current observables through updateRegistration. It then pushes the
 * values to views through binding adapters or plain setVisibility, setText and setOnClickListener
 * calls.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

/**
 * Keeps as its own fields the views the superclass does not hold: the root layout, the text fed by
 * state.freeNum, and four label texts whose visibility is driven by the same booleans as their
 * icons.
 */
public class FragmentOpenFansPlayBindingImpl extends FragmentOpenFansPlayBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings resolves only tagged
     * views and the one view registered by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one entry is registered, so slot 38 is the only slot filled by id lookup; every
        // other slot is matched by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 38 becomes the bottom controller layout passed as the second view argument to the
        // superclass, and because it was found by id the constructor never clears its tag.
        sViewsWithIds.put(R.id.fofp_cl_bottom_controler, 38);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Taken from slot 0; it only has its tag cleared and receives no bound value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Hidden and shown together with the follow icon, using the negation of state.isFollow.
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * Driven by state.giftAndShareVisible, written right after the share icon.
     */
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Driven by state.giftAndShareVisible, written right after the gift icon.
     */
    @NonNull
    private final android.widget.TextView mboundView41;
    /**
     * Driven by state.callVisible together with the call icon, so the icon and this label always
     * get the same boolean.
     */
    @NonNull
    private final android.widget.TextView mboundView42;

    /**
     * The root must already be inflated from the matching layout, because the slot count of 43 and
     * the id table above must agree with its tags and ids.
     */
    public FragmentOpenFansPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 43 slots. Indexes 0 through 37 and 39 through 42 (the words of the icons whose
        // visibility is bound) are views found by their layout tag, and 38 is the id-only view
        // registered in sViewsWithIds. mapBindings fills the array in one walk of
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and assigns every view field before invalidateAll runs, so
     * the first executeBindings never touches an unassigned field.
     */
    private FragmentOpenFansPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 36 passed up is the number of observable slots the base class tracks, one for each
        // localFieldId 0 to 35 handled in onFieldChange. The other arguments are views in the
        // order the superclass takes them, each cast from its slot, so a slot holding a different
        // view type throws ClassCastException here.
        super(bindingComponent, root, 36
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (com.ixlevex.base.core.widget.AdvanceSVGAImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[37]
            );
        // Setting each tag to null removes the marker mapBindings used to find the view, which
        // leaves the tag free for other uses; only views found by tag are cleared this way.
        this.fofpCivLogo.setTag(null);
        this.fofpClRightButtons.setTag(null);
        this.fofpIsProgressBar.setTag(null);
        this.fofpIvBg.setTag(null);
        this.fofpIvCall.setTag(null);
        this.fofpIvCollect.setTag(null);
        this.fofpIvControl.setTag(null);
        this.fofpIvCover.setTag(null);
        this.fofpIvFollow.setTag(null);
        this.fofpIvGift.setTag(null);
        this.fofpIvLoading.setTag(null);
        this.fofpIvRewardGift.setTag(null);
        this.fofpIvShare.setTag(null);
        this.fofpIvState.setTag(null);
        this.fofpIvView.setTag(null);
        this.fofpIvWaterMark.setTag(null);
        this.fofpLlChangeToLandscape.setTag(null);
        this.fofpLlFreeClick.setTag(null);
        this.fofpLlRewardGift.setTag(null);
        this.fofpLlTimer.setTag(null);
        this.fofpPvPlayer.setTag(null);
        this.fofpPvPreviewPlayer.setTag(null);
        this.fofpRlCover.setTag(null);
        this.fofpRmtvContent.setTag(null);
        this.fofpTvAuthor.setTag(null);
        this.fofpTvCurrentTime.setTag(null);
        this.fofpTvLike.setTag(null);
        this.fofpTvRewardGift.setTag(null);
        this.fofpTvShare.setTag(null);
        this.fofpTvStateText.setTag(null);
        this.fofpTvTotalTime.setTag(null);
        this.fofpTvUserId.setTag(null);
        this.fofpTvVid.setTag(null);
        this.fofpTvView.setTag(null);
        this.fofpVControl.setTag(null);
        // The views this class keeps for itself are read from slots 0, 39 to 42 and 12, none of
        // which were handed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.tvExpand.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 40 alone and asks for a
        // rebind, so the first pass refreshes every view from whatever inputs have been set by the
        // time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000000L;
        }
        // Called outside the lock, after the flags are written, so the pass it leads to sees bit
        // 40.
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
        if (25 == variableId) {
            setReadMoreTextCallback((com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy) variable);
        }
        else if (27 == variableId) {
            setSeekBarProxy((com.ixlevex.utakemeapp.bind.SeekBarProxy) variable);
        }
        else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        }
        else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansPlayFragment.UiStates) variable);
        }
        else {
            // An id not used by this layout changes nothing and returns false, so the caller can
            // tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReadMoreTextCallback(@Nullable com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy ReadMoreTextCallback) {
        this.mReadMoreTextCallback = ReadMoreTextCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(25);
        // Only the block masked by 0x11000000000 (bits 36 and 40) reads this input, so a new
        // callback rewires the description view alone.
        super.requestRebind();
    }
    @Override
    public void setSeekBarProxy(@Nullable com.ixlevex.utakemeapp.bind.SeekBarProxy SeekBarProxy) {
        // Bit 37 is tested by the one block that installs the seek bar callback; the bar's
        // progress, text and state come from separate UiStates fields.
        this.mSeekBarProxy = SeekBarProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        // Bit 38 is tested by a single block that gives this same ClickProxy to fifteen views; a
        // null click is passed on to each setOnClickListener call unchanged.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansPlayFragment.UiStates State) {
        // Bit 39 is in all 36 state masks, so a new UiStates rereads every observable field and
        // moves each listener registration onto the new object. With null, each field reads as
        // null, registrations are dropped, and views get the unboxed defaults: 0 for integers and
        // false for booleans.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers match flag bits. For example, case 9 (logoUrl) sets 0x200, which is
                // 1 shifted left by 9, and the same 9 is the registration number used in
                // executeBindings.
                return onChangeStateProgressBarVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateExpandState((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateRewardGiftVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateIsExpanded((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateCoverVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeStateChangeToLandscapeVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStatePlayedTimeVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateSeekBarEditing((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStateShareScore((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeStateLogoUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStateControlVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeStateRewardGiftUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStatePlayerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeStateTotalTime((com.kunminx.architecture.ui.state.State<java.lang.Long>) object, fieldId);
            case 14 :
                return onChangeStateSeekBarText((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeStateGiftAndShareVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeStateIsCollected((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeStatePreviewPlayerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeStateLoadingBarVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeStateFreeNum((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeStateSeekBarState((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeStateOperationVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeStateFreeButtonVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeStateCollectScore((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeStateUserId((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeStateRewardGiftGold((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeStateAuthor((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeStateCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeStateCallVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeStateSeekBarProgress((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 30 :
                return onChangeStateIsLockedVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeStateIsFollow((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeStateIsLive((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeStateVid((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeStateViewScore((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeStateDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the signal that the whole value changed, sets bit 0 and returns true. Any
     * other field id is ignored and returns false, so no rebind follows.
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
    /**
     * Bit 1 feeds only setExpandState on tvExpand.
     */
    private boolean onChangeStateExpandState(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateExpandState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 sets the visibility of both the reward gift icon and its row.
     */
    private boolean onChangeStateRewardGiftVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateRewardGiftVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 reaches the description view through setChanged.
     */
    private boolean onChangeStateIsExpanded(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 sets the cover image's visibility directly from the raw integer.
     */
    private boolean onChangeStateCoverVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCoverVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 toggles only the change-to-landscape row.
     */
    private boolean onChangeStateChangeToLandscapeVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateChangeToLandscapeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is the widest visibility switch: it touches the timer row and six other views.
     */
    private boolean onChangeStatePlayedTimeVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StatePlayedTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 goes to setUpdateTextVisibility on the progress bar.
     */
    private boolean onChangeStateSeekBarEditing(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateSeekBarEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 updates the share count through setScore.
     */
    private boolean onChangeStateShareScore(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateShareScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 reloads the logo image URL.
     */
    private boolean onChangeStateLogoUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 sets the control icon's visibility directly.
     */
    private boolean onChangeStateControlVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateControlVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 reloads the reward gift icon's URL. That icon's visibility uses bit 2 instead.
     */
    private boolean onChangeStateRewardGiftUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateRewardGiftUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 sets the main player view's visibility.
     */
    private boolean onChangeStatePlayerVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePlayerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 formats the total time label through setTime.
     */
    private boolean onChangeStateTotalTime(com.kunminx.architecture.ui.state.State<java.lang.Long> StateTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 updates two views: the progress bar text and the current-time label.
     */
    private boolean onChangeStateSeekBarText(com.kunminx.architecture.ui.state.State<java.lang.String> StateSeekBarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 controls five views: the gift icon, the share icon, the share count and two labels.
     */
    private boolean onChangeStateGiftAndShareVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateGiftAndShareVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 updates the collect icon through isLiked.
     */
    private boolean onChangeStateIsCollected(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 sets the preview player's visibility.
     */
    private boolean onChangeStatePreviewPlayerVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePreviewPlayerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 sets the loading image's visibility.
     */
    private boolean onChangeStateLoadingBarVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLoadingBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 updates the free-count text in mboundView12.
     */
    private boolean onChangeStateFreeNum(com.kunminx.architecture.ui.state.State<java.lang.String> StateFreeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 reaches the progress bar through changeSeekBarState.
     */
    private boolean onChangeStateSeekBarState(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 shows or hides the right-side button layout.
     */
    private boolean onChangeStateOperationVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateOperationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 shows or hides the free-click row.
     */
    private boolean onChangeStateFreeButtonVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateFreeButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 updates the like count through setScore.
     */
    private boolean onChangeStateCollectScore(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCollectScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 sets the user id text.
     */
    private boolean onChangeStateUserId(com.kunminx.architecture.ui.state.State<java.lang.String> StateUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 sets the reward gift text.
     */
    private boolean onChangeStateRewardGiftGold(com.kunminx.architecture.ui.state.State<java.lang.String> StateRewardGiftGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 updates the author text through setAuthor.
     */
    private boolean onChangeStateAuthor(com.kunminx.architecture.ui.state.State<java.lang.String> StateAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 reloads both the background and the cover image through setCoverBlur.
     */
    private boolean onChangeStateCoverUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 drives the call icon and its label together.
     */
    private boolean onChangeStateCallVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 sets the progress bar position.
     */
    private boolean onChangeStateSeekBarProgress(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 shows or hides the cover layout.
     */
    private boolean onChangeStateIsLockedVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsLockedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 drives the follow icon and its label, both through the negated value.
     */
    private boolean onChangeStateIsFollow(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 drives the state icon and its text together.
     */
    private boolean onChangeStateIsLive(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 sets the vid text.
     */
    private boolean onChangeStateVid(com.kunminx.architecture.ui.state.State<java.lang.String> StateVid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 updates the view count through setScore.
     */
    private boolean onChangeStateViewScore(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateViewScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 sets the description text through setExpandText. It is the highest state bit, below
     * the four variable bits 36 to 39.
     */
    private boolean onChangeStateDesc(com.kunminx.architecture.ui.state.State<java.lang.String> StateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts at zero, but is always overwritten inside the lock before use.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four variables are read once into locals, so a setter called during the pass affects
        // only the next pass.
        com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy readMoreTextCallback = mReadMoreTextCallback;
        com.ixlevex.utakemeapp.bind.SeekBarProxy seekBarProxy = mSeekBarProxy;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansPlayFragment.UiStates state = mState;
        // Every local starts at null, 0 or false and keeps that value only when its read block is
        // skipped, in which case its write block is skipped too.
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateProgressBarVisibility = null;
        java.lang.Integer stateProgressBarVisibilityGet = null;
        int stateProgressBarVisibilitySafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateExpandState = null;
        java.lang.Integer stateExpandStateGet = null;
        int stateExpandStateSafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateRewardGiftVisible = null;
        java.lang.Boolean stateRewardGiftVisibleGet = null;
        boolean stateRewardGiftVisibleSafeUnbox = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsExpanded = null;
        java.lang.Boolean stateIsExpandedGet = null;
        boolean stateIsExpandedSafeUnbox = false;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCoverVisibility = null;
        java.lang.Integer stateCoverVisibilityGet = null;
        int stateCoverVisibilitySafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateChangeToLandscapeVisible = null;
        java.lang.Boolean stateChangeToLandscapeVisibleGet = null;
        boolean stateChangeToLandscapeVisibleSafeUnbox = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> statePlayedTimeVisibility = null;
        java.lang.Boolean statePlayedTimeVisibilityGet = null;
        boolean statePlayedTimeVisibilitySafeUnbox = false;
        boolean notStatePlayedTimeVisibility = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSeekBarEditing = null;
        java.lang.Boolean stateSeekBarEditingGet = null;
        boolean stateSeekBarEditingSafeUnbox = false;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateShareScore = null;
        java.lang.Integer stateShareScoreGet = null;
        int stateShareScoreSafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateLogoUrl = null;
        java.lang.String stateLogoUrlGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateControlVisibility = null;
        java.lang.Integer stateControlVisibilityGet = null;
        int stateControlVisibilitySafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateRewardGiftUrl = null;
        java.lang.String stateRewardGiftUrlGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePlayerVisibility = null;
        java.lang.Integer statePlayerVisibilityGet = null;
        int statePlayerVisibilitySafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Long> stateTotalTime = null;
        java.lang.Long stateTotalTimeGet = null;
        long stateTotalTimeSafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateSeekBarText = null;
        java.lang.String stateSeekBarTextGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateGiftAndShareVisible = null;
        java.lang.Boolean stateGiftAndShareVisibleGet = null;
        boolean stateGiftAndShareVisibleSafeUnbox = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsCollected = null;
        java.lang.Boolean stateIsCollectedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePreviewPlayerVisibility = null;
        java.lang.Integer statePreviewPlayerVisibilityGet = null;
        int statePreviewPlayerVisibilitySafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateLoadingBarVisibility = null;
        java.lang.Integer stateLoadingBarVisibilityGet = null;
        int stateLoadingBarVisibilitySafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateFreeNum = null;
        java.lang.String stateFreeNumGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSeekBarState = null;
        java.lang.Integer stateSeekBarStateGet = null;
        int stateSeekBarStateSafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateOperationVisibility = null;
        java.lang.Boolean stateOperationVisibilityGet = null;
        boolean stateOperationVisibilitySafeUnbox = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateFreeButtonVisibility = null;
        java.lang.Boolean stateFreeButtonVisibilityGet = null;
        boolean stateFreeButtonVisibilitySafeUnbox = false;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCollectScore = null;
        java.lang.Integer stateCollectScoreGet = null;
        int stateCollectScoreSafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateUserId = null;
        java.lang.String stateUserIdGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateRewardGiftGold = null;
        java.lang.String stateRewardGiftGoldGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateAuthor = null;
        java.lang.String stateAuthorGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateCoverUrl = null;
        java.lang.String stateCoverUrlGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateCallVisible = null;
        java.lang.Boolean stateCallVisibleGet = null;
        boolean stateCallVisibleSafeUnbox = false;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSeekBarProgress = null;
        java.lang.Integer stateSeekBarProgressGet = null;
        int stateSeekBarProgressSafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsLockedVisibility = null;
        java.lang.Boolean stateIsLockedVisibilityGet = null;
        boolean stateIsLockedVisibilitySafeUnbox = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsFollow = null;
        java.lang.Boolean stateIsFollowGet = null;
        boolean stateIsFollowSafeUnbox = false;
        boolean notStateIsFollow = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsLive = null;
        java.lang.Boolean stateIsLiveGet = null;
        boolean stateIsLiveSafeUnbox = false;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateVid = null;
        java.lang.String stateVidGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateViewScore = null;
        java.lang.Integer stateViewScoreGet = null;
        int stateViewScoreSafeUnbox = 0;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateDesc = null;
        java.lang.String stateDescGet = null;

        // 0x18000000001 is bit 40 (full refresh), bit 39 (new state) and bit 0 (this field
        // changed). After setState alone the flags are 0x8000000000, and ANDed with this mask that
        // gives a nonzero value, so the block runs. After setClick alone the flags are
        // 0x4000000000, the AND is 0, and the block is skipped.
        if ((dirtyFlags & 0x18000000001L) != 0) {

                if (state != null) {
                    // read state.progressBarVisibility
                    stateProgressBarVisibility = state.progressBarVisibility;
                }
                // Registers local field 0 on the current observable, or on null when state is
                // null, replacing any earlier registration. From then on, changes come back
                // through onFieldChange case 0.
                updateRegistration(0, stateProgressBarVisibility);

                if (stateProgressBarVisibility != null) {
                    // read state.progressBarVisibility.get()
                    stateProgressBarVisibilityGet = stateProgressBarVisibility.get();
                }

                // read safeUnbox(state.progressBarVisibility.get())
                stateProgressBarVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateProgressBarVisibilityGet);
        }
        // expandState follows the same read, register and unbox steps as progressBarVisibility,
        // with local field 1.
        if ((dirtyFlags & 0x18000000002L) != 0) {

                if (state != null) {
                    // read state.expandState
                    stateExpandState = state.expandState;
                }
                updateRegistration(1, stateExpandState);

                if (stateExpandState != null) {
                    // read state.expandState.get()
                    stateExpandStateGet = stateExpandState.get();
                }

                // read safeUnbox(state.expandState.get())
                stateExpandStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateExpandStateGet);
        }
        // Whether state is null, the field is null or the value inside is null, the result is
        // false here.
        if ((dirtyFlags & 0x18000000004L) != 0) {

                if (state != null) {
                    // read state.rewardGiftVisible
                    stateRewardGiftVisible = state.rewardGiftVisible;
                }
                updateRegistration(2, stateRewardGiftVisible);

                if (stateRewardGiftVisible != null) {
                    // read state.rewardGiftVisible.get()
                    stateRewardGiftVisibleGet = stateRewardGiftVisible.get();
                }

                // read safeUnbox(state.rewardGiftVisible.get())
                stateRewardGiftVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateRewardGiftVisibleGet);
        }
        // isExpanded stays a plain boolean after unboxing and is passed to setChanged in the write
        // section.
        if ((dirtyFlags & 0x18000000008L) != 0) {

                if (state != null) {
                    // read state.isExpanded
                    stateIsExpanded = state.isExpanded;
                }
                updateRegistration(3, stateIsExpanded);

                if (stateIsExpanded != null) {
                    // read state.isExpanded.get()
                    stateIsExpandedGet = stateIsExpanded.get();
                }

                // read safeUnbox(state.isExpanded.get())
                stateIsExpandedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateIsExpandedGet);
        }
        // coverVisibility is an Integer handed straight to setVisibility, so a null unboxes to 0,
        // the value of View.VISIBLE.
        if ((dirtyFlags & 0x18000000010L) != 0) {

                if (state != null) {
                    // read state.coverVisibility
                    stateCoverVisibility = state.coverVisibility;
                }
                updateRegistration(4, stateCoverVisibility);

                if (stateCoverVisibility != null) {
                    // read state.coverVisibility.get()
                    stateCoverVisibilityGet = stateCoverVisibility.get();
                }

                // read safeUnbox(state.coverVisibility.get())
                stateCoverVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateCoverVisibilityGet);
        }
        // With a null value the landscape row receives false.
        if ((dirtyFlags & 0x18000000020L) != 0) {

                if (state != null) {
                    // read state.changeToLandscapeVisible
                    stateChangeToLandscapeVisible = state.changeToLandscapeVisible;
                }
                updateRegistration(5, stateChangeToLandscapeVisible);

                if (stateChangeToLandscapeVisible != null) {
                    // read state.changeToLandscapeVisible.get()
                    stateChangeToLandscapeVisibleGet = stateChangeToLandscapeVisible.get();
                }

                // read safeUnbox(state.changeToLandscapeVisible.get())
                stateChangeToLandscapeVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateChangeToLandscapeVisibleGet);
        }
        // The value and its negation are both computed. The timer row uses the value, while the
        // watermark, description, author, user id, vid and expand views use the negation, so a
        // null gives the timer false and the other six true.
        if ((dirtyFlags & 0x18000000040L) != 0) {

                if (state != null) {
                    // read state.playedTimeVisibility
                    statePlayedTimeVisibility = state.playedTimeVisibility;
                }
                updateRegistration(6, statePlayedTimeVisibility);

                if (statePlayedTimeVisibility != null) {
                    // read state.playedTimeVisibility.get()
                    statePlayedTimeVisibilityGet = statePlayedTimeVisibility.get();
                }

                // read safeUnbox(state.playedTimeVisibility.get())
                statePlayedTimeVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(statePlayedTimeVisibilityGet);
                // read safeUnbox(!safeUnbox(state.playedTimeVisibility.get()))
                notStatePlayedTimeVisibility = androidx.databinding.ViewDataBinding.safeUnbox(!statePlayedTimeVisibilitySafeUnbox);
        }
        // The editing flag is unboxed to false when absent before it reaches the progress bar.
        if ((dirtyFlags & 0x18000000080L) != 0) {

                if (state != null) {
                    // read state.seekBarEditing
                    stateSeekBarEditing = state.seekBarEditing;
                }
                updateRegistration(7, stateSeekBarEditing);

                if (stateSeekBarEditing != null) {
                    // read state.seekBarEditing.get()
                    stateSeekBarEditingGet = stateSeekBarEditing.get();
                }

                // read safeUnbox(state.seekBarEditing.get())
                stateSeekBarEditingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateSeekBarEditingGet);
        }
        // A missing share score unboxes to 0 before it reaches setScore.
        if ((dirtyFlags & 0x18000000100L) != 0) {

                if (state != null) {
                    // read state.shareScore
                    stateShareScore = state.shareScore;
                }
                updateRegistration(8, stateShareScore);

                if (stateShareScore != null) {
                    // read state.shareScore.get()
                    stateShareScoreGet = stateShareScore.get();
                }

                // read safeUnbox(state.shareScore.get())
                stateShareScoreSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateShareScoreGet);
        }
        // String fields are not unboxed, so a null logo URL reaches setUrl as null.
        if ((dirtyFlags & 0x18000000200L) != 0) {

                if (state != null) {
                    // read state.logoUrl
                    stateLogoUrl = state.logoUrl;
                }
                updateRegistration(9, stateLogoUrl);

                if (stateLogoUrl != null) {
                    // read state.logoUrl.get()
                    stateLogoUrlGet = stateLogoUrl.get();
                }
        }
        // Control visibility, like cover visibility, is used as a raw int for setVisibility.
        if ((dirtyFlags & 0x18000000400L) != 0) {

                if (state != null) {
                    // read state.controlVisibility
                    stateControlVisibility = state.controlVisibility;
                }
                updateRegistration(10, stateControlVisibility);

                if (stateControlVisibility != null) {
                    // read state.controlVisibility.get()
                    stateControlVisibilityGet = stateControlVisibility.get();
                }

                // read safeUnbox(state.controlVisibility.get())
                stateControlVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateControlVisibilityGet);
        }
        // The reward URL keeps its null, as with the logo URL.
        if ((dirtyFlags & 0x18000000800L) != 0) {

                if (state != null) {
                    // read state.rewardGiftUrl
                    stateRewardGiftUrl = state.rewardGiftUrl;
                }
                updateRegistration(11, stateRewardGiftUrl);

                if (stateRewardGiftUrl != null) {
                    // read state.rewardGiftUrl.get()
                    stateRewardGiftUrlGet = stateRewardGiftUrl.get();
                }
        }
        // A null player visibility unboxes to 0 and so leaves the player view visible.
        if ((dirtyFlags & 0x18000001000L) != 0) {

                if (state != null) {
                    // read state.playerVisibility
                    statePlayerVisibility = state.playerVisibility;
                }
                updateRegistration(12, statePlayerVisibility);

                if (statePlayerVisibility != null) {
                    // read state.playerVisibility.get()
                    statePlayerVisibilityGet = statePlayerVisibility.get();
                }

                // read safeUnbox(state.playerVisibility.get())
                statePlayerVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(statePlayerVisibilityGet);
        }
        // The Long unboxes to a long, so a missing total time reaches setTime as 0.
        if ((dirtyFlags & 0x18000002000L) != 0) {

                if (state != null) {
                    // read state.totalTime
                    stateTotalTime = state.totalTime;
                }
                updateRegistration(13, stateTotalTime);

                if (stateTotalTime != null) {
                    // read state.totalTime.get()
                    stateTotalTimeGet = stateTotalTime.get();
                }

                // read safeUnbox(state.totalTime.get())
                stateTotalTimeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateTotalTimeGet);
        }
        // Read once and used by two writes under the same mask: the progress bar's text and the
        // current-time label.
        if ((dirtyFlags & 0x18000004000L) != 0) {

                if (state != null) {
                    // read state.seekBarText
                    stateSeekBarText = state.seekBarText;
                }
                updateRegistration(14, stateSeekBarText);

                if (stateSeekBarText != null) {
                    // read state.seekBarText.get()
                    stateSeekBarTextGet = stateSeekBarText.get();
                }
        }
        // One unboxed boolean is shared by five views, so they can never disagree.
        if ((dirtyFlags & 0x18000008000L) != 0) {

                if (state != null) {
                    // read state.giftAndShareVisible
                    stateGiftAndShareVisible = state.giftAndShareVisible;
                }
                updateRegistration(15, stateGiftAndShareVisible);

                if (stateGiftAndShareVisible != null) {
                    // read state.giftAndShareVisible.get()
                    stateGiftAndShareVisibleGet = stateGiftAndShareVisible.get();
                }

                // read safeUnbox(state.giftAndShareVisible.get())
                stateGiftAndShareVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateGiftAndShareVisibleGet);
        }
        // No unboxing here: isLiked receives the Boolean as is, so a null arrives as null rather
        // than false.
        if ((dirtyFlags & 0x18000010000L) != 0) {

                if (state != null) {
                    // read state.isCollected
                    stateIsCollected = state.isCollected;
                }
                updateRegistration(16, stateIsCollected);

                if (stateIsCollected != null) {
                    // read state.isCollected.get()
                    stateIsCollectedGet = stateIsCollected.get();
                }
        }
        // The preview player has its own visibility bit, separate from the main player's bit 12.
        if ((dirtyFlags & 0x18000020000L) != 0) {

                if (state != null) {
                    // read state.previewPlayerVisibility
                    statePreviewPlayerVisibility = state.previewPlayerVisibility;
                }
                updateRegistration(17, statePreviewPlayerVisibility);

                if (statePreviewPlayerVisibility != null) {
                    // read state.previewPlayerVisibility.get()
                    statePreviewPlayerVisibilityGet = statePreviewPlayerVisibility.get();
                }

                // read safeUnbox(state.previewPlayerVisibility.get())
                statePreviewPlayerVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(statePreviewPlayerVisibilityGet);
        }
        // Loading visibility also goes straight to setVisibility, so a null means 0.
        if ((dirtyFlags & 0x18000040000L) != 0) {

                if (state != null) {
                    // read state.loadingBarVisibility
                    stateLoadingBarVisibility = state.loadingBarVisibility;
                }
                updateRegistration(18, stateLoadingBarVisibility);

                if (stateLoadingBarVisibility != null) {
                    // read state.loadingBarVisibility.get()
                    stateLoadingBarVisibilityGet = stateLoadingBarVisibility.get();
                }

                // read safeUnbox(state.loadingBarVisibility.get())
                stateLoadingBarVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateLoadingBarVisibilityGet);
        }
        // The free-count string is passed through unchanged to setText on mboundView12.
        if ((dirtyFlags & 0x18000080000L) != 0) {

                if (state != null) {
                    // read state.freeNum
                    stateFreeNum = state.freeNum;
                }
                updateRegistration(19, stateFreeNum);

                if (stateFreeNum != null) {
                    // read state.freeNum.get()
                    stateFreeNumGet = stateFreeNum.get();
                }
        }
        // The seek bar state integer is unboxed to 0 when absent.
        if ((dirtyFlags & 0x18000100000L) != 0) {

                if (state != null) {
                    // read state.seekBarState
                    stateSeekBarState = state.seekBarState;
                }
                updateRegistration(20, stateSeekBarState);

                if (stateSeekBarState != null) {
                    // read state.seekBarState.get()
                    stateSeekBarStateGet = stateSeekBarState.get();
                }

                // read safeUnbox(state.seekBarState.get())
                stateSeekBarStateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateSeekBarStateGet);
        }
        // A missing operation visibility gives the right-side buttons false.
        if ((dirtyFlags & 0x18000200000L) != 0) {

                if (state != null) {
                    // read state.operationVisibility
                    stateOperationVisibility = state.operationVisibility;
                }
                updateRegistration(21, stateOperationVisibility);

                if (stateOperationVisibility != null) {
                    // read state.operationVisibility.get()
                    stateOperationVisibilityGet = stateOperationVisibility.get();
                }

                // read safeUnbox(state.operationVisibility.get())
                stateOperationVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateOperationVisibilityGet);
        }
        // A missing free-button visibility gives the free-click row false.
        if ((dirtyFlags & 0x18000400000L) != 0) {

                if (state != null) {
                    // read state.freeButtonVisibility
                    stateFreeButtonVisibility = state.freeButtonVisibility;
                }
                updateRegistration(22, stateFreeButtonVisibility);

                if (stateFreeButtonVisibility != null) {
                    // read state.freeButtonVisibility.get()
                    stateFreeButtonVisibilityGet = stateFreeButtonVisibility.get();
                }

                // read safeUnbox(state.freeButtonVisibility.get())
                stateFreeButtonVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateFreeButtonVisibilityGet);
        }
        // The collect score feeds the like-count text through setScore.
        if ((dirtyFlags & 0x18000800000L) != 0) {

                if (state != null) {
                    // read state.collectScore
                    stateCollectScore = state.collectScore;
                }
                updateRegistration(23, stateCollectScore);

                if (stateCollectScore != null) {
                    // read state.collectScore.get()
                    stateCollectScoreGet = stateCollectScore.get();
                }

                // read safeUnbox(state.collectScore.get())
                stateCollectScoreSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateCollectScoreGet);
        }
        // The user id string goes through the standard setText adapter without conversion.
        if ((dirtyFlags & 0x18001000000L) != 0) {

                if (state != null) {
                    // read state.userId
                    stateUserId = state.userId;
                }
                updateRegistration(24, stateUserId);

                if (stateUserId != null) {
                    // read state.userId.get()
                    stateUserIdGet = stateUserId.get();
                }
        }
        // The reward gift amount is kept as a string and set as text.
        if ((dirtyFlags & 0x18002000000L) != 0) {

                if (state != null) {
                    // read state.rewardGiftGold
                    stateRewardGiftGold = state.rewardGiftGold;
                }
                updateRegistration(25, stateRewardGiftGold);

                if (stateRewardGiftGold != null) {
                    // read state.rewardGiftGold.get()
                    stateRewardGiftGoldGet = stateRewardGiftGold.get();
                }
        }
        // The author string reaches setAuthor unchanged, null included.
        if ((dirtyFlags & 0x18004000000L) != 0) {

                if (state != null) {
                    // read state.author
                    stateAuthor = state.author;
                }
                updateRegistration(26, stateAuthor);

                if (stateAuthor != null) {
                    // read state.author.get()
                    stateAuthorGet = stateAuthor.get();
                }
        }
        // One cover URL read serves two image views in the write section.
        if ((dirtyFlags & 0x18008000000L) != 0) {

                if (state != null) {
                    // read state.coverUrl
                    stateCoverUrl = state.coverUrl;
                }
                updateRegistration(27, stateCoverUrl);

                if (stateCoverUrl != null) {
                    // read state.coverUrl.get()
                    stateCoverUrlGet = stateCoverUrl.get();
                }
        }
        // The call visibility boolean is shared by the icon and its label.
        if ((dirtyFlags & 0x18010000000L) != 0) {

                if (state != null) {
                    // read state.callVisible
                    stateCallVisible = state.callVisible;
                }
                updateRegistration(28, stateCallVisible);

                if (stateCallVisible != null) {
                    // read state.callVisible.get()
                    stateCallVisibleGet = stateCallVisible.get();
                }

                // read safeUnbox(state.callVisible.get())
                stateCallVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateCallVisibleGet);
        }
        // The progress integer unboxes to 0 when missing before it reaches
        // setPlayerSeekBarProgress.
        if ((dirtyFlags & 0x18020000000L) != 0) {

                if (state != null) {
                    // read state.seekBarProgress
                    stateSeekBarProgress = state.seekBarProgress;
                }
                updateRegistration(29, stateSeekBarProgress);

                if (stateSeekBarProgress != null) {
                    // read state.seekBarProgress.get()
                    stateSeekBarProgressGet = stateSeekBarProgress.get();
                }

                // read safeUnbox(state.seekBarProgress.get())
                stateSeekBarProgressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateSeekBarProgressGet);
        }
        // isLockedVisibility is a Boolean, passed to setVisible rather than setVisibility.
        if ((dirtyFlags & 0x18040000000L) != 0) {

                if (state != null) {
                    // read state.isLockedVisibility
                    stateIsLockedVisibility = state.isLockedVisibility;
                }
                updateRegistration(30, stateIsLockedVisibility);

                if (stateIsLockedVisibility != null) {
                    // read state.isLockedVisibility.get()
                    stateIsLockedVisibilityGet = stateIsLockedVisibility.get();
                }

                // read safeUnbox(state.isLockedVisibility.get())
                stateIsLockedVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateIsLockedVisibilityGet);
        }
        // Only the negation is used in writes, so with isFollow true the follow icon and its label
        // both get false, and with null both get true.
        if ((dirtyFlags & 0x18080000000L) != 0) {

                if (state != null) {
                    // read state.isFollow
                    stateIsFollow = state.isFollow;
                }
                updateRegistration(31, stateIsFollow);

                if (stateIsFollow != null) {
                    // read state.isFollow.get()
                    stateIsFollowGet = stateIsFollow.get();
                }

                // read safeUnbox(state.isFollow.get())
                stateIsFollowSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateIsFollowGet);
                // read safeUnbox(!safeUnbox(state.isFollow.get()))
                notStateIsFollow = androidx.databinding.ViewDataBinding.safeUnbox(!stateIsFollowSafeUnbox);
        }
        // isLive drives the state icon and its text together.
        if ((dirtyFlags & 0x18100000000L) != 0) {

                if (state != null) {
                    // read state.isLive
                    stateIsLive = state.isLive;
                }
                updateRegistration(32, stateIsLive);

                if (stateIsLive != null) {
                    // read state.isLive.get()
                    stateIsLiveGet = stateIsLive.get();
                }

                // read safeUnbox(state.isLive.get())
                stateIsLiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateIsLiveGet);
        }
        // The vid string is passed to setText without change.
        if ((dirtyFlags & 0x18200000000L) != 0) {

                if (state != null) {
                    // read state.vid
                    stateVid = state.vid;
                }
                updateRegistration(33, stateVid);

                if (stateVid != null) {
                    // read state.vid.get()
                    stateVidGet = stateVid.get();
                }
        }
        // The view score unboxes to 0 when absent.
        if ((dirtyFlags & 0x18400000000L) != 0) {

                if (state != null) {
                    // read state.viewScore
                    stateViewScore = state.viewScore;
                }
                updateRegistration(34, stateViewScore);

                if (stateViewScore != null) {
                    // read state.viewScore.get()
                    stateViewScoreGet = stateViewScore.get();
                }

                // read safeUnbox(state.viewScore.get())
                stateViewScoreSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(stateViewScoreGet);
        }
        // The description string is kept boxed and may reach setExpandText as null.
        if ((dirtyFlags & 0x18800000000L) != 0) {

                if (state != null) {
                    // read state.desc
                    stateDesc = state.desc;
                }
                updateRegistration(35, stateDesc);

                if (stateDesc != null) {
                    // read state.desc.get()
                    stateDescGet = stateDesc.get();
                }
        }

        // The write section begins here. Each mask equals the mask of its read block, so each
        // value written was read in this pass.
        if ((dirtyFlags & 0x18000000200L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.fofpCivLogo, stateLogoUrlGet);
        }
        // Bits 38 and 40 only, so a new state or a field change never reattaches listeners. The
        // same ClickProxy instance serves all fifteen views, so it must tell them apart itself.
        if ((dirtyFlags & 0x14000000000L) != 0) {
                this.fofpCivLogo.setOnClickListener(click);
                this.fofpIvCall.setOnClickListener(click);
                this.fofpIvCollect.setOnClickListener(click);
                this.fofpIvControl.setOnClickListener(click);
                this.fofpIvFollow.setOnClickListener(click);
                this.fofpIvGift.setOnClickListener(click);
                this.fofpIvRewardGift.setOnClickListener(click);
                this.fofpIvShare.setOnClickListener(click);
                this.fofpIvView.setOnClickListener(click);
                this.fofpLlChangeToLandscape.setOnClickListener(click);
                this.fofpLlFreeClick.setOnClickListener(click);
                this.fofpRmtvContent.setOnClickListener(click);
                this.fofpTvAuthor.setOnClickListener(click);
                this.fofpVControl.setOnClickListener(click);
                this.tvExpand.setOnClickListener(click);
        }
        // The right-side button layout uses setVisible with the unboxed operation flag.
        if ((dirtyFlags & 0x18000200000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpClRightButtons, stateOperationVisibilitySafeUnbox);
        }
        // Bits 37 and 40: the callback is reinstalled on a full refresh or when a new proxy is
        // set, independent of any state bit.
        if ((dirtyFlags & 0x12000000000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarCallback(this.fofpIsProgressBar, seekBarProxy);
        }
        // The progress bar and the current-time label receive the same string in the same pass.
        if ((dirtyFlags & 0x18000004000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.updateSeekBarText(this.fofpIsProgressBar, stateSeekBarTextGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofpTvCurrentTime, stateSeekBarTextGet);
        }
        // Sets the progress bar's text visibility from the editing flag.
        if ((dirtyFlags & 0x18000000080L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUpdateTextVisibility(this.fofpIsProgressBar, stateSeekBarEditingSafeUnbox);
        }
        // Sets the progress position from the unboxed integer, which is 0 when absent.
        if ((dirtyFlags & 0x18020000000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarProgress(this.fofpIsProgressBar, stateSeekBarProgressSafeUnbox);
        }
        // Passes the seek bar state to changeSeekBarState; 0 is sent when absent.
        if ((dirtyFlags & 0x18000100000L) != 0) {
                com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.changeSeekBarState(this.fofpIsProgressBar, stateSeekBarStateSafeUnbox);
        }
        // The progress bar's own visibility is set from the raw integer, unlike the boolean
        // setVisible calls used elsewhere.
        if ((dirtyFlags & 0x18000000001L) != 0) {
                this.fofpIsProgressBar.setVisibility(stateProgressBarVisibilitySafeUnbox);
        }
        // The background and the cover image get the same URL through the same adapter, one after
        // the other.
        if ((dirtyFlags & 0x18008000000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setCoverBlur(this.fofpIvBg, stateCoverUrlGet);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setCoverBlur(this.fofpIvCover, stateCoverUrlGet);
        }
        // The call icon and its label are switched by one value, so they always match.
        if ((dirtyFlags & 0x18010000000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpIvCall, stateCallVisibleSafeUnbox);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView42, stateCallVisibleSafeUnbox);
        }
        // The collect icon's state goes through isLiked, still as a Boolean.
        if ((dirtyFlags & 0x18000010000L) != 0) {
                com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.isLiked(this.fofpIvCollect, stateIsCollectedGet);
        }
        // Control icon visibility is set as a raw integer.
        if ((dirtyFlags & 0x18000000400L) != 0) {
                this.fofpIvControl.setVisibility(stateControlVisibilitySafeUnbox);
        }
        // Cover image visibility is set as a raw integer; the blurred cover image also takes the
        // URL written above.
        if ((dirtyFlags & 0x18000000010L) != 0) {
                this.fofpIvCover.setVisibility(stateCoverVisibilitySafeUnbox);
        }
        // The follow icon and its label take the negation, so they are hidden through
        // setVisible(false) when isFollow is true.
        if ((dirtyFlags & 0x18080000000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpIvFollow, notStateIsFollow);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView39, notStateIsFollow);
        }
        // All five gift and share views update together under bit 15.
        if ((dirtyFlags & 0x18000008000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpIvGift, stateGiftAndShareVisibleSafeUnbox);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView41, stateGiftAndShareVisibleSafeUnbox);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpIvShare, stateGiftAndShareVisibleSafeUnbox);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView40, stateGiftAndShareVisibleSafeUnbox);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpTvShare, stateGiftAndShareVisibleSafeUnbox);
        }
        // Loading image visibility is set as a raw integer.
        if ((dirtyFlags & 0x18000040000L) != 0) {
                this.fofpIvLoading.setVisibility(stateLoadingBarVisibilitySafeUnbox);
        }
        // The reward icon gets its URL under bit 11 and its visibility under bit 2, so either can
        // change without the other.
        if ((dirtyFlags & 0x18000000800L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.fofpIvRewardGift, stateRewardGiftUrlGet);
        }
        // The reward icon and its row share one visibility value.
        if ((dirtyFlags & 0x18000000004L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpIvRewardGift, stateRewardGiftVisibleSafeUnbox);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpLlRewardGift, stateRewardGiftVisibleSafeUnbox);
        }
        // The live state icon and its text share one visibility value.
        if ((dirtyFlags & 0x18100000000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpIvState, stateIsLiveSafeUnbox);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpTvStateText, stateIsLiveSafeUnbox);
        }
        // The timer row takes the value, and the six other views take its negation, so the timer
        // is never in the same state as the description group.
        if ((dirtyFlags & 0x18000000040L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpIvWaterMark, notStatePlayedTimeVisibility);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpLlTimer, statePlayedTimeVisibilitySafeUnbox);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpRmtvContent, notStatePlayedTimeVisibility);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpTvAuthor, notStatePlayedTimeVisibility);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpTvUserId, notStatePlayedTimeVisibility);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpTvVid, notStatePlayedTimeVisibility);
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.tvExpand, notStatePlayedTimeVisibility);
        }
        // The landscape row takes its own boolean.
        if ((dirtyFlags & 0x18000000020L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpLlChangeToLandscape, stateChangeToLandscapeVisibleSafeUnbox);
        }
        // The free-click row takes its own boolean.
        if ((dirtyFlags & 0x18000400000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpLlFreeClick, stateFreeButtonVisibilitySafeUnbox);
        }
        // Main player visibility is set as a raw integer.
        if ((dirtyFlags & 0x18000001000L) != 0) {
                this.fofpPvPlayer.setVisibility(statePlayerVisibilitySafeUnbox);
        }
        // Preview player visibility is set as a raw integer; the two players are set
        // independently.
        if ((dirtyFlags & 0x18000020000L) != 0) {
                this.fofpPvPreviewPlayer.setVisibility(statePreviewPlayerVisibilitySafeUnbox);
        }
        // The cover layout takes the unboxed isLockedVisibility.
        if ((dirtyFlags & 0x18040000000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fofpRlCover, stateIsLockedVisibilitySafeUnbox);
        }
        // On the description view the text, the callback and the expanded flag are applied in that
        // order when all three are dirty, as on the first pass.
        if ((dirtyFlags & 0x18800000000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandText(this.fofpRmtvContent, stateDescGet);
        }
        // Bits 36 and 40: the callback is reapplied only when the variable changes or on a full
        // refresh.
        if ((dirtyFlags & 0x11000000000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setReadMoreTextCallback(this.fofpRmtvContent, readMoreTextCallback);
        }
        // Passes the expanded flag to the description view after its text has been set in this
        // pass.
        if ((dirtyFlags & 0x18000000008L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setChanged(this.fofpRmtvContent, stateIsExpandedSafeUnbox);
        }
        // The author text is set through setAuthor, and the same view also got its visibility from
        // the negated played-time flag above.
        if ((dirtyFlags & 0x18004000000L) != 0) {
                com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setAuthor(this.fofpTvAuthor, stateAuthorGet);
        }
        // setScore is shared by the like, share and view counts, each with its own integer.
        if ((dirtyFlags & 0x18000800000L) != 0) {
                com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.fofpTvLike, stateCollectScoreSafeUnbox);
        }
        // The reward gift string is set as plain text.
        if ((dirtyFlags & 0x18002000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofpTvRewardGift, stateRewardGiftGoldGet);
        }
        // The share count comes from shareScore, while the share text view's visibility comes from
        // giftAndShareVisible.
        if ((dirtyFlags & 0x18000000100L) != 0) {
                com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.fofpTvShare, stateShareScoreSafeUnbox);
        }
        // The total time long is formatted by setTime.
        if ((dirtyFlags & 0x18000002000L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setTime(this.fofpTvTotalTime, stateTotalTimeSafeUnbox);
        }
        // The user id string is set as plain text.
        if ((dirtyFlags & 0x18001000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofpTvUserId, stateUserIdGet);
        }
        // The vid string is set as plain text.
        if ((dirtyFlags & 0x18200000000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fofpTvVid, stateVidGet);
        }
        // The view count comes from viewScore, with 0 when absent.
        if ((dirtyFlags & 0x18400000000L) != 0) {
                com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.fofpTvView, stateViewScoreSafeUnbox);
        }
        // The free-count string goes to the text view the class holds as mboundView12.
        if ((dirtyFlags & 0x18000080000L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stateFreeNumGet);
        }
        // The last write: tvExpand gets its expand state integer, 0 when absent.
        if ((dirtyFlags & 0x18000000002L) != 0) {
                com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandState(this.tvExpand, stateExpandStateSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.progressBarVisibility
        flag 1 (0x2L): state.expandState
        flag 2 (0x4L): state.rewardGiftVisible
        flag 3 (0x8L): state.isExpanded
        flag 4 (0x10L): state.coverVisibility
        flag 5 (0x20L): state.changeToLandscapeVisible
        flag 6 (0x40L): state.playedTimeVisibility
        flag 7 (0x80L): state.seekBarEditing
        flag 8 (0x100L): state.shareScore
        flag 9 (0x200L): state.logoUrl
        flag 10 (0x400L): state.controlVisibility
        flag 11 (0x800L): state.rewardGiftUrl
        flag 12 (0x1000L): state.playerVisibility
        flag 13 (0x2000L): state.totalTime
        flag 14 (0x4000L): state.seekBarText
        flag 15 (0x8000L): state.giftAndShareVisible
        flag 16 (0x10000L): state.isCollected
        flag 17 (0x20000L): state.previewPlayerVisibility
        flag 18 (0x40000L): state.loadingBarVisibility
        flag 19 (0x80000L): state.freeNum
        flag 20 (0x100000L): state.seekBarState
        flag 21 (0x200000L): state.operationVisibility
        flag 22 (0x400000L): state.freeButtonVisibility
        flag 23 (0x800000L): state.collectScore
        flag 24 (0x1000000L): state.userId
        flag 25 (0x2000000L): state.rewardGiftGold
        flag 26 (0x4000000L): state.author
        flag 27 (0x8000000L): state.coverUrl
        flag 28 (0x10000000L): state.callVisible
        flag 29 (0x20000000L): state.seekBarProgress
        flag 30 (0x40000000L): state.isLockedVisibility
        flag 31 (0x80000000L): state.isFollow
        flag 32 (0x100000000L): state.isLive
        flag 33 (0x200000000L): state.vid
        flag 34 (0x400000000L): state.viewScore
        flag 35 (0x800000000L): state.desc
        flag 36 (0x1000000000L): readMoreTextCallback
        flag 37 (0x2000000000L): seekBarProxy
        flag 38 (0x4000000000L): click
        flag 39 (0x8000000000L): state
        flag 40 (0x10000000000L): null
    flag mapping end*/
}
