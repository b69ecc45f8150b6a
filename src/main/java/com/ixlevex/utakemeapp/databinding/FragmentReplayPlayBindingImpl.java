/*
 * Connects the replay playback layout to a ReplayPlayFragment.UiStates object and three callback
 * proxies using the androidx data binding library. The constructors take the inflated views from
 * the mapBindings array by index, pass them to FragmentReplayPlayBinding, clear their tags and
 * schedule one full bind. Each variable setter and each change of an observed State field sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits under a lock,
 * reads only the State values whose own bit, the whole-state bit 35 or the full-refresh bit 36 is
 * set, and writes them into their views through binding adapters.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

/**
 * Every State mask in this class is one field bit ORed with bit 35 (new state object) and bit 36
 * (invalidateAll); for example 0x1800000400L is 0x400L for logoUrl plus 0x800000000L plus
 * 0x1000000000L. A new bound value needs a free bit below 64 and the same mask in both the read
 * phase and the apply phase of executeBindings.
 */
public class FragmentReplayPlayBindingImpl extends FragmentReplayPlayBinding {

    /**
     * Passed to mapBindings as null, so no included layout is looked up or bound as a child
     * binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that are exposed as fields but carry no binding tag to the bindings
     * slot mapBindings should fill for them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number put here is read back as bindings[n] in the private constructor; for example
        // R.id.frp_iv_water_img lands at 36 and is cast to ImageView there, so the two places must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frp_cl_bottom_controler, 31);
        sViewsWithIds.put(R.id.frp_ll_water_maker_container, 32);
        sViewsWithIds.put(R.id.frp_fl_water_maker_svga, 33);
        sViewsWithIds.put(R.id.frp_siv_water_maker_svga, 34);
        sViewsWithIds.put(R.id.frp_fl_water_maker_img, 35);
        sViewsWithIds.put(R.id.frp_iv_water_img, 36);
    }
    /**
     * Root of the layout, kept in its own field because the parent exposes no field for it; its
     * tag is cleared like the others.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Four label views with no public field; executeBindings ties 37 to the gift icon, 38 to the
     * follow icon, 39 to the call icon and 40 to the more icon, giving each the same visibility as
     * its icon.
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * One bit per watched value, as listed in the flag mapping at the end of the class; every read
     * and write goes through synchronized(this) so a setter or listener call on another thread
     * cannot lose a bit. Starting at -1L sets all 64 bits until the constructor's invalidateAll
     * replaces them with bit 36 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated: it builds the view array from the root and
     * forwards to the private constructor.
     */
    public FragmentReplayPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the size of the bindings array. Index 0 is the root, 1-30 are views tagged in the
        // layout, 31-36 are the id-only views listed in sViewsWithIds, and 37-40 are the words of
        // the icons whose visibility is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each bindings slot to its declared view type and hands it to the parent; a slot
     * holding a view of a different class fails here with a ClassCastException.
     */
    private FragmentReplayPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 is the number of observed local fields, matching the ids 0-31 used by
        // updateRegistration and onFieldChange; the casts must follow the parent constructor's
        // parameter order, since each cast type has to match the parameter it lands in.
        super(bindingComponent, root, 32
                , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[35]
                , (android.widget.FrameLayout) bindings[33]
                , (com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar) bindings[6]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (com.ixlevex.base.core.widget.AdvanceSVGAImageView) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[32]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
                , (com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView) bindings[26]
                , (com.ixlevex.base.core.widget.AdvanceSVGAImageView) bindings[34]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[3]
        );
        // The tags in the layout only serve mapBindings in finding these views; once the views are
        // held in fields the tags are set back to null.
        this.frpCivLogo.setTag(null);
        this.frpClRightButtons.setTag(null);
        this.frpIsProgressBar.setTag(null);
        this.frpIvCall.setTag(null);
        this.frpIvControl.setTag(null);
        this.frpIvCover.setTag(null);
        this.frpIvFollow.setTag(null);
        this.frpIvGift.setTag(null);
        this.frpIvLike.setTag(null);
        this.frpIvLoading.setTag(null);
        this.frpIvMore.setTag(null);
        this.frpIvRewardGift.setTag(null);
        this.frpIvState.setTag(null);
        this.frpIvView.setTag(null);
        this.frpLlChangeToLandscape.setTag(null);
        this.frpLlRewardGift.setTag(null);
        this.frpLlTimer.setTag(null);
        this.frpPvPlayer.setTag(null);
        this.frpRmtvContent.setTag(null);
        this.frpTvAuthor.setTag(null);
        this.frpTvCurrentTime.setTag(null);
        this.frpTvExpand.setTag(null);
        this.frpTvLike.setTag(null);
        this.frpTvReplayId.setTag(null);
        this.frpTvRewardGift.setTag(null);
        this.frpTvStateText.setTag(null);
        this.frpTvTotalTime.setTag(null);
        this.frpTvView.setTag(null);
        this.frpTvWaterMakerId.setTag(null);
        this.frpVControl.setTag(null);
        // The root and the four label views are stored here because the parent exposes no field
        // for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        // Marks the root so the data binding library can later find this binding from the root
        // view.
        setRootTag(root);
        // Called last, after every field above is assigned, so the first executeBindings pass
        // never meets an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000000L;
        }
        // Schedules executeBindings instead of running it, so several invalidations before the
        // pass runs share one pass.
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
        // 25, 27, 5 and 30 are the same ids the matching setters pass to notifyPropertyChanged;
        // the chain stops at the first match.
        if (25 == variableId) {
            setReadMoreTextCallback((com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy) variable);
        } else if (27 == variableId) {
            setSeekBarProxy((com.ixlevex.utakemeapp.bind.SeekBarProxy) variable);
        } else if (5 == variableId) {
            setClick((com.kunminx.architecture.ui.bind.ClickProxy) variable);
        } else if (30 == variableId) {
            setState((com.ixlevex.utakemeapp.replay.ui.fragment.ReplayPlayFragment.UiStates) variable);
        } else {
            // An unknown id sets no flag and returns false, so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReadMoreTextCallback(@Nullable com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy ReadMoreTextCallback) {
        this.mReadMoreTextCallback = ReadMoreTextCallback;
        synchronized (this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Tells observers of this binding that the variable with id 25 changed; the ids passed
        // here match the ones setVariable dispatches on.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setSeekBarProxy(@Nullable com.ixlevex.utakemeapp.bind.SeekBarProxy SeekBarProxy) {
        this.mSeekBarProxy = SeekBarProxy;
        synchronized (this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.replay.ui.fragment.ReplayPlayFragment.UiStates State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateProgressBarVisibility((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 1:
                return onChangeStateExpandState((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 2:
                return onChangeStateRewardGiftVisible((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 3:
                return onChangeStateIsExpanded((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 4:
                return onChangeStateCoverVisibility((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 5:
                return onChangeStateChangeToLandscapeVisible((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 6:
                return onChangeStatePlayedTimeVisibility((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 7:
                return onChangeStateMoreVisibility((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 8:
                return onChangeStateLikeNum((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 9:
                return onChangeStateSeekBarEditing((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 10:
                return onChangeStateLogoUrl((com.kunminx.architecture.ui.state.State<String>) object, fieldId);
            case 11:
                return onChangeStateControlVisibility((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 12:
                return onChangeStateRewardGiftUrl((com.kunminx.architecture.ui.state.State<String>) object, fieldId);
            case 13:
                return onChangeStatePlayerVisibility((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 14:
                return onChangeStateTotalTime((com.kunminx.architecture.ui.state.State<Long>) object, fieldId);
            case 15:
                return onChangeStateSeekBarText((com.kunminx.architecture.ui.state.State<String>) object, fieldId);
            case 16:
                return onChangeStateGiftAndShareVisible((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 17:
                return onChangeStateInteractiveVisibility((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 18:
                return onChangeStateLoadingBarVisibility((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 19:
                return onChangeStateViewNum((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 20:
                return onChangeStateIsLiked((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 21:
                return onChangeStateSeekBarState((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 22:
                return onChangeStateTakemeId((com.kunminx.architecture.ui.state.State<String>) object, fieldId);
            case 23:
                return onChangeStateReplayId((com.kunminx.architecture.ui.state.State<String>) object, fieldId);
            case 24:
                return onChangeStateRewardGiftGold((com.kunminx.architecture.ui.state.State<String>) object, fieldId);
            case 25:
                return onChangeStateAuthor((com.kunminx.architecture.ui.state.State<String>) object, fieldId);
            case 26:
                return onChangeStateCoverUrl((com.kunminx.architecture.ui.state.State<String>) object, fieldId);
            case 27:
                return onChangeStateCallVisible((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 28:
                return onChangeStateSeekBarProgress((com.kunminx.architecture.ui.state.State<Integer>) object, fieldId);
            case 29:
                return onChangeStateIsFollow((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 30:
                return onChangeStateIsLive((com.kunminx.architecture.ui.state.State<Boolean>) object, fieldId);
            case 31:
                return onChangeStateDesc((com.kunminx.architecture.ui.state.State<String>) object, fieldId);
        }
        // Slots above 31 are never registered, so reaching here sets no bit and no rebind follows.
        return false;
    }

    /**
     * Field id 0 is the whole-value change an observable field reports when set; any other id is
     * ignored and returns false. Bit 0x1L makes the next pass reread progressBarVisibility and
     * pass it to frpIsProgressBar.setVisibility.
     */
    private boolean onChangeStateProgressBarVisibility(com.kunminx.architecture.ui.state.State<Integer> StateProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2L refreshes only setExpandState on frpTvExpand.
     */
    private boolean onChangeStateExpandState(com.kunminx.architecture.ui.state.State<Integer> StateExpandState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4L shows or hides frpIvRewardGift and frpLlRewardGift together; the icon's image URL
     * uses a separate bit, 0x1000L.
     */
    private boolean onChangeStateRewardGiftVisible(com.kunminx.architecture.ui.state.State<Boolean> StateRewardGiftVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8L feeds isExpanded into setChanged on frpRmtvContent, apart from the description text
     * at bit 0x80000000L.
     */
    private boolean onChangeStateIsExpanded(com.kunminx.architecture.ui.state.State<Boolean> StateIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10L sets frpIvCover's visibility; the blurred cover image itself follows coverUrl at
     * bit 0x4000000L.
     */
    private boolean onChangeStateCoverVisibility(com.kunminx.architecture.ui.state.State<Integer> StateCoverVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20L toggles frpLlChangeToLandscape through setVisible.
     */
    private boolean onChangeStateChangeToLandscapeVisible(com.kunminx.architecture.ui.state.State<Boolean> StateChangeToLandscapeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40L drives four views at once: frpLlTimer follows the value, while frpRmtvContent,
     * frpTvAuthor and frpTvExpand follow its inverse, so showing the played time hides the text
     * block.
     */
    private boolean onChangeStatePlayedTimeVisibility(com.kunminx.architecture.ui.state.State<Boolean> StatePlayedTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80L sets the same visibility int on frpIvMore and its label mboundView40.
     */
    private boolean onChangeStateMoreVisibility(com.kunminx.architecture.ui.state.State<Integer> StateMoreVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100L sends the like count to setScore on frpTvLike.
     */
    private boolean onChangeStateLikeNum(com.kunminx.architecture.ui.state.State<Integer> StateLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200L passes the editing flag to setUpdateTextVisibility on the seek bar.
     */
    private boolean onChangeStateSeekBarEditing(com.kunminx.architecture.ui.state.State<Boolean> StateSeekBarEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400L reloads the avatar through setUrl on frpCivLogo; a null URL reaches the adapter
     * as null.
     */
    private boolean onChangeStateLogoUrl(com.kunminx.architecture.ui.state.State<String> StateLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800L sets frpIvControl's visibility; its click listener comes from bit 34 instead.
     */
    private boolean onChangeStateControlVisibility(com.kunminx.architecture.ui.state.State<Integer> StateControlVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000L reloads frpIvRewardGift's image, independent of its visibility bit 0x4L.
     */
    private boolean onChangeStateRewardGiftUrl(com.kunminx.architecture.ui.state.State<String> StateRewardGiftUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000L sets frpPvPlayer's visibility straight from the stored int.
     */
    private boolean onChangeStatePlayerVisibility(com.kunminx.architecture.ui.state.State<Integer> StatePlayerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000L passes the total time, unboxed to 0L when missing, to setTime on frpTvTotalTime.
     */
    private boolean onChangeStateTotalTime(com.kunminx.architecture.ui.state.State<Long> StateTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000L updates two views from one string: the seek bar's own text and frpTvCurrentTime.
     */
    private boolean onChangeStateSeekBarText(com.kunminx.architecture.ui.state.State<String> StateSeekBarText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000L shows or hides frpIvGift together with its label mboundView37.
     */
    private boolean onChangeStateGiftAndShareVisible(com.kunminx.architecture.ui.state.State<Boolean> StateGiftAndShareVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000L toggles the frpClRightButtons container through setVisible.
     */
    private boolean onChangeStateInteractiveVisibility(com.kunminx.architecture.ui.state.State<Boolean> StateInteractiveVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000L sets frpIvLoading's visibility.
     */
    private boolean onChangeStateLoadingBarVisibility(com.kunminx.architecture.ui.state.State<Integer> StateLoadingBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000L sends the view count to setScore on frpTvView, the same adapter used for likes.
     */
    private boolean onChangeStateViewNum(com.kunminx.architecture.ui.state.State<Integer> StateViewNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000L passes isLiked to frpIvLike without unboxing, so the adapter can receive null.
     */
    private boolean onChangeStateIsLiked(com.kunminx.architecture.ui.state.State<Boolean> StateIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000L hands the seek bar state int to changeSeekBarState.
     */
    private boolean onChangeStateSeekBarState(com.kunminx.architecture.ui.state.State<Integer> StateSeekBarState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000L writes takemeId as text into frpTvWaterMakerId.
     */
    private boolean onChangeStateTakemeId(com.kunminx.architecture.ui.state.State<String> StateTakemeId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000L writes replayId into frpTvReplayId.
     */
    private boolean onChangeStateReplayId(com.kunminx.architecture.ui.state.State<String> StateReplayId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000L writes rewardGiftGold, held as a String, into frpTvRewardGift.
     */
    private boolean onChangeStateRewardGiftGold(com.kunminx.architecture.ui.state.State<String> StateRewardGiftGold, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000L passes author to setAuthor on frpTvAuthor.
     */
    private boolean onChangeStateAuthor(com.kunminx.architecture.ui.state.State<String> StateAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000000L passes coverUrl to setCoverBlur on frpIvCover.
     */
    private boolean onChangeStateCoverUrl(com.kunminx.architecture.ui.state.State<String> StateCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000000L shows or hides frpIvCall with its label mboundView39.
     */
    private boolean onChangeStateCallVisible(com.kunminx.architecture.ui.state.State<Boolean> StateCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000000L sets the seek bar's progress through setPlayerSeekBarProgress.
     */
    private boolean onChangeStateSeekBarProgress(com.kunminx.architecture.ui.state.State<Integer> StateSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000000L shows frpIvFollow and its label mboundView38 only while isFollow is not
     * true.
     */
    private boolean onChangeStateIsFollow(com.kunminx.architecture.ui.state.State<Boolean> StateIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000000L shows frpIvState and frpTvStateText only while isLive is true.
     */
    private boolean onChangeStateIsLive(com.kunminx.architecture.ui.state.State<Boolean> StateIsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000000L, the highest field bit, reloads the description through setExpandText on
     * frpRmtvContent.
     */
    private boolean onChangeStateDesc(com.kunminx.architecture.ui.state.State<String> StateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so a setter running during this pass cannot
        // swap an object between the read and apply phases.
        com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy readMoreTextCallback = mReadMoreTextCallback;
        com.ixlevex.utakemeapp.bind.SeekBarProxy seekBarProxy = mSeekBarProxy;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.ixlevex.utakemeapp.replay.ui.fragment.ReplayPlayFragment.UiStates state = mState;
        // Defaults used when state or one of its fields is null: 0 for ints, which as a visibility
        // equals View.VISIBLE, false for booleans, 0L for the time and null for strings and the
        // Boolean.
        int StateProgressBarVisibilityGet = 0;
        int StateExpandStateGet = 0;
        boolean StateRewardGiftVisibleGet = false;
        boolean StateIsExpandedGet = false;
        int StateCoverVisibilityGet = 0;
        boolean StateChangeToLandscapeVisibleGet = false;
        boolean StatePlayedTimeVisibilityGet = false;
        boolean StatePlayedTimeVisibilityInvert = false;
        int StateMoreVisibilityGet = 0;
        int StateLikeNumGet = 0;
        boolean StateSeekBarEditingGet = false;
        java.lang.String StateLogoUrlGet = null;
        int StateControlVisibilityGet = 0;
        java.lang.String StateRewardGiftUrlGet = null;
        int StatePlayerVisibilityGet = 0;
        long StateTotalTimeGet = 0L;
        java.lang.String StateSeekBarTextGet = null;
        boolean StateGiftAndShareVisibleGet = false;
        boolean StateInteractiveVisibilityGet = false;
        int StateLoadingBarVisibilityGet = 0;
        int StateViewNumGet = 0;
        java.lang.Boolean StateIsLikedGet = null;
        int StateSeekBarStateGet = 0;
        java.lang.String StateTakemeIdGet = null;
        java.lang.String StateReplayIdGet = null;
        java.lang.String StateRewardGiftGoldGet = null;
        java.lang.String StateAuthorGet = null;
        java.lang.String StateCoverUrlGet = null;
        boolean StateCallVisibleGet = false;
        int StateSeekBarProgressGet = 0;
        boolean StateIsFollowInvert = false;
        boolean StateIsLiveGet = false;
        java.lang.String StateDescGet = null;

        // 0x18ffffffffL covers bits 0-31, 35 and 36; when only callback bits 32-34 are set, for
        // example setClick alone giving 0x400000000L, the whole read phase is skipped.
        if ((dirtyFlags & 0x18ffffffffL) != 0) {
            // Each block checks its field bit plus 0x1800000000L, so it also runs when the state
            // object was replaced or everything was invalidated.
            if ((dirtyFlags & 0x1800000001L) != 0) {
                // read state.progressBarVisibility
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StateProgressBarVisibility = state != null ? state.progressBarVisibility : null;
                // updateRegistration moves the listener for slot 0 to the current object, or
                // removes it when the object is null, so a replaced state stops reporting through
                // its old fields.
                updateRegistration(0, StateProgressBarVisibility);
                // safeUnbox turns a missing Integer into 0; with a null state the progress bar
                // therefore becomes View.VISIBLE, not hidden.
                StateProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(StateProgressBarVisibility != null ? StateProgressBarVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1800000002L) != 0) {
                // read state.expandState
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StateExpandState = state != null ? state.expandState : null;
                updateRegistration(1, StateExpandState);
                StateExpandStateGet = androidx.databinding.ViewDataBinding.safeUnbox(StateExpandState != null ? StateExpandState.get() : null);
            }
            if ((dirtyFlags & 0x1800000004L) != 0) {
                // read state.rewardGiftVisible
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateRewardGiftVisible = state != null ? state.rewardGiftVisible : null;
                updateRegistration(2, StateRewardGiftVisible);
                StateRewardGiftVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(StateRewardGiftVisible != null ? StateRewardGiftVisible.get() : null);
            }
            if ((dirtyFlags & 0x1800000008L) != 0) {
                // read state.isExpanded
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsExpanded = state != null ? state.isExpanded : null;
                updateRegistration(3, StateIsExpanded);
                StateIsExpandedGet = androidx.databinding.ViewDataBinding.safeUnbox(StateIsExpanded != null ? StateIsExpanded.get() : null);
            }
            if ((dirtyFlags & 0x1800000010L) != 0) {
                // read state.coverVisibility
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCoverVisibility = state != null ? state.coverVisibility : null;
                updateRegistration(4, StateCoverVisibility);
                StateCoverVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(StateCoverVisibility != null ? StateCoverVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1800000020L) != 0) {
                // read state.changeToLandscapeVisible
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateChangeToLandscapeVisible = state != null ? state.changeToLandscapeVisible : null;
                updateRegistration(5, StateChangeToLandscapeVisible);
                StateChangeToLandscapeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(StateChangeToLandscapeVisible != null ? StateChangeToLandscapeVisible.get() : null);
            }
            if ((dirtyFlags & 0x1800000040L) != 0) {
                // read state.playedTimeVisibility and its inverse
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StatePlayedTimeVisibility = state != null ? state.playedTimeVisibility : null;
                updateRegistration(6, StatePlayedTimeVisibility);
                StatePlayedTimeVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(StatePlayedTimeVisibility != null ? StatePlayedTimeVisibility.get() : null);
                // The inverse is computed once here and reused for three views in the apply phase.
                StatePlayedTimeVisibilityInvert = !StatePlayedTimeVisibilityGet;
            }
            if ((dirtyFlags & 0x1800000080L) != 0) {
                // read state.moreVisibility
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StateMoreVisibility = state != null ? state.moreVisibility : null;
                updateRegistration(7, StateMoreVisibility);
                StateMoreVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(StateMoreVisibility != null ? StateMoreVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1800000100L) != 0) {
                // read state.likeNum
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLikeNum = state != null ? state.likeNum : null;
                updateRegistration(8, StateLikeNum);
                StateLikeNumGet = androidx.databinding.ViewDataBinding.safeUnbox(StateLikeNum != null ? StateLikeNum.get() : null);
            }
            if ((dirtyFlags & 0x1800000200L) != 0) {
                // read state.seekBarEditing
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateSeekBarEditing = state != null ? state.seekBarEditing : null;
                updateRegistration(9, StateSeekBarEditing);
                StateSeekBarEditingGet = androidx.databinding.ViewDataBinding.safeUnbox(StateSeekBarEditing != null ? StateSeekBarEditing.get() : null);
            }
            if ((dirtyFlags & 0x1800000400L) != 0) {
                // read state.logoUrl
                com.kunminx.architecture.ui.state.State<java.lang.String> StateLogoUrl = state != null ? state.logoUrl : null;
                updateRegistration(10, StateLogoUrl);
                // Strings are kept as read, so null passes straight through to the URL adapter.
                StateLogoUrlGet = StateLogoUrl != null ? StateLogoUrl.get() : null;
            }
            if ((dirtyFlags & 0x1800000800L) != 0) {
                // read state.controlVisibility
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StateControlVisibility = state != null ? state.controlVisibility : null;
                updateRegistration(11, StateControlVisibility);
                StateControlVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(StateControlVisibility != null ? StateControlVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1800001000L) != 0) {
                // read state.rewardGiftUrl
                com.kunminx.architecture.ui.state.State<java.lang.String> StateRewardGiftUrl = state != null ? state.rewardGiftUrl : null;
                updateRegistration(12, StateRewardGiftUrl);
                StateRewardGiftUrlGet = StateRewardGiftUrl != null ? StateRewardGiftUrl.get() : null;
            }
            if ((dirtyFlags & 0x1800002000L) != 0) {
                // read state.playerVisibility
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePlayerVisibility = state != null ? state.playerVisibility : null;
                updateRegistration(13, StatePlayerVisibility);
                StatePlayerVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(StatePlayerVisibility != null ? StatePlayerVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1800004000L) != 0) {
                // read state.totalTime
                com.kunminx.architecture.ui.state.State<java.lang.Long> StateTotalTime = state != null ? state.totalTime : null;
                updateRegistration(14, StateTotalTime);
                // A missing Long becomes 0L, so setTime receives 0 rather than null.
                StateTotalTimeGet = androidx.databinding.ViewDataBinding.safeUnbox(StateTotalTime != null ? StateTotalTime.get() : null);
            }
            if ((dirtyFlags & 0x1800008000L) != 0) {
                // read state.seekBarText
                com.kunminx.architecture.ui.state.State<java.lang.String> StateSeekBarText = state != null ? state.seekBarText : null;
                updateRegistration(15, StateSeekBarText);
                StateSeekBarTextGet = StateSeekBarText != null ? StateSeekBarText.get() : null;
            }
            if ((dirtyFlags & 0x1800010000L) != 0) {
                // read state.giftAndShareVisible
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateGiftAndShareVisible = state != null ? state.giftAndShareVisible : null;
                updateRegistration(16, StateGiftAndShareVisible);
                StateGiftAndShareVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(StateGiftAndShareVisible != null ? StateGiftAndShareVisible.get() : null);
            }
            if ((dirtyFlags & 0x1800020000L) != 0) {
                // read state.interactiveVisibility
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateInteractiveVisibility = state != null ? state.interactiveVisibility : null;
                updateRegistration(17, StateInteractiveVisibility);
                StateInteractiveVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(StateInteractiveVisibility != null ? StateInteractiveVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1800040000L) != 0) {
                // read state.loadingBarVisibility
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLoadingBarVisibility = state != null ? state.loadingBarVisibility : null;
                updateRegistration(18, StateLoadingBarVisibility);
                StateLoadingBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(StateLoadingBarVisibility != null ? StateLoadingBarVisibility.get() : null);
            }
            if ((dirtyFlags & 0x1800080000L) != 0) {
                // read state.viewNum
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StateViewNum = state != null ? state.viewNum : null;
                updateRegistration(19, StateViewNum);
                StateViewNumGet = androidx.databinding.ViewDataBinding.safeUnbox(StateViewNum != null ? StateViewNum.get() : null);
            }
            if ((dirtyFlags & 0x1800100000L) != 0) {
                // read state.isLiked
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsLiked = state != null ? state.isLiked : null;
                updateRegistration(20, StateIsLiked);
                // Kept as a nullable Boolean instead of unboxed, so the isLiked adapter receives
                // null rather than false when the value is missing.
                StateIsLikedGet = StateIsLiked != null ? StateIsLiked.get() : null;
            }
            if ((dirtyFlags & 0x1800200000L) != 0) {
                // read state.seekBarState
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarState = state != null ? state.seekBarState : null;
                updateRegistration(21, StateSeekBarState);
                StateSeekBarStateGet = androidx.databinding.ViewDataBinding.safeUnbox(StateSeekBarState != null ? StateSeekBarState.get() : null);
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                // read state.takemeId
                com.kunminx.architecture.ui.state.State<java.lang.String> StateTakemeId = state != null ? state.takemeId : null;
                updateRegistration(22, StateTakemeId);
                StateTakemeIdGet = StateTakemeId != null ? StateTakemeId.get() : null;
            }
            if ((dirtyFlags & 0x1800800000L) != 0) {
                // read state.replayId
                com.kunminx.architecture.ui.state.State<java.lang.String> StateReplayId = state != null ? state.replayId : null;
                updateRegistration(23, StateReplayId);
                StateReplayIdGet = StateReplayId != null ? StateReplayId.get() : null;
            }
            if ((dirtyFlags & 0x1801000000L) != 0) {
                // read state.rewardGiftGold
                com.kunminx.architecture.ui.state.State<java.lang.String> StateRewardGiftGold = state != null ? state.rewardGiftGold : null;
                updateRegistration(24, StateRewardGiftGold);
                StateRewardGiftGoldGet = StateRewardGiftGold != null ? StateRewardGiftGold.get() : null;
            }
            if ((dirtyFlags & 0x1802000000L) != 0) {
                // read state.author
                com.kunminx.architecture.ui.state.State<java.lang.String> StateAuthor = state != null ? state.author : null;
                updateRegistration(25, StateAuthor);
                StateAuthorGet = StateAuthor != null ? StateAuthor.get() : null;
            }
            if ((dirtyFlags & 0x1804000000L) != 0) {
                // read state.coverUrl
                com.kunminx.architecture.ui.state.State<java.lang.String> StateCoverUrl = state != null ? state.coverUrl : null;
                updateRegistration(26, StateCoverUrl);
                StateCoverUrlGet = StateCoverUrl != null ? StateCoverUrl.get() : null;
            }
            if ((dirtyFlags & 0x1808000000L) != 0) {
                // read state.callVisible
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateCallVisible = state != null ? state.callVisible : null;
                updateRegistration(27, StateCallVisible);
                StateCallVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(StateCallVisible != null ? StateCallVisible.get() : null);
            }
            if ((dirtyFlags & 0x1810000000L) != 0) {
                // read state.seekBarProgress
                com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarProgress = state != null ? state.seekBarProgress : null;
                updateRegistration(28, StateSeekBarProgress);
                StateSeekBarProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(StateSeekBarProgress != null ? StateSeekBarProgress.get() : null);
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {
                // read state.isFollow, inverted
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsFollow = state != null ? state.isFollow : null;
                updateRegistration(29, StateIsFollow);
                // Negated after unboxing, so a missing isFollow counts as false and the follow
                // button is shown; for example isFollow true gives false and hides it.
                StateIsFollowInvert = !androidx.databinding.ViewDataBinding.safeUnbox(StateIsFollow != null ? StateIsFollow.get() : null);
            }
            if ((dirtyFlags & 0x1840000000L) != 0) {
                // read state.isLive
                com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsLive = state != null ? state.isLive : null;
                updateRegistration(30, StateIsLive);
                StateIsLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(StateIsLive != null ? StateIsLive.get() : null);
            }
            if ((dirtyFlags & 0x1880000000L) != 0) {
                // read state.desc
                com.kunminx.architecture.ui.state.State<java.lang.String> StateDesc = state != null ? state.desc : null;
                updateRegistration(31, StateDesc);
                StateDescGet = StateDesc != null ? StateDesc.get() : null;
            }
        }

        // Apply phase; each block's mask is the same as the mask on the read that feeds it.
        if ((dirtyFlags & 0x1800000400L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.frpCivLogo, StateLogoUrlGet);
        }
        // Bits 34 and 36 only: a new ClickProxy or invalidateAll rebinds the listeners, while
        // State changes never touch them.
        if ((dirtyFlags & 0x1400000000L) != 0) {
            this.frpCivLogo.setOnClickListener(click);
            this.frpIvCall.setOnClickListener(click);
            this.frpIvControl.setOnClickListener(click);
            this.frpIvFollow.setOnClickListener(click);
            this.frpIvGift.setOnClickListener(click);
            this.frpIvLike.setOnClickListener(click);
            this.frpIvMore.setOnClickListener(click);
            this.frpIvRewardGift.setOnClickListener(click);
            this.frpIvView.setOnClickListener(click);
            this.frpLlChangeToLandscape.setOnClickListener(click);
            this.frpRmtvContent.setOnClickListener(click);
            this.frpTvAuthor.setOnClickListener(click);
            this.frpTvExpand.setOnClickListener(click);
            this.frpVControl.setOnClickListener(click);
        }
        // Uses the setVisible adapter with a boolean, unlike the blocks that call setVisibility
        // with an int taken from state.
        if ((dirtyFlags & 0x1800020000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpClRightButtons, StateInteractiveVisibilityGet);
        }
        // Bits 33 and 36: the seek bar callback is reapplied only when the proxy is set or
        // everything is invalidated.
        if ((dirtyFlags & 0x1200000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarCallback(this.frpIsProgressBar, seekBarProxy);
        }
        // One string feeds two targets: the seek bar's text via updateSeekBarText and
        // frpTvCurrentTime via the standard TextView adapter.
        if ((dirtyFlags & 0x1800008000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.updateSeekBarText(this.frpIsProgressBar, StateSeekBarTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frpTvCurrentTime, StateSeekBarTextGet);
        }
        if ((dirtyFlags & 0x1800000200L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUpdateTextVisibility(this.frpIsProgressBar, StateSeekBarEditingGet);
        }
        // Progress and seek bar state use separate blocks, so a progress change alone does not
        // rerun changeSeekBarState.
        if ((dirtyFlags & 0x1810000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarProgress(this.frpIsProgressBar, StateSeekBarProgressGet);
        }
        if ((dirtyFlags & 0x1800200000L) != 0) {
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.changeSeekBarState(this.frpIsProgressBar, StateSeekBarStateGet);
        }
        // The int goes to setVisibility as it is, so the State must hold View.VISIBLE, INVISIBLE
        // or GONE (0, 4 or 8); for example a stored 8 removes the bar from layout.
        if ((dirtyFlags & 0x1800000001L) != 0) {
            this.frpIsProgressBar.setVisibility(StateProgressBarVisibilityGet);
        }
        // Icon and label share one flag, keeping the call button and its label in step.
        if ((dirtyFlags & 0x1808000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpIvCall, StateCallVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView39, StateCallVisibleGet);
        }
        if ((dirtyFlags & 0x1800000800L) != 0) {
            this.frpIvControl.setVisibility(StateControlVisibilityGet);
        }
        // Cover image and cover visibility use different bits, so hiding the cover does not reload
        // its image.
        if ((dirtyFlags & 0x1804000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setCoverBlur(this.frpIvCover, StateCoverUrlGet);
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {
            this.frpIvCover.setVisibility(StateCoverVisibilityGet);
        }
        // Both views get the inverted value computed in the read phase.
        if ((dirtyFlags & 0x1820000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpIvFollow, StateIsFollowInvert);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView38, StateIsFollowInvert);
        }
        if ((dirtyFlags & 0x1800010000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpIvGift, StateGiftAndShareVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView37, StateGiftAndShareVisibleGet);
        }
        if ((dirtyFlags & 0x1800100000L) != 0) {
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.isLiked(this.frpIvLike, StateIsLikedGet);
        }
        if ((dirtyFlags & 0x1800040000L) != 0) {
            this.frpIvLoading.setVisibility(StateLoadingBarVisibilityGet);
        }
        // The label mboundView40 takes the raw int too, so it can be INVISIBLE or GONE exactly
        // like frpIvMore.
        if ((dirtyFlags & 0x1800000080L) != 0) {
            this.frpIvMore.setVisibility(StateMoreVisibilityGet);
            this.mboundView40.setVisibility(StateMoreVisibilityGet);
        }
        if ((dirtyFlags & 0x1800001000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.frpIvRewardGift, StateRewardGiftUrlGet);
        }
        // frpIvRewardGift is touched by two blocks, its URL at 0x1000L and its visibility here;
        // either may run without the other.
        if ((dirtyFlags & 0x1800000004L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpIvRewardGift, StateRewardGiftVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpLlRewardGift, StateRewardGiftVisibleGet);
        }
        if ((dirtyFlags & 0x1840000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpIvState, StateIsLiveGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpTvStateText, StateIsLiveGet);
        }
        if ((dirtyFlags & 0x1800000020L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpLlChangeToLandscape, StateChangeToLandscapeVisibleGet);
        }
        // When playedTimeVisibility is true the timer is shown and content, author and expand are
        // hidden; when false, including when it is missing, the opposite holds.
        if ((dirtyFlags & 0x1800000040L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpLlTimer, StatePlayedTimeVisibilityGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpRmtvContent, StatePlayedTimeVisibilityInvert);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpTvAuthor, StatePlayedTimeVisibilityInvert);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.frpTvExpand, StatePlayedTimeVisibilityInvert);
        }
        if ((dirtyFlags & 0x1800002000L) != 0) {
            this.frpPvPlayer.setVisibility(StatePlayerVisibilityGet);
        }
        // frpRmtvContent receives text, callback and expanded flag from three separate bits, so
        // each can change without reapplying the others.
        if ((dirtyFlags & 0x1880000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandText(this.frpRmtvContent, StateDescGet);
        }
        if ((dirtyFlags & 0x1100000000L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setReadMoreTextCallback(this.frpRmtvContent, readMoreTextCallback);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setChanged(this.frpRmtvContent, StateIsExpandedGet);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setAuthor(this.frpTvAuthor, StateAuthorGet);
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandState(this.frpTvExpand, StateExpandStateGet);
        }
        if ((dirtyFlags & 0x1800000100L) != 0) {
            // setScore takes the unboxed count, so a missing likeNum reaches the adapter as 0.
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.frpTvLike, StateLikeNumGet);
        }
        if ((dirtyFlags & 0x1800800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frpTvReplayId, StateReplayIdGet);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frpTvRewardGift, StateRewardGiftGoldGet);
        }
        if ((dirtyFlags & 0x1800004000L) != 0) {
            // Total time is the only long value bound here and only this view consumes it.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setTime(this.frpTvTotalTime, StateTotalTimeGet);
        }
        if ((dirtyFlags & 0x1800080000L) != 0) {
            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.frpTvView, StateViewNumGet);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            // takemeId is the only bound value for the watermark area; the watermark image and
            // SVGA views are found by id and receive no bound data in this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frpTvWaterMakerId, StateTakemeIdGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): state.progressBarVisibility
        flag 1 (0x2L): state.expandState
        flag 2 (0x4L): state.rewardGiftVisible
        flag 3 (0x8L): state.isExpanded
        flag 4 (0x10L): state.coverVisibility
        flag 5 (0x20L): state.changeToLandscapeVisible
        flag 6 (0x40L): state.playedTimeVisibility
        flag 7 (0x80L): state.moreVisibility
        flag 8 (0x100L): state.likeNum
        flag 9 (0x200L): state.seekBarEditing
        flag 10 (0x400L): state.logoUrl
        flag 11 (0x800L): state.controlVisibility
        flag 12 (0x1000L): state.rewardGiftUrl
        flag 13 (0x2000L): state.playerVisibility
        flag 14 (0x4000L): state.totalTime
        flag 15 (0x8000L): state.seekBarText
        flag 16 (0x10000L): state.giftAndShareVisible
        flag 17 (0x20000L): state.interactiveVisibility
        flag 18 (0x40000L): state.loadingBarVisibility
        flag 19 (0x80000L): state.viewNum
        flag 20 (0x100000L): state.isLiked
        flag 21 (0x200000L): state.seekBarState
        flag 22 (0x400000L): state.takemeId
        flag 23 (0x800000L): state.replayId
        flag 24 (0x1000000L): state.rewardGiftGold
        flag 25 (0x2000000L): state.author
        flag 26 (0x4000000L): state.coverUrl
        flag 27 (0x8000000L): state.callVisible
        flag 28 (0x10000000L): state.seekBarProgress
        flag 29 (0x20000000L): state.isFollow
        flag 30 (0x40000000L): state.isLive
        flag 31 (0x80000000L): state.desc
        flag 32 (0x100000000L): readMoreTextCallback
        flag 33 (0x200000000L): seekBarProxy
        flag 34 (0x400000000L): click
        flag 35 (0x800000000L): state
        flag 36 (0x1000000000L): null
    flag mapping end*/
}
