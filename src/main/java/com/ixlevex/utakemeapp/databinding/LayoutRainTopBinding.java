/*
 * Holds the two views of layout_rain_top, a circular avatar and a scrolling user-name text. Its
 * static factories either inflate that layout or attach to a view that already exists. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one, and that overload calls inflateInternal or bind with R.layout.layout_rain_top.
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
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;

public abstract class LayoutRainTopBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUserLogo;

  @NonNull
  public final ScrollForeverTextView tvUserName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; each view is
   * assigned once here and stays final.
   */
  protected LayoutRainTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserLogo, ScrollForeverTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserLogo = ivUserLogo;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static LayoutRainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params, and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRainTopBinding>inflateInternal(inflater, R.layout.layout_rain_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRainTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRainTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutRainTopBinding>inflateInternal(inflater, R.layout.layout_rain_top, null, false, component);
  }

  public static LayoutRainTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRainTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the matching binding is chosen. The cast depends on the view
    // having been inflated from layout_rain_top.
    return (LayoutRainTopBinding)bind(component, view, R.layout.layout_rain_top);
  }
}
