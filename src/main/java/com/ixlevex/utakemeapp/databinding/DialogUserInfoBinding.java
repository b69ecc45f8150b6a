/*
 * Holds direct references to the views of the dialog_user_info layout and offers static factories
 * that inflate that layout or bind it to an existing view. Each public final field is assigned
 * exactly once, in the protected constructor, so callers read views from the binding instead of
 * looking them up by id. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated Object-typed overloads. Those
 * overloads hand R.layout.dialog_user_info to ViewDataBinding. The object returned is a concrete
 * subclass chosen by the binding runtime; this abstract class only declares the view fields.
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
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;
import com.ixlevex.utakemeapp.utils_ui.view.UserLevelView;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatar;

public abstract class DialogUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadgeLogo;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final ImageView ivLiveStar;

  /**
   * Typed as the custom VipAvatar rather than ImageView, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final VipAvatar ivUserLogo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAt;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final LinearLayout llStar;

  /**
   * Declared as the custom TagGroup type, so callers need no cast to use its methods.
   */
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPrice;

  @NonNull
  public final TextView tvUserSign;

  /**
   * Declared with the custom UserLevelView type, so callers need no cast.
   */
  @NonNull
  public final UserLevelView ulv;

  /**
   * Declared as a plain View because only a generic View is needed here.
   */
  @NonNull
  public final View vDivide;

  /**
   * The subclass must pass views in exactly this parameter order. Swapping two arguments of the
   * same type, such as two LinearLayouts, would still compile but would attach a field to the
   * wrong view. _localFieldCount goes to ViewDataBinding, which sizes its observable-field
   * listeners from it.
   */
  protected DialogUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadgeLogo, ImageView ivCallType, ImageView ivCopy, ImageView ivCountryFlag,
      ImageView ivFollowStatus, ImageView ivLiveStar, VipAvatar ivUserLogo, ImageView ivVip,
      LinearLayout llAt, LinearLayout llBadge, LinearLayout llCall, LinearLayout llChat,
      LinearLayout llCoupon, LinearLayout llFans, LinearLayout llFollow, LinearLayout llGift,
      LinearLayout llId, LinearLayout llPrice, LinearLayout llPriceContainer, LinearLayout llStar,
      TagGroup tagGroup, TextView tvFans, TextView tvFollow, TextView tvFollowCount, TextView tvMore,
      TextView tvPricePrefix, TextView tvSexAge, TextView tvStar, TextView tvStatus, TextView tvUserId,
      TextView tvUserName, TextView tvUserPrice, TextView tvUserSign, UserLevelView ulv, View vDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadgeLogo = ivBadgeLogo;
    this.ivCallType = ivCallType;
    this.ivCopy = ivCopy;
    this.ivCountryFlag = ivCountryFlag;
    this.ivFollowStatus = ivFollowStatus;
    this.ivLiveStar = ivLiveStar;
    this.ivUserLogo = ivUserLogo;
    this.ivVip = ivVip;
    this.llAt = llAt;
    this.llBadge = llBadge;
    this.llCall = llCall;
    this.llChat = llChat;
    this.llCoupon = llCoupon;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llGift = llGift;
    this.llId = llId;
    this.llPrice = llPrice;
    this.llPriceContainer = llPriceContainer;
    this.llStar = llStar;
    this.tagGroup = tagGroup;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvMore = tvMore;
    this.tvPricePrefix = tvPricePrefix;
    this.tvSexAge = tvSexAge;
    this.tvStar = tvStar;
    this.tvStatus = tvStatus;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserPrice = tvUserPrice;
    this.tvUserSign = tvUserSign;
    this.ulv = ulv;
    this.vDivide = vDivide;
  }

  /**
   * Uses the component registered through DataBindingUtil.setDefaultComponent, which is null when
   * none has been set.
   */
  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params for the inflated tree. When attachToRoot is true, the tree
    // is also added to root.
    return ViewDataBinding.<DialogUserInfoBinding>inflateInternal(inflater, R.layout.dialog_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<DialogUserInfoBinding>inflateInternal(inflater, R.layout.dialog_user_info, null, false, component);
  }

  /**
   * Use this for a view that is already inflated from dialog_user_info. The runtime reads the
   * layout tag on the view to choose the matching implementation.
   */
  public static DialogUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast relies on the runtime resolving
    // this layout id to a DialogUserInfoBinding subclass.
    return (DialogUserInfoBinding)bind(component, view, R.layout.dialog_user_info);
  }
}
