/*
 * Holds typed references to the twenty-six views of the dialog_invite_confirm layout that have
 * ids, and offers static factories that inflate the layout or attach to an existing inflated root.
 * These include layout containers, image and text views, and the custom ScrollForeverTextView and
 * VipAvatar types. Every factory passes R.layout.dialog_invite_confirm to ViewDataBinding, and the
 * runtime builds the concrete subclass. That subclass then feeds the located views, cast to these
 * declared types, into the protected constructor. Each field is assigned once there, so callers
 * can read the references at any time after a factory returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatar;

public abstract class DialogInviteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dicClContentResult;

  @NonNull
  public final ImageView dicIvApplicationMoneyCoupon;

  @NonNull
  public final ImageView dicIvCountry;

  @NonNull
  public final ImageView dicIvResultMoneyIcon;

  @NonNull
  public final ImageView dicIvVip;

  @NonNull
  public final LinearLayout dicLlApplicationMoney;

  /**
   * This field is declared as a TextView even though its name has the Ll prefix. The view carrying
   * this id in the layout must therefore be a TextView, or the cast in the subclass fails.
   */
  @NonNull
  public final TextView dicLlApplicationMoneyDesc;

  @NonNull
  public final LinearLayout dicLlButtonContainer;

  @NonNull
  public final LinearLayout dicLlContentApplication;

  @NonNull
  public final RelativeLayout dicRlButtonContainer;

  @NonNull
  public final RelativeLayout dicRlContent;

  @NonNull
  public final ScrollForeverTextView dicSftName;

  @NonNull
  public final TextView dicTvAge;

  @NonNull
  public final TextView dicTvApplicationCancel;

  @NonNull
  public final TextView dicTvApplicationConfirm;

  @NonNull
  public final TextView dicTvApplicationMoneyDetail;

  @NonNull
  public final TextView dicTvApplicationMsg;

  @NonNull
  public final TextView dicTvResultConfirm;

  @NonNull
  public final TextView dicTvResultMoney;

  @NonNull
  public final TextView dicTvResultMoneyDetail;

  @NonNull
  public final TextView dicTvResultTime;

  @NonNull
  public final TextView dicTvResultTimeDetail;

  @NonNull
  public final TextView dicTvTitle;

  @NonNull
  public final TextView dicTvUserId;

  @NonNull
  public final VipAvatar dicVaLogo;

  /**
   * Declared as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivide;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The twenty-six view
   * arguments are stored by name in this exact order, so the subclass must pass them in the same
   * sequence, or views would be cast and stored in the wrong fields.
   */
  protected DialogInviteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dicClContentResult, ImageView dicIvApplicationMoneyCoupon,
      ImageView dicIvCountry, ImageView dicIvResultMoneyIcon, ImageView dicIvVip,
      LinearLayout dicLlApplicationMoney, TextView dicLlApplicationMoneyDesc,
      LinearLayout dicLlButtonContainer, LinearLayout dicLlContentApplication,
      RelativeLayout dicRlButtonContainer, RelativeLayout dicRlContent,
      ScrollForeverTextView dicSftName, TextView dicTvAge, TextView dicTvApplicationCancel,
      TextView dicTvApplicationConfirm, TextView dicTvApplicationMoneyDetail,
      TextView dicTvApplicationMsg, TextView dicTvResultConfirm, TextView dicTvResultMoney,
      TextView dicTvResultMoneyDetail, TextView dicTvResultTime, TextView dicTvResultTimeDetail,
      TextView dicTvTitle, TextView dicTvUserId, VipAvatar dicVaLogo, View vDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dicClContentResult = dicClContentResult;
    this.dicIvApplicationMoneyCoupon = dicIvApplicationMoneyCoupon;
    this.dicIvCountry = dicIvCountry;
    this.dicIvResultMoneyIcon = dicIvResultMoneyIcon;
    this.dicIvVip = dicIvVip;
    this.dicLlApplicationMoney = dicLlApplicationMoney;
    this.dicLlApplicationMoneyDesc = dicLlApplicationMoneyDesc;
    this.dicLlButtonContainer = dicLlButtonContainer;
    this.dicLlContentApplication = dicLlContentApplication;
    this.dicRlButtonContainer = dicRlButtonContainer;
    this.dicRlContent = dicRlContent;
    this.dicSftName = dicSftName;
    this.dicTvAge = dicTvAge;
    this.dicTvApplicationCancel = dicTvApplicationCancel;
    this.dicTvApplicationConfirm = dicTvApplicationConfirm;
    this.dicTvApplicationMoneyDetail = dicTvApplicationMoneyDetail;
    this.dicTvApplicationMsg = dicTvApplicationMsg;
    this.dicTvResultConfirm = dicTvResultConfirm;
    this.dicTvResultMoney = dicTvResultMoney;
    this.dicTvResultMoneyDetail = dicTvResultMoneyDetail;
    this.dicTvResultTime = dicTvResultTime;
    this.dicTvResultTimeDetail = dicTvResultTimeDetail;
    this.dicTvTitle = dicTvTitle;
    this.dicTvUserId = dicTvUserId;
    this.dicVaLogo = dicVaLogo;
    this.vDivide = vDivide;
  }

  @NonNull
  public static DialogInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and the caller is responsible for adding the returned root view.
    return ViewDataBinding.<DialogInviteConfirmBinding>inflateInternal(inflater, R.layout.dialog_invite_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root are not resolved against
    // anything, and the returned view is not attached.
    return ViewDataBinding.<DialogInviteConfirmBinding>inflateInternal(inflater, R.layout.dialog_invite_confirm, null, false, component);
  }

  public static DialogInviteConfirmBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_invite_confirm, because binding is resolved
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogInviteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because binding this layout id yields a subclass of this type.
    return (DialogInviteConfirmBinding)bind(component, view, R.layout.dialog_invite_confirm);
  }
}
