/*
 * Connects a play screen's layout to four bound variables: a UiStates object holding thirty-five
 * observable State fields, a click proxy, a seek bar proxy and a read-more text callback. The
 * setters and the field-change handlers only set bits in one shared long, mDirtyFlags, under the
 * object's lock, and then ask for a rebind. executeBindings later takes and clears those bits,
 * reads only the dirty values, and re-registers listeners on the State fields. It then pushes each
 * result into its views through binding adapters. The constructor maps and untags the views, then
 * ends with invalidateAll, so the first pass writes every bound value.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevex.utakemeapp.R;

/**
 * Holds the views the base class does not expose, the dirty-bit word, and the code that turns
 * UiStates values into view calls. The public view fields and the four variable fields that the
 * setters fill live in the base class, which is why they are used here without being declared.
 */
public class FragmentNewWorksPlayBindingImpl extends FragmentNewWorksPlayBinding  {

    /**
     * Null because the layout brings in no nested binding layouts, so mapBindings has no child
     * bindings to create or attach.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings can find them by id rather than by a marker tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot given here must match the cast in the private constructor. For example, the
        // bottom controller id lands at 36 and is read back as a ConstraintLayout from
        // bindings[36]; handing it a different slot would put the wrong view in that base-class
        // field or fail the cast.
        sViewsWithIds.put(R.id.fnwp_cl_bottom_controler, 36);
        sViewsWithIds.put(R.id.fnwp_ll_water_maker_container, 37);
        sViewsWithIds.put(R.id.fnwp_fl_water_maker_svga, 38);
        sViewsWithIds.put(R.id.fnwp_siv_water_maker_svga, 39);
        sViewsWithIds.put(R.id.fnwp_fl_water_maker_img, 40);
        sViewsWithIds.put(R.id.fnwp_iv_water_img, 41);
        // The last id-only view takes slot 42, the highest of this group, and is cast to an
        // SVGAImageView in the private constructor.
        sViewsWithIds.put(R.id.fnwp_siv_lottery, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Link image with no public field; executeBindings hands it state.linkSrc through setSrc
     * whenever bit 3, bit 38 or bit 39 is dirty.
     */
    @NonNull
    private final android.widget.ImageView mboundView29;
    /**
     * Link name text; it receives state.linkName as a plain string through the stock TextView
     * adapter when bit 6 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView30;
    /**
     * Scrolling link description; it receives state.linkDesc through the stock setText adapter
     * when bit 13 is dirty.
     */
    @NonNull
    private final com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView mboundView31;
    /**
     * Shares the giftAndShareVisible flag with the reward icon, so the two are always passed the
     * same value in the same block.
     */
    @NonNull
    private final android.widget.TextView mboundView43;
    /**
     * Shares the giftAndShareVisible flag with the gift icon and receives exactly the same boolean
     * in the same pass.
     */
    @NonNull
    private final android.widget.TextView mboundView44;
    /**
     * Shares the negated isFollow flag with the follow icon: it is passed true when isFollow is
     * false, null or when state itself is null.
     */
    @NonNull
    private final android.widget.TextView mboundView45;
    /**
     * Shares shareVisible with the share icon and the share count view, all three set together
     * from one unboxed boolean.
     */
    @NonNull
    private final android.widget.TextView mboundView46;
    /**
     * Shares callVisible with the call icon; both are set in the block guarded by bit 29.
     */
    @NonNull
    private final android.widget.TextView mboundView47;

