/*
 * Gives typed access to the views of the activity_vip_privilege layout: a title bar, a current-VIP
 * text with an icon view, background and label images, a sliding tab strip above a ViewPager, and
 * a charge button. Instances are created by the static inflate methods or by bind on an existing
 * view. No bindable variables are declared, so the class only carries view references.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.TitleBar;
import com.ixlevex.utakemeapp.utils_ui.view.VipIconView;

public abstract class ActivityVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCharge;

  /**
   * A ViewPager, which shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager privilegeFragment;

  /**
   * A SlidingTabLayout from the flyco library; it draws tabs for a pager only once it is linked to
   * one.
   */
  @NonNull
  public final SlidingTabLayout privilegeTop;

  @NonNull
  public final TextView textCurrentVip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final ImageView vipLabel;

  @NonNull
  public final VipIconView vipView;

  /**
   * Takes eight views in alphabetical order of their field names; vipBg and vipLabel are both
   * ImageViews, so swapping them in a subclass call still compiles.
   */
  protected ActivityVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCharge, ViewPager privilegeFragment, SlidingTabLayout privilegeTop,
      TextView textCurrentVip, TitleBar titleBar, ImageView vipBg, ImageView vipLabel,
      VipIconView vipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCharge = btnCharge;
    this.privilegeFragment = privilegeFragment;
    this.privilegeTop = privilegeTop;
    this.textCurrentVip = textCurrentVip;
    this.titleBar = titleBar;
    this.vipBg = vipBg;
    this.vipLabel = vipLabel;
    this.vipView = vipView;
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed to R.layout.activity_vip_privilege, so every inflate path builds the same tree.
    return ViewDataBinding.<ActivityVipPrivilegeBinding>inflateInternal(inflater, R.layout.activity_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivityVipPrivilegeBinding>inflateInternal(inflater, R.layout.activity_vip_privilege, null, false, component);
  }

  public static ActivityVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from activity_vip_privilege.
    return (ActivityVipPrivilegeBinding)bind(component, view, R.layout.activity_vip_privilege);
  }
}
