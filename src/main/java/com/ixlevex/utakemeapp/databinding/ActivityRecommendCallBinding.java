/*
 * Binds the activity_recommend_call layout by exposing its FragmentContainerView and carrying two
 * bindable variables: a RecommendCallActivity.UiStates state and a ClickProxy. The getters return
 * the protected fields directly. The setters are abstract, so how a value is stored and whether it
 * triggers a rebind depend on the concrete subclass. Instances come from the static inflate or
 * bind methods, which all resolve against R.layout.activity_recommend_call and fall back to
 * DataBindingUtil's default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.ui.activity.RecommendCallActivity;

public abstract class ActivityRecommendCallBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView flContainer;

  @Bindable
  protected RecommendCallActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  protected ActivityRecommendCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * Null is accepted, and the concrete subclass decides what storing the value involves.
   */
  public abstract void setState(@Nullable RecommendCallActivity.UiStates State);

  @Nullable
  public RecommendCallActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRecommendCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendCallBinding>inflateInternal(inflater, R.layout.activity_recommend_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendCallBinding>inflateInternal(inflater, R.layout.activity_recommend_call, null, false, component);
  }

  public static ActivityRecommendCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRecommendCallBinding)bind(component, view, R.layout.activity_recommend_call);
  }
}
