/*
 * Declares the view-holding base for the free-shelve activity's layout. It exposes the FrameLayout
 * container and keeps the bindable UiStates and ClickProxy for the implementation to set. The
 * inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.activity_open_fans_shelve_free, using DataBindingUtil's default component unless the
 * deprecated overloads pass one explicitly.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansShelveFreeActivity;

public abstract class ActivityOpenFansShelveFreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Read through getState; only the subclass's setState assigns it.
   */
  @Bindable
  protected OpenFansShelveFreeActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  /**
   * flContainer arrives already found in the inflated tree; _localFieldCount limits how many
   * observables the subclass may register.
   */
  protected ActivityOpenFansShelveFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setState(@Nullable OpenFansShelveFreeActivity.UiStates state);

  @Nullable
  public OpenFansShelveFreeActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOpenFansShelveFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFansShelveFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<ActivityOpenFansShelveFreeBinding>inflateInternal(inflater, R.layout.activity_open_fans_shelve_free, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenFansShelveFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFansShelveFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view stays detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityOpenFansShelveFreeBinding>inflateInternal(inflater, R.layout.activity_open_fans_shelve_free, null, false, component);
  }

  public static ActivityOpenFansShelveFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFansShelveFreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from the free-shelve layout.
    return (ActivityOpenFansShelveFreeBinding)bind(component, view, R.layout.activity_open_fans_shelve_free);
  }
}
