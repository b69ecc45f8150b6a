/*
 * Typed view holder for the base_list_activity layout. It exposes a FrameLayout ad container, a
 * SuperRecyclerView and a TitleBar. Instances come from the static inflate overloads or from bind
 * on an existing view, and all of them resolve to R.layout.base_list_activity. The three final
 * fields are assigned once in the constructor, in parameter order, from views supplied by a
 * concrete subclass.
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

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class BaseListActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * A subclass must pass the views in the order adContainer, superRecyclerView, titleBar.
   */
  protected BaseListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, SuperRecyclerView superRecyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.superRecyclerView = superRecyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static BaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout resource.
    return ViewDataBinding.<BaseListActivityBinding>inflateInternal(inflater, R.layout.base_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent-derived layout params are applied.
    return ViewDataBinding.<BaseListActivityBinding>inflateInternal(inflater, R.layout.base_list_activity, null, false, component);
  }

  @NonNull
  public static BaseListActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from base_list_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from base_list_activity.
    return (BaseListActivityBinding)bind(component, view, R.layout.base_list_activity);
  }
}
