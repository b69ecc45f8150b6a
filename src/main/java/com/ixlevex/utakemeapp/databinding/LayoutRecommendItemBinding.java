/*
 * Wraps layout_recommend_item, whose only exposed view is a RecyclerView. It offers the usual
 * inflate and bind factories. The overloads without a component fill in the default
 * DataBindingComponent and delegate to the overloads that take one, and every path ends in
 * inflateInternal or bind with R.layout.layout_recommend_item.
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

import com.ixlevex.utakemeapp.R;

public abstract class LayoutRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * The local field count is forwarded to ViewDataBinding, and rvRecommend is fixed for the
   * lifetime of the binding.
   */
  protected LayoutRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommend = rvRecommend;
  }

  @NonNull
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot flag pass through unchanged; the only thing added is the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecommendItemBinding>inflateInternal(inflater, R.layout.layout_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutRecommendItemBinding>inflateInternal(inflater, R.layout.layout_recommend_item, null, false, component);
  }

  public static LayoutRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view, and the cast to this type relies on that
    // layout match.
    return (LayoutRecommendItemBinding)bind(component, view, R.layout.layout_recommend_item);
  }
}
