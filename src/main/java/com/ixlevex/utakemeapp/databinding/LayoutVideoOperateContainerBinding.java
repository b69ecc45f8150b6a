/*
 * Declares the typed view holder for the layout_video_operate_container layout: one final field
 * per view with an id, plus the bindable CallVideoViewModel that the implementing subclass pushes
 * into the views. Callers get an instance from inflate, which builds the view tree from
 * R.layout.layout_video_operate_container, or from bind, which wraps a view tree already inflated
 * from that layout. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so every path ends in the ViewDataBinding helpers. The
 * view fields are final and set once in the constructor; only the view model reference changes
 * afterwards, through setCallVideoViewModel.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.call.viewmodel.CallVideoViewModel;
import com.ixlevex.utakemeapp.live.rong.ui.panel.ChatListView;
import com.ixlevex.utakemeapp.utils_ui.view.LuckyGiftView;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Abstract so that the rebinding logic (dirty bits, observable listeners, executeBindings) lives
 * in LayoutVideoOperateContainerBindingImpl; this type only exposes the views and the view model
 * accessor.
 */
public abstract class LayoutVideoOperateContainerBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass passes bindings[0], the view tree root, into this field.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAnswer;

  @NonNull
  public final ImageView icGiftIcon;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CircleIndicator indicatorLuckyGold;

  @NonNull
  public final AppCompatImageView ivAiVoiceChange;

  @NonNull
  public final AppCompatImageView ivAnswer;

  @NonNull
  public final AppCompatImageView ivBlueTooth;

  @NonNull
  public final SVGAImageView ivGift;

  @NonNull
  public final AppCompatImageView ivHangup;

  @NonNull
  public final AppCompatImageView ivHangup2;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivPuzzleAll;

  @NonNull
  public final AppCompatImageView ivRecording;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final AppCompatImageView ivTest;

  @NonNull
  public final AppCompatImageView ivTranslate;

  @NonNull
  public final VipAvatar ivUserLogo;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final LinearLayout llAdBanner;

  @NonNull
  public final LinearLayout llAdBannerLuckyGold;

  @NonNull
  public final LinearLayout llCoupon;

  /**
   * Its visibility follows callModel.timeNotEnoughTip in the subclass: VISIBLE when the value is
   * true, GONE when it is false or null.
   */
  @NonNull
  public final LinearLayout llMoneyNotEnough;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llOperateEnd;

  @NonNull
  public final LuckyGiftView luckyView;

  @NonNull
  public final ChatListView lvChat;

  @NonNull
  public final LinearLayout parentNoAnswerShow;

  @NonNull
  public final RelativeLayout rlLucky;

  @NonNull
  public final Banner streamBanner;

  @NonNull
  public final Banner streamBannerLuckyGold;

  @NonNull
  public final TextView tvCallText;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvConsumeTip;

  /**
   * Gets its text from callModel.timeCount and its visibility from callModel.isShowtimeCount; this
   * view, llMoneyNotEnough and the root are the only ones the subclass touches beyond storing
   * them.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final ScrollForeverTextView tvRewardCoupon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last value given to setCallVideoViewModel; while it is null, the next rebind sets null text on
   * tvCountDown and GONE on both bound visibilities.
   */
  @Bindable
  protected CallVideoViewModel mCallVideoViewModel;

  /**
   * Stores each view reference as handed in; _localFieldCount is the number of observable slots
   * the subclass watches, three in LayoutVideoOperateContainerBindingImpl. Many parameters share a
   * type, so the subclass must pass them in exactly this order or a view lands in the wrong field
   * without a compile error.
   */
  protected LayoutVideoOperateContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, FrameLayout flAnswer, ImageView icGiftIcon,
      CircleIndicator indicator, CircleIndicator indicatorLuckyGold,
      AppCompatImageView ivAiVoiceChange, AppCompatImageView ivAnswer,
      AppCompatImageView ivBlueTooth, SVGAImageView ivGift, AppCompatImageView ivHangup,
      AppCompatImageView ivHangup2, AppCompatImageView ivMenu, AppCompatImageView ivMessage,
      AppCompatImageView ivPuzzleAll, AppCompatImageView ivRecording, ImageView ivSmall,
      AppCompatImageView ivTest, AppCompatImageView ivTranslate, VipAvatar ivUserLogo, ImageView ivX,
      LinearLayout llAdBanner, LinearLayout llAdBannerLuckyGold, LinearLayout llCoupon,
      LinearLayout llMoneyNotEnough, LinearLayout llOperate, LinearLayout llOperateEnd,
      LuckyGiftView luckyView, ChatListView lvChat, LinearLayout parentNoAnswerShow,
      RelativeLayout rlLucky, Banner streamBanner, Banner streamBannerLuckyGold, TextView tvCallText,
      TextView tvConsume, TextView tvConsumeTip, TextView tvCountDown, TextView tvGiftAmount,
      ScrollForeverTextView tvRewardCoupon, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flAnswer = flAnswer;
    this.icGiftIcon = icGiftIcon;
    this.indicator = indicator;
    this.indicatorLuckyGold = indicatorLuckyGold;
    this.ivAiVoiceChange = ivAiVoiceChange;
    this.ivAnswer = ivAnswer;
    this.ivBlueTooth = ivBlueTooth;
    this.ivGift = ivGift;
    this.ivHangup = ivHangup;
    this.ivHangup2 = ivHangup2;
    this.ivMenu = ivMenu;
    this.ivMessage = ivMessage;
    this.ivPuzzleAll = ivPuzzleAll;
    this.ivRecording = ivRecording;
    this.ivSmall = ivSmall;
    this.ivTest = ivTest;
    this.ivTranslate = ivTranslate;
    this.ivUserLogo = ivUserLogo;
    this.ivX = ivX;
    this.llAdBanner = llAdBanner;
    this.llAdBannerLuckyGold = llAdBannerLuckyGold;
    this.llCoupon = llCoupon;
    this.llMoneyNotEnough = llMoneyNotEnough;
    this.llOperate = llOperate;
    this.llOperateEnd = llOperateEnd;
    this.luckyView = luckyView;
    this.lvChat = lvChat;
    this.parentNoAnswerShow = parentNoAnswerShow;
    this.rlLucky = rlLucky;
    this.streamBanner = streamBanner;
    this.streamBannerLuckyGold = streamBannerLuckyGold;
    this.tvCallText = tvCallText;
    this.tvConsume = tvConsume;
    this.tvConsumeTip = tvConsumeTip;
    this.tvCountDown = tvCountDown;
    this.tvGiftAmount = tvGiftAmount;
    this.tvRewardCoupon = tvRewardCoupon;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass stores the model, sets its dirty bit and schedules a rebind, so the views change
   * later rather than during this call.
   */
  public abstract void setCallVideoViewModel(@Nullable CallVideoViewModel callVideoViewModel);

  @Nullable
  public CallVideoViewModel getCallVideoViewModel() {
    // Returns the stored reference without triggering any binding work; null until a non-null
    // model is set.
    return mCallVideoViewModel;
  }

  @NonNull
  public static LayoutVideoOperateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoOperateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_video_operate_container and returns the binding created for it; the
    // type argument relies on that layout producing this binding type.
    return ViewDataBinding.<LayoutVideoOperateContainerBinding>inflateInternal(inflater, R.layout.layout_video_operate_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoOperateContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoOperateContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<LayoutVideoOperateContainerBinding>inflateInternal(inflater, R.layout.layout_video_operate_container, null, false, component);
  }

  public static LayoutVideoOperateContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoOperateContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from R.layout.layout_video_operate_container;
    // ViewDataBinding.bind checks it against that layout id and the result is cast to this type.
    return (LayoutVideoOperateContainerBinding)bind(component, view, R.layout.layout_video_operate_container);
  }
}
