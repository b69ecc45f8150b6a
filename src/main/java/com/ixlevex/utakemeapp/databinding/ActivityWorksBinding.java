/*
 * Typed view holder for the activity_works layout. It exposes a RecyclerView, the
 * VerticalSwipeRefreshLayout that wraps it and a TitleBar. Callers get an instance through the
 * static inflate overloads or bind on an existing view, and every path resolves to
 * R.layout.activity_works. The three final fields are set once, in constructor parameter order,
 * from views a concrete subclass supplies.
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
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;
import com.ixlevex.utakemeapp.utils_ui.view.VerticalSwipeRefreshLayout;

public abstract class ActivityWorksBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvWorks;

  @NonNull
  public final VerticalSwipeRefreshLayout splRefresh;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass must pass the views in the order rvWorks, splRefresh, titleBar, because all three
   * share only broad widget types.
   */
  protected ActivityWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWorks, VerticalSwipeRefreshLayout splRefresh, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorks = rvWorks;
    this.splRefresh = splRefresh;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the same layout resource backs every instance.
    return ViewDataBinding.<ActivityWorksBinding>inflateInternal(inflater, R.layout.activity_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a detached root that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false produces a view without parent-derived layout params.
    return ViewDataBinding.<ActivityWorksBinding>inflateInternal(inflater, R.layout.activity_works, null, false, component);
  }

  @NonNull
  public static ActivityWorksBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_works.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the activity_works layout.
    return (ActivityWorksBinding)bind(component, view, R.layout.activity_works);
  }
}
