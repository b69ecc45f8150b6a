/*
 * Holds typed references to the views of the activity_identify_voice layout, plus four variables
 * the layout's expressions read: a UiStates object, a click proxy, a touch proxy and a refresh
 * proxy. Each variable has a protected field marked Bindable and a public getter that returns that
 * field. Its setter is abstract and left to a subclass. The inflate and bind overloads create or
 * wrap the view tree, forwarding to DataBindingUtil's default component when none is given.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.bind.OnRefreshProxy;
import com.ixlevex.utakemeapp.bind.OnTouchProxy;
import com.ixlevex.utakemeapp.home.ui.activity.IdentifyVoiceActivity;
import com.ixlevex.util.progress.CycleProgressView;

public abstract class ActivityIdentifyVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aivClVoiceButton;

  @NonNull
  public final CycleProgressView aivCpvHoldToSpeak;

  @NonNull
  public final ImageView aivIvDel;

  @NonNull
  public final ImageView aivIvPlay;

  @NonNull
  public final TextView aivTvRecordSize;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final SmartRefreshLayout fpipRefresh;

  @NonNull
  public final ImageView ivBack;

  /**
   * Read by getState. Like the other three variables, it is null until a setter stores a value.
   */
  @Bindable
  protected IdentifyVoiceActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  @Bindable
  protected OnTouchProxy mTouch;

  @Bindable
  protected OnRefreshProxy mRefresh;

  /**
   * Nine views are matched by position. Several share a type (three ConstraintLayouts and three
   * ImageViews), so misordered arguments would still compile.
   */
  protected ActivityIdentifyVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aivClVoiceButton, CycleProgressView aivCpvHoldToSpeak,
      ImageView aivIvDel, ImageView aivIvPlay, TextView aivTvRecordSize,
      ConstraintLayout clContainer, ConstraintLayout clTitle, SmartRefreshLayout fpipRefresh,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivClVoiceButton = aivClVoiceButton;
    this.aivCpvHoldToSpeak = aivCpvHoldToSpeak;
    this.aivIvDel = aivIvDel;
    this.aivIvPlay = aivIvPlay;
    this.aivTvRecordSize = aivTvRecordSize;
    this.clContainer = clContainer;
    this.clTitle = clTitle;
    this.fpipRefresh = fpipRefresh;
    this.ivBack = ivBack;
  }

  /**
   * Accepts null, so callers may clear the state.
   */
  public abstract void setState(@Nullable IdentifyVoiceActivity.UiStates state);

  @Nullable
  public IdentifyVoiceActivity.UiStates getState() {
    return mState;
  }

  /**
   * Accepts a ClickProxy or null; getClick returns the value last stored in mClick.
   */
  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  /**
   * Accepts an OnTouchProxy or null; getTouch reads it back from mTouch.
   */
  public abstract void setTouch(@Nullable OnTouchProxy touch);

  @Nullable
  public OnTouchProxy getTouch() {
    return mTouch;
  }

  /**
   * Accepts an OnRefreshProxy or null; getRefresh reads it back from mRefresh.
   */
  public abstract void setRefresh(@Nullable OnRefreshProxy refresh);

  @Nullable
  public OnRefreshProxy getRefresh() {
    return mRefresh;
  }

  @NonNull
  public static ActivityIdentifyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    // Forwards the activity_identify_voice layout id so the library builds the matching binding.
    return ViewDataBinding.<ActivityIdentifyVoiceBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_identify_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root for the caller to place.
    return ViewDataBinding.<ActivityIdentifyVoiceBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_identify_voice, null, false, component);
  }

  public static ActivityIdentifyVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree; the cast assumes the library built this binding type for the view.
    return (ActivityIdentifyVoiceBinding)bind(component, view, com.ixlevex.utakemeapp.R.layout.activity_identify_voice);
  }
}
