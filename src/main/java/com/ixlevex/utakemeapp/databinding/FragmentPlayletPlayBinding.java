/*
 * Gives typed access to the views of the fragment_playlet_play layout and holds four bindable
 * variables: a UI state, a click proxy, a read-more text callback and a seek-bar proxy. Callers
 * get an instance from one of the static inflate or bind methods, which resolve the binding by
 * layout id through the ViewDataBinding helpers. Variables are then pushed in through the abstract
 * setters, and a subclass applies them to the views. Each getter only returns the reference held
 * in its protected field, so it reflects whatever the subclass last stored there.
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
import com.ixlevex.utakemeapp.playlet.ui.fragment.PlayletPlayFragment;
import com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar;
import com.ixlevex.utakemeapp.utils_ui.view.ReadMoreTextView;

/**
 * Abstract because every variable setter is left to a subclass, while the view fields below are
 * final and filled once by the constructor.
 */
public abstract class FragmentPlayletPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fppClBottomControler;

  @NonNull
  public final ConstraintLayout fppClControl;

  @NonNull
  public final FrameLayout fppFlWaterMakerSvga;

  @NonNull
  public final PlayerSeekBar fppIsProgressBar;

  @NonNull
  public final ImageView fppIvBack;

  @NonNull
  public final ImageView fppIvCollect;

  @NonNull
  public final ImageView fppIvControl;

  @NonNull
  public final AppCompatImageView fppIvCover;

  @NonNull
  public final ImageView fppIvLike;

  @NonNull
  public final ImageView fppIvLoading;

  @NonNull
  public final ImageView fppIvSelectEpisode;

  @NonNull
  public final ImageView fppIvShare;

  @NonNull
  public final ImageView fppIvWaterMark;

  @NonNull
  public final LinearLayout fppLlTimer;

  @NonNull
  public final LinearLayout fppLlWaterMakerContainer;

  /**
   * ExoPlayer's PlayerView; nothing here attaches a player to it, so that is up to the code
   * holding this binding.
   */
  @NonNull
  public final PlayerView fppPvPlayer;

  @NonNull
  public final ReadMoreTextView fppRmtvContent;

  @NonNull
  public final AdvanceSVGAImageView fppSivWaterMakerSvga;

  @NonNull
  public final TextView fppTvCurrentTime;

  @NonNull
  public final TextView fppTvExpand;

  @NonNull
  public final TextView fppTvTitle;

  @NonNull
  public final TextView fppTvTotalTime;

  @NonNull
  public final TextView fppTvWaterMakerId;

  @NonNull
  public final View fppVAllControl;

  /**
   * The bindable fields are protected so that subclass setters can write them; each stays null
   * until something assigns it.
   */
  @Bindable
  protected PlayletPlayFragment.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected ReadMoreTextViewCallbackProxy mReadMoreTextCallback;

  @Bindable
  protected SeekBarProxy mSeekBarProxy;

  /**
   * Receives views that were already looked up and stores them in parameter order;
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   */
  protected FragmentPlayletPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fppClBottomControler, ConstraintLayout fppClControl,
      FrameLayout fppFlWaterMakerSvga, PlayerSeekBar fppIsProgressBar, ImageView fppIvBack,
      ImageView fppIvCollect, ImageView fppIvControl, AppCompatImageView fppIvCover,
      ImageView fppIvLike, ImageView fppIvLoading, ImageView fppIvSelectEpisode,
      ImageView fppIvShare, ImageView fppIvWaterMark, LinearLayout fppLlTimer,
      LinearLayout fppLlWaterMakerContainer, PlayerView fppPvPlayer,
      ReadMoreTextView fppRmtvContent, AdvanceSVGAImageView fppSivWaterMakerSvga,
      TextView fppTvCurrentTime, TextView fppTvExpand, TextView fppTvTitle, TextView fppTvTotalTime,
      TextView fppTvWaterMakerId, View fppVAllControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fppClBottomControler = fppClBottomControler;
    this.fppClControl = fppClControl;
    this.fppFlWaterMakerSvga = fppFlWaterMakerSvga;
    this.fppIsProgressBar = fppIsProgressBar;
    this.fppIvBack = fppIvBack;
    this.fppIvCollect = fppIvCollect;
    this.fppIvControl = fppIvControl;
    this.fppIvCover = fppIvCover;
    this.fppIvLike = fppIvLike;
    this.fppIvLoading = fppIvLoading;
    this.fppIvSelectEpisode = fppIvSelectEpisode;
    this.fppIvShare = fppIvShare;
    this.fppIvWaterMark = fppIvWaterMark;
    this.fppLlTimer = fppLlTimer;
    this.fppLlWaterMakerContainer = fppLlWaterMakerContainer;
    this.fppPvPlayer = fppPvPlayer;
    this.fppRmtvContent = fppRmtvContent;
    this.fppSivWaterMakerSvga = fppSivWaterMakerSvga;
    this.fppTvCurrentTime = fppTvCurrentTime;
    this.fppTvExpand = fppTvExpand;
    this.fppTvTitle = fppTvTitle;
    this.fppTvTotalTime = fppTvTotalTime;
    this.fppTvWaterMakerId = fppTvWaterMakerId;
    this.fppVAllControl = fppVAllControl;
  }

  /**
   * Abstract; whether a new state triggers a rebind depends on the subclass.
   */
  public abstract void setState(@Nullable PlayletPlayFragment.UiStates State);

  @Nullable
  public PlayletPlayFragment.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public abstract void setReadMoreTextCallback(
      @Nullable ReadMoreTextViewCallbackProxy ReadMoreTextCallback);

  @Nullable
  public ReadMoreTextViewCallbackProxy getReadMoreTextCallback() {
    return mReadMoreTextCallback;
  }

  public abstract void setSeekBarProxy(@Nullable SeekBarProxy SeekBarProxy);

  @Nullable
  public SeekBarProxy getSeekBarProxy() {
    return mSeekBarProxy;
  }

  /**
   * Inflates without a parent and without attaching, using the global default binding component;
   * the deprecated overload does the work.
   */
  @NonNull
  public static FragmentPlayletPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view detached, and its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentPlayletPlayBinding>inflateInternal(inflater, R.layout.fragment_playlet_play, null, false, component);
  }

  /**
   * Same as above, but lets the caller give a parent for layout params and choose whether the view
   * is added to it.
   */
  @NonNull
  public static FragmentPlayletPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletPlayBinding>inflateInternal(inflater, R.layout.fragment_playlet_play, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated; the lookup is keyed by the fragment_playlet_play
   * layout id, so the view must come from that layout.
   */
  public static FragmentPlayletPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayletPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayletPlayBinding)bind(component, view, R.layout.fragment_playlet_play);
  }
}
