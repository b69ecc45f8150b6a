/*
 * Exposes the image view and text view of layout_gradient_color_view as ivItem and tvItem. The
 * inflate overloads build the tree from R.layout.layout_gradient_color_view, and bind wraps a tree
 * already inflated from that layout. The overloads without a component forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class LayoutGradientColorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  /**
   * The concrete subclass supplies both views, and they are never reassigned.
   */
  protected LayoutGradientColorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvItem = tvItem;
  }

  @NonNull
  public static LayoutGradientColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGradientColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGradientColorViewBinding>inflateInternal(inflater, R.layout.layout_gradient_color_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGradientColorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree has no parent, so the caller attaches getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGradientColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGradientColorViewBinding>inflateInternal(inflater, R.layout.layout_gradient_color_view, null, false, component);
  }

  public static LayoutGradientColorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGradientColorViewBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The binding returned is the one for this layout id, so the cast matches.
    return (LayoutGradientColorViewBinding)bind(component, view, R.layout.layout_gradient_color_view);
  }
}
