/*
 * Wraps five views of the dialog_pc_live_operate layout, three TextViews and two ImageViews, in
 * final, non-null fields. The protected constructor receives them from a subclass. All inflate and
 * bind overloads end in ViewDataBinding calls keyed by this layout id. Where the caller passes no
 * component, DataBindingUtil's default component is used.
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

public abstract class DialogPcLiveOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dploEtContainer;

  @NonNull
  public final ImageView dploIvClose;

  @NonNull
  public final ImageView dploIvLink;

  @NonNull
  public final TextView dploTvCopy;

  @NonNull
  public final TextView dploTvTitle;

  /**
   * The five view arguments follow the base values in field order; the two ImageViews sit between
   * the first TextView and the last two.
   */
  protected DialogPcLiveOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dploEtContainer, ImageView dploIvClose, ImageView dploIvLink, TextView dploTvCopy,
      TextView dploTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dploEtContainer = dploEtContainer;
    this.dploIvClose = dploIvClose;
    this.dploIvLink = dploIvLink;
    this.dploTvCopy = dploTvCopy;
    this.dploTvTitle = dploTvTitle;
  }

  @NonNull
  public static DialogPcLiveOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPcLiveOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPcLiveOperateBinding>inflateInternal(inflater, R.layout.dialog_pc_live_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPcLiveOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPcLiveOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return ViewDataBinding.<DialogPcLiveOperateBinding>inflateInternal(inflater, R.layout.dialog_pc_live_operate, null, false, component);
  }

  public static DialogPcLiveOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPcLiveOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for the dialog_pc_live_operate id to this type.
    return (DialogPcLiveOperateBinding)bind(component, view, R.layout.dialog_pc_live_operate);
  }
}
