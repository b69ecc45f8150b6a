/*
 * Typed holder for the activity_aggregate_search layout, exposing its fragment container and two
 * bindable variables, a UI state object and a click proxy. The setters are abstract, so a concrete
 * subclass decides what storing a value does, while the getters here just return the stored
 * fields. The static factories inflate the layout or bind an existing view, with the plain
 * overloads supplying DataBindingUtil's default component and forwarding to the deprecated ones.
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
import com.ixlevex.utakemeapp.home.ui.activity.AggregateSearchActivity;

public abstract class ActivityAggregateSearchBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView flContainer;

  /**
   * Last value handed to setState; getState returns it as stored, possibly null.
   */
  @Bindable
  protected AggregateSearchActivity.UiStates mState;

  /**
   * Last value handed to setClick, read back by getClick.
   */
  @Bindable
  protected ClickProxy mClick;

  protected ActivityAggregateSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * The subclass implementation determines whether setting the state triggers a rebind.
   */
  public abstract void setState(@Nullable AggregateSearchActivity.UiStates State);

  @Nullable
  public AggregateSearchActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy Click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAggregateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityAggregateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters and the root is not
    // attached.
    return ViewDataBinding.<ActivityAggregateSearchBinding>inflateInternal(inflater, R.layout.activity_aggregate_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAggregateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityAggregateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityAggregateSearchBinding>inflateInternal(inflater, R.layout.activity_aggregate_search, null, false, component);
  }

  public static ActivityAggregateSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityAggregateSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_aggregate_search layout, since the base bind
    // picks the implementation by that layout id.
    return (ActivityAggregateSearchBinding)bind(component, view, R.layout.activity_aggregate_search);
  }
}
