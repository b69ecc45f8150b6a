/*
 * Exposes the three views of the red-packet record dialog, namely a close icon, the app's
 * SuperRecyclerView list and a no-record text, and supplies inflate and bind factories for
 * R.layout.dialog_red_packet_record. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with DataBindingUtil's default component filled in when the caller gives
 * none. The protected constructor stores the views, and callers then read the fields directly.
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
import com.ixlevex.utakemeapp.utils_ui.view.SuperRecyclerView;

public abstract class DialogRedPacketRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperRecyclerView rvRecord;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * A subclass must pass the three views in this alphabetical field order; each field is final and
   * is set only here.
   */
  protected DialogRedPacketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, SuperRecyclerView rvRecord, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRecord = rvRecord;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static DialogRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only takes layout params from a
    // non-null root.
    return ViewDataBinding.<DialogRedPacketRecordBinding>inflateInternal(inflater, R.layout.dialog_red_packet_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogRedPacketRecordBinding>inflateInternal(inflater, R.layout.dialog_red_packet_record, null, false, component);
  }

  public static DialogRedPacketRecordBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from R.layout.dialog_red_packet_record.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogRedPacketRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binder registered for this layout id returning a
    // DialogRedPacketRecordBinding.
    return (DialogRedPacketRecordBinding)bind(component, view, R.layout.dialog_red_packet_record);
  }
}
