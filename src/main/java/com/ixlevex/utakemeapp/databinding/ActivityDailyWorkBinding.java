/*
 * Wraps the activity_daily_work layout, exposing its TitleBar as a non-null field and holding no
 * bindable variables. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root view. Every route
 * is keyed by R.layout.activity_daily_work, and the forms without a component use
 * DataBindingUtil's default one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityDailyWorkBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view tree, through the protected constructor a subclass calls.
   */
  @NonNull
  public final TitleBar titleBar;

  protected ActivityDailyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivityDailyWorkBinding>inflateInternal(inflater, R.layout.activity_daily_work, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityDailyWorkBinding>inflateInternal(inflater, R.layout.activity_daily_work, null, false, component);
  }

  public static ActivityDailyWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_daily_work layout, which makes the cast
    // match.
    return (ActivityDailyWorkBinding)bind(component, view, R.layout.activity_daily_work);
  }
}
