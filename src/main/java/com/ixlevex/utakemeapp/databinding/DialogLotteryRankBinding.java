/*
 * Gives typed access to the three views of the dialog_lottery_rank layout: a close ImageView, the
 * app's SuperRecyclerView and a TextView. It creates that binding by inflating the layout or by
 * wrapping an existing view. All inflate paths end in ViewDataBinding.inflateInternal, and all
 * bind paths end in ViewDataBinding.bind, keyed by R.layout.dialog_lottery_rank. The concrete
 * subclass registered for that layout is what gets returned.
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

public abstract class DialogLotteryRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Uses the app's own SuperRecyclerView type from utils_ui.view rather than the plain
   * RecyclerView.
   */
  @NonNull
  public final SuperRecyclerView rvRecord;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Keeps the three views as passed. A subclass must find them in the inflated tree and pass them
   * in parameter order.
   */
  protected DialogLotteryRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, SuperRecyclerView rvRecord, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRecord = rvRecord;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static DialogLotteryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root. With false, root only shapes the layout params,
    // and a null root skips that too.
    return ViewDataBinding.<DialogLotteryRankBinding>inflateInternal(inflater, R.layout.dialog_lottery_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root element's layout params are left unresolved.
    return ViewDataBinding.<DialogLotteryRankBinding>inflateInternal(inflater, R.layout.dialog_lottery_rank, null, false, component);
  }

  public static DialogLotteryRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from dialog_lottery_rank, since the lookup uses that
    // layout id.
    return (DialogLotteryRankBinding)bind(component, view, R.layout.dialog_lottery_rank);
  }
}
