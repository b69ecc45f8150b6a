/*
 * Declares the view-holding base for the shelve activity's layout. It exposes the fragment
 * container view and keeps the bindable UiStates and ClickProxy for the implementation to set. The
 * static inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.activity_open_fans_shelve: overloads without a component use DataBindingUtil's default
 * one, and the deprecated ones take it explicitly.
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
import com.ixlevex.utakemeapp.openfan.ui.activity.OpenFansShelveActivity;

public abstract class ActivityOpenFansShelveBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView aofsFcvFragments;

  /**
   * Read through getState; only the subclass's setState assigns it.
   */
  @Bindable
  protected OpenFansShelveActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass may register, and
   * aofsFcvFragments arrives already found in the inflated tree.
   */
  protected ActivityOpenFansShelveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView aofsFcvFragments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aofsFcvFragments = aofsFcvFragments;
  }

  public abstract void setState(@Nullable OpenFansShelveActivity.UiStates state);

  @Nullable
  public OpenFansShelveActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOpenFansShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFansShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the shelve layout into root. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityOpenFansShelveBinding>inflateInternal(inflater, R.layout.activity_open_fans_shelve, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenFansShelveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenFansShelveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityOpenFansShelveBinding>inflateInternal(inflater, R.layout.activity_open_fans_shelve, null, false, component);
  }

  public static ActivityOpenFansShelveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFansShelveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from the shelve layout.
    return (ActivityOpenFansShelveBinding)bind(component, view, R.layout.activity_open_fans_shelve);
  }
}
