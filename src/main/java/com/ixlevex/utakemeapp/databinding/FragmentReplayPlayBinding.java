/*
 * Defines the binding type for the fragment_replay_play layout. It holds thirty-six final view
 * references captured at construction, keeps four bindable variables in protected fields, and
 * offers static factories that inflate or bind that layout. Each setter is abstract, so a subclass
 * decides how a variable reaches the views, and each getter returns its field unchanged. Callers
 * get an instance from inflate or bind, assign the variables, and reach individual views through
 * the public fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.ixlevex.utakemeapp.replay.ui.fragment.ReplayPlayFragment.UiStates;
import com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;

public abstract class FragmentReplayPlayBinding extends ViewDataBinding {
  /**
   * Every public view field here is final and set once in the constructor, so it points at the
   * same view for the life of the binding.
   */
  @NonNull
  public final CircleImageView frpCivLogo;

  @NonNull
  public final ConstraintLayout frpClBottomControler;

  @NonNull
  public final ConstraintLayout frpClRightButtons;

  @NonNull
  public final FrameLayout frpFlWaterMakerImg;

  @NonNull
  public final FrameLayout frpFlWaterMakerSvga;

  /**
   * Typed as PlayerSeekBar rather than a plain widget, so callers can use that view's own methods
   * without a cast.
   */
  @NonNull
  public final PlayerSeekBar frpIsProgressBar;

  @NonNull
  public final ImageView frpIvCall;

  @NonNull
  public final ImageView frpIvControl;

  @NonNull
  public final AppCompatImageView frpIvCover;

  @NonNull
  public final ImageView frpIvFollow;

  @NonNull
  public final AdvanceSVGAImageView frpIvGift;

  @NonNull
  public final ImageView frpIvLike;

  @NonNull
  public final ImageView frpIvLoading;

  @NonNull
  public final ImageView frpIvMore;

  @NonNull
  public final ImageView frpIvRewardGift;

  @NonNull
  public final ImageView frpIvState;

  @NonNull
  public final ImageView frpIvView;

  @NonNull
  public final ImageView frpIvWaterImg;

  @NonNull
  public final LinearLayout frpLlChangeToLandscape;

  @NonNull
  public final LinearLayout frpLlRewardGift;

  @NonNull
  public final LinearLayout frpLlTimer;

  @NonNull
  public final LinearLayout frpLlWaterMakerContainer;

  /**
   * The ExoPlayer PlayerView of this layout; this class only holds the reference and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView frpPvPlayer;

  @NonNull
  public final ReadMoreTextView frpRmtvContent;

  @NonNull
  public final AdvanceSVGAImageView frpSivWaterMakerSvga;

  @NonNull
  public final TextView frpTvAuthor;

  @NonNull
  public final TextView frpTvCurrentTime;

  @NonNull
  public final TextView frpTvExpand;

  @NonNull
  public final TextView frpTvLike;

  @NonNull
  public final TextView frpTvReplayId;

  @NonNull
  public final TextView frpTvRewardGift;

  @NonNull
  public final TextView frpTvStateText;

  @NonNull
  public final TextView frpTvTotalTime;

  @NonNull
  public final TextView frpTvView;

  @NonNull
  public final TextView frpTvWaterMakerId;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View frpVControl;

  /**
   * The bindable variables are protected so that subclass setters can store into them; nothing in
   * this class writes them.
   */
  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected UiStates mState;

  @Bindable
  protected SeekBarProxy mSeekBarProxy;

  @Bindable
  protected ReadMoreTextViewCallbackProxy mReadMoreTextCallback;

  /**
   * _localFieldCount sizes the observed-field table in ViewDataBinding. The view arguments are
   * positional and several share a type, for example the ten ImageView and ten TextView
   * parameters, so swapping two of them still compiles but wires the wrong views to the fields.
   */
  protected FragmentReplayPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView frpCivLogo, ConstraintLayout frpClBottomControler,
      ConstraintLayout frpClRightButtons, FrameLayout frpFlWaterMakerImg,
      FrameLayout frpFlWaterMakerSvga, PlayerSeekBar frpIsProgressBar, ImageView frpIvCall,
      ImageView frpIvControl, AppCompatImageView frpIvCover, ImageView frpIvFollow,
      AdvanceSVGAImageView frpIvGift, ImageView frpIvLike, ImageView frpIvLoading,
      ImageView frpIvMore, ImageView frpIvRewardGift, ImageView frpIvState, ImageView frpIvView,
      ImageView frpIvWaterImg, LinearLayout frpLlChangeToLandscape, LinearLayout frpLlRewardGift,
      LinearLayout frpLlTimer, LinearLayout frpLlWaterMakerContainer, PlayerView frpPvPlayer,
      ReadMoreTextView frpRmtvContent, AdvanceSVGAImageView frpSivWaterMakerSvga, TextView frpTvAuthor,
      TextView frpTvCurrentTime, TextView frpTvExpand, TextView frpTvLike, TextView frpTvReplayId,
      TextView frpTvRewardGift, TextView frpTvStateText, TextView frpTvTotalTime, TextView frpTvView,
      TextView frpTvWaterMakerId, View frpVControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frpCivLogo = frpCivLogo;
    this.frpClBottomControler = frpClBottomControler;
    this.frpClRightButtons = frpClRightButtons;
    this.frpFlWaterMakerImg = frpFlWaterMakerImg;
    this.frpFlWaterMakerSvga = frpFlWaterMakerSvga;
    this.frpIsProgressBar = frpIsProgressBar;
    this.frpIvCall = frpIvCall;
    this.frpIvControl = frpIvControl;
    this.frpIvCover = frpIvCover;
    this.frpIvFollow = frpIvFollow;
    this.frpIvGift = frpIvGift;
    this.frpIvLike = frpIvLike;
    this.frpIvLoading = frpIvLoading;
    this.frpIvMore = frpIvMore;
    this.frpIvRewardGift = frpIvRewardGift;
    this.frpIvState = frpIvState;
    this.frpIvView = frpIvView;
    this.frpIvWaterImg = frpIvWaterImg;
    this.frpLlChangeToLandscape = frpLlChangeToLandscape;
    this.frpLlRewardGift = frpLlRewardGift;
    this.frpLlTimer = frpLlTimer;
    this.frpLlWaterMakerContainer = frpLlWaterMakerContainer;
    this.frpPvPlayer = frpPvPlayer;
    this.frpRmtvContent = frpRmtvContent;
    this.frpSivWaterMakerSvga = frpSivWaterMakerSvga;
    this.frpTvAuthor = frpTvAuthor;
    this.frpTvCurrentTime = frpTvCurrentTime;
    this.frpTvExpand = frpTvExpand;
    this.frpTvLike = frpTvLike;
    this.frpTvReplayId = frpTvReplayId;
    this.frpTvRewardGift = frpTvRewardGift;
    this.frpTvStateText = frpTvStateText;
    this.frpTvTotalTime = frpTvTotalTime;
    this.frpTvView = frpTvView;
    this.frpTvWaterMakerId = frpTvWaterMakerId;
    this.frpVControl = frpVControl;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * Abstract, so the subclass decides whether a new state marks anything dirty; getState returns
   * only what that setter stored.
   */
  public abstract void setState(@Nullable UiStates state);

  @Nullable
  public UiStates getState() {
    return mState;
  }

  public abstract void setSeekBarProxy(@Nullable SeekBarProxy seekBarProxy);

  @Nullable
  public SeekBarProxy getSeekBarProxy() {
    return mSeekBarProxy;
  }

  public abstract void setReadMoreTextCallback(@Nullable ReadMoreTextViewCallbackProxy readMoreTextCallback);

  @Nullable
  public ReadMoreTextViewCallbackProxy getReadMoreTextCallback() {
    return mReadMoreTextCallback;
  }

  @NonNull
  public static FragmentReplayPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() and reaches the same inflateInternal
    // call as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplayPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and the tree stays detached.
    return ViewDataBinding.<FragmentReplayPlayBinding>inflateInternal(inflater, R.layout.fragment_replay_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplayPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplayPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<FragmentReplayPlayBinding>inflateInternal(inflater, R.layout.fragment_replay_play, null, false, component);
  }

  public static FragmentReplayPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplayPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view must come from, and the result is cast to
    // this binding type.
    return (FragmentReplayPlayBinding)bind(component, view, R.layout.fragment_replay_play);
  }
}
