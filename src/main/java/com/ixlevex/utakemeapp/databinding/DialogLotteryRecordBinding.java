/*
 * Gives typed access to the dialog_lottery_record layout's close ImageView, its SuperRecyclerView
 * and its TextView, and creates the binding for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.dialog_lottery_record. The concrete class registered for that layout comes back. The
 * view fields and their types match the rank dialog's binding, but this class is bound to a
 * different layout id.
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

public abstract class DialogLotteryRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperRecyclerView rvRecord;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Stores the views it receives. Callers supply them already found in the inflated tree, in this
   * parameter order.
   */
  protected DialogLotteryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, SuperRecyclerView rvRecord, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRecord = rvRecord;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static DialogLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree joins root. Otherwise root only sizes the layout params,
    // and a null root skips that as well.
    return ViewDataBinding.<DialogLotteryRecordBinding>inflateInternal(inflater, R.layout.dialog_lottery_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the returned tree stands alone.
    return ViewDataBinding.<DialogLotteryRecordBinding>inflateInternal(inflater, R.layout.dialog_lottery_record, null, false, component);
  }

  public static DialogLotteryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_lottery_record, because the lookup is
    // keyed by that id.
    return (DialogLotteryRecordBinding)bind(component, view, R.layout.dialog_lottery_record);
  }
}
