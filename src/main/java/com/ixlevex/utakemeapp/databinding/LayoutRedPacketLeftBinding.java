/*
 * Declares the six views of layout_red_packet_left that callers reach directly. These are the
 * ConstraintLayout root clRedPacket, two images, a circular avatar, a countdown text and an amount
 * text. The static inflate and bind methods resolve a binding for R.layout.layout_red_packet_left.
 * Each overload without a component adds DataBindingUtil's default component and forwards, so
 * inflateInternal and bind are the only two exits. LayoutRedPacketLeftBindingImpl supplies these
 * views from its mapped slots.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;

public abstract class LayoutRedPacketLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRedPacket;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivRob;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvRedAmount;

  /**
   * Arguments arrive in declaration order, while the Impl constructor feeds them from slots 0, 1,
   * 3, 4, 5 and 2. Every field is final once assigned here.
   */
  protected LayoutRedPacketLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRedPacket, ImageView ivRedPacket, ImageView ivRob,
      CircleImageView ivUserAvatar, TextView tvCountDown, TextView tvRedAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRedPacket = clRedPacket;
    this.ivRedPacket = ivRedPacket;
    this.ivRob = ivRob;
    this.ivUserAvatar = ivUserAvatar;
    this.tvCountDown = tvCountDown;
    this.tvRedAmount = tvRedAmount;
  }

  @NonNull
  public static LayoutRedPacketLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; the parent and attach flag go through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedPacketLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the typed binding for its root.
    return ViewDataBinding.<LayoutRedPacketLeftBinding>inflateInternal(inflater, R.layout.layout_red_packet_left, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRedPacketLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedPacketLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so callers must add the returned root themselves.
    return ViewDataBinding.<LayoutRedPacketLeftBinding>inflateInternal(inflater, R.layout.layout_red_packet_left, null, false, component);
  }

  public static LayoutRedPacketLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedPacketLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding, and the cast assumes the view came from
    // layout_red_packet_left.
    return (LayoutRedPacketLeftBinding)bind(component, view, R.layout.layout_red_packet_left);
  }
}
