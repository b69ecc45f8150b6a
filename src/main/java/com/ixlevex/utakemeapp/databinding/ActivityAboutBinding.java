/*
 * Typed holder for the activity_about layout that keeps final references to five of its child
 * views and offers static factories that either inflate the layout or attach to an already
 * inflated view. Each plain overload fills in the default binding component from DataBindingUtil
 * and forwards to its deprecated twin, which passes the layout id to ViewDataBinding's
 * inflateInternal or bind. No bindable variables are declared, so the binding only gives typed
 * access to views.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingLine1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CustomItemPersonView userAgreement;

  @NonNull
  public final CustomItemPersonView userVjPolicy;

  @NonNull
  public final CustomItemPersonView vjAgreement;

  /**
   * Called by a concrete subclass with views already located in the inflated hierarchy;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingLine1, TitleBar titleBar, CustomItemPersonView userAgreement,
      CustomItemPersonView userVjPolicy, CustomItemPersonView vjAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingLine1 = settingLine1;
    this.titleBar = titleBar;
    this.userAgreement = userAgreement;
    this.userVjPolicy = userVjPolicy;
    this.vjAgreement = vjAgreement;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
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
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned
    // binding's root is not yet added to it.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_about layout; the base bind chooses the
    // implementation class by that layout id before the cast.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
