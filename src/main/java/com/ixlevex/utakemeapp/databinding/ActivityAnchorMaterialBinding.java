/*
 * Gives typed access to the media picker, title bar and tips text of the activity_anchor_material
 * layout. The constructor stores the views that a subclass hands in. The static inflate and bind
 * overloads all pass R.layout.activity_anchor_material to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent() fills
 * it in.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.SelectMediaView;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityAnchorMaterialBinding extends ViewDataBinding {
  @NonNull
  public final SelectMediaView smvMedia;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  /**
   * The view arguments come in field-name order, smvMedia, titleBar, tvTips, and a subclass must
   * match that order.
   */
  protected ActivityAnchorMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectMediaView smvMedia, TitleBar titleBar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smvMedia = smvMedia;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityAnchorMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the convenience form; it differs from the next overload only in supplying the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Everything here is delegated; the layout id decides which binding class inflateInternal
    // builds.
    return ViewDataBinding.<ActivityAnchorMaterialBinding>inflateInternal(inflater, R.layout.activity_anchor_material, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the result is a detached tree that the caller must attach itself.
    return ViewDataBinding.<ActivityAnchorMaterialBinding>inflateInternal(inflater, R.layout.activity_anchor_material, null, false, component);
  }

  public static ActivityAnchorMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from activity_anchor_material for the cast to succeed.
    return (ActivityAnchorMaterialBinding)bind(component, view, R.layout.activity_anchor_material);
  }
}
