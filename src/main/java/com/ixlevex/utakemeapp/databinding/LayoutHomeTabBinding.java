/*
 * Exposes an image view, two text views and a plain view of layout_home_tab as final fields.
 * Instances come from the inflate overloads, which create the tree from R.layout.layout_home_tab,
 * or from bind on a tree that already exists. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated variants that take one.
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

public abstract class LayoutHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vDot;

  /**
   * The subclass passes views found in the inflated tree, and they stay fixed for the life of the
   * binding.
   */
  protected LayoutHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, TextView tvItem, TextView tvNum, View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvItem = tvItem;
    this.tvNum = tvNum;
    this.vDot = vDot;
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tab joins root at once; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabBinding>inflateInternal(inflater, R.layout.layout_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<LayoutHomeTabBinding>inflateInternal(inflater, R.layout.layout_home_tab, null, false, component);
  }

  public static LayoutHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeTabBinding)bind(component, view, R.layout.layout_home_tab);
  }
}
