/*
 * Holds the title bar and the fifteen CustomItemPersonView rows of the activity_anchor_center
 * layout as public final fields, so a screen can read or wire each row directly. The constructor
 * only stores views that a subclass has already located. Every static entry point resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_anchor_center.
 * Overloads called without a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;

public abstract class ActivityAnchorCenterBinding extends ViewDataBinding {
  /**
   * Each row field below is filled once in the constructor and never reassigned. The NonNull mark
   * relies on the subclass finding every id in the inflated layout.
   */
  @NonNull
  public final CustomItemPersonView aacCipLianmaiPrice;

  @NonNull
  public final CustomItemPersonView cipAuthStatus;

  @NonNull
  public final CustomItemPersonView cipCallMode;

  @NonNull
  public final CustomItemPersonView cipChatLevel;

  @NonNull
  public final CustomItemPersonView cipComeIn;

  @NonNull
  public final CustomItemPersonView cipLiveType;

  @NonNull
  public final CustomItemPersonView cipMessagePrice;

  @NonNull
  public final CustomItemPersonView cipPhoto;

  @NonNull
  public final CustomItemPersonView cipPrice;

  @NonNull
  public final CustomItemPersonView cipVideo;

  @NonNull
  public final CustomItemPersonView cipViewHistory;

  @NonNull
  public final CustomItemPersonView cipVoiceIntro;

  @NonNull
  public final CustomItemPersonView cipVoicePrice;

  @NonNull
  public final CustomItemPersonView cipWorks;

  @NonNull
  public final CustomItemPersonView ctpMuteList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameters are ordered alphabetically by field name rather than by position in the layout,
   * so a subclass must pass each view in this exact order or the fields get swapped.
   */
  protected ActivityAnchorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemPersonView aacCipLianmaiPrice, CustomItemPersonView cipAuthStatus,
      CustomItemPersonView cipCallMode, CustomItemPersonView cipChatLevel,
      CustomItemPersonView cipComeIn, CustomItemPersonView cipLiveType,
      CustomItemPersonView cipMessagePrice, CustomItemPersonView cipPhoto,
      CustomItemPersonView cipPrice, CustomItemPersonView cipVideo,
      CustomItemPersonView cipViewHistory, CustomItemPersonView cipVoiceIntro,
      CustomItemPersonView cipVoicePrice, CustomItemPersonView cipWorks,
      CustomItemPersonView ctpMuteList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aacCipLianmaiPrice = aacCipLianmaiPrice;
    this.cipAuthStatus = cipAuthStatus;
    this.cipCallMode = cipCallMode;
    this.cipChatLevel = cipChatLevel;
    this.cipComeIn = cipComeIn;
    this.cipLiveType = cipLiveType;
    this.cipMessagePrice = cipMessagePrice;
    this.cipPhoto = cipPhoto;
    this.cipPrice = cipPrice;
    this.cipVideo = cipVideo;
    this.cipViewHistory = cipViewHistory;
    this.cipVoiceIntro = cipVoiceIntro;
    this.cipVoicePrice = cipVoicePrice;
    this.cipWorks = cipWorks;
    this.ctpMuteList = ctpMuteList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up at call time, not cached, so a change to it between calls
    // is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has nothing to attach to, and the view comes back on its
    // own.
    return ViewDataBinding.<ActivityAnchorCenterBinding>inflateInternal(inflater, R.layout.activity_anchor_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnchorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false gives a detached view tree, which suits callers that set the content
    // view themselves.
    return ViewDataBinding.<ActivityAnchorCenterBinding>inflateInternal(inflater, R.layout.activity_anchor_center, null, false, component);
  }

  public static ActivityAnchorCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view that already exists instead of inflating one; the cast holds only if
    // that view came from activity_anchor_center.
    return (ActivityAnchorCenterBinding)bind(component, view, R.layout.activity_anchor_center);
  }
}
