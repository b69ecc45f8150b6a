/*
 * Holds one final typed reference for each identified view of the activity_person_home_page
 * layout, so callers can reach views without calling findViewById. The class is abstract. A
 * subclass finds the views and passes them to the protected constructor in a fixed parameter
 * order, and the constructor stores each one in its matching field. The static inflate overloads
 * build a new view tree from R.layout.activity_person_home_page through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already exists. The
 * overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils_ui.view.AnimateShortRefreshView;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;
import com.ixlevex.utakemeapp.utils_ui.view.TagGroup;
import com.ixlevex.utakemeapp.utils_ui.view.UserLevelView;

/**
 * Every field is final and set once in the constructor, so the references cannot be swapped after
 * construction. Callers only read them.
 */
public abstract class ActivityPersonHomePageBinding extends ViewDataBinding {
  /**
   * Each field name is its layout id in camel case. For example, R.id.aphp_cl_about_me becomes
   * aphpClAboutMe, which the subclass fills from the id table slot 56.
   */
  @NonNull
  public final ConstraintLayout aphpClAboutMe;

  @NonNull
  public final ConstraintLayout aphpClIdentifyVoiceControl;

  @NonNull
  public final ConstraintLayout aphpClTimeAndLocation;

  @NonNull
  public final ImageView aphpIvAboutMeMore;

  @NonNull
  public final ImageView aphpIvIdentifyVoicePlay;

  /**
   * This field is declared as TextView, not ImageView. The subclass casts slot 51 to TextView, so
   * the widget in the layout must stay a TextView or inflation fails with a ClassCastException.
   */
  @NonNull
  public final TextView aphpIvIdentifyVoiceTime;

  @NonNull
  public final ImageView aphpIvIdentifyVoiceWave;

  @NonNull
  public final ImageView aphpIvShare;

  @NonNull
  public final ImageView aphpIvTagEng;

  @NonNull
  public final LinearLayout aphpLlAboutMeMore;

  @NonNull
  public final LinearLayout aphpLlCall;

  @NonNull
  public final LinearLayout aphpLlMessage;

  @NonNull
  public final LinearLayout aphpLlPrice;

  @NonNull
  public final LinearLayout aphpLlPriceContainer;

  /**
   * This is a ConstraintLayout even though nearby fields with the same prefix style are
   * LinearLayouts. The cast of slot 31 in the subclass must agree with the widget type in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout aphpLlSignAndTime;

  @NonNull
  public final LinearLayout aphpLlVoicePrice;

  @NonNull
  public final RecyclerView aphpRvAuthorTab;

  @NonNull
  public final TextView aphpTvAboutMeContent;

  @NonNull
  public final TextView aphpTvAboutMeMore;

  @NonNull
  public final TextView aphpTvAboutMeTitle;

  @NonNull
  public final TextView aphpTvAboutMeTopup;

  /**
   * This field is an ImageView. The same goes for aphpTvMessageIcon. Code that sets text on it
   * will not compile.
   */
  @NonNull
  public final ImageView aphpTvCallIcon;

  @NonNull
  public final TextView aphpTvCallText;

  @NonNull
  public final TextView aphpTvLanguageSign;

  @NonNull
  public final ImageView aphpTvMessageIcon;

  @NonNull
  public final TextView aphpTvMessageText;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivAddConcern;

  @NonNull
  public final ImageView ivBadgeLogo;

  @NonNull
  public final ImageView ivCallTypeSign;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFinishInfo;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLiveStar;

  @NonNull
  public final ImageView ivLockLive;

  @NonNull
  public final ImageView ivPriceSign;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVoiceCallTypeSign;

  @NonNull
  public final ImageView ivVoicePriceSign;

  @NonNull
  public final LinearLayout llConcern;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llIntroVoice;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llUserBadge;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final ViewPager2 personPager;

  @NonNull
  public final RelativeLayout personTop;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * This field is filled from slot 1, the first id in the subclass table, right after the root at
   * slot 0.
   */
  @NonNull
  public final AnimateShortRefreshView srlRefresh;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLastLoginTime;

