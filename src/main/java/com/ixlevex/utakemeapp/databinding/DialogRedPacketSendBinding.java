/*
 * Gives typed access to the views of the red-packet send dialog, including the rvRedPacket list,
 * the send, record and tips texts, and the tvNow and tvSecondAfter labels. It also creates that
 * binding from R.layout.dialog_red_packet_send. The short inflate and bind forms add
 * DataBindingUtil's default component and chain to the long forms, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The protected
 * constructor is the only place the final view fields are set.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;

public abstract class DialogRedPacketSendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRedPacket;

  /**
   * A RelativeLayout despite the tv prefix, so only ViewGroup methods apply to it and TextView
   * setters do not.
   */
  @NonNull
  public final RelativeLayout tvGiftDefault;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvRedRecord;

  @NonNull
  public final TextView tvRedTips;

  @NonNull
  public final TextView tvSecondAfter;

  @NonNull
  public final TextView tvSend;

  /**
   * The parameters follow the alphabetical order of the field names; five of them are TextViews,
   * so a subclass that swaps two of those still compiles but fills the wrong fields.
   */
  protected DialogRedPacketSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRedPacket, RelativeLayout tvGiftDefault, TextView tvNow, TextView tvRedRecord,
      TextView tvRedTips, TextView tvSecondAfter, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRedPacket = rvRedPacket;
    this.tvGiftDefault = tvGiftDefault;
    this.tvNow = tvNow;
    this.tvRedRecord = tvRedRecord;
    this.tvRedTips = tvRedTips;
    this.tvSecondAfter = tvSecondAfter;
    this.tvSend = tvSend;
  }

  @NonNull
  public static DialogRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet_send, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes root's layout params but is not
    // added to it.
    return ViewDataBinding.<DialogRedPacketSendBinding>inflateInternal(inflater, R.layout.dialog_red_packet_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent through the two-argument overload, so no parent layout params
    // are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet_send, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRedPacketSendBinding>inflateInternal(inflater, R.layout.dialog_red_packet_send, null, false, component);
  }

  public static DialogRedPacketSendBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from R.layout.dialog_red_packet_send.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogRedPacketSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binder for R.layout.dialog_red_packet_send returns this type.
    return (DialogRedPacketSendBinding)bind(component, view, R.layout.dialog_red_packet_send);
  }
}
