/*
 * Binds the activity_giftlist layout to four typed fields: two LinearLayouts, a SuperRecyclerView
 * and a TitleBar. Inflate overloads create the tree from the layout resource, and bind overloads
 * wrap an existing one. Calls without a component use DataBindingUtil's default. The subclass maps
 * the views and hands them to the protected constructor in one step, so the fields are set before
 * the binding is returned.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityGiftlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Arguments are matched by position, not by type. llDetail and llTotal are both LinearLayouts,
   * so swapping them would still compile but would bind the wrong views.
   */
  protected ActivityGiftlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDetail, LinearLayout llTotal, SuperRecyclerView superRecyclerView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetail = llDetail;
    this.llTotal = llTotal;
    this.superRecyclerView = superRecyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityGiftlistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, the caller adds the root view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftlistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @NonNull boolean attachToRoot, @Nullable Object component) {
    // Looks up the activity_giftlist resource by id and returns the binding the library builds for
    // it.
    return ViewDataBinding.<ActivityGiftlistBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_giftlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout parameters come from a parent, and the caller
    // attaches the root.
    return ViewDataBinding.<ActivityGiftlistBinding>inflateInternal(inflater, com.ixlevex.utakemeapp.R.layout.activity_giftlist, null, false, component);
  }

  public static ActivityGiftlistBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returned a binding of this type for the view.
    return (ActivityGiftlistBinding)bind(component, view, com.ixlevex.utakemeapp.R.layout.activity_giftlist);
  }
}
