/*
 * Binds the playlet play screen's views to four inputs and pushes their values into the views
 * whenever one of them changes. The inputs are a UiStates object, a click proxy, a seek-bar proxy
 * and a read-more callback. The constructor resolves 31 views from the inflated tree and schedules
 * a full bind. The four setters and the 26 observable-change handlers each set one bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads and re-registers only the observables whose bits are set, and writes each
 * value to its views through binding adapters. Bit 29 marks a new state object and bit 30 a full
 * invalidation, and every state-driven update also fires on those two bits.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

/**
 * Adds private fields for the root and six inner views on top of the views the superclass exposes.
 * All pending work is tracked as bits in mDirtyFlags, shared by the setters, the change handlers
 * and executeBindings.
 */
public class FragmentPlayletPlayBindingImpl extends FragmentPlayletPlayBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here and only
     * walks this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, found by id and placed in slots 26
     * to 30 of the array mapBindings fills. Slots 0 to 25 are the tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bottom controller container goes to slot 26, which is also the first view handed to
        // the superclass constructor.
        sViewsWithIds.put(R.id.fpp_cl_bottom_controler, 26);
        // Slots 27 to 30 hold the remaining id-only views. None of them appears in
        // executeBindings, so no state change writes to them from this class.
        sViewsWithIds.put(R.id.fpp_ll_water_maker_container, 27);
        sViewsWithIds.put(R.id.fpp_fl_water_maker_svga, 28);
        sViewsWithIds.put(R.id.fpp_siv_water_maker_svga, 29);
        sViewsWithIds.put(R.id.fpp_iv_water_mark, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows state.collectNum through setScore.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows state.likeNum through setScore.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows state.shareNum through setScore.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Its visibility follows state.isLocked through setVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Gets the same coverUrl as fppIvCover, also through setCoverBlur.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Its visibility follows state.operationVisibility through setVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the view tree under root once and fills a 31-slot array, before the
     * private constructor takes the views out by index. Slots come from the binding tags the
     * layout carries, plus the five ids in the table above.
     */
    public FragmentPlayletPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 is the array size and must cover the highest slot used, which is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPlayletPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 is how many observable slots the base class keeps for updateRegistration,
        // matching localFieldId 0 to 25 in onFieldChange. Each cast assumes the view type found at
        // that slot. If a view in the layout changes type without this list changing, construction
        // fails with ClassCastException.
        super(bindingComponent, root, 26
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[28]
            , (com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView) bindings[17]
            , (com.ixlevex.base.core.widget.AdvanceSVGAImageView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[3]
            );
        // The tags that marked these views for mapBindings are no longer needed once the views sit
        // in fields, so each is cleared. Nineteen superclass views plus the seven private ones
        // below make up slots 0 to 25.
        this.fppClControl.setTag(null);
        this.fppIsProgressBar.setTag(null);
        this.fppIvBack.setTag(null);
        this.fppIvCollect.setTag(null);
        this.fppIvControl.setTag(null);
        this.fppIvCover.setTag(null);
        this.fppIvLike.setTag(null);
        this.fppIvLoading.setTag(null);
        this.fppIvSelectEpisode.setTag(null);
        this.fppIvShare.setTag(null);
        this.fppLlTimer.setTag(null);
        this.fppPvPlayer.setTag(null);
        this.fppRmtvContent.setTag(null);
        this.fppTvCurrentTime.setTag(null);
        this.fppTvExpand.setTag(null);
        this.fppTvTitle.setTag(null);
        this.fppTvTotalTime.setTag(null);
        this.fppTvWaterMakerId.setTag(null);
        this.fppVAllControl.setTag(null);
        // mboundView0 is only untagged and never written to afterwards, while the other six
        // private views receive values in executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so the library's lookup from the root view finds this
        // object.
        setRootTag(root);
        // Schedules the first bind. Nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 30 alone instead of OR-ing it in. Every write block in
     * executeBindings tests bit 30, so this single bit re-reads every observable and rewrites
     * every view. Any other bits set beside it would add nothing.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, observable callbacks and executeBindings all
        // read and write, possibly from different threads.
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // The actual view updates are left to the base class, which calls executeBindings later.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. With no included layouts there is no
     * child binding to ask, so the bits are the whole answer.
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
     * Lets a caller set a layout variable by numeric id instead of its typed setter. Any other id
     * returns false, meaning this layout has no such variable. These are the ids each setter
     * passes to notifyPropertyChanged. Except for 27, they differ from the dirty-bit numbers (26
     * to 29) the setters set. A value of the wrong type for a known id throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to the read-more callback, 27 to the seek-bar proxy, 5 to the click proxy and
        // 30 to the state.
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
            setState((com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletPlayFragment.UiStates) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the four branches above handled the id.
            return variableSet;
    }

    /**
     * Stores the callback before setting bit 26, so a pass that sees the bit also reads the new
     * field. Bit 26 only reapplies the read-more callback on fppRmtvContent and re-reads no state
     * observable.
     */
    @Override
    public void setReadMoreTextCallback(@Nullable com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy ReadMoreTextCallback) {
        this.mReadMoreTextCallback = ReadMoreTextCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells listeners on this binding that variable 25 changed. This is separate from the view
        // update, which requestRebind schedules.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 27 only reapplies the seek-bar callback on fppIsProgressBar. The 0x63ffffff guard in
     * executeBindings leaves it out, so no state is read on this path.
     */
    @Override
    public void setSeekBarProxy(@Nullable com.ixlevex.utakemeapp.bind.SeekBarProxy SeekBarProxy) {
        this.mSeekBarProxy = SeekBarProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 28 reattaches the click proxy as the listener of ten views in one block. A null proxy
     * clears their listeners. Example: after setClick alone, dirtyFlags is 0x10000000, which is
     * zero against 0x63ffffff. Only the 0x50000000 block runs, leaving every state-driven view as
     * it was.
     */
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Swapping the state object sets bit 29, which is part of every state-related mask. The next
     * executeBindings therefore re-reads all 26 observables from the new object and moves each
     * registration from the old observable to the new one. A null state makes every read yield
     * null, which unregisters all 26 slots and feeds unboxed defaults to the views.
     */
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletPlayFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under a slot reports a change.
     * localFieldId is the slot number given to updateRegistration in executeBindings, so each case
     * here must match the slot used in those calls. Returning true makes the base class request a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateProgressBarVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateReadMoreVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStateExpandState((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeStateIsLike((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeStateIsExpanded((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStateCoverVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStatePlayedTimeVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeStateLikeNum((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeStateSeekBarEditing((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeStateCollectNum((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeStateControlVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeStatePlayerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeStateTotalTime((com.kunminx.architecture.ui.state.State<java.lang.Long>) object, fieldId);
            case 13 :
                return onChangeStateSeekBarText((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeStateLoadingBarVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeStateShareNum((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeStateSeekBarState((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeStateOperationVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeStateIsCollect((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeStateTitle((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeStateCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeStateSeekBarProgress((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeStatePlayIconVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeStateVid((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeStateIsLocked((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeStateDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notice an observable field sends when its whole value changes, marks bit
     * 0x1 and returns true. Any other property id returns false, so no rebind follows. Every
     * handler below follows this pattern with its own bit.
     */
    private boolean onChangeStateProgressBarVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 sets the visibility of three views at once: fppRmtvContent, fppTvExpand and
     * fppTvTitle.
     */
    private boolean onChangeStateReadMoreVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateReadMoreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only setExpandState on fppTvExpand.
     */
    private boolean onChangeStateExpandState(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateExpandState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns isLiked on fppIvLike with the boxed value.
     */
    private boolean onChangeStateIsLike(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns setChanged on fppRmtvContent.
     */
    private boolean onChangeStateIsExpanded(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sets the visibility of fppIvCover directly.
     */
    private boolean onChangeStateCoverVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCoverVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 shows or hides fppLlTimer.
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
     * Example: likeNum changing to 12 gives dirtyFlags 0x80. Only the likeNum read block and the
     * setScore call on mboundView12 match, so 12 is written there and every other view is left
     * alone.
     */
    private boolean onChangeStateLikeNum(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns setUpdateTextVisibility on fppIsProgressBar.
     */
    private boolean onChangeStateSeekBarEditing(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateSeekBarEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns setScore on mboundView10.
     */
    private boolean onChangeStateCollectNum(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCollectNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sets the visibility of fppClControl; its click listener is driven separately by
     * bit 28.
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
     * Bit 0x800 sets the visibility of fppPvPlayer.
     */
    private boolean onChangeStatePlayerVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePlayerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns setTime on fppTvTotalTime.
     */
    private boolean onChangeStateTotalTime(com.kunminx.architecture.ui.state.State<java.lang.Long> StateTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 updates two views from one string: the seek bar's own text and fppTvCurrentTime.
     */
    private boolean onChangeStateSeekBarText(com.kunminx.architecture.ui.state.State<java.lang.String> StateSeekBarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 sets the visibility of fppIvLoading.
     */
    private boolean onChangeStateLoadingBarVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLoadingBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns setScore on mboundView14.
     */
    private boolean onChangeStateShareNum(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reruns changeSeekBarState on fppIsProgressBar.
     */
    private boolean onChangeStateSeekBarState(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 shows or hides mboundView8.
     */
    private boolean onChangeStateOperationVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateOperationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 reruns playletIsCollect on fppIvCollect with the boxed value.
     */
    private boolean onChangeStateIsCollect(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 resets the text of fppTvTitle.
     */
    private boolean onChangeStateTitle(com.kunminx.architecture.ui.state.State<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 reruns setCoverBlur on both fppIvCover and mboundView5.
     */
    private boolean onChangeStateCoverUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 reruns setPlayerSeekBarProgress on fppIsProgressBar.
     */
    private boolean onChangeStateSeekBarProgress(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 shows or hides fppIvControl.
     */
    private boolean onChangeStatePlayIconVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StatePlayIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 resets the text of fppTvWaterMakerId.
     */
    private boolean onChangeStateVid(com.kunminx.architecture.ui.state.State<java.lang.String> StateVid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 shows or hides mboundView4.
     */
    private boolean onChangeStateIsLocked(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 reruns setExpandText on fppRmtvContent.
     */
    private boolean onChangeStateDesc(com.kunminx.architecture.ui.state.State<java.lang.String> StateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads and re-registers each observable whose own bit, bit 29
     * or bit 30 is set; then it writes each view whose mask matches. Each read block and the write
     * block it feeds test the same mask. This way a view never receives a local left at its
     * default because its read was skipped. Changing one mask without the other would break that.
     */
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets its bit again and
        // triggers another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the four variables to locals lets the whole pass work from one set of references
        // even if a setter replaces a field while it runs.
        com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy readMoreTextCallback = mReadMoreTextCallback;
        com.ixlevex.utakemeapp.bind.SeekBarProxy seekBarProxy = mSeekBarProxy;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletPlayFragment.UiStates state = mState;
        // Each local starts at null, false or 0 and keeps that value when its observable is not
        // re-read in this pass.
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateProgressBarVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateReadMoreVisible = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateExpandState = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsLike = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsExpanded = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCoverVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> statePlayedTimeVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateLikeNum = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSeekBarEditing = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCollectNum = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateControlVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePlayerVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Long> stateTotalTime = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateSeekBarText = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateLoadingBarVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateShareNum = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSeekBarState = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateOperationVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsCollect = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateTitle = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateCoverUrl = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSeekBarProgress = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> statePlayIconVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateVid = null;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsLocked = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateDesc = null;
        boolean stateProgressBarVisibilityGet = false;
        boolean stateReadMoreVisibleGet = false;
        int stateExpandStateGet = 0;
        // isLike and isCollect stay boxed and may be null, unlike the other booleans, and reach
        // their adapters as they are.
        java.lang.Boolean stateIsLikeGet = null;
        boolean stateIsExpandedGet = false;
        int stateCoverVisibilityGet = 0;
        boolean statePlayedTimeVisibilityGet = false;
        int stateLikeNumGet = 0;
        boolean stateSeekBarEditingGet = false;
        int stateCollectNumGet = 0;
        int stateControlVisibilityGet = 0;
        int statePlayerVisibilityGet = 0;
        long stateTotalTimeGet = 0;
        java.lang.String stateSeekBarTextGet = null;
        int stateLoadingBarVisibilityGet = 0;
        int stateShareNumGet = 0;
        int stateSeekBarStateGet = 0;
        boolean stateOperationVisibilityGet = false;
        java.lang.Boolean stateIsCollectGet = null;
        java.lang.String stateTitleGet = null;
        java.lang.String stateCoverUrlGet = null;
        int stateSeekBarProgressGet = 0;
        boolean statePlayIconVisibilityGet = false;
        java.lang.String stateVidGet = null;
        boolean stateIsLockedGet = false;
        java.lang.String stateDescGet = null;

        // 0x63ffffff covers bits 0 to 25 plus bits 29 and 30. A pass triggered only by bits 26 to
        // 28, the two proxies and the click, skips every state read.
        if ((dirtyFlags & 0x63ffffffL) != 0) {

            // Each block tests its own bit plus 0x60000000. Example: likeNum alone changing gives
            // 0x80, and 0x80 & 0x60000001 is 0, so this block is skipped.
            if ((dirtyFlags & 0x60000001L) != 0) {
                    // read state.progressBarVisibility
                    stateProgressBarVisibility = (state != null) ? state.progressBarVisibility : null;
                    // Listens to the current observable under slot 0 and drops any earlier one
                    // held there. A null observable just removes the listener, and safeUnbox then
                    // turns the missing value into false.
                    updateRegistration(0, stateProgressBarVisibility);
                    // read state.progressBarVisibility.get()
                    stateProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((stateProgressBarVisibility != null) ? stateProgressBarVisibility.get() : null);
            }
            if ((dirtyFlags & 0x60000002L) != 0) {
                    // read state.readMoreVisible
                    stateReadMoreVisible = (state != null) ? state.readMoreVisible : null;
                    updateRegistration(1, stateReadMoreVisible);
                    // read state.readMoreVisible.get()
                    stateReadMoreVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox((stateReadMoreVisible != null) ? stateReadMoreVisible.get() : null);
            }
            if ((dirtyFlags & 0x60000004L) != 0) {
                    // read state.expandState
                    stateExpandState = (state != null) ? state.expandState : null;
                    updateRegistration(2, stateExpandState);
                    // read state.expandState.get()
                    stateExpandStateGet = androidx.databinding.ViewDataBinding.safeUnbox((stateExpandState != null) ? stateExpandState.get() : null);
            }
            // Unlike the unboxed reads, a missing isLike value stays null here instead of becoming
            // false.
            if ((dirtyFlags & 0x60000008L) != 0) {
                    // read state.isLike
                    stateIsLike = (state != null) ? state.isLike : null;
                    updateRegistration(3, stateIsLike);
                    // read state.isLike.get()
                    stateIsLikeGet = (stateIsLike != null) ? stateIsLike.get() : null;
            }
            if ((dirtyFlags & 0x60000010L) != 0) {
                    // read state.isExpanded
                    stateIsExpanded = (state != null) ? state.isExpanded : null;
                    updateRegistration(4, stateIsExpanded);
                    // read state.isExpanded.get()
                    stateIsExpandedGet = androidx.databinding.ViewDataBinding.safeUnbox((stateIsExpanded != null) ? stateIsExpanded.get() : null);
            }
            if ((dirtyFlags & 0x60000020L) != 0) {
                    // read state.coverVisibility
                    stateCoverVisibility = (state != null) ? state.coverVisibility : null;
                    updateRegistration(5, stateCoverVisibility);
                    // read state.coverVisibility.get()
                    stateCoverVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((stateCoverVisibility != null) ? stateCoverVisibility.get() : null);
            }
            if ((dirtyFlags & 0x60000040L) != 0) {
                    // read state.playedTimeVisibility
                    statePlayedTimeVisibility = (state != null) ? state.playedTimeVisibility : null;
                    updateRegistration(6, statePlayedTimeVisibility);
                    // read state.playedTimeVisibility.get()
                    statePlayedTimeVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((statePlayedTimeVisibility != null) ? statePlayedTimeVisibility.get() : null);
            }
            if ((dirtyFlags & 0x60000080L) != 0) {
                    // read state.likeNum
                    stateLikeNum = (state != null) ? state.likeNum : null;
                    updateRegistration(7, stateLikeNum);
                    // read state.likeNum.get()
                    stateLikeNumGet = androidx.databinding.ViewDataBinding.safeUnbox((stateLikeNum != null) ? stateLikeNum.get() : null);
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                    // read state.seekBarEditing
                    stateSeekBarEditing = (state != null) ? state.seekBarEditing : null;
                    updateRegistration(8, stateSeekBarEditing);
                    // read state.seekBarEditing.get()
                    stateSeekBarEditingGet = androidx.databinding.ViewDataBinding.safeUnbox((stateSeekBarEditing != null) ? stateSeekBarEditing.get() : null);
            }
            if ((dirtyFlags & 0x60000200L) != 0) {
                    // read state.collectNum
                    stateCollectNum = (state != null) ? state.collectNum : null;
                    updateRegistration(9, stateCollectNum);
                    // read state.collectNum.get()
                    stateCollectNumGet = androidx.databinding.ViewDataBinding.safeUnbox((stateCollectNum != null) ? stateCollectNum.get() : null);
            }
            if ((dirtyFlags & 0x60000400L) != 0) {
                    // read state.controlVisibility
                    stateControlVisibility = (state != null) ? state.controlVisibility : null;
                    updateRegistration(10, stateControlVisibility);
                    // read state.controlVisibility.get()
                    stateControlVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((stateControlVisibility != null) ? stateControlVisibility.get() : null);
            }
            if ((dirtyFlags & 0x60000800L) != 0) {
                    // read state.playerVisibility
                    statePlayerVisibility = (state != null) ? state.playerVisibility : null;
                    updateRegistration(11, statePlayerVisibility);
                    // read state.playerVisibility.get()
                    statePlayerVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((statePlayerVisibility != null) ? statePlayerVisibility.get() : null);
            }
            // Unboxes to a long, 0 when state or its value is missing.
            if ((dirtyFlags & 0x60001000L) != 0) {
                    // read state.totalTime
                    stateTotalTime = (state != null) ? state.totalTime : null;
                    updateRegistration(12, stateTotalTime);
                    // read state.totalTime.get()
                    stateTotalTimeGet = androidx.databinding.ViewDataBinding.safeUnbox((stateTotalTime != null) ? stateTotalTime.get() : null);
            }
            // A missing seekBarText stays null and both of its views receive null.
            if ((dirtyFlags & 0x60002000L) != 0) {
                    // read state.seekBarText
                    stateSeekBarText = (state != null) ? state.seekBarText : null;
                    updateRegistration(13, stateSeekBarText);
                    // read state.seekBarText.get()
                    stateSeekBarTextGet = (stateSeekBarText != null) ? stateSeekBarText.get() : null;
            }
            if ((dirtyFlags & 0x60004000L) != 0) {
                    // read state.loadingBarVisibility
                    stateLoadingBarVisibility = (state != null) ? state.loadingBarVisibility : null;
                    updateRegistration(14, stateLoadingBarVisibility);
                    // read state.loadingBarVisibility.get()
                    stateLoadingBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((stateLoadingBarVisibility != null) ? stateLoadingBarVisibility.get() : null);
            }
            if ((dirtyFlags & 0x60008000L) != 0) {
                    // read state.shareNum
                    stateShareNum = (state != null) ? state.shareNum : null;
                    updateRegistration(15, stateShareNum);
                    // read state.shareNum.get()
                    stateShareNumGet = androidx.databinding.ViewDataBinding.safeUnbox((stateShareNum != null) ? stateShareNum.get() : null);
            }
            if ((dirtyFlags & 0x60010000L) != 0) {
                    // read state.seekBarState
                    stateSeekBarState = (state != null) ? state.seekBarState : null;
                    updateRegistration(16, stateSeekBarState);
                    // read state.seekBarState.get()
                    stateSeekBarStateGet = androidx.databinding.ViewDataBinding.safeUnbox((stateSeekBarState != null) ? stateSeekBarState.get() : null);
            }
            if ((dirtyFlags & 0x60020000L) != 0) {
                    // read state.operationVisibility
                    stateOperationVisibility = (state != null) ? state.operationVisibility : null;
                    updateRegistration(17, stateOperationVisibility);
                    // read state.operationVisibility.get()
                    stateOperationVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((stateOperationVisibility != null) ? stateOperationVisibility.get() : null);
            }
            // Kept boxed for the same reason as isLike: null passes through to playletIsCollect.
            if ((dirtyFlags & 0x60040000L) != 0) {
                    // read state.isCollect
                    stateIsCollect = (state != null) ? state.isCollect : null;
                    updateRegistration(18, stateIsCollect);
                    // read state.isCollect.get()
                    stateIsCollectGet = (stateIsCollect != null) ? stateIsCollect.get() : null;
            }
            if ((dirtyFlags & 0x60080000L) != 0) {
                    // read state.title
                    stateTitle = (state != null) ? state.title : null;
                    updateRegistration(19, stateTitle);
                    // read state.title.get()
                    stateTitleGet = (stateTitle != null) ? stateTitle.get() : null;
            }
            if ((dirtyFlags & 0x60100000L) != 0) {
                    // read state.coverUrl
                    stateCoverUrl = (state != null) ? state.coverUrl : null;
                    updateRegistration(20, stateCoverUrl);
                    // read state.coverUrl.get()
                    stateCoverUrlGet = (stateCoverUrl != null) ? stateCoverUrl.get() : null;
            }
            if ((dirtyFlags & 0x60200000L) != 0) {
                    // read state.seekBarProgress
                    stateSeekBarProgress = (state != null) ? state.seekBarProgress : null;
                    updateRegistration(21, stateSeekBarProgress);
                    // read state.seekBarProgress.get()
                    stateSeekBarProgressGet = androidx.databinding.ViewDataBinding.safeUnbox((stateSeekBarProgress != null) ? stateSeekBarProgress.get() : null);
            }
            if ((dirtyFlags & 0x60400000L) != 0) {
                    // read state.playIconVisibility
                    statePlayIconVisibility = (state != null) ? state.playIconVisibility : null;
                    updateRegistration(22, statePlayIconVisibility);
                    // read state.playIconVisibility.get()
                    statePlayIconVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox((statePlayIconVisibility != null) ? statePlayIconVisibility.get() : null);
            }
            if ((dirtyFlags & 0x60800000L) != 0) {
                    // read state.vid
                    stateVid = (state != null) ? state.vid : null;
                    updateRegistration(23, stateVid);
                    // read state.vid.get()
                    stateVidGet = (stateVid != null) ? stateVid.get() : null;
            }
            // Slot 24 still sits inside the 0x63ffffff guard, because bits 0 to 25 are all
            // covered.
            if ((dirtyFlags & 0x61000000L) != 0) {
                    // read state.isLocked
                    stateIsLocked = (state != null) ? state.isLocked : null;
                    updateRegistration(24, stateIsLocked);
                    // read state.isLocked.get()
                    stateIsLockedGet = androidx.databinding.ViewDataBinding.safeUnbox((stateIsLocked != null) ? stateIsLocked.get() : null);
            }
            // desc is the last observable slot, 25, matching the last case of onFieldChange.
            if ((dirtyFlags & 0x62000000L) != 0) {
                    // read state.desc
                    stateDesc = (state != null) ? state.desc : null;
                    updateRegistration(25, stateDesc);
                    // read state.desc.get()
                    stateDescGet = (stateDesc != null) ? stateDesc.get() : null;
            }
        }
        // Visibility ints go straight to setVisibility. A null state or value unboxes to 0, which
        // is View.VISIBLE, so fppClControl then shows.
        if ((dirtyFlags & 0x60000400L) != 0) {
            this.fppClControl.setVisibility(stateControlVisibilityGet);
        }
        // 0x50000000 is bit 28 plus bit 30, so listeners are reset on a new click proxy or a full
        // invalidation, never on a new state.
        if ((dirtyFlags & 0x50000000L) != 0) {
            this.fppClControl.setOnClickListener(click);
            this.fppIvBack.setOnClickListener(click);
            this.fppIvCollect.setOnClickListener(click);
            this.fppIvLike.setOnClickListener(click);
            this.fppIvSelectEpisode.setOnClickListener(click);
            this.fppIvShare.setOnClickListener(click);
            this.fppRmtvContent.setOnClickListener(click);
            this.fppTvExpand.setOnClickListener(click);
            this.fppTvTitle.setOnClickListener(click);
            this.fppVAllControl.setOnClickListener(click);
        }
        // 0x48000000 is bit 27 plus bit 30, so the seek-bar callback is reapplied only for a new
        // proxy or a full invalidation.
        if ((dirtyFlags & 0x48000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarCallback(this.fppIsProgressBar, seekBarProxy);
        }
        // One seekBarText value feeds both the seek bar's own text and fppTvCurrentTime, so the
        // two always receive the same string.
        if ((dirtyFlags & 0x60002000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.updateSeekBarText(this.fppIsProgressBar, stateSeekBarTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fppTvCurrentTime, stateSeekBarTextGet);
        }
        // fppIsProgressBar is written by six separate blocks (callback, text, editing flag,
        // progress, state, visibility), and each can fire without the others.
        if ((dirtyFlags & 0x60000100L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUpdateTextVisibility(this.fppIsProgressBar, stateSeekBarEditingGet);
        }
        if ((dirtyFlags & 0x60200000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarProgress(this.fppIsProgressBar, stateSeekBarProgressGet);
        }
        if ((dirtyFlags & 0x60010000L) != 0) {
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.changeSeekBarState(this.fppIsProgressBar, stateSeekBarStateGet);
        }
        // With a null state this passes false to setVisible.
        if ((dirtyFlags & 0x60000001L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fppIsProgressBar, stateProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.playletIsCollect(this.fppIvCollect, stateIsCollectGet);
        }
        if ((dirtyFlags & 0x60400000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fppIvControl, statePlayIconVisibilityGet);
        }
        // The same coverUrl goes to fppIvCover and mboundView5, so both update together.
        if ((dirtyFlags & 0x60100000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setCoverBlur(this.fppIvCover, stateCoverUrlGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setCoverBlur(this.mboundView5, stateCoverUrlGet);
        }
        // A null state gives 0 here too, which is View.VISIBLE.
        if ((dirtyFlags & 0x60000020L) != 0) {
            this.fppIvCover.setVisibility(stateCoverVisibilityGet);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.isLiked(this.fppIvLike, stateIsLikeGet);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {
            this.fppIvLoading.setVisibility(stateLoadingBarVisibilityGet);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fppLlTimer, statePlayedTimeVisibilityGet);
        }
        // A null state gives 0, which is View.VISIBLE, so fppPvPlayer shows in that case.
        if ((dirtyFlags & 0x60000800L) != 0) {
            this.fppPvPlayer.setVisibility(statePlayerVisibilityGet);
        }
        // fppRmtvContent takes desc, its read-more callback, the expanded flag and its visibility
        // from four blocks with different masks.
        if ((dirtyFlags & 0x62000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandText(this.fppRmtvContent, stateDescGet);
        }
        // 0x44000000 is bit 26 plus bit 30, so a new state alone does not reapply this callback.
        if ((dirtyFlags & 0x44000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setReadMoreTextCallback(this.fppRmtvContent, readMoreTextCallback);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setChanged(this.fppRmtvContent, stateIsExpandedGet);
        }
        // One readMoreVisible value governs the content, the expand toggle and the title together.
        if ((dirtyFlags & 0x60000002L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fppRmtvContent, stateReadMoreVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fppTvExpand, stateReadMoreVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fppTvTitle, stateReadMoreVisibleGet);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandState(this.fppTvExpand, stateExpandStateGet);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fppTvTitle, stateTitleGet);
        }
        // totalTime is passed as a long, 0 when missing.
        if ((dirtyFlags & 0x60001000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setTime(this.fppTvTotalTime, stateTotalTimeGet);
        }
        // A missing vid passes null to setText.
        if ((dirtyFlags & 0x60800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fppTvWaterMakerId, stateVidGet);
        }
        // collectNum, likeNum and shareNum each go through setScore to their own text views:
        // mboundView10, mboundView12 and mboundView14.
        if ((dirtyFlags & 0x60000200L) != 0) {
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.mboundView10, stateCollectNumGet);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.mboundView12, stateLikeNumGet);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.mboundView14, stateShareNumGet);
        }
        // isLocked and operationVisibility drive the two container views mboundView4 and
        // mboundView8. Both get false when state is null.
        if ((dirtyFlags & 0x61000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView4, stateIsLockedGet);
        }
        if ((dirtyFlags & 0x60020000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView8, stateOperationVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.progressBarVisibility
        flag 1 (0x2L): state.readMoreVisible
        flag 2 (0x4L): state.expandState
        flag 3 (0x8L): state.isLike
        flag 4 (0x10L): state.isExpanded
        flag 5 (0x20L): state.coverVisibility
        flag 6 (0x40L): state.playedTimeVisibility
        flag 7 (0x80L): state.likeNum
        flag 8 (0x100L): state.seekBarEditing
        flag 9 (0x200L): state.collectNum
        flag 10 (0x400L): state.controlVisibility
        flag 11 (0x800L): state.playerVisibility
        flag 12 (0x1000L): state.totalTime
        flag 13 (0x2000L): state.seekBarText
        flag 14 (0x4000L): state.loadingBarVisibility
        flag 15 (0x8000L): state.shareNum
        flag 16 (0x10000L): state.seekBarState
        flag 17 (0x20000L): state.operationVisibility
        flag 18 (0x40000L): state.isCollect
        flag 19 (0x80000L): state.title
        flag 20 (0x100000L): state.coverUrl
        flag 21 (0x200000L): state.seekBarProgress
        flag 22 (0x400000L): state.playIconVisibility
        flag 23 (0x800000L): state.vid
        flag 24 (0x1000000L): state.isLocked
        flag 25 (0x2000000L): state.desc
        flag 26 (0x4000000L): readMoreTextCallback
        flag 27 (0x8000000L): seekBarProxy
        flag 28 (0x10000000L): click
        flag 29 (0x20000000L): state
        flag 30 (0x40000000L): null
    flag mapping end*/
}
