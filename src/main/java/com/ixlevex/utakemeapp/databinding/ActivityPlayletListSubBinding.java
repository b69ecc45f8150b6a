/*
 * Binding for activity_playlet_list_sub that holds three of its views and two bindable variables,
 * the screen's UI state and a click proxy. Variables are set through the abstract setters, which a
 * subclass implements to record the value and schedule a rebind, while the getters only read the
 * protected fields back. Static factories inflate or bind the layout through ViewDataBinding,
 * defaulting the component to DataBindingUtil's default.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletListSubActivity;

public abstract class ActivityPlayletListSubBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected PlayletListSubActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  protected ActivityPlayletListSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, FrameLayout flContainer, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind as well as storing the
   * value.
   */
  public abstract void setState(@Nullable PlayletListSubActivity.UiStates state);

  @Nullable
  public PlayletListSubActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  public static ActivityPlayletListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayletListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_playlet_list_sub; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ActivityPlayletListSubBinding>inflateInternal(inflater, R.layout.activity_playlet_list_sub, root, attachToRoot, component);
  }

  public static ActivityPlayletListSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayletListSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityPlayletListSubBinding>inflateInternal(inflater, R.layout.activity_playlet_list_sub, null, false, component);
  }

  public static ActivityPlayletListSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayletListSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlayletListSubBinding)bind(component, view, R.layout.activity_playlet_list_sub);
  }
}
