/*
 * Exposes the image and two text views of layout_red_packet_item: ivRed, tvAmount and tvCoupon.
 * Static factories either inflate the layout or bind an existing view. Calls without a component
 * pass DataBindingUtil's default component on to the overloads that accept one, and those reach
 * inflateInternal or bind with R.layout.layout_red_packet_item.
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

public abstract class LayoutRedPacketItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoupon;

  /**
   * The superclass receives the local field count, and the three views are stored once as final
   * fields.
   */
  protected LayoutRedPacketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRed, TextView tvAmount, TextView tvCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRed = ivRed;
    this.tvAmount = tvAmount;
    this.tvCoupon = tvCoupon;
  }

  @NonNull
  public static LayoutRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; whether the new view joins root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRedPacketItemBinding>inflateInternal(inflater, R.layout.layout_red_packet_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRedPacketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedPacketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no container layout params.
    return ViewDataBinding.<LayoutRedPacketItemBinding>inflateInternal(inflater, R.layout.layout_red_packet_item, null, false, component);
  }

  public static LayoutRedPacketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedPacketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, and the result is cast to this binding type.
    return (LayoutRedPacketItemBinding)bind(component, view, R.layout.layout_red_packet_item);
  }
}
