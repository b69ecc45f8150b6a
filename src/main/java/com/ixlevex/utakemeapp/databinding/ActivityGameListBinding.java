/*
 * Holds typed references to the RecyclerView and ViewPager of the activity_game_list layout.
 * Static inflate methods build the tree from that layout, and bind wraps a tree already inflated.
 * Every overload without a component forwards to DataBindingUtil's default component. The concrete
 * subclass passes both views into the protected constructor, which stores them in final fields.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final ViewPager vpGame;

  /**
   * rvIndicator comes first and vpGame second. Both are stored once and never reassigned.
   */
  protected ActivityGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIndicator, ViewPager vpGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIndicator = rvIndicator;
    this.vpGame = vpGame;
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the caller keeps control of whether the tree is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGameListBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<ActivityGameListBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_game_list, null, false, component);
  }

  public static ActivityGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library built this binding type for the given view.
    return (ActivityGameListBinding)bind(component, view, com.ixlevex.utakemeapp.R.layout.activity_game_list);
  }
}