  /**
   * This field uses the project's ScrollForeverTextView type, as tvUserName does. Code that needs
   * that class's own methods can call them without a cast.
   */
  @NonNull
  public final ScrollForeverTextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ScrollForeverTextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final TextView tvUserTag;

  @NonNull
  public final TextView tvVoicePrice;

  @NonNull
  public final TextView tvVoicePricePrefix;

  @NonNull
  public final UserLevelView ulv;

  /**
   * The field type is a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View vGuide;

  /**
   * The parameters follow the exact order of the field declarations. The subclass passes its views
   * by position, so two parameters of the same type can be swapped and still compile while binding
   * the wrong views. _localFieldCount is the number of observable fields the superclass tracks.
   * The subclass passes 0.
   */
  protected ActivityPersonHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aphpClAboutMe,
      ConstraintLayout aphpClIdentifyVoiceControl, ConstraintLayout aphpClTimeAndLocation,
      ImageView aphpIvAboutMeMore, ImageView aphpIvIdentifyVoicePlay,
      TextView aphpIvIdentifyVoiceTime, ImageView aphpIvIdentifyVoiceWave, ImageView aphpIvShare,
      ImageView aphpIvTagEng, LinearLayout aphpLlAboutMeMore, LinearLayout aphpLlCall,
      LinearLayout aphpLlMessage, LinearLayout aphpLlPrice, LinearLayout aphpLlPriceContainer,
      ConstraintLayout aphpLlSignAndTime, LinearLayout aphpLlVoicePrice,
      RecyclerView aphpRvAuthorTab, TextView aphpTvAboutMeContent, TextView aphpTvAboutMeMore,
      TextView aphpTvAboutMeTitle, TextView aphpTvAboutMeTopup, ImageView aphpTvCallIcon,
      TextView aphpTvCallText, TextView aphpTvLanguageSign, ImageView aphpTvMessageIcon,
      TextView aphpTvMessageText, AppBarLayout appbar, ConstraintLayout clBottom,
      CoordinatorLayout clContent, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView ivAddConcern, ImageView ivBadgeLogo, ImageView ivCallTypeSign, ImageView ivCopy,
      ImageView ivCountryFlag, ImageView ivCover, ImageView ivFinishInfo, ImageView ivLeft,
      ImageView ivLive, ImageView ivLiveStar, ImageView ivLockLive, ImageView ivPriceSign,
      ImageView ivRight, ImageView ivVip, ImageView ivVoiceCallTypeSign,
      ImageView ivVoicePriceSign, LinearLayout llConcern, LinearLayout llFans,
      LinearLayout llIntroVoice, LinearLayout llLocation, LinearLayout llStar,
      LinearLayout llUserBadge, LinearLayout llUserId, ViewPager2 personPager,
      RelativeLayout personTop, RelativeLayout rlTag, RelativeLayout rlType,
      AnimateShortRefreshView srlRefresh, TagGroup tagGroup, Toolbar toolbar, TextView tvConcern,
      TextView tvFans, TextView tvFollow, TextView tvLastLoginTime, ScrollForeverTextView tvLocation,
      TextView tvPrice, TextView tvPricePrefix, TextView tvSexAge, TextView tvStar,
      TextView tvStatus, TextView tvTitle, TextView tvUserId, ScrollForeverTextView tvUserName,
      TextView tvUserSign, TextView tvUserTag, TextView tvVoicePrice, TextView tvVoicePricePrefix,
      UserLevelView ulv, View vGuide) {
    // Java requires the superclass constructor to run first. It records the root view and the
    // binding component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name. Adding or removing a
    // view means changing the field, the parameter and this assignment together, in the same
    // position.
    this.aphpClAboutMe = aphpClAboutMe;
    this.aphpClIdentifyVoiceControl = aphpClIdentifyVoiceControl;
    this.aphpClTimeAndLocation = aphpClTimeAndLocation;
    this.aphpIvAboutMeMore = aphpIvAboutMeMore;
    this.aphpIvIdentifyVoicePlay = aphpIvIdentifyVoicePlay;
    this.aphpIvIdentifyVoiceTime = aphpIvIdentifyVoiceTime;
    this.aphpIvIdentifyVoiceWave = aphpIvIdentifyVoiceWave;
    this.aphpIvShare = aphpIvShare;
    this.aphpIvTagEng = aphpIvTagEng;
    this.aphpLlAboutMeMore = aphpLlAboutMeMore;
    this.aphpLlCall = aphpLlCall;
    this.aphpLlMessage = aphpLlMessage;
    this.aphpLlPrice = aphpLlPrice;
    this.aphpLlPriceContainer = aphpLlPriceContainer;
    this.aphpLlSignAndTime = aphpLlSignAndTime;
    this.aphpLlVoicePrice = aphpLlVoicePrice;
    this.aphpRvAuthorTab = aphpRvAuthorTab;
    this.aphpTvAboutMeContent = aphpTvAboutMeContent;
    this.aphpTvAboutMeMore = aphpTvAboutMeMore;
    this.aphpTvAboutMeTitle = aphpTvAboutMeTitle;
    this.aphpTvAboutMeTopup = aphpTvAboutMeTopup;
    this.aphpTvCallIcon = aphpTvCallIcon;
    this.aphpTvCallText = aphpTvCallText;
    this.aphpTvLanguageSign = aphpTvLanguageSign;
    this.aphpTvMessageIcon = aphpTvMessageIcon;
    this.aphpTvMessageText = aphpTvMessageText;
    this.appbar = appbar;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivAddConcern = ivAddConcern;
    this.ivBadgeLogo = ivBadgeLogo;
    this.ivCallTypeSign = ivCallTypeSign;
    this.ivCopy = ivCopy;
    this.ivCountryFlag = ivCountryFlag;
    this.ivCover = ivCover;
    this.ivFinishInfo = ivFinishInfo;
    this.ivLeft = ivLeft;
    this.ivLive = ivLive;
    this.ivLiveStar = ivLiveStar;
    this.ivLockLive = ivLockLive;
    this.ivPriceSign = ivPriceSign;
    this.ivRight = ivRight;
    this.ivVip = ivVip;
    this.ivVoiceCallTypeSign = ivVoiceCallTypeSign;
    this.ivVoicePriceSign = ivVoicePriceSign;
    this.llConcern = llConcern;
    this.llFans = llFans;
    this.llIntroVoice = llIntroVoice;
    this.llLocation = llLocation;
    this.llStar = llStar;
    this.llUserBadge = llUserBadge;
    this.llUserId = llUserId;
    this.personPager = personPager;
    this.personTop = personTop;
    this.rlTag = rlTag;
    this.rlType = rlType;
    this.srlRefresh = srlRefresh;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
    this.tvConcern = tvConcern;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvPricePrefix = tvPricePrefix;
    this.tvSexAge = tvSexAge;
    this.tvStar = tvStar;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
    this.tvUserTag = tvUserTag;
    this.tvVoicePrice = tvVoicePrice;
    this.tvVoicePricePrefix = tvVoicePricePrefix;
    this.ulv = ulv;
    this.vGuide = vGuide;
  }

  /**
   * Uses the default binding component. With attachToRoot set to true and a non-null root, the
   * inflated tree is added to root. With a null root, no parent layout params are applied.
   */
  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding for its root. The
    // explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityPersonHomePageBinding>inflateInternal(inflater, R.layout.activity_person_home_page, root, attachToRoot, component);
  }

  /**
   * Passes no parent. The tree is inflated detached, and the caller must add the root to a window
   * or container itself, for example through setContentView.
   */
  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's own root parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityPersonHomePageBinding>inflateInternal(inflater, R.layout.activity_person_home_page, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_person_home_page. Otherwise the
   * ViewDataBinding lookup cannot produce this type.
   */
  public static ActivityPersonHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding keyed by the layout id. The cast narrows it to
    // this class and fails if the view was bound to another layout.
    return (ActivityPersonHomePageBinding)bind(component, view, R.layout.activity_person_home_page);
  }
}
