/*
 * Abstract binding for the activity_start layout. It exposes a CircleTimerView, a Banner, two
 * ImageViews and the binding of an included age-restricted layout, and holds one StartViewModel
 * variable. The concrete subclass implements setStartViewModel and forwards the model into the
 * included binding; getStartViewModel returns the stored field. Static inflate and bind factories
 * build the instance from R.layout.activity_start, and the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.land.viewmodel.StartViewModel;
import com.ixlevex.utakemeapp.utils_ui.view.CircleTimerView;
import com.youth.banner.Banner;

public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final CircleTimerView cpCount;

  /**
   * This is a nested binding rather than a View: the included layout's views are reached through
   * llAge's own fields, and its root through llAge.getRoot().
   */
  @NonNull
  public final LayoutAgeRestrictedBinding llAge;

  @NonNull
  public final Banner picBanner;

  @NonNull
  public final ImageView ssIvLoading;

  @NonNull
  public final ImageView welcomeImg;

  /**
   * Null until setStartViewModel runs; only the subclass setter writes it.
   */
  @Bindable
  protected StartViewModel mStartViewModel;

  /**
   * _localFieldCount is the number of fields the subclass observes; the subclass passes 1 for the
   * nested llAge binding.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleTimerView cpCount, LayoutAgeRestrictedBinding llAge, Banner picBanner,
      ImageView ssIvLoading, ImageView welcomeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpCount = cpCount;
    this.llAge = llAge;
    this.picBanner = picBanner;
    this.ssIvLoading = ssIvLoading;
    this.welcomeImg = welcomeImg;
  }

  public abstract void setStartViewModel(@Nullable StartViewModel startViewModel);

  @Nullable
  public StartViewModel getStartViewModel() {
    return mStartViewModel;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached: no parent and no attach.
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
