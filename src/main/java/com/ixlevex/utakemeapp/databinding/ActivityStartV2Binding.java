/*
 * Typed access to the activity_start_v2 layout, whose only exposed view is a
 * FragmentContainerView, with static factories to inflate the layout or bind an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding with R.layout.activity_start_v2 and return the
 * concrete subclass instance.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixlevex.utakemeapp.R;

public abstract class ActivityStartV2Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds in the hierarchy.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ActivityStartV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityStartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: root may be null, and with attachToRoot
    // false it only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartV2Binding>inflateInternal(inflater, R.layout.activity_start_v2, null, false, component);
  }

  public static ActivityStartV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartV2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_start_v2 hierarchy for the cast to this type to hold.
    return (ActivityStartV2Binding)bind(component, view, R.layout.activity_start_v2);
  }
}
