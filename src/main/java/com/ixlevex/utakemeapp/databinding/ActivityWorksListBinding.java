/*
 * Typed view holder for the activity_works_list layout. It exposes left and right ImageViews, a
 * title TextView, a RecyclerView and a standard SwipeRefreshLayout. Callers obtain it through the
 * static inflate overloads or through bind on an existing view, and every path resolves to
 * R.layout.activity_works_list. Its five final fields are set once, in constructor parameter
 * order, from views a concrete subclass provides.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevex.utakemeapp.R;

public abstract class ActivityWorksListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final SwipeRefreshLayout splRefresh;

  @NonNull
  public final TextView tvWorksTitle;

  /**
   * A subclass must supply the views in this order; ivLeft and ivRight share a type, so swapping
   * them would compile yet bind the wrong icons.
   */
  protected ActivityWorksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, RecyclerView rvWorks, SwipeRefreshLayout splRefresh,
      TextView tvWorksTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvWorks = rvWorks;
    this.splRefresh = splRefresh;
    this.tvWorksTitle = tvWorksTitle;
  }

  @NonNull
  public static ActivityWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout resource.
    return ViewDataBinding.<ActivityWorksListBinding>inflateInternal(inflater, R.layout.activity_works_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent-derived layout params are applied.
    return ViewDataBinding.<ActivityWorksListBinding>inflateInternal(inflater, R.layout.activity_works_list, null, false, component);
  }

  @NonNull
  public static ActivityWorksListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_works_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_works_list.
    return (ActivityWorksListBinding)bind(component, view, R.layout.activity_works_list);
  }
}
