/*
 * Gives typed access to the seven views of the dialog_lottery layout and builds that binding,
 * either by inflating the layout or by wrapping a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, each keyed by R.layout.dialog_lottery. The concrete subclass registered
 * for that layout is the object returned. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.R;
import com.youth.banner.Banner;

public abstract class DialogLotteryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final RecyclerView rvLottery;

  /**
   * Typed as a youth Banner even though the name reads like the RecyclerView next to it, so
   * callers must use the Banner API here.
   */
  @NonNull
  public final Banner rvReward;

  /**
   * Only stores the views it is handed. Subclasses must look them up in the inflated tree and pass
   * them in the same order as these parameters.
   */
  protected DialogLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerView, View emptyView, ImageView ivRank, ImageView ivRecord,
      LinearLayout llNotify, RecyclerView rvLottery, Banner rvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.emptyView = emptyView;
    this.ivRank = ivRank;
    this.ivRecord = ivRecord;
    this.llNotify = llNotify;
    this.rvLottery = rvLottery;
    this.rvReward = rvReward;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only to
    // size the layout params, and null skips even that.
    return ViewDataBinding.<DialogLotteryBinding>inflateInternal(inflater, R.layout.dialog_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout params are not
    // resolved against any container.
    return ViewDataBinding.<DialogLotteryBinding>inflateInternal(inflater, R.layout.dialog_lottery, null, false, component);
  }

  public static DialogLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_lottery, because the lookup is
    // keyed by that layout id.
    return (DialogLotteryBinding)bind(component, view, R.layout.dialog_lottery);
  }
}
