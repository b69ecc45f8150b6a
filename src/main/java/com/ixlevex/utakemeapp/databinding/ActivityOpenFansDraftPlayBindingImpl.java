/*
 * Binds the layout of a video-playing screen to a UI-state object, a seek-bar proxy and a click
 * proxy, and pushes their values into the views. Each setter and each observable-change callback
 * sets one bit in the shared mDirtyFlags mask and asks for a rebind. executeBindings then takes
 * and clears the mask under the object lock, re-reads only the state fields whose bits are set,
 * re-registers observers on them and writes the values into the views. Bits 0–16 match local
 * observer slots 0–16, bits 17–19 track state, seekBarProxy and click, and bit 20 is the
 * full-refresh bit that invalidateAll sets.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.BR;
import com.ixlevex.utakemeapp.R;

/**
 * Holds the concrete view references and the dirty-bit logic. Every view write happens in
 * executeBindings, and every other method only marks bits and requests a pass.
 */
public class ActivityOpenFansDraftPlayBindingImpl extends ActivityOpenFansDraftPlayBinding  {

    /**
     * Null because this layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views located by resource id rather than by binding tag. Slots 14 and 15 go to the
     * superclass as the bottom controller layout and the watermark SVGA view, and executeBindings
     * never writes to either of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aofdp_cl_bottom_controler, 14);
        sViewsWithIds.put(R.id.aofdp_siv_water_maker, 15);
    }
    /**
     * Slot 0 of the bindings array. It gets no values of its own; it only has its tag cleared in
     * the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated tree from root and fills an array of 16 slots. Tagged views
     * land at indices 0–13, and the two id-only views at 14 and 15.
     */
    public ActivityOpenFansDraftPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The value 17 is the number of observer slots, 0 through 16, which must match the cases
     * handled in onFieldChange. The casts must follow the superclass constructor's parameter
     * order, so reordering the layout or the parameters breaks the mapping silently until a
     * ClassCastException or a wrong view appears.
     */
    private ActivityOpenFansDraftPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.ixlevex.base.core.widget.AdvanceSVGAImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        // After the array is built, the lookup tags are cleared from every tagged view so that
        // they do not stay behind as view tags.
        this.aofdpFlWaterMakerContainer.setTag(null);
        this.aofdpIsProgressBar.setTag(null);
        this.aofdpIvBack.setTag(null);
        this.aofdpIvControl.setTag(null);
        this.aofdpIvCover.setTag(null);
        this.aofdpIvLoading.setTag(null);
        this.aofdpIvMore.setTag(null);
        this.aofdpLlTimer.setTag(null);
        this.aofdpPvPlayer.setTag(null);
        this.aofdpTvCurrentTime.setTag(null);
        this.aofdpTvTotalTime.setTag(null);
        this.aofdpTvUserId.setTag(null);
        this.aofdpVControl.setTag(null);
        // The root is kept privately here because the superclass constructor receives no slot-0
        // view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be recovered
        // from that view.
        setRootTag(root);
        // This runs last because the first full pass must see every view field already assigned
        // above.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass. It writes with a plain assignment rather than an OR,
     * so any pending bits are replaced. That loses nothing, because bit 20 (0x100000) is part of
     * every mask tested in executeBindings; for example, 0x100000 & 0x120001 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. There are no child bindings, so no
     * further check is needed.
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
     * Generic entry point that routes a variable id to its typed setter. The numbers 30, 27 and 5
     * are the same ids each setter passes to notifyPropertyChanged. An unknown id returns false
     * without side effects, and a value of the wrong type fails at the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The flag starts as true and is cleared only in the final else branch, so any matched id
        // reports success.
        boolean variableSet = true;
        if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansDraftPlayActivity.UiStates) variable);
        }
        else if (27 == variableId) {
            setSeekBarProxy((com.ixlevex.utakemeapp.bind.SeekBarProxy) variable);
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
     * Stores the new state before raising bit 17 (0x20000). Every state-field mask, such as
     * 0x120001, contains bit 17, so replacing the state makes the next pass re-read all 17 fields
     * and move each observer onto the new object's fields. A null state makes every field fall
     * back to its default.
     */
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansDraftPlayActivity.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Notifies listeners of this binding about id 30, then schedules the pass that actually
        // applies the change.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 18 (0x40000) appears only in mask 0x140000, so a new proxy re-runs just the seek-bar
     * callback wiring and none of the state reads.
     */
    @Override
    public void setSeekBarProxy(@Nullable com.ixlevex.utakemeapp.bind.SeekBarProxy SeekBarProxy) {
        this.mSeekBarProxy = SeekBarProxy;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 19 (0x80000) appears only in mask 0x180000, which re-attaches the listener on the back,
     * control, more and control-overlay views. A null proxy is passed through to
     * setOnClickListener as null.
     */
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable. localFieldId is the slot number given to
     * updateRegistration in executeBindings, so slot n maps to dirty bit n (for example, slot 8
     * maps to 0x100). It returns true only when a bit was set, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateProgressBarVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateSeekBarState((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStatePlayedTime((com.kunminx.architecture.ui.state.State<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeStateCoverVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateUserId((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStatePlayedTimeVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeStateMoreVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeStateSeekBarEditing((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStateCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStateWaterMakerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeStateControlVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeStatePlayerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeStateSeekBarProgress((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeStateTotalTime((com.kunminx.architecture.ui.state.State<java.lang.Long>) object, fieldId);
            case 14 :
                return onChangeStateSeekBarText((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeStateSeekBarShow((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeStateLoadingBarVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole value changed. Any other fieldId is ignored and
     * returns false, so no bit is set and no pass is requested. The same pattern repeats for each
     * observer slot below.
     */
    private boolean onChangeStateProgressBarVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStateSeekBarState(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStatePlayedTime(com.kunminx.architecture.ui.state.State<java.lang.Long> StatePlayedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 3 drives only the cover image's visibility. The cover picture itself is tracked
     * separately by bit 8.
     */
    private boolean onChangeStateCoverVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCoverVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStateUserId(com.kunminx.architecture.ui.state.State<java.lang.String> StateUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 5 controls the timer row's visibility, independent of the played-time value on bit 2.
     */
    private boolean onChangeStatePlayedTimeVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StatePlayedTimeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStateMoreVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateMoreVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStateSeekBarEditing(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateSeekBarEditing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 8 feeds the cover URL into the blurred-cover adapter on the same image view whose
     * visibility bit 3 controls.
     */
    private boolean onChangeStateCoverUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 9 drives two views at once, the watermark container and the user-id text, because both
     * read the same Boolean.
     */
    private boolean onChangeStateWaterMakerVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateWaterMakerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStateControlVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateControlVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStatePlayerVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePlayerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 12 carries the integer progress applied to the player seek bar.
     */
    private boolean onChangeStateSeekBarProgress(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStateTotalTime(com.kunminx.architecture.ui.state.State<java.lang.Long> StateTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStateSeekBarText(com.kunminx.architecture.ui.state.State<java.lang.String> StateSeekBarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 15 goes to a separate visibility adapter on the seek bar, apart from the integer
     * visibility on bit 0.
     */
    private boolean onChangeStateSeekBarShow(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateSeekBarShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 16 is the last observer slot, so it matches the 17 slots passed to the superclass
     * constructor.
     */
    private boolean onChangeStateLoadingBarVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLoadingBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It reads each dirty state field once, caches its
     * unwrapped value in a local, and then writes only the views whose masks overlap the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving mid-pass sets a fresh
        // bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the state or a field is null. An int of 0
        // passed to setVisibility equals View.VISIBLE, a boolean defaults to false, and a String
        // to null.
        int stateProgressBarVisibilityGet = 0;
        int stateSeekBarStateGet = 0;
        long statePlayedTimeGet = 0;
        // State and proxies are read into locals once, so a setter running concurrently cannot
        // split one pass between old and new objects.
        com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansDraftPlayActivity.UiStates state = this.mState;
        int stateCoverVisibilityGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateProgressBarVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSeekBarState = null;
        java.lang.String stateUserIdGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateUserId = null;
        com.kunminx.architecture.ui.state.State<java.lang.Long> statePlayedTime = null;
        boolean statePlayedTimeVisibilityGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> statePlayedTimeVisibility = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCoverVisibility = null;
        int stateMoreVisibilityGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateMoreVisibility = null;
        boolean stateSeekBarEditingGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSeekBarEditing = null;
        java.lang.String stateCoverUrlGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateCoverUrl = null;
        boolean stateWaterMakerVisibilityGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateWaterMakerVisibility = null;
        int stateControlVisibilityGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateControlVisibility = null;
        int statePlayerVisibilityGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> statePlayerVisibility = null;
        int stateSeekBarProgressGet = 0;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSeekBarProgress = null;
        long stateTotalTimeGet = 0;
        java.lang.String stateSeekBarTextGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.Long> stateTotalTime = null;
        boolean stateSeekBarShowGet = false;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateSeekBarText = null;
        int stateLoadingBarVisibilityGet = 0;
        com.ixlevex.utakemeapp.bind.SeekBarProxy seekBarProxy = this.mSeekBarProxy;
        com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSeekBarShow = null;
        com.kunminx.architecture.ui.state.State<java.lang.Integer> stateLoadingBarVisibility = null;
        com.kunminx.architecture.ui.bind.ClickProxy click = this.mClick;

        // 0x13ffff covers bits 0–17 plus bit 20. When only the proxy or click bits (18 or 19) are
        // set, the reads are skipped, since no state value is needed.
        if ((dirtyFlags & 0x13ffffL) != 0) {


            // 0x120001 is bit 0 for this field, bit 17 for a new state object and bit 20 for a
            // full refresh. Any one of them triggers the read.
            if ((dirtyFlags & 0x120001L) != 0) {
                    // The local is reset here so that a null state leaves it null, and the
                    // registration below then clears slot 0.
                    stateProgressBarVisibility = null;
                if (state != null) {
                    // read state.progressBarVisibility
                    stateProgressBarVisibility = state.progressBarVisibility;
                }
                // Registration is called even with null, so a previous observer on slot 0 is
                // replaced and an old state's field stops reporting changes.
                updateRegistration(0, stateProgressBarVisibility);


                if (stateProgressBarVisibility != null) {
                    // read state.progressBarVisibility.get()
                    stateProgressBarVisibilityGet = ViewDataBinding.safeUnbox(stateProgressBarVisibility.get());
                }
            }
            if ((dirtyFlags & 0x120002L) != 0) {
                    stateSeekBarState = null;
                if (state != null) {
                    // read state.seekBarState
                    stateSeekBarState = state.seekBarState;
                }
                // Slot 1 is registered the same way, so a change to the seek-bar state re-enters
                // through onChangeStateSeekBarState.
                updateRegistration(1, stateSeekBarState);


                if (stateSeekBarState != null) {
                    // read state.seekBarState.get()
                    stateSeekBarStateGet = ViewDataBinding.safeUnbox(stateSeekBarState.get());
                }
            }
            if ((dirtyFlags & 0x120004L) != 0) {
                    statePlayedTime = null;
                if (state != null) {
                    // read state.playedTime
                    statePlayedTime = state.playedTime;
                }
                updateRegistration(2, statePlayedTime);


                if (statePlayedTime != null) {
                    // read state.playedTime.get()
                    statePlayedTimeGet = ViewDataBinding.safeUnbox(statePlayedTime.get());
                }
            }
            if ((dirtyFlags & 0x120008L) != 0) {
                    stateCoverVisibility = null;
                if (state != null) {
                    // read state.coverVisibility
                    stateCoverVisibility = state.coverVisibility;
                }
                updateRegistration(3, stateCoverVisibility);


                if (stateCoverVisibility != null) {
                    // read state.coverVisibility.get()
                    stateCoverVisibilityGet = ViewDataBinding.safeUnbox(stateCoverVisibility.get());
                }
            }
            if ((dirtyFlags & 0x120010L) != 0) {
                    stateUserId = null;
                if (state != null) {
                    // read state.userId
                    stateUserId = state.userId;
                }
                updateRegistration(4, stateUserId);


                if (stateUserId != null) {
                    // read state.userId.get()
                    stateUserIdGet = stateUserId.get();
                }
            }
            if ((dirtyFlags & 0x120020L) != 0) {
                    statePlayedTimeVisibility = null;
                if (state != null) {
                    // read state.playedTimeVisibility
                    statePlayedTimeVisibility = state.playedTimeVisibility;
                }
                updateRegistration(5, statePlayedTimeVisibility);


                if (statePlayedTimeVisibility != null) {
                    // read state.playedTimeVisibility.get()
                    statePlayedTimeVisibilityGet = ViewDataBinding.safeUnbox(statePlayedTimeVisibility.get());
                }
            }
            if ((dirtyFlags & 0x120040L) != 0) {
                    stateMoreVisibility = null;
                if (state != null) {
                    // read state.moreVisibility
                    stateMoreVisibility = state.moreVisibility;
                }
                updateRegistration(6, stateMoreVisibility);


                if (stateMoreVisibility != null) {
                    // read state.moreVisibility.get()
                    stateMoreVisibilityGet = ViewDataBinding.safeUnbox(stateMoreVisibility.get());
                }
            }
            if ((dirtyFlags & 0x120080L) != 0) {
                    stateSeekBarEditing = null;
                if (state != null) {
                    // read state.seekBarEditing
                    stateSeekBarEditing = state.seekBarEditing;
                }
                updateRegistration(7, stateSeekBarEditing);


                if (stateSeekBarEditing != null) {
                    // read state.seekBarEditing.get()
                    stateSeekBarEditingGet = ViewDataBinding.safeUnbox(stateSeekBarEditing.get());
                }
            }
            if ((dirtyFlags & 0x120100L) != 0) {
                    stateCoverUrl = null;
                if (state != null) {
                    // read state.coverUrl
                    stateCoverUrl = state.coverUrl;
                }
                updateRegistration(8, stateCoverUrl);


                if (stateCoverUrl != null) {
                    // read state.coverUrl.get()
                    stateCoverUrlGet = stateCoverUrl.get();
                }
            }
            if ((dirtyFlags & 0x120200L) != 0) {
                    stateWaterMakerVisibility = null;
                if (state != null) {
                    // read state.waterMakerVisibility
                    stateWaterMakerVisibility = state.waterMakerVisibility;
                }
                updateRegistration(9, stateWaterMakerVisibility);


                if (stateWaterMakerVisibility != null) {
                    // read state.waterMakerVisibility.get()
                    stateWaterMakerVisibilityGet = ViewDataBinding.safeUnbox(stateWaterMakerVisibility.get());
                }
            }
            if ((dirtyFlags & 0x120400L) != 0) {
                    stateControlVisibility = null;
                if (state != null) {
                    // read state.controlVisibility
                    stateControlVisibility = state.controlVisibility;
                }
                updateRegistration(10, stateControlVisibility);


                if (stateControlVisibility != null) {
                    // read state.controlVisibility.get()
                    stateControlVisibilityGet = ViewDataBinding.safeUnbox(stateControlVisibility.get());
                }
            }
            if ((dirtyFlags & 0x120800L) != 0) {
                    statePlayerVisibility = null;
                if (state != null) {
                    // read state.playerVisibility
                    statePlayerVisibility = state.playerVisibility;
                }
                updateRegistration(11, statePlayerVisibility);


                if (statePlayerVisibility != null) {
                    // read state.playerVisibility.get()
                    statePlayerVisibilityGet = ViewDataBinding.safeUnbox(statePlayerVisibility.get());
                }
            }
            // 0x121000 selects bit 12. The mask pattern moves one bit higher per field, reaching
            // 0x130000 for bit 16.
            if ((dirtyFlags & 0x121000L) != 0) {
                    stateSeekBarProgress = null;
                if (state != null) {
                    // read state.seekBarProgress
                    stateSeekBarProgress = state.seekBarProgress;
                }
                updateRegistration(12, stateSeekBarProgress);


                if (stateSeekBarProgress != null) {
                    // read state.seekBarProgress.get()
                    stateSeekBarProgressGet = ViewDataBinding.safeUnbox(stateSeekBarProgress.get());
                }
            }
            // 0x122000 is bit 13. The total time is read here and formatted by the same setTime
            // adapter that handles the played time.
            if ((dirtyFlags & 0x122000L) != 0) {
                    stateTotalTime = null;
                if (state != null) {
                    // read state.totalTime
                    stateTotalTime = state.totalTime;
                }
                updateRegistration(13, stateTotalTime);


                if (stateTotalTime != null) {
                    // read state.totalTime.get()
                    stateTotalTimeGet = ViewDataBinding.safeUnbox(stateTotalTime.get());
                }
            }
            // 0x124000 is bit 14. The same mask guards the updateSeekBarText call below.
            if ((dirtyFlags & 0x124000L) != 0) {
                    stateSeekBarText = null;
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
            if ((dirtyFlags & 0x128000L) != 0) {
                    stateSeekBarShow = null;
                if (state != null) {
                    // read state.seekBarShow
                    stateSeekBarShow = state.seekBarShow;
                }
                updateRegistration(15, stateSeekBarShow);


                if (stateSeekBarShow != null) {
                    // read state.seekBarShow.get()
                    stateSeekBarShowGet = ViewDataBinding.safeUnbox(stateSeekBarShow.get());
                }
            }
            // 0x130000 is bit 16 combined with bit 20; bit 17 is already part of 0x30000. This is
            // the last read block.
            if ((dirtyFlags & 0x130000L) != 0) {
                    stateLoadingBarVisibility = null;
                if (state != null) {
                    // read state.loadingBarVisibility
                    stateLoadingBarVisibility = state.loadingBarVisibility;
                }
                updateRegistration(16, stateLoadingBarVisibility);


                if (stateLoadingBarVisibility != null) {
                    // read state.loadingBarVisibility.get()
                    stateLoadingBarVisibilityGet = ViewDataBinding.safeUnbox(stateLoadingBarVisibility.get());
                }
            }
        }

        // The watermark flag shows or hides the container and the user-id text together, so they
        // can never disagree.
        if ((dirtyFlags & 0x120200L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofdpFlWaterMakerContainer, stateWaterMakerVisibilityGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofdpTvUserId, stateWaterMakerVisibilityGet);
        }
        // 0x140000 is bit 18 or a full refresh. Changes to the state object never rewire the
        // seek-bar callback.
        if ((dirtyFlags & 0x140000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarCallback(this.aofdpIsProgressBar, seekBarProxy);
        }
        // Pushes the current seek-bar text. The same view's edit-mode visibility toggle is applied
        // under mask 0x120080 just below.
        if ((dirtyFlags & 0x124000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.updateSeekBarText(this.aofdpIsProgressBar, stateSeekBarTextGet);
        }
        if ((dirtyFlags & 0x120080L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUpdateTextVisibility(this.aofdpIsProgressBar, stateSeekBarEditingGet);
        }
        // The raw integer is used directly as a View visibility constant. The seek-bar view is
        // also handled by visible() further down; when both run in one pass, this call comes
        // first.
        if ((dirtyFlags & 0x120001L) != 0) {

            this.aofdpIsProgressBar.setVisibility(stateProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x121000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarProgress(this.aofdpIsProgressBar, stateSeekBarProgressGet);
        }
        // The integer seek-bar state goes to the screen-specific OpenFansBindingAdapter rather
        // than the shared one.
        if ((dirtyFlags & 0x120002L) != 0) {

            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.changeSeekBarState(this.aofdpIsProgressBar, stateSeekBarStateGet);
        }
        if ((dirtyFlags & 0x128000L) != 0) {

            com.kunminx.architecture.ui.bind.CommonBindingAdapter.visible(this.aofdpIsProgressBar, stateSeekBarShowGet);
        }
        // 0x180000 is bit 19 or a full refresh. The same click proxy serves all four views, so it
        // must tell them apart itself.
        if ((dirtyFlags & 0x180000L) != 0) {

            this.aofdpIvBack.setOnClickListener(click);
            this.aofdpIvControl.setOnClickListener(click);
            this.aofdpIvMore.setOnClickListener(click);
            this.aofdpVControl.setOnClickListener(click);
        }
        // These single-view visibility writes use the integer fields unchanged. A null field
        // therefore makes the view VISIBLE, because 0 is View.VISIBLE.
        if ((dirtyFlags & 0x120400L) != 0) {

            this.aofdpIvControl.setVisibility(stateControlVisibilityGet);
        }
        if ((dirtyFlags & 0x120008L) != 0) {

            this.aofdpIvCover.setVisibility(stateCoverVisibilityGet);
        }
        // Runs whenever bit 8, 17 or 20 is set, even if the URL is unchanged from the last pass.
        if ((dirtyFlags & 0x120100L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setCoverBlur(this.aofdpIvCover, stateCoverUrlGet);
        }
        // The loading indicator follows bit 16 alone, separate from the player's visibility on bit
        // 11.
        if ((dirtyFlags & 0x130000L) != 0) {

            this.aofdpIvLoading.setVisibility(stateLoadingBarVisibilityGet);
        }
        if ((dirtyFlags & 0x120040L) != 0) {

            this.aofdpIvMore.setVisibility(stateMoreVisibilityGet);
        }
        if ((dirtyFlags & 0x120020L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.aofdpLlTimer, statePlayedTimeVisibilityGet);
        }
        if ((dirtyFlags & 0x120800L) != 0) {

            this.aofdpPvPlayer.setVisibility(statePlayerVisibilityGet);
        }
        // Played time (bit 2) and total time (bit 13) are written by separate blocks, so a
        // progress tick updates only the current-time text.
        if ((dirtyFlags & 0x120004L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setTime(this.aofdpTvCurrentTime, statePlayedTimeGet);
        }
        if ((dirtyFlags & 0x122000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setTime(this.aofdpTvTotalTime, stateTotalTimeGet);
        }
        // The user id is written only when bit 4, 17 or 20 is set. Its visibility is governed by
        // the watermark flag handled above.
        if ((dirtyFlags & 0x120010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aofdpTvUserId, stateUserIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.progressBarVisibility
        flag 1 (0x2L): state.seekBarState
        flag 2 (0x4L): state.playedTime
        flag 3 (0x8L): state.coverVisibility
        flag 4 (0x10L): state.userId
        flag 5 (0x20L): state.playedTimeVisibility
        flag 6 (0x40L): state.moreVisibility
        flag 7 (0x80L): state.seekBarEditing
        flag 8 (0x100L): state.coverUrl
        flag 9 (0x200L): state.waterMakerVisibility
        flag 10 (0x400L): state.controlVisibility
        flag 11 (0x800L): state.playerVisibility
        flag 12 (0x1000L): state.seekBarProgress
        flag 13 (0x2000L): state.totalTime
        flag 14 (0x4000L): state.seekBarText
        flag 15 (0x8000L): state.seekBarShow
        flag 16 (0x10000L): state.loadingBarVisibility
        flag 17 (0x20000L): state
        flag 18 (0x40000L): seekBarProxy
        flag 19 (0x80000L): click
    flag mapping end*/
}
