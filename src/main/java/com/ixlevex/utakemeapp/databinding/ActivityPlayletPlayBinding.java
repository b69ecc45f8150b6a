/*
 * Declares the typed binding for the activity_playlet_play layout. It holds the two id-bearing
 * views as final fields and two bindable variables, a UiStates value and a ClickProxy, whose
 * setters are left abstract for a concrete subclass. Callers get an instance through the static
 * inflate or bind methods, which all resolve to the same layout resource, and then set the
 * variables on it.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.bind.ClickProxy;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.playlet.ui.activity.PlayletPlayActivity;

public abstract class ActivityPlayletPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Last value handed to setState; getState returns it, and it stays null until a setter runs.
   */
  @Bindable
  protected PlayletPlayActivity.UiStates mState;

  @Bindable
  protected ClickProxy mClick;

  /**
   * The views arrive already located by the caller; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected ActivityPlayletPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flContainer = flContainer;
  }

  public abstract void setState(@Nullable PlayletPlayActivity.UiStates state);

  @Nullable
  public PlayletPlayActivity.UiStates getState() {
    return mState;
  }

  public abstract void setClick(@Nullable ClickProxy click);

  @Nullable
  public ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPlayletPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so this behaves like the deprecated
    // four-argument overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayletPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters, and attachToRoot decides whether the inflated tree is also
    // added to it.
    return ViewDataBinding.<ActivityPlayletPlayBinding>inflateInternal(inflater, R.layout.activity_playlet_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayletPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayletPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is unattached and the caller must place it.
    return ViewDataBinding.<ActivityPlayletPlayBinding>inflateInternal(inflater, R.layout.activity_playlet_play, null, false, component);
  }

  public static ActivityPlayletPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayletPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_playlet_play inflation.
    return (ActivityPlayletPlayBinding)bind(component, view, R.layout.activity_playlet_play);
  }
}
