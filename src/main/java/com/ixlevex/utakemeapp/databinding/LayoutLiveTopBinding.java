/*
 * Declares the typed binding for the layout_live_top screen: final references to its views, a
 * bindable LiveTopMode model, and static factories. Each inflate overload ends in the library's
 * inflateInternal with R.layout.layout_live_top, and each bind overload ends in the library's
 * bind. Overloads without a component use DataBindingUtil's default component. A subclass
 * implements setModel and the actual binding logic, while getModel only returns the stored model.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.MoveRecycler;
import com.ixlevex.utakemeapp.live.user_top.LiveTopMode;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatarSmall;

public abstract class LayoutLiveTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRedPacket;

  @NonNull
  public final MoveRecycler gvRoomMember;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLiveLockedSign;

  @NonNull
  public final ImageView ivMDoll;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final VipAvatarSmall ivUserLogo;

  @NonNull
  public final RelativeLayout layoutHost;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llMDoll;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final ImageView padding;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvMDoll;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final ScrollForeverTextView tvUserName;

  /**
   * Written by the subclass's setModel. It is null until a model is set, and getModel returns it
   * as is.
   */
  @Bindable
  protected LiveTopMode mModel;

  /**
   * The view arguments are stored in the same order the subclass passes them, so the two parameter
   * lists must stay aligned. _localFieldCount is the number of observable slots the subclass
   * tracks.
   */
  protected LayoutLiveTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRedPacket, MoveRecycler gvRoomMember, ImageView ivFollow,
      ImageView ivLiveLockedSign, ImageView ivMDoll, ImageView ivNumber, VipAvatarSmall ivUserLogo,
      RelativeLayout layoutHost, LinearLayout llDuration, LinearLayout llMDoll, LinearLayout llRank,
      LinearLayout llUserName, ImageView padding, TextView tvGiftValue, TextView tvLiveDuration,
      TextView tvMDoll, TextView tvPeopleNum, ScrollForeverTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRedPacket = clRedPacket;
    this.gvRoomMember = gvRoomMember;
    this.ivFollow = ivFollow;
    this.ivLiveLockedSign = ivLiveLockedSign;
    this.ivMDoll = ivMDoll;
    this.ivNumber = ivNumber;
    this.ivUserLogo = ivUserLogo;
    this.layoutHost = layoutHost;
    this.llDuration = llDuration;
    this.llMDoll = llMDoll;
    this.llRank = llRank;
    this.llUserName = llUserName;
    this.padding = padding;
    this.tvGiftValue = tvGiftValue;
    this.tvLiveDuration = tvLiveDuration;
    this.tvMDoll = tvMDoll;
    this.tvPeopleNum = tvPeopleNum;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty so the views refresh.
   */
  public abstract void setModel(@Nullable LiveTopMode Model);

  @Nullable
  public LiveTopMode getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutLiveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutLiveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutLiveTopBinding>inflateInternal(inflater, R.layout.layout_live_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutLiveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<LayoutLiveTopBinding>inflateInternal(inflater, R.layout.layout_live_top, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_live_top, using the default component.
   */
  public static LayoutLiveTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutLiveTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_live_top, which is why the layout id is passed.
    return (LayoutLiveTopBinding)bind(component, view, R.layout.layout_live_top);
  }
}
