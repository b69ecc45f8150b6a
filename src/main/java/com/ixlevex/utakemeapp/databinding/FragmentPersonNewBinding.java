/*
 * Declares the views of the fragment_person_new layout as final public fields, so callers reach
 * them without lookups. It also offers static factories that inflate the layout or bind an already
 * inflated view. The fields are filled only through the protected constructor, which a subclass
 * calls with the views it has located. Factory overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones, which call inflateInternal or bind with
 * R.layout.fragment_person_new. No variables or setters are declared here.
 */
package com.ixlevex.utakemeapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.CustomItemPersonView;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatar;
import com.youth.banner.Banner;

public abstract class FragmentPersonNewBinding extends ViewDataBinding {
  /**
   * Rows of type CustomItemPersonView, from cipAiVoice to cipVipPrevilege. Each is assigned once
   * in the constructor and cannot change afterwards.
   */
  @NonNull
  public final CustomItemPersonView cipAiVoice;

  @NonNull
  public final CustomItemPersonView cipAuthAnchor;

  @NonNull
  public final CustomItemPersonView cipBadge;

  @NonNull
  public final CustomItemPersonView cipBlack;

  @NonNull
  public final CustomItemPersonView cipContactUs;

  @NonNull
  public final CustomItemPersonView cipFeedBack;

  @NonNull
  public final CustomItemPersonView cipGame;

  @NonNull
  public final CustomItemPersonView cipLevel;

  @NonNull
  public final CustomItemPersonView cipMyDiary;

  @NonNull
  public final CustomItemPersonView cipMyOpenFans;

  @NonNull
  public final CustomItemPersonView cipMyPlaylet;

  @NonNull
  public final CustomItemPersonView cipMyWallet;

  @NonNull
  public final CustomItemPersonView cipRank;

  @NonNull
  public final CustomItemPersonView cipSetting;

  @NonNull
  public final CustomItemPersonView cipVipPrevilege;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FrameLayout fpnFlAdContainer;

  @NonNull
  public final ImageView ivEditPerson;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llConcern;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llLevel;

  /**
   * A Banner view from the com.youth.banner library.
   */
  @NonNull
  public final Banner personBanner;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlMyCoin;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * A SmartRefreshLayout from the smart refresh library, the same widget type used as the root of
   * the opus list layout.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvMyConcern;

  @NonNull
  public final TextView tvMyFans;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  /**
   * A VipAvatar custom view from the utils_ui.view package.
   */
  @NonNull
  public final VipAvatar vpAv;

  /**
   * Parameters follow the alphabetical order of the field names. Many share a type, so swapping
   * two CustomItemPersonView or TextView arguments still compiles but wires the wrong view to a
   * field.
   */
  protected FragmentPersonNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItemPersonView cipAiVoice, CustomItemPersonView cipAuthAnchor,
      CustomItemPersonView cipBadge, CustomItemPersonView cipBlack,
      CustomItemPersonView cipContactUs, CustomItemPersonView cipFeedBack,
      CustomItemPersonView cipGame, CustomItemPersonView cipLevel,
      CustomItemPersonView cipMyDiary, CustomItemPersonView cipMyOpenFans,
      CustomItemPersonView cipMyPlaylet, CustomItemPersonView cipMyWallet,
      CustomItemPersonView cipRank, CustomItemPersonView cipSetting,
      CustomItemPersonView cipVipPrevilege, ConstraintLayout clInfo,
      FrameLayout fpnFlAdContainer, ImageView ivEditPerson, ImageView ivScan,
      LinearLayout llConcern, LinearLayout llFans, LinearLayout llLevel, Banner personBanner,
      RelativeLayout rlAvatar, RelativeLayout rlMyCoin, RelativeLayout rlVip,
      SmartRefreshLayout srlRefresh, TextView tvLevel, TextView tvMyCoin, TextView tvMyConcern,
      TextView tvMyFans, TextView tvSexAge, TextView tvStatus, TextView tvUserId,
      TextView tvUserName, TextView tvVip, VipAvatar vpAv) {
    // _localFieldCount goes to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cipAiVoice = cipAiVoice;
    this.cipAuthAnchor = cipAuthAnchor;
    this.cipBadge = cipBadge;
    this.cipBlack = cipBlack;
    this.cipContactUs = cipContactUs;
    this.cipFeedBack = cipFeedBack;
    this.cipGame = cipGame;
    this.cipLevel = cipLevel;
    this.cipMyDiary = cipMyDiary;
    this.cipMyOpenFans = cipMyOpenFans;
    this.cipMyPlaylet = cipMyPlaylet;
    this.cipMyWallet = cipMyWallet;
    this.cipRank = cipRank;
    this.cipSetting = cipSetting;
    this.cipVipPrevilege = cipVipPrevilege;
    this.clInfo = clInfo;
    this.fpnFlAdContainer = fpnFlAdContainer;
    this.ivEditPerson = ivEditPerson;
    this.ivScan = ivScan;
    this.llConcern = llConcern;
    this.llFans = llFans;
    this.llLevel = llLevel;
    this.personBanner = personBanner;
    this.rlAvatar = rlAvatar;
    this.rlMyCoin = rlMyCoin;
    this.rlVip = rlVip;
    this.srlRefresh = srlRefresh;
    this.tvLevel = tvLevel;
    this.tvMyCoin = tvMyCoin;
    this.tvMyConcern = tvMyConcern;
    this.tvMyFans = tvMyFans;
    this.tvSexAge = tvSexAge;
    this.tvStatus = tvStatus;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.vpAv = vpAv;
  }

  @NonNull
  public static FragmentPersonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to inflateInternal with this layout id.
    return ViewDataBinding.<FragmentPersonNewBinding>inflateInternal(inflater, R.layout.fragment_person_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the tree is inflated detached.
    return ViewDataBinding.<FragmentPersonNewBinding>inflateInternal(inflater, R.layout.fragment_person_new, null, false, component);
  }

  @NonNull
  public static FragmentPersonNewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_person_new.
    return (FragmentPersonNewBinding)bind(component, view, R.layout.fragment_person_new);
  }
}
