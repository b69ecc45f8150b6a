/*
 * Binds the activity_replay_play_list layout by exposing a FrameLayout container and a back
 * ImageView. It also holds two bindable variables: a ReplayPlayListActivity.UiStates state and a
 * ClickProxy. Getters read the protected fields, while the setters are abstract, so a concrete
 * subclass decides how values are stored. Every static inflate and bind overload resolves through
 * ViewDataBinding against R.layout.activity_replay_play_list. DataBindingUtil's default component
 * is used when none is given, and the forms that take a component are deprecated.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.replay.ui.activity.ReplayPlayListActivity;

public abstract class ActivityReplayPlayListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected ReplayPlayListActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  /**
   * Only the two views are stored here, so the state and click fields stay null until the setters
   * run.
   */
  protected ActivityReplayPlayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
  }

  public abstract void setState(@Nullable ReplayPlayListActivity.UiStates State);

  @Nullable
  public ReplayPlayListActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  /**
   * Returns null until setClick has stored a proxy.
   */
  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityReplayPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplayPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplayPlayListBinding>inflateInternal(inflater, R.layout.activity_replay_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplayPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplayPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view receives no layout params
    // from a parent and is not attached to one.
    return ViewDataBinding.<ActivityReplayPlayListBinding>inflateInternal(inflater, R.layout.activity_replay_play_list, null, false, component);
  }

  public static ActivityReplayPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplayPlayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this abstract type, so the concrete class returned
    // for this layout must extend it.
    return (ActivityReplayPlayListBinding)bind(component, view, R.layout.activity_replay_play_list);
  }
}