    /**
     * Walks the inflated tree from root once, filling the bindings array by marker tags and by the
     * id table. The finished array then goes to the private constructor, which does all field
     * setup.
     */
    public FragmentNewWorksPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 48 slots, indices 0 to 47. Index 0 is the root. Indices 1 to 35
        // are views touched by binding expressions. Indices 36 to 42 are the id-only views listed
        // in sViewsWithIds, 43 to 47 the words of the icons whose visibility is bound. Any index
        // used in the constructor below must stay under 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and hands the views to the base class in its
     * parameter order. If a slot holds a view of another type, the cast fails here with a
     * ClassCastException at inflation time rather than later during binding.
     */
    private FragmentNewWorksPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 35 is the number of observable slots this binding can listen to. It must cover every
        // localFieldId passed to updateRegistration and switched on in onFieldChange, which here
        // run from 0 to 34.
        super(bindingComponent, root, 35
            , (com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[38]
            , (com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.ixlevex.base.core.widget.AdvanceSVGAImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.ixlevex.base.core.widget.progressimageview.ProgressImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView) bindings[33]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[42]
            , (com.ixlevex.base.core.widget.AdvanceSVGAImageView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, leaving
        // the plain view tag free again for other code. The id-only views at slots 36 to 42 are
        // not touched by this run of calls.
        this.fnwpCivLogo.setTag(null);
        this.fnwpClRightButtons.setTag(null);
        this.fnwpIsProgressBar.setTag(null);
        this.fnwpIvCall.setTag(null);
        this.fnwpIvCollect.setTag(null);
        this.fnwpIvComment.setTag(null);
        this.fnwpIvControl.setTag(null);
        this.fnwpIvCover.setTag(null);
        this.fnwpIvFollow.setTag(null);
        this.fnwpIvGift.setTag(null);
        this.fnwpIvLoading.setTag(null);
        this.fnwpIvReward.setTag(null);
        this.fnwpIvRewardGift.setTag(null);
        this.fnwpIvShare.setTag(null);
        this.fnwpIvState.setTag(null);
        this.fnwpLlChangeToLandscape.setTag(null);
        this.fnwpLlLink.setTag(null);
        this.fnwpLlRewardGift.setTag(null);
        this.fnwpLlTimer.setTag(null);
        this.fnwpPvPlayer.setTag(null);
        this.fnwpRmtvContent.setTag(null);
        this.fnwpTvAuthor.setTag(null);
        this.fnwpTvComment.setTag(null);
        this.fnwpTvCurrentTime.setTag(null);
        this.fnwpTvExpand.setTag(null);
        this.fnwpTvLike.setTag(null);
        this.fnwpTvRewardGift.setTag(null);
        this.fnwpTvShare.setTag(null);
        this.fnwpTvStateText.setTag(null);
        this.fnwpTvTotalTime.setTag(null);
        this.fnwpTvWaterMakerId.setTag(null);
        this.fnwpVControl.setTag(null);
        // The root ConstraintLayout always sits at slot 0; it carries no binding expression of its
        // own, but its marker tag is cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Marks bit 39 and schedules a pass, so the first executeBindings writes every bound view
        // even before any variable is set. With state still null, every value falls back to its
        // default of 0, false or null.
        invalidateAll();
    }

    /**
     * Replaces the dirty word with bit 39 instead of OR-ing it in, which drops any pending single
     * bits. Nothing is lost, because every block mask in executeBindings includes bit 39. Example:
     * pending 0x1 followed by this call leaves 0x8000000000, and the progress bar block still runs
     * since 0x8000000000 & 0xc000000001 is nonzero.
     */
    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so this reset cannot interleave with the
        // take-and-clear of the flags there.
        synchronized(this) {
                mDirtyFlags = 0x8000000000L;
        }
        // Only asks the base class to schedule a pass; the views themselves change when
        // executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any of the forty dirty bits is set, that is, from the moment a setter, a
     * field change or invalidateAll marks work until executeBindings takes and clears the word.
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
     * Routes a variable by its numeric id to the typed setter. The ids 25, 27, 5 and 30 are the
     * same ones each setter passes to notifyPropertyChanged. A non-null object of the wrong type
     * for a known id fails the cast. An unknown id changes nothing and returns false, so the
     * caller can tell this layout has no such variable.
     */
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
            setState((com.ixlevex.utakemeapp.works.ui.fragment.NewWorksPlayFragment.UiStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the callback first and only then marks bit 35 and notifies id 25, so the pass that
     * follows reads the new value. Bit 35 alone skips the whole State-reading phase, because the
     * outer mask 0xc7ffffffffL excludes bits 35 to 37, and reruns only the callback hookup on the
     * read-more view.
     */
    @Override
    public void setReadMoreTextCallback(@Nullable com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy ReadMoreTextCallback) {
        this.mReadMoreTextCallback = ReadMoreTextCallback;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Marks bit 36, whose only consumer is the block with mask 0x9000000000L. A new proxy
     * therefore re-attaches the seek bar callback and touches no other view.
     */
    @Override
    public void setSeekBarProxy(@Nullable com.ixlevex.utakemeapp.bind.SeekBarProxy SeekBarProxy) {
        this.mSeekBarProxy = SeekBarProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Marks bit 37, which drives the block that hands this one proxy to sixteen views as their
     * click listener. A single handler therefore receives clicks from all of them, and replacing
     * the proxy swaps it on every view in one pass.
     */
    @Override
    public void setClick(@Nullable com.kunminx.architecture.ui.bind.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Marks bit 38, which every State-reading block and every State-driven view block tests. A new
     * UiStates object therefore rereads all thirty-five fields and moves each listener from the
     * old object's State fields to the new one's. Setting null leaves every value at its default
     * of 0, false or null.
     */
    @Override
    public void setState(@Nullable com.ixlevex.utakemeapp.works.ui.fragment.NewWorksPlayFragment.UiStates State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called by the base class when a State registered under slot localFieldId reports a change;
     * the switch picks the handler for that slot. Each cast matches the State type that
     * executeBindings registered at the same slot number. A true result makes the base class
     * schedule a rebind, and an unmatched slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateProgressBarVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStateExpandState((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateRewardGiftVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeStateLinkSrc((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeStateIsExpanded((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStateCoverVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeStateLinkName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateChangeToLandscapeVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeStatePlayedTimeVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeStateLikeNum((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeStateSeekBarEditing((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeStateLogoUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStateControlVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeStateLinkDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeStateRewardGiftUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeStatePlayerVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeStateTotalTime((com.kunminx.architecture.ui.state.State<java.lang.Long>) object, fieldId);
            case 17 :
                return onChangeStateSeekBarText((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeStateShareVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeStateGiftAndShareVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeStateLoadingBarVisibility((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeStateShareNum((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeStateIsLiked((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeStateSeekBarState((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeStateTakemeId((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeStateRewardGiftGold((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeStateAuthor((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeStateCoverUrl((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeStateLinkVisibility((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeStateCallVisible((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeStateCommentNum((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeStateSeekBarProgress((com.kunminx.architecture.ui.state.State<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeStateIsFollow((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeStateIsLive((com.kunminx.architecture.ui.state.State<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeStateDesc((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change of the whole observable value, counts; any other
     * property id returns false and schedules nothing. A match sets bit 0, which later rereads
     * progressBarVisibility and reapplies it to the progress bar's visibility.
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
     * Slot 1 sets bit 0x2, which reruns only the expandState read and the setExpandState call on
     * the expand text view.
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
     * Slot 2 sets bit 0x4, which rereads rewardGiftVisible and resets the visibility of both the
     * reward gift image and its row.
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
     * Slot 3 sets bit 0x8, which rereads linkSrc and passes the resulting int to setSrc on the
     * link image.
     */
    private boolean onChangeStateLinkSrc(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLinkSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10, which rereads isExpanded and calls setChanged on the read-more content
     * view.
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
     * Slot 5 sets bit 0x20 for coverVisibility, which is applied separately from the cover URL, so
     * a visibility change does not reload the cover.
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
     * Slot 6 sets bit 0x40, which rereads linkName and sets it as the link text.
     */
    private boolean onChangeStateLinkName(com.kunminx.architecture.ui.state.State<java.lang.String> StateLinkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which controls only the visibility of the landscape-switch row.
     */
    private boolean onChangeStateChangeToLandscapeVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateChangeToLandscapeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100; one change here reaches five views, the timer row with the flag and
     * four others with its negation.
     */
    private boolean onChangeStatePlayedTimeVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StatePlayedTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which rereads likeNum and passes it to setScore on the like count
     * view.
     */
    private boolean onChangeStateLikeNum(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which rereads seekBarEditing and passes it to
     * setUpdateTextVisibility on the progress bar.
     */
    private boolean onChangeStateSeekBarEditing(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateSeekBarEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, which rereads logoUrl and reloads the logo image through setUrl.
     */
    private boolean onChangeStateLogoUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, whose int is passed unchanged to setVisibility on the control icon.
     */
    private boolean onChangeStateControlVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateControlVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which rereads linkDesc and sets it on the scrolling link
     * description.
     */
    private boolean onChangeStateLinkDesc(com.kunminx.architecture.ui.state.State<java.lang.String> StateLinkDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000, which reloads the reward gift image from its URL without touching
     * that image's visibility, which is tied to bit 0x4.
     */
    private boolean onChangeStateRewardGiftUrl(com.kunminx.architecture.ui.state.State<java.lang.String> StateRewardGiftUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000, whose int is passed unchanged to setVisibility on the player view.
     */
    private boolean onChangeStatePlayerVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StatePlayerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000, which rereads the Long totalTime and passes it, unboxed, to
     * setTime on the total-time text.
     */
    private boolean onChangeStateTotalTime(com.kunminx.architecture.ui.state.State<java.lang.Long> StateTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000; the same string updates both the progress bar's text and the
     * current-time label.
     */
    private boolean onChangeStateSeekBarText(com.kunminx.architecture.ui.state.State<java.lang.String> StateSeekBarText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000, which drives the visibility of the share icon, its text view and
     * the share count view.
     */
    private boolean onChangeStateShareVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateShareVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000, which drives the visibility of the gift icon, the reward icon and
     * their two text views.
     */
    private boolean onChangeStateGiftAndShareVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateGiftAndShareVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 0x100000, whose int goes straight to setVisibility on the loading image.
     */
    private boolean onChangeStateLoadingBarVisibility(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateLoadingBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 0x200000, which rereads shareNum and passes it to setScore on the share
     * count view.
     */
    private boolean onChangeStateShareNum(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateShareNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets bit 0x400000, which rereads isLiked and passes the raw Boolean to the collect
     * icon's isLiked adapter.
     */
    private boolean onChangeStateIsLiked(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 0x800000, which rereads seekBarState and passes the int to
     * changeSeekBarState on the progress bar.
     */
    private boolean onChangeStateSeekBarState(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets bit 0x1000000, which rereads takemeId and sets it as the text of
     * fnwpTvWaterMakerId.
     */
    private boolean onChangeStateTakemeId(com.kunminx.architecture.ui.state.State<java.lang.String> StateTakemeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets bit 0x2000000, which rereads rewardGiftGold and sets it as the reward gift
     * text.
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
     * Slot 26 sets bit 0x4000000, which rereads author and passes it to setAuthor on the author
     * text.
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
     * Slot 27 sets bit 0x8000000, which rereads coverUrl and passes it to setCoverBlur on the
     * cover image.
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
     * Slot 28 sets bit 0x10000000, which controls only the visibility of the link row.
     */
    private boolean onChangeStateLinkVisibility(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateLinkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 sets bit 0x20000000, which drives the visibility of the call icon and its text view
     * together.
     */
    private boolean onChangeStateCallVisible(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 sets bit 0x40000000, which rereads commentNum and passes it to setScore on the
     * comment count view.
     */
    private boolean onChangeStateCommentNum(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateCommentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 sets bit 0x80000000; the L suffix keeps it a positive long. As an int literal,
     * 0x80000000 would be negative and would sign-extend, setting bits 32 to 63 when OR-ed into
     * the long.
     */
    private boolean onChangeStateSeekBarProgress(com.kunminx.architecture.ui.state.State<java.lang.Integer> StateSeekBarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 is the first above 31 and sets bit 0x100000000, which needs the long word; it drives
     * the negated follow visibility.
     */
    private boolean onChangeStateIsFollow(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 sets bit 0x200000000, which drives the visibility of the state icon and the state
     * text together.
     */
    private boolean onChangeStateIsLive(com.kunminx.architecture.ui.state.State<java.lang.Boolean> StateIsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, the last observable slot, sets bit 0x400000000, which rereads desc and passes it to
     * setExpandText on the read-more view.
     */
    private boolean onChangeStateDesc(com.kunminx.architecture.ui.state.State<java.lang.String> StateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases over one snapshot of the dirty bits. First, each dirty State field is
     * read from the current state and its listener re-registered. Then each view whose inputs are
     * dirty receives its new value. A read block and its view block test the same mask, so a
     * default such as 0 or null reaches a view only when that field was actually re-read and found
     * missing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four variables are copied into locals once, so the whole pass works with one set of
        // objects even if a setter replaces a field while it runs.
        com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy readMoreTextCallback = mReadMoreTextCallback;
        com.ixlevex.utakemeapp.bind.SeekBarProxy seekBarProxy = mSeekBarProxy;
        com.kunminx.architecture.ui.bind.ClickProxy click = mClick;
        com.ixlevex.utakemeapp.works.ui.fragment.NewWorksPlayFragment.UiStates state = mState;
        // Each value starts at the default safeUnbox would give for null; if its read block runs
        // but state or the State field is null, this default is what the view receives.
        int androidxDatabindingViewDataBindingSafeUnboxStateProgressBarVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStateExpandStateGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateRewardGiftVisibleGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxStateLinkSrcGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsExpandedGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxStateCoverVisibilityGet = 0;
        java.lang.String stateLinkNameGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateChangeToLandscapeVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatePlayedTimeVisibilityGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStatePlayedTimeVisibilityGetNot = false;
        int androidxDatabindingViewDataBindingSafeUnboxStateLikeNumGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateSeekBarEditingGet = false;
        java.lang.String stateLogoUrlGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateControlVisibilityGet = 0;
        java.lang.String stateLinkDescGet = null;
        java.lang.String stateRewardGiftUrlGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxStatePlayerVisibilityGet = 0;
        long androidxDatabindingViewDataBindingSafeUnboxStateTotalTimeGet = 0;
        java.lang.String stateSeekBarTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateShareVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateGiftAndShareVisibleGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxStateLoadingBarVisibilityGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStateShareNumGet = 0;
        java.lang.Boolean stateIsLikedGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateSeekBarStateGet = 0;
        java.lang.String stateTakemeIdGet = null;
        java.lang.String stateRewardGiftGoldGet = null;
        java.lang.String stateAuthorGet = null;
        java.lang.String stateCoverUrlGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateLinkVisibilityGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateCallVisibleGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxStateCommentNumGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStateSeekBarProgressGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsFollowGetNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsLiveGet = false;
        java.lang.String stateDescGet = null;

        // The mask 0xc7ffffffffL covers bits 0 to 34, 38 and 39, so a pass triggered only by the
        // click, seek bar or read-more variables skips every State read.
        if ((dirtyFlags & 0xc7ffffffffL) != 0) {


            // The mask 0xc000000001L runs this block on bit 0, bit 38 or bit 39. Example: after
            // setState only bit 38 is set, 0x4000000000 & 0xc000000001 is nonzero, and the block
            // reads the new object's field.
            if ((dirtyFlags & 0xc000000001L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateProgressBarVisibility = null;
                    java.lang.Integer stateProgressBarVisibilityGet = null;

                    // With state null the observable stays null, and updateRegistration below then
                    // drops any listener left on the previous object's field.
                    if (state != null) {
                        // read state.progressBarVisibility
                        stateProgressBarVisibility = state.progressBarVisibility;
                    }
                    // Slot 0 here must match case 0 in onFieldChange, since that routes a later
                    // change of this same State back to bit 0. Registering before reading means a
                    // change made after this line is not missed but triggers another pass.
                    updateRegistration(0, stateProgressBarVisibility);


                    if (stateProgressBarVisibility != null) {
                        // read state.progressBarVisibility.get()
                        stateProgressBarVisibilityGet = stateProgressBarVisibility.get();
                    }
                    // safeUnbox turns a null Integer into 0. Example: an unset field gives 0,
                    // which setVisibility reads as View.VISIBLE, so an unset visibility leaves the
                    // progress bar shown.
                    androidxDatabindingViewDataBindingSafeUnboxStateProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateProgressBarVisibilityGet);
            }
            if ((dirtyFlags & 0xc000000002L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateExpandState = null;
                    java.lang.Integer stateExpandStateGet = null;

                    if (state != null) {
                        // read state.expandState
                        stateExpandState = state.expandState;
                    }
                    updateRegistration(1, stateExpandState);


                    if (stateExpandState != null) {
                        // read state.expandState.get()
                        stateExpandStateGet = stateExpandState.get();
                    }
                    // An unset expandState likewise becomes 0 before it reaches setExpandState.
                    androidxDatabindingViewDataBindingSafeUnboxStateExpandStateGet = androidx.databinding.ViewDataBinding.safeUnbox(stateExpandStateGet);
            }
            if ((dirtyFlags & 0xc000000004L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateRewardGiftVisible = null;
                    java.lang.Boolean stateRewardGiftVisibleGet = null;

                    if (state != null) {
                        // read state.rewardGiftVisible
                        stateRewardGiftVisible = state.rewardGiftVisible;
                    }
                    updateRegistration(2, stateRewardGiftVisible);


                    if (stateRewardGiftVisible != null) {
                        // read state.rewardGiftVisible.get()
                        stateRewardGiftVisibleGet = stateRewardGiftVisible.get();
                    }
                    // Booleans follow the same rule: a null flag becomes false before any
                    // visibility adapter sees it.
                    androidxDatabindingViewDataBindingSafeUnboxStateRewardGiftVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateRewardGiftVisibleGet);
            }
            if ((dirtyFlags & 0xc000000008L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateLinkSrc = null;
                    java.lang.Integer stateLinkSrcGet = null;

                    if (state != null) {
                        // read state.linkSrc
                        stateLinkSrc = state.linkSrc;
                    }
                    updateRegistration(3, stateLinkSrc);


                    if (stateLinkSrc != null) {
                        // read state.linkSrc.get()
                        stateLinkSrcGet = stateLinkSrc.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateLinkSrcGet = androidx.databinding.ViewDataBinding.safeUnbox(stateLinkSrcGet);
            }
            if ((dirtyFlags & 0xc000000010L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsExpanded = null;
                    java.lang.Boolean stateIsExpandedGet = null;

                    if (state != null) {
                        // read state.isExpanded
                        stateIsExpanded = state.isExpanded;
                    }
                    updateRegistration(4, stateIsExpanded);


                    if (stateIsExpanded != null) {
                        // read state.isExpanded.get()
                        stateIsExpandedGet = stateIsExpanded.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateIsExpandedGet = androidx.databinding.ViewDataBinding.safeUnbox(stateIsExpandedGet);
            }
            if ((dirtyFlags & 0xc000000020L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCoverVisibility = null;
                    java.lang.Integer stateCoverVisibilityGet = null;

                    if (state != null) {
                        // read state.coverVisibility
                        stateCoverVisibility = state.coverVisibility;
                    }
                    updateRegistration(5, stateCoverVisibility);


                    if (stateCoverVisibility != null) {
                        // read state.coverVisibility.get()
                        stateCoverVisibilityGet = stateCoverVisibility.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateCoverVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateCoverVisibilityGet);
            }
            // Strings are used as read, with no unboxing, so a null State or null value reaches
            // the link text as null.
            if ((dirtyFlags & 0xc000000040L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateLinkName = null;

                    if (state != null) {
                        // read state.linkName
                        stateLinkName = state.linkName;
                    }
                    updateRegistration(6, stateLinkName);


                    if (stateLinkName != null) {
                        // read state.linkName.get()
                        stateLinkNameGet = stateLinkName.get();
                    }
            }
            if ((dirtyFlags & 0xc000000080L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateChangeToLandscapeVisible = null;
                    java.lang.Boolean stateChangeToLandscapeVisibleGet = null;

                    if (state != null) {
                        // read state.changeToLandscapeVisible
                        stateChangeToLandscapeVisible = state.changeToLandscapeVisible;
                    }
                    updateRegistration(7, stateChangeToLandscapeVisible);


                    if (stateChangeToLandscapeVisible != null) {
                        // read state.changeToLandscapeVisible.get()
                        stateChangeToLandscapeVisibleGet = stateChangeToLandscapeVisible.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateChangeToLandscapeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateChangeToLandscapeVisibleGet);
            }
            // One Boolean feeds two values: the flag itself for the timer row, and its negation
            // for the right-hand buttons, the description, the author and the expand text.
            if ((dirtyFlags & 0xc000000100L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> statePlayedTimeVisibility = null;
                    java.lang.Boolean statePlayedTimeVisibilityGet = null;

                    if (state != null) {
                        // read state.playedTimeVisibility
                        statePlayedTimeVisibility = state.playedTimeVisibility;
                    }
                    updateRegistration(8, statePlayedTimeVisibility);


                    if (statePlayedTimeVisibility != null) {
                        // read state.playedTimeVisibility.get()
                        statePlayedTimeVisibilityGet = statePlayedTimeVisibility.get();
                    }
                    // Example: true passes true to the timer and false to the other four views; an
                    // unset flag gives false, so the timer gets false and the other four get true.
                    androidxDatabindingViewDataBindingSafeUnboxStatePlayedTimeVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(statePlayedTimeVisibilityGet);
                    // read !ViewDataBinding.safeUnbox(state.playedTimeVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxStatePlayedTimeVisibilityGetNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxStatePlayedTimeVisibilityGet));
            }
            if ((dirtyFlags & 0xc000000200L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateLikeNum = null;
                    java.lang.Integer stateLikeNumGet = null;

                    if (state != null) {
                        // read state.likeNum
                        stateLikeNum = state.likeNum;
                    }
                    updateRegistration(9, stateLikeNum);


                    if (stateLikeNum != null) {
                        // read state.likeNum.get()
                        stateLikeNumGet = stateLikeNum.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateLikeNumGet = androidx.databinding.ViewDataBinding.safeUnbox(stateLikeNumGet);
            }
            if ((dirtyFlags & 0xc000000400L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateSeekBarEditing = null;
                    java.lang.Boolean stateSeekBarEditingGet = null;

                    if (state != null) {
                        // read state.seekBarEditing
                        stateSeekBarEditing = state.seekBarEditing;
                    }
                    updateRegistration(10, stateSeekBarEditing);


                    if (stateSeekBarEditing != null) {
                        // read state.seekBarEditing.get()
                        stateSeekBarEditingGet = stateSeekBarEditing.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateSeekBarEditingGet = androidx.databinding.ViewDataBinding.safeUnbox(stateSeekBarEditingGet);
            }
            // Like the other string reads, logoUrl stays null when state or the field is missing,
            // and setUrl receives that null.
            if ((dirtyFlags & 0xc000000800L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateLogoUrl = null;

                    if (state != null) {
                        // read state.logoUrl
                        stateLogoUrl = state.logoUrl;
                    }
                    updateRegistration(11, stateLogoUrl);


                    if (stateLogoUrl != null) {
                        // read state.logoUrl.get()
                        stateLogoUrlGet = stateLogoUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc000001000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateControlVisibility = null;
                    java.lang.Integer stateControlVisibilityGet = null;

                    if (state != null) {
                        // read state.controlVisibility
                        stateControlVisibility = state.controlVisibility;
                    }
                    updateRegistration(12, stateControlVisibility);


                    if (stateControlVisibility != null) {
                        // read state.controlVisibility.get()
                        stateControlVisibilityGet = stateControlVisibility.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateControlVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateControlVisibilityGet);
            }
            if ((dirtyFlags & 0xc000002000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateLinkDesc = null;

                    if (state != null) {
                        // read state.linkDesc
                        stateLinkDesc = state.linkDesc;
                    }
                    updateRegistration(13, stateLinkDesc);


                    if (stateLinkDesc != null) {
                        // read state.linkDesc.get()
                        stateLinkDescGet = stateLinkDesc.get();
                    }
            }
            if ((dirtyFlags & 0xc000004000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateRewardGiftUrl = null;

                    if (state != null) {
                        // read state.rewardGiftUrl
                        stateRewardGiftUrl = state.rewardGiftUrl;
                    }
                    updateRegistration(14, stateRewardGiftUrl);


                    if (stateRewardGiftUrl != null) {
                        // read state.rewardGiftUrl.get()
                        stateRewardGiftUrlGet = stateRewardGiftUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc000008000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> statePlayerVisibility = null;
                    java.lang.Integer statePlayerVisibilityGet = null;

                    if (state != null) {
                        // read state.playerVisibility
                        statePlayerVisibility = state.playerVisibility;
                    }
                    updateRegistration(15, statePlayerVisibility);


                    if (statePlayerVisibility != null) {
                        // read state.playerVisibility.get()
                        statePlayerVisibilityGet = statePlayerVisibility.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStatePlayerVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(statePlayerVisibilityGet);
            }
            // totalTime is a Long; a null value becomes 0L before it reaches setTime.
            if ((dirtyFlags & 0xc000010000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Long> stateTotalTime = null;
                    java.lang.Long stateTotalTimeGet = null;

                    if (state != null) {
                        // read state.totalTime
                        stateTotalTime = state.totalTime;
                    }
                    updateRegistration(16, stateTotalTime);


                    if (stateTotalTime != null) {
                        // read state.totalTime.get()
                        stateTotalTimeGet = stateTotalTime.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateTotalTimeGet = androidx.databinding.ViewDataBinding.safeUnbox(stateTotalTimeGet);
            }
            if ((dirtyFlags & 0xc000020000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateSeekBarText = null;

                    if (state != null) {
                        // read state.seekBarText
                        stateSeekBarText = state.seekBarText;
                    }
                    updateRegistration(17, stateSeekBarText);


                    if (stateSeekBarText != null) {
                        // read state.seekBarText.get()
                        stateSeekBarTextGet = stateSeekBarText.get();
                    }
            }
            if ((dirtyFlags & 0xc000040000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateShareVisible = null;
                    java.lang.Boolean stateShareVisibleGet = null;

                    if (state != null) {
                        // read state.shareVisible
                        stateShareVisible = state.shareVisible;
                    }
                    updateRegistration(18, stateShareVisible);


                    if (stateShareVisible != null) {
                        // read state.shareVisible.get()
                        stateShareVisibleGet = stateShareVisible.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateShareVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateShareVisibleGet);
            }
            if ((dirtyFlags & 0xc000080000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateGiftAndShareVisible = null;
                    java.lang.Boolean stateGiftAndShareVisibleGet = null;

                    if (state != null) {
                        // read state.giftAndShareVisible
                        stateGiftAndShareVisible = state.giftAndShareVisible;
                    }
                    updateRegistration(19, stateGiftAndShareVisible);


                    if (stateGiftAndShareVisible != null) {
                        // read state.giftAndShareVisible.get()
                        stateGiftAndShareVisibleGet = stateGiftAndShareVisible.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateGiftAndShareVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateGiftAndShareVisibleGet);
            }
            if ((dirtyFlags & 0xc000100000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateLoadingBarVisibility = null;
                    java.lang.Integer stateLoadingBarVisibilityGet = null;

                    if (state != null) {
                        // read state.loadingBarVisibility
                        stateLoadingBarVisibility = state.loadingBarVisibility;
                    }
                    updateRegistration(20, stateLoadingBarVisibility);


                    if (stateLoadingBarVisibility != null) {
                        // read state.loadingBarVisibility.get()
                        stateLoadingBarVisibilityGet = stateLoadingBarVisibility.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateLoadingBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateLoadingBarVisibilityGet);
            }
            if ((dirtyFlags & 0xc000200000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateShareNum = null;
                    java.lang.Integer stateShareNumGet = null;

                    if (state != null) {
                        // read state.shareNum
                        stateShareNum = state.shareNum;
                    }
                    updateRegistration(21, stateShareNum);


                    if (stateShareNum != null) {
                        // read state.shareNum.get()
                        stateShareNumGet = stateShareNum.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateShareNumGet = androidx.databinding.ViewDataBinding.safeUnbox(stateShareNumGet);
            }
            // isLiked is kept as a Boolean and is not unboxed, so the collect icon's adapter
            // receives null rather than false when the flag or the state is unset.
            if ((dirtyFlags & 0xc000400000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsLiked = null;

                    if (state != null) {
                        // read state.isLiked
                        stateIsLiked = state.isLiked;
                    }
                    updateRegistration(22, stateIsLiked);


                    if (stateIsLiked != null) {
                        // read state.isLiked.get()
                        stateIsLikedGet = stateIsLiked.get();
                    }
            }
            // seekBarState is unboxed to an int, so an unset value reaches changeSeekBarState as
            // 0.
            if ((dirtyFlags & 0xc000800000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSeekBarState = null;
                    java.lang.Integer stateSeekBarStateGet = null;

                    if (state != null) {
                        // read state.seekBarState
                        stateSeekBarState = state.seekBarState;
                    }
                    updateRegistration(23, stateSeekBarState);


                    if (stateSeekBarState != null) {
                        // read state.seekBarState.get()
                        stateSeekBarStateGet = stateSeekBarState.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateSeekBarStateGet = androidx.databinding.ViewDataBinding.safeUnbox(stateSeekBarStateGet);
            }
            if ((dirtyFlags & 0xc001000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateTakemeId = null;

                    if (state != null) {
                        // read state.takemeId
                        stateTakemeId = state.takemeId;
                    }
                    updateRegistration(24, stateTakemeId);


                    if (stateTakemeId != null) {
                        // read state.takemeId.get()
                        stateTakemeIdGet = stateTakemeId.get();
                    }
            }
            if ((dirtyFlags & 0xc002000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateRewardGiftGold = null;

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
            if ((dirtyFlags & 0xc004000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateAuthor = null;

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
            if ((dirtyFlags & 0xc008000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateCoverUrl = null;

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
            if ((dirtyFlags & 0xc010000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateLinkVisibility = null;
                    java.lang.Boolean stateLinkVisibilityGet = null;

                    if (state != null) {
                        // read state.linkVisibility
                        stateLinkVisibility = state.linkVisibility;
                    }
                    updateRegistration(28, stateLinkVisibility);


                    if (stateLinkVisibility != null) {
                        // read state.linkVisibility.get()
                        stateLinkVisibilityGet = stateLinkVisibility.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateLinkVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(stateLinkVisibilityGet);
            }
            if ((dirtyFlags & 0xc020000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateCallVisible = null;
                    java.lang.Boolean stateCallVisibleGet = null;

                    if (state != null) {
                        // read state.callVisible
                        stateCallVisible = state.callVisible;
                    }
                    updateRegistration(29, stateCallVisible);


                    if (stateCallVisible != null) {
                        // read state.callVisible.get()
                        stateCallVisibleGet = stateCallVisible.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateCallVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(stateCallVisibleGet);
            }
            if ((dirtyFlags & 0xc040000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateCommentNum = null;
                    java.lang.Integer stateCommentNumGet = null;

                    if (state != null) {
                        // read state.commentNum
                        stateCommentNum = state.commentNum;
                    }
                    updateRegistration(30, stateCommentNum);


                    if (stateCommentNum != null) {
                        // read state.commentNum.get()
                        stateCommentNumGet = stateCommentNum.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateCommentNumGet = androidx.databinding.ViewDataBinding.safeUnbox(stateCommentNumGet);
            }
            // seekBarProgress is unboxed to an int, so an unset value puts the progress at 0.
            if ((dirtyFlags & 0xc080000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Integer> stateSeekBarProgress = null;
                    java.lang.Integer stateSeekBarProgressGet = null;

                    if (state != null) {
                        // read state.seekBarProgress
                        stateSeekBarProgress = state.seekBarProgress;
                    }
                    updateRegistration(31, stateSeekBarProgress);


                    if (stateSeekBarProgress != null) {
                        // read state.seekBarProgress.get()
                        stateSeekBarProgressGet = stateSeekBarProgress.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateSeekBarProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(stateSeekBarProgressGet);
            }
            // The follow visibility is the negated isFollow flag. Example: followed (true) gives
            // false; not followed, null or no state gives true.
            if ((dirtyFlags & 0xc100000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsFollow = null;
                    java.lang.Boolean stateIsFollowGet = null;

                    if (state != null) {
                        // read state.isFollow
                        stateIsFollow = state.isFollow;
                    }
                    updateRegistration(32, stateIsFollow);


                    if (stateIsFollow != null) {
                        // read state.isFollow.get()
                        stateIsFollowGet = stateIsFollow.get();
                    }


                    // read !ViewDataBinding.safeUnbox(state.isFollow.get())
                    androidxDatabindingViewDataBindingSafeUnboxStateIsFollowGetNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(stateIsFollowGet)));
            }
            // isLive drives two views at once, the state icon and the state text.
            if ((dirtyFlags & 0xc200000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.Boolean> stateIsLive = null;
                    java.lang.Boolean stateIsLiveGet = null;

                    if (state != null) {
                        // read state.isLive
                        stateIsLive = state.isLive;
                    }
                    updateRegistration(33, stateIsLive);


                    if (stateIsLive != null) {
                        // read state.isLive.get()
                        stateIsLiveGet = stateIsLive.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxStateIsLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(stateIsLiveGet);
            }
            // desc is the last State read; its string is passed to setExpandText on the read-more
            // view.
            if ((dirtyFlags & 0xc400000000L) != 0) {
                    com.kunminx.architecture.ui.state.State<java.lang.String> stateDesc = null;

                    if (state != null) {
                        // read state.desc
                        stateDesc = state.desc;
                    }
                    updateRegistration(34, stateDesc);


                    if (stateDesc != null) {
                        // read state.desc.get()
                        stateDescGet = stateDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000000800L) != 0) {

            // The logo and the reward gift image both take their URL string through setUrl, each
            // guarded by its own bit: 11 here, 14 for the gift.
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.fnwpCivLogo, stateLogoUrlGet);
        }
        // The mask 0xa000000000L is bit 37 or 39, so listeners are re-attached only when the click
        // proxy is set or everything is invalidated, not when state changes. With click null, each
        // view is handed a null listener.
        if ((dirtyFlags & 0xa000000000L) != 0) {

            this.fnwpCivLogo.setOnClickListener(click);
            this.fnwpIvCall.setOnClickListener(click);
            this.fnwpIvCollect.setOnClickListener(click);
            this.fnwpIvComment.setOnClickListener(click);
            this.fnwpIvControl.setOnClickListener(click);
            this.fnwpIvFollow.setOnClickListener(click);
            this.fnwpIvGift.setOnClickListener(click);
            this.fnwpIvReward.setOnClickListener(click);
            this.fnwpIvRewardGift.setOnClickListener(click);
            this.fnwpIvShare.setOnClickListener(click);
            this.fnwpLlChangeToLandscape.setOnClickListener(click);
            this.fnwpLlLink.setOnClickListener(click);
            this.fnwpRmtvContent.setOnClickListener(click);
            this.fnwpTvAuthor.setOnClickListener(click);
            this.fnwpTvExpand.setOnClickListener(click);
            this.fnwpVControl.setOnClickListener(click);
        }
        // All five views depend on the same bit 8 values computed in the read phase; the timer row
        // gets the flag and the others get its negation.
        if ((dirtyFlags & 0xc000000100L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpClRightButtons, androidxDatabindingViewDataBindingSafeUnboxStatePlayedTimeVisibilityGetNot);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpLlTimer, androidxDatabindingViewDataBindingSafeUnboxStatePlayedTimeVisibilityGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpRmtvContent, androidxDatabindingViewDataBindingSafeUnboxStatePlayedTimeVisibilityGetNot);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpTvAuthor, androidxDatabindingViewDataBindingSafeUnboxStatePlayedTimeVisibilityGetNot);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpTvExpand, androidxDatabindingViewDataBindingSafeUnboxStatePlayedTimeVisibilityGetNot);
        }
        // The mask 0x9000000000L is bit 36 or 39, so the seek bar callback is re-attached only
        // when its proxy changes or on a full pass.
        if ((dirtyFlags & 0x9000000000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarCallback(this.fnwpIsProgressBar, seekBarProxy);
        }
        // One seekBarText value goes to two places: the progress bar's own text and the
        // current-time label.
        if ((dirtyFlags & 0xc000020000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.updateSeekBarText(this.fnwpIsProgressBar, stateSeekBarTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fnwpTvCurrentTime, stateSeekBarTextGet);
        }
        // Four separate blocks on the progress bar, for editing, progress, state and visibility,
        // each have their own bit, so one changed field reaches only its own adapter.
        if ((dirtyFlags & 0xc000000400L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUpdateTextVisibility(this.fnwpIsProgressBar, androidxDatabindingViewDataBindingSafeUnboxStateSeekBarEditingGet);
        }
        if ((dirtyFlags & 0xc080000000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setPlayerSeekBarProgress(this.fnwpIsProgressBar, androidxDatabindingViewDataBindingSafeUnboxStateSeekBarProgressGet);
        }
        if ((dirtyFlags & 0xc000800000L) != 0) {

            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.changeSeekBarState(this.fnwpIsProgressBar, androidxDatabindingViewDataBindingSafeUnboxStateSeekBarStateGet);
        }
        // The int goes to setVisibility unchanged, so the State must hold a View visibility
        // constant: 0 is VISIBLE, 4 INVISIBLE and 8 GONE.
        if ((dirtyFlags & 0xc000000001L) != 0) {

            this.fnwpIsProgressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateProgressBarVisibilityGet);
        }
        // The call icon and its text view always get the same boolean.
        if ((dirtyFlags & 0xc020000000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpIvCall, androidxDatabindingViewDataBindingSafeUnboxStateCallVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView47, androidxDatabindingViewDataBindingSafeUnboxStateCallVisibleGet);
        }
        // The collect icon is the view whose liked look follows isLiked, passed as a possibly null
        // Boolean.
        if ((dirtyFlags & 0xc000400000L) != 0) {

            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.isLiked(this.fnwpIvCollect, stateIsLikedGet);
        }
        // As with the progress bar, the control icon's int goes straight to setVisibility.
        if ((dirtyFlags & 0xc000001000L) != 0) {

            this.fnwpIvControl.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateControlVisibilityGet);
        }
        // The cover URL and the cover visibility use separate bits, 27 and 5, so changing one
        // leaves the other call unrun.
        if ((dirtyFlags & 0xc008000000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setCoverBlur(this.fnwpIvCover, stateCoverUrlGet);
        }
        if ((dirtyFlags & 0xc000000020L) != 0) {

            this.fnwpIvCover.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateCoverVisibilityGet);
        }
        // The follow icon and its text view are shown by the negated follow flag computed in the
        // read phase.
        if ((dirtyFlags & 0xc100000000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpIvFollow, androidxDatabindingViewDataBindingSafeUnboxStateIsFollowGetNot);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView45, androidxDatabindingViewDataBindingSafeUnboxStateIsFollowGetNot);
        }
        // giftAndShareVisible drives the gift icon, the reward icon and their two text views; the
        // share views follow shareVisible instead.
        if ((dirtyFlags & 0xc000080000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpIvGift, androidxDatabindingViewDataBindingSafeUnboxStateGiftAndShareVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView44, androidxDatabindingViewDataBindingSafeUnboxStateGiftAndShareVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpIvReward, androidxDatabindingViewDataBindingSafeUnboxStateGiftAndShareVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView43, androidxDatabindingViewDataBindingSafeUnboxStateGiftAndShareVisibleGet);
        }
        // The loading image takes its visibility int unchanged.
        if ((dirtyFlags & 0xc000100000L) != 0) {

            this.fnwpIvLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStateLoadingBarVisibilityGet);
        }
        // The reward gift image gets its URL here and its visibility in the next block, on bits 14
        // and 2 respectively.
        if ((dirtyFlags & 0xc000004000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setUrl(this.fnwpIvRewardGift, stateRewardGiftUrlGet);
        }
        // The reward gift image and its row always share one visibility value.
        if ((dirtyFlags & 0xc000000004L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpIvRewardGift, androidxDatabindingViewDataBindingSafeUnboxStateRewardGiftVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpLlRewardGift, androidxDatabindingViewDataBindingSafeUnboxStateRewardGiftVisibleGet);
        }
        // The share icon, its text view and the share count view all follow one shareVisible
        // value.
        if ((dirtyFlags & 0xc000040000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpIvShare, androidxDatabindingViewDataBindingSafeUnboxStateShareVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.mboundView46, androidxDatabindingViewDataBindingSafeUnboxStateShareVisibleGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpTvShare, androidxDatabindingViewDataBindingSafeUnboxStateShareVisibleGet);
        }
        // Both state views follow isLive, so an unset flag passes false to each.
        if ((dirtyFlags & 0xc200000000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpIvState, androidxDatabindingViewDataBindingSafeUnboxStateIsLiveGet);
            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpTvStateText, androidxDatabindingViewDataBindingSafeUnboxStateIsLiveGet);
        }
        // The landscape-switch row is the only view tied to changeToLandscapeVisible.
        if ((dirtyFlags & 0xc000000080L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpLlChangeToLandscape, androidxDatabindingViewDataBindingSafeUnboxStateChangeToLandscapeVisibleGet);
        }
        // The link row's visibility is bound here, while its image, name and description are set
        // by the last three blocks.
        if ((dirtyFlags & 0xc010000000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setVisible(this.fnwpLlLink, androidxDatabindingViewDataBindingSafeUnboxStateLinkVisibilityGet);
        }
        // The player view takes its visibility int unchanged, the same way as the cover, control
        // and loading views.
        if ((dirtyFlags & 0xc000008000L) != 0) {

            this.fnwpPvPlayer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStatePlayerVisibilityGet);
        }
        // The read-more view takes three inputs on three different bits: desc (34), the callback
        // (35) and isExpanded (4).
        if ((dirtyFlags & 0xc400000000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandText(this.fnwpRmtvContent, stateDescGet);
        }
        // The mask 0x8800000000L is bit 35 or 39, so the callback is re-attached only when
        // setReadMoreTextCallback runs or on a full pass.
        if ((dirtyFlags & 0x8800000000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setReadMoreTextCallback(this.fnwpRmtvContent, readMoreTextCallback);
        }
        if ((dirtyFlags & 0xc000000010L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setChanged(this.fnwpRmtvContent, androidxDatabindingViewDataBindingSafeUnboxStateIsExpandedGet);
        }
        // The author string reaches setAuthor as read, null included.
        if ((dirtyFlags & 0xc004000000L) != 0) {

            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setAuthor(this.fnwpTvAuthor, stateAuthorGet);
        }
        // The comment, like and share counts all go through setScore with an unboxed int, so an
        // unset count arrives as 0.
        if ((dirtyFlags & 0xc040000000L) != 0) {

            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.fnwpTvComment, androidxDatabindingViewDataBindingSafeUnboxStateCommentNumGet);
        }
        // expandState drives the expand text view, while isExpanded above drives the content view
        // itself.
        if ((dirtyFlags & 0xc000000002L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setExpandState(this.fnwpTvExpand, androidxDatabindingViewDataBindingSafeUnboxStateExpandStateGet);
        }
        if ((dirtyFlags & 0xc000000200L) != 0) {

            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.fnwpTvLike, androidxDatabindingViewDataBindingSafeUnboxStateLikeNumGet);
        }
        // The reward gift text is set as a plain string through the stock TextView adapter.
        if ((dirtyFlags & 0xc002000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fnwpTvRewardGift, stateRewardGiftGoldGet);
        }
        if ((dirtyFlags & 0xc000200000L) != 0) {

            com.ixlevex.utakemeapp.openfan.bind.OpenFansBindingAdapter.setScore(this.fnwpTvShare, androidxDatabindingViewDataBindingSafeUnboxStateShareNumGet);
        }
        // setTime receives the total time as a long, 0 when unset.
        if ((dirtyFlags & 0xc000010000L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setTime(this.fnwpTvTotalTime, androidxDatabindingViewDataBindingSafeUnboxStateTotalTimeGet);
        }
        // fnwpTvWaterMakerId shows takemeId as plain text; it is the only bound view in the group
        // whose other views have ids only.
        if ((dirtyFlags & 0xc001000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fnwpTvWaterMakerId, stateTakemeIdGet);
        }
        // The last three blocks fill the link row's private views: the image from linkSrc, the
        // name and the description.
        if ((dirtyFlags & 0xc000000008L) != 0) {

            com.ixlevex.utakemeapp.bind.ViewBindingAdapter.setSrc(this.mboundView29, androidxDatabindingViewDataBindingSafeUnboxStateLinkSrcGet);
        }
        // The link name is set through the stock adapter, as a null or non-null string.
        if ((dirtyFlags & 0xc000000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, stateLinkNameGet);
        }
        // The scrolling description receives linkDesc last; no block after it depends on the order
        // of these calls.
        if ((dirtyFlags & 0xc000002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, stateLinkDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): state.progressBarVisibility
        flag 1 (0x2L): state.expandState
        flag 2 (0x4L): state.rewardGiftVisible
        flag 3 (0x8L): state.linkSrc
        flag 4 (0x10L): state.isExpanded
        flag 5 (0x20L): state.coverVisibility
        flag 6 (0x40L): state.linkName
        flag 7 (0x80L): state.changeToLandscapeVisible
        flag 8 (0x100L): state.playedTimeVisibility
        flag 9 (0x200L): state.likeNum
        flag 10 (0x400L): state.seekBarEditing
        flag 11 (0x800L): state.logoUrl
        flag 12 (0x1000L): state.controlVisibility
        flag 13 (0x2000L): state.linkDesc
        flag 14 (0x4000L): state.rewardGiftUrl
        flag 15 (0x8000L): state.playerVisibility
        flag 16 (0x10000L): state.totalTime
        flag 17 (0x20000L): state.seekBarText
        flag 18 (0x40000L): state.shareVisible
        flag 19 (0x80000L): state.giftAndShareVisible
        flag 20 (0x100000L): state.loadingBarVisibility
        flag 21 (0x200000L): state.shareNum
        flag 22 (0x400000L): state.isLiked
        flag 23 (0x800000L): state.seekBarState
        flag 24 (0x1000000L): state.takemeId
        flag 25 (0x2000000L): state.rewardGiftGold
        flag 26 (0x4000000L): state.author
        flag 27 (0x8000000L): state.coverUrl
        flag 28 (0x10000000L): state.linkVisibility
        flag 29 (0x20000000L): state.callVisible
        flag 30 (0x40000000L): state.commentNum
        flag 31 (0x80000000L): state.seekBarProgress
        flag 32 (0x100000000L): state.isFollow
        flag 33 (0x200000000L): state.isLive
        flag 34 (0x400000000L): state.desc
        flag 35 (0x800000000L): readMoreTextCallback
        flag 36 (0x1000000000L): seekBarProxy
        flag 37 (0x2000000000L): click
        flag 38 (0x4000000000L): state
        flag 39 (0x8000000000L): null
    flag mapping end*/
}
