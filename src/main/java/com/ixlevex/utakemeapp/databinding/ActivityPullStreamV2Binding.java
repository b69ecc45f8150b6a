/*
 * Declares the typed binding for the activity_pull_stream_v2 layout. It exposes three id-bearing
 * views as final fields: a FrameLayout, an InputPanel and an InfiniteViewPager. It has no bindable
 * variables, and every static inflate and bind overload resolves to the same layout resource, with
 * the ones taking no component forwarding the default component.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.base.core.view_pager.InfiniteViewPager;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.InputPanel;

public abstract class ActivityPullStreamV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final InputPanel inputPanel;

  @NonNull
  public final InfiniteViewPager pullStream;

  /**
   * Views come already located and typed; the base constructor receives the root and the
   * observable-field count before the fields are set.
   */
  protected ActivityPullStreamV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGame, InputPanel inputPanel, InfiniteViewPager pullStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGame = flGame;
    this.inputPanel = inputPanel;
    this.pullStream = pullStream;
  }

  @NonNull
  public static ActivityPullStreamV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPullStreamV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a fresh inflation; with attachToRoot true the result is also added
    // to root.
    return ViewDataBinding.<ActivityPullStreamV2Binding>inflateInternal(inflater, R.layout.activity_pull_stream_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPullStreamV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPullStreamV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<ActivityPullStreamV2Binding>inflateInternal(inflater, R.layout.activity_pull_stream_v2, null, false, component);
  }

  public static ActivityPullStreamV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPullStreamV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityPullStreamV2Binding)bind(component, view, R.layout.activity_pull_stream_v2);
  }
}
