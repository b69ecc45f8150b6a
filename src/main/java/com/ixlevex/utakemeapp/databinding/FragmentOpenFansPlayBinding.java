/*
 * Declares the data-binding contract for the layout fragment_open_fans_play. It keeps one final
 * reference for each view passed into its constructor, plus four bindable variables: UI state,
 * click proxy, seek bar proxy and read-more text callback. Getters return the stored variables,
 * while the setters are abstract, so a concrete subclass decides how a new value reaches the
 * views. Callers get an instance through the static inflate or bind factories, each of which ends
 * in ViewDataBinding with this layout id and uses DataBindingUtil.getDefaultComponent() when no
 * component is given. Views are fixed at construction, and only the four variables change
 * afterwards.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.base.core.widget.AdvanceSVGAImageView;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.ReadMoreTextViewCallbackProxy;
import com.ixlevex.utakemeapp.bind.SeekBarProxy;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.openfan.ui.fragment.OpenFansPlayFragment;
import com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;

public abstract class FragmentOpenFansPlayBinding extends ViewDataBinding {
  @Bindable
  protected OpenFansPlayFragment.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected SeekBarProxy mSeekBarProxy;

  @Bindable
  protected ReadMoreTextViewCallbackProxy mReadMoreTextCallback;

  /**
   * Each public final view field below is assigned exactly once, in the constructor, from the
   * argument of the same name, so callers can read views directly without findViewById.
   */
  public final CircleImageView fofpCivLogo;

  public final ConstraintLayout fofpClBottomControler;

  public final ConstraintLayout fofpClRightButtons;

  public final PlayerSeekBar fofpIsProgressBar;

  public final ImageView fofpIvBg;

  public final ImageView fofpIvCall;

  public final ImageView fofpIvCollect;

  public final ImageView fofpIvControl;

  public final AppCompatImageView fofpIvCover;

  public final ImageView fofpIvFollow;

  public final AdvanceSVGAImageView fofpIvGift;

  public final ImageView fofpIvLoading;

  public final ImageView fofpIvRewardGift;

  public final ImageView fofpIvShare;

  public final ImageView fofpIvState;

  public final ImageView fofpIvView;

  public final ImageView fofpIvWaterMark;

  public final LinearLayout fofpLlChangeToLandscape;

  public final LinearLayout fofpLlFreeClick;

  public final LinearLayout fofpLlRewardGift;

  public final LinearLayout fofpLlTimer;

  public final PlayerView fofpPvPlayer;

  public final PlayerView fofpPvPreviewPlayer;

  public final RelativeLayout fofpRlCover;

  public final ReadMoreTextView fofpRmtvContent;

  public final TextView fofpTvAuthor;

  public final TextView fofpTvCurrentTime;

  public final TextView fofpTvLike;

  public final TextView fofpTvRewardGift;

  public final TextView fofpTvShare;

  public final TextView fofpTvStateText;

  public final TextView fofpTvTotalTime;

  public final TextView fofpTvUserId;

  public final TextView fofpTvVid;

  public final TextView fofpTvView;

  public final View fofpVControl;

  public final TextView tvExpand;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it must keep listener
   * slots for. Callers must pass views in the declared parameter order, since many neighbouring
   * parameters share a type and a swapped pair would still compile.
   */
  protected FragmentOpenFansPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView fofpCivLogo, ConstraintLayout fofpClBottomControler,
      ConstraintLayout fofpClRightButtons, PlayerSeekBar fofpIsProgressBar, ImageView fofpIvBg,
      ImageView fofpIvCall, ImageView fofpIvCollect, ImageView fofpIvControl,
      AppCompatImageView fofpIvCover, ImageView fofpIvFollow, AdvanceSVGAImageView fofpIvGift,
      ImageView fofpIvLoading, ImageView fofpIvRewardGift, ImageView fofpIvShare,
      ImageView fofpIvState, ImageView fofpIvView, ImageView fofpIvWaterMark,
      LinearLayout fofpLlChangeToLandscape, LinearLayout fofpLlFreeClick,
      LinearLayout fofpLlRewardGift, LinearLayout fofpLlTimer, PlayerView fofpPvPlayer,
      PlayerView fofpPvPreviewPlayer, RelativeLayout fofpRlCover, ReadMoreTextView fofpRmtvContent,
      TextView fofpTvAuthor, TextView fofpTvCurrentTime, TextView fofpTvLike,
      TextView fofpTvRewardGift, TextView fofpTvShare, TextView fofpTvStateText,
      TextView fofpTvTotalTime, TextView fofpTvUserId, TextView fofpTvVid, TextView fofpTvView,
      View fofpVControl, TextView tvExpand) {
    // The base constructor must run first; it records the root view and binding component before
    // any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.fofpCivLogo = fofpCivLogo;
    this.fofpClBottomControler = fofpClBottomControler;
    this.fofpClRightButtons = fofpClRightButtons;
    this.fofpIsProgressBar = fofpIsProgressBar;
    this.fofpIvBg = fofpIvBg;
    this.fofpIvCall = fofpIvCall;
    this.fofpIvCollect = fofpIvCollect;
    this.fofpIvControl = fofpIvControl;
    this.fofpIvCover = fofpIvCover;
    this.fofpIvFollow = fofpIvFollow;
    this.fofpIvGift = fofpIvGift;
    this.fofpIvLoading = fofpIvLoading;
    this.fofpIvRewardGift = fofpIvRewardGift;
    this.fofpIvShare = fofpIvShare;
    this.fofpIvState = fofpIvState;
    this.fofpIvView = fofpIvView;
    this.fofpIvWaterMark = fofpIvWaterMark;
    this.fofpLlChangeToLandscape = fofpLlChangeToLandscape;
    this.fofpLlFreeClick = fofpLlFreeClick;
    this.fofpLlRewardGift = fofpLlRewardGift;
    this.fofpLlTimer = fofpLlTimer;
    this.fofpPvPlayer = fofpPvPlayer;
    this.fofpPvPreviewPlayer = fofpPvPreviewPlayer;
    this.fofpRlCover = fofpRlCover;
    this.fofpRmtvContent = fofpRmtvContent;
    this.fofpTvAuthor = fofpTvAuthor;
    this.fofpTvCurrentTime = fofpTvCurrentTime;
    this.fofpTvLike = fofpTvLike;
    this.fofpTvRewardGift = fofpTvRewardGift;
    this.fofpTvShare = fofpTvShare;
    this.fofpTvStateText = fofpTvStateText;
    this.fofpTvTotalTime = fofpTvTotalTime;
    this.fofpTvUserId = fofpTvUserId;
    this.fofpTvVid = fofpTvVid;
    this.fofpTvView = fofpTvView;
    this.fofpVControl = fofpVControl;
    this.tvExpand = tvExpand;
  }

  /**
   * Returns the current mState, which is null until a subclass setter assigns it.
   */
  public OpenFansPlayFragment.UiStates getState() {
    return mState;
  }

  public ClickProxy getClick() {
    return mClick;
  }

  public ReadMoreTextViewCallbackProxy getReadMoreTextCallback() {
    return mReadMoreTextCallback;
  }

  public SeekBarProxy getSeekBarProxy() {
    return mSeekBarProxy;
  }

  /**
   * Abstract, so the implementing subclass controls what storing a new state does; null is an
   * accepted value.
   */
  public abstract void setState(@Nullable OpenFansPlayFragment.UiStates State);

  public abstract void setClick(@Nullable ClickProxy Click);

  public abstract void setSeekBarProxy(@Nullable SeekBarProxy SeekBarProxy);

  public abstract void setReadMoreTextCallback(
      @Nullable ReadMoreTextViewCallbackProxy ReadMoreTextCallback);

  /**
   * Inflates the layout under root with the default binding component. By LayoutInflater rules,
   * root supplies layout params and, when attachToRoot is true, the inflated view is added to it.
   */
  public static FragmentOpenFansPlayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation: inflateInternal inflates R.layout.fragment_open_fans_play and
   * returns the binding typed to this class.
   */
  @Deprecated
  public static FragmentOpenFansPlayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentOpenFansPlayBinding>inflateInternal(inflater, R.layout.fragment_open_fans_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no layout params from a
   * container; the caller must add it somewhere.
   */
  public static FragmentOpenFansPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenFansPlayBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentOpenFansPlayBinding>inflateInternal(inflater, R.layout.fragment_open_fans_play, null, false, component);
  }

  /**
   * Wraps an already inflated view, for example one a Fragment created itself, using the default
   * component.
   */
  public static FragmentOpenFansPlayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenFansPlayBinding bind(View view, Object component) {
    // The cast relies on bind building the binding registered for fragment_open_fans_play, so view
    // must be the root of that layout.
    return (FragmentOpenFansPlayBinding)bind(component, view, R.layout.fragment_open_fans_play);
  }
}
