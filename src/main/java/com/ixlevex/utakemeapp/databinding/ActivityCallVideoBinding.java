/*
 * Declares the typed handle for the video-call layout. Fourteen final fields expose its views,
 * among them the local and remote TextureView surfaces with their CallMaskView and foreground
 * overlays, and one bindable field holds a CallVideoViewModel. The static inflate and bind methods
 * produce an instance from R.layout.activity_call_video, and the setter for the view model is left
 * abstract for a concrete subclass.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.CallVideoOperateView;
import com.ixlevex.utakemeapp.call.viewmodel.CallVideoViewModel;
import com.ixlevex.utakemeapp.live.rong.ui.panel.InputPanel;
import com.ixlevex.utakemeapp.utils_ui.view.gift.GiftLayout;
import com.ixlevex.utakemeapp.utils_ui.view.live.CallMaskView;
import com.ixlevex.utakemeapp.utils_ui.view.lucky.CoinView;
import com.ixlevex.util.scroll.view.RelativeRootView;

public abstract class ActivityCallVideoBinding extends ViewDataBinding {
  @NonNull
  public final CallMaskView acvCmvLocalMask;

  @NonNull
  public final CallMaskView acvCmvRemoteMask;

  @NonNull
  public final LinearLayout acvLlRecord;

  @NonNull
  public final TextView acvTvRecordTime;

  @NonNull
  public final TextView acvTvWaterMark;

  @NonNull
  public final CoinView coinView;

  @NonNull
  public final InputPanel inputPanel;

  @NonNull
  public final FrameLayout localForeground;

  @NonNull
  public final TextureView localVideo;

  @NonNull
  public final CallVideoOperateView operateView;

  @NonNull
  public final FrameLayout remoteForeground;

  @NonNull
  public final TextureView remoteVideo;

  @NonNull
  public final GiftLayout rlGift;

  @NonNull
  public final RelativeRootView rlRoot;

  /**
   * Holds the view model last passed to setCallVideoViewModel; getCallVideoViewModel returns it
   * and gives null until it is set.
   */
  @Bindable
  protected CallVideoViewModel mCallVideoViewModel;

  /**
   * The arguments arrive in the same order as the fields and are stored unchanged.
   * _localFieldCount is forwarded to the base class as the number of observable slots it may
   * track.
   */
  protected ActivityCallVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallMaskView acvCmvLocalMask, CallMaskView acvCmvRemoteMask, LinearLayout acvLlRecord,
      TextView acvTvRecordTime, TextView acvTvWaterMark, CoinView coinView, InputPanel inputPanel,
      FrameLayout localForeground, TextureView localVideo, CallVideoOperateView operateView,
      FrameLayout remoteForeground, TextureView remoteVideo, GiftLayout rlGift,
      RelativeRootView rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acvCmvLocalMask = acvCmvLocalMask;
    this.acvCmvRemoteMask = acvCmvRemoteMask;
    this.acvLlRecord = acvLlRecord;
    this.acvTvRecordTime = acvTvRecordTime;
    this.acvTvWaterMark = acvTvWaterMark;
    this.coinView = coinView;
    this.inputPanel = inputPanel;
    this.localForeground = localForeground;
    this.localVideo = localVideo;
    this.operateView = operateView;
    this.remoteForeground = remoteForeground;
    this.remoteVideo = remoteVideo;
    this.rlGift = rlGift;
    this.rlRoot = rlRoot;
  }

  /**
   * Abstract, so the subclass decides which views refresh when the view model is replaced.
   */
  public abstract void setCallVideoViewModel(@Nullable CallVideoViewModel callVideoViewModel);

  @Nullable
  public CallVideoViewModel getCallVideoViewModel() {
    return mCallVideoViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated views are added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_call_video and returns the binding attached to its root,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityCallVideoBinding>inflateInternal(inflater, R.layout.activity_call_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is returned detached and
    // without layout parameters from a parent.
    return ViewDataBinding.<ActivityCallVideoBinding>inflateInternal(inflater, R.layout.activity_call_video, null, false, component);
  }

  /**
   * This wraps a view that was already inflated; it goes through the default component like the
   * inflate overloads.
   */
  public static ActivityCallVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_call_video.
    return (ActivityCallVideoBinding)bind(component, view, R.layout.activity_call_video);
  }
}
