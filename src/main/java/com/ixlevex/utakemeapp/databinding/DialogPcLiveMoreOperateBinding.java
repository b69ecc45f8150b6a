/*
 * Holds four views of the dialog_pc_live_more_operate layout as final, non-null fields: a title,
 * plus an ImageView, a LinearLayout and a TextView that share the PushSetting name. The protected
 * constructor takes these views from a subclass and stores them once. The static inflate and bind
 * overloads each call ViewDataBinding with this layout id. The overloads without a component use
 * DataBindingUtil's default one.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;

public abstract class DialogPcLiveMoreOperateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dlmoTvTitle;

  @NonNull
  public final ImageView dplmoIvPushSetting;

  @NonNull
  public final LinearLayout dplmoLlPushSetting;

  @NonNull
  public final TextView dplmoTvPushSetting;

  /**
   * The view arguments must come in field order: dlmoTvTitle, dplmoIvPushSetting,
   * dplmoLlPushSetting, dplmoTvPushSetting.
   */
  protected DialogPcLiveMoreOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dlmoTvTitle, ImageView dplmoIvPushSetting,
      LinearLayout dplmoLlPushSetting, TextView dplmoTvPushSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlmoTvTitle = dlmoTvTitle;
    this.dplmoIvPushSetting = dplmoIvPushSetting;
    this.dplmoLlPushSetting = dplmoLlPushSetting;
    this.dplmoTvPushSetting = dplmoTvPushSetting;
  }

  @NonNull
  public static DialogPcLiveMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPcLiveMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; with attachToRoot true the new tree is
    // added to root.
    return ViewDataBinding.<DialogPcLiveMoreOperateBinding>inflateInternal(inflater, R.layout.dialog_pc_live_more_operate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPcLiveMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPcLiveMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the result is detached, and the caller adds getRoot() to its container.
    return ViewDataBinding.<DialogPcLiveMoreOperateBinding>inflateInternal(inflater, R.layout.dialog_pc_live_more_operate, null, false, component);
  }

  public static DialogPcLiveMoreOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPcLiveMoreOperateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type for the dialog_pc_live_more_operate id.
    return (DialogPcLiveMoreOperateBinding)bind(component, view, R.layout.dialog_pc_live_more_operate);
  }
}
