/*
 * Declares the typed view references for the layout_stream_view layout and the static entry points
 * that create or attach a binding for it. The Android data binding runtime inflates or maps the
 * layout and builds a concrete subclass. That subclass passes every located view into the
 * protected constructor, which stores each one in a public final field. Callers then use these
 * fields directly instead of looking views up by id. The two inflate paths and the bind path all
 * resolve the layout through R.layout.layout_stream_view, with DataBindingUtil's default component
 * when none is given.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.ixlevex.base.core.widget.AdvanceSVGAImageView;
import com.ixlevex.base.core.widget.progressimageview.ProgressImageView;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.live.rong.ui.panel.ChatListView;
import com.ixlevex.utakemeapp.live.rong.ui.panel.CircleImageView;
import com.ixlevex.utakemeapp.live.rong.ui.panel.MoveRecycler;
import com.ixlevex.utakemeapp.live.view.RedPacketSmallVIew;
import com.ixlevex.utakemeapp.utils_ui.view.AutoHideView;
import com.ixlevex.utakemeapp.utils_ui.view.LuckyGiftView;
import com.ixlevex.utakemeapp.utils_ui.view.PlayerSeekBar;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;
import com.ixlevex.utakemeapp.utils_ui.view.VipAvatarSmall;
import com.ixlevex.utakemeapp.utils_ui.view.gift.GiftLayout;
import com.ixlevex.utakemeapp.utils_ui.view.like.KsgLikeView;
import com.ixlevex.utakemeapp.utils_ui.view.lucky.CoinView;
import com.ixlevex.util.dan.DanMuView;
import com.ixlevex.util.scroll.view.RelativeRootView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Holds no model variables of its own. Any observable state and dirty tracking belong to the
 * concrete subclass, which receives the local field count through the constructor.
 */
public abstract class LayoutStreamViewBinding extends ViewDataBinding {

  /**
   * Every field below is public, final and marked non-null. It is assigned exactly once in the
   * constructor, and its declared type fixes which view class the subclass must supply for that
   * slot.
   */
  @NonNull
  public final ConstraintLayout clBadge;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CoinView coinView;

  /**
   * dSysView and dView share the DanMuView type, so the two differ only by which view the subclass
   * passes for each parameter.
   */
  @NonNull
  public final DanMuView dSysView;

  @NonNull
  public final DanMuView dView;

  @NonNull
  public final GiftLayout giftLayout;

  @NonNull
  public final MoveRecycler gvRoomMember;

  @NonNull
  public final AutoHideView hideView;

  @NonNull
  public final ImageView icGiftIcon;

  /**
   * indicator and indicatorLuckyGold are both CircleIndicator. Swapping the two constructor
   * arguments would compile but wire the wrong views.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CircleIndicator indicatorLuckyGold;

  @NonNull
  public final KsgLikeView itemLike;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBt;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCallCover;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseTemp;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivFirstRecharge;

  @NonNull
  public final ImageView ivFollow;

  /**
   * ivGame, ivGift and lsvSivWaterMaker use AdvanceSVGAImageView, while lsvSivLottery below uses
   * the plain SVGAImageView from the svgaplayer library. Their field types are not
   * interchangeable.
   */
  @NonNull
  public final AdvanceSVGAImageView ivGame;

  @NonNull
  public final AdvanceSVGAImageView ivGift;

  @NonNull
  public final ImageView ivLiveLockedSign;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivMDoll;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final VipAvatarSmall ivUserLogo;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final RelativeLayout layoutHost;

  @NonNull
  public final LinearLayout llAdBanner;

  @NonNull
  public final LinearLayout llAdBannerLuckyGold;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llLucky;

  @NonNull
  public final LinearLayout llMDoll;

  /**
   * llOperateEnd is a ConstraintLayout even though other ll-prefixed fields are LinearLayout.
   * Callers must go by the declared type, not the prefix.
   */
  @NonNull
  public final ConstraintLayout llOperateEnd;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final ConstraintLayout lsvClHangMessage;

  @NonNull
  public final ConstraintLayout lsvClReplayProgressContainer;

  @NonNull
  public final FrameLayout lsvFlWaterMakerContainer;

  @NonNull
  public final PlayerSeekBar lsvIsProgressBar;

  @NonNull
  public final ImageView lsvIvLoading;

  @NonNull
  public final ImageView lsvIvTagHang;

  @NonNull
  public final LinearLayout lsvLlAuthorGift;

  @NonNull
  public final LinearLayout lsvLlCoinGift;

  @NonNull
  public final LinearLayout lsvLlForbiddenChatLevel;

  @NonNull
  public final LinearLayout lsvLlGameGift;

  @NonNull
  public final LinearLayout lsvLlTimer;

  @NonNull
  public final ProgressImageView lsvPivAd;

  @NonNull
  public final RelativeLayout lsvRlContainer;

  @NonNull
  public final RelativeLayout lsvRlHangMessage;

  @NonNull
  public final SVGAImageView lsvSivLottery;

  @NonNull
  public final AdvanceSVGAImageView lsvSivWaterMaker;

  @NonNull
  public final TextView lsvTvCoinGift;

  @NonNull
  public final TextView lsvTvCurrentTime;

  @NonNull
  public final TextView lsvTvForbiddenChatLevel;

  @NonNull
  public final TextView lsvTvGameGift;

  @NonNull
  public final TextView lsvTvTotalTime;

  @NonNull
  public final TextView lsvTvWaterMark;

  /**
   * lsvVLikeClick and lsvVReplayReplace are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View lsvVLikeClick;

  @NonNull
  public final View lsvVReplayReplace;

  @NonNull
  public final LuckyGiftView luckyView;

  @NonNull
  public final ChatListView lvChat;

  /**
   * The field named padding holds an ImageView reference.
   */
  @NonNull
  public final ImageView padding;

  @NonNull
  public final RedPacketSmallVIew redPacketView;

  @NonNull
  public final RelativeLayout rlAnchorMsg;

  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final LinearLayout rlOperate;

  @NonNull
  public final RelativeRootView rlRoot;

  @NonNull
  public final RelativeLayout rlSvgGift;

  /**
   * streamBanner and streamBannerLuckyGold are both Banner. As with the indicators, only argument
   * position tells them apart.
   */
  @NonNull
  public final Banner streamBanner;

  @NonNull
  public final Banner streamBannerLuckyGold;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvMDoll;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final ScrollForeverTextView tvRewardCoupon;

  @NonNull
  public final TextView tvStreamTime;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdSlide;

  @NonNull
  public final ScrollForeverTextView tvUserName;

  @NonNull
  public final TextView tvUserNameBadge;

  @NonNull
  public final View vGameTips;

  @NonNull
  public final View vGiftTips;

  @NonNull
  public final View vMessageTips;

  /**
   * Parameters follow the same order as the field declarations. Adding, removing or retyping a
   * view means changing the field, this parameter list and the subclass's super call together, or
   * the assignments shift to the wrong fields.
   */
  protected LayoutStreamViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBadge, ConstraintLayout clContent, CoinView coinView, DanMuView dSysView,
      DanMuView dView, GiftLayout giftLayout, MoveRecycler gvRoomMember, AutoHideView hideView,
      ImageView icGiftIcon, CircleIndicator indicator, CircleIndicator indicatorLuckyGold,
      KsgLikeView itemLike, ImageView ivBadge, ImageView ivBt, ImageView ivCall,
      ImageView ivCallCover, ImageView ivClose, ImageView ivCloseTemp, ImageView ivEffect,
      ImageView ivFirstRecharge, ImageView ivFollow, AdvanceSVGAImageView ivGame,
      AdvanceSVGAImageView ivGift, ImageView ivLiveLockedSign, CircleImageView ivLogo,
      ImageView ivMDoll, ImageView ivMarker, ImageView ivMenu, ImageView ivMessage,
      ImageView ivNumber, VipAvatarSmall ivUserLogo, ImageView ivX, RelativeLayout layoutHost,
      LinearLayout llAdBanner, LinearLayout llAdBannerLuckyGold, LinearLayout llCoupon,
      LinearLayout llDuration, LinearLayout llLucky, LinearLayout llMDoll,
      ConstraintLayout llOperateEnd, LinearLayout llRank, LinearLayout llUserName,
      ConstraintLayout lsvClHangMessage, ConstraintLayout lsvClReplayProgressContainer,
      FrameLayout lsvFlWaterMakerContainer, PlayerSeekBar lsvIsProgressBar, ImageView lsvIvLoading,
      ImageView lsvIvTagHang, LinearLayout lsvLlAuthorGift, LinearLayout lsvLlCoinGift,
      LinearLayout lsvLlForbiddenChatLevel, LinearLayout lsvLlGameGift, LinearLayout lsvLlTimer,
      ProgressImageView lsvPivAd, RelativeLayout lsvRlContainer, RelativeLayout lsvRlHangMessage,
      SVGAImageView lsvSivLottery, AdvanceSVGAImageView lsvSivWaterMaker, TextView lsvTvCoinGift,
      TextView lsvTvCurrentTime, TextView lsvTvForbiddenChatLevel, TextView lsvTvGameGift,
      TextView lsvTvTotalTime, TextView lsvTvWaterMark, View lsvVLikeClick,
      View lsvVReplayReplace, LuckyGiftView luckyView, ChatListView lvChat, ImageView padding,
      RedPacketSmallVIew redPacketView, RelativeLayout rlAnchorMsg, RelativeLayout rlGame,
      LinearLayout rlOperate, RelativeRootView rlRoot, RelativeLayout rlSvgGift,
      Banner streamBanner, Banner streamBannerLuckyGold, TextView tvGiftAmount,
      TextView tvGiftValue, TextView tvLiveDuration, TextView tvMDoll, TextView tvNewMsg,
      TextView tvPeopleNum, ScrollForeverTextView tvRewardCoupon, TextView tvStreamTime,
      TextView tvUserId, TextView tvUserIdSlide, ScrollForeverTextView tvUserName,
      TextView tvUserNameBadge, View vGameTips, View vGiftTips, View vMessageTips) {
    // The parent must be constructed first. It receives the root view and the count of observable
    // slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order has no effect because the fields are independent. Java requires each final
    // field to be assigned exactly once before the constructor returns.
    this.clBadge = clBadge;
    this.clContent = clContent;
    this.coinView = coinView;
    this.dSysView = dSysView;
    this.dView = dView;
    this.giftLayout = giftLayout;
    this.gvRoomMember = gvRoomMember;
    this.hideView = hideView;
    this.icGiftIcon = icGiftIcon;
    this.indicator = indicator;
    this.indicatorLuckyGold = indicatorLuckyGold;
    this.itemLike = itemLike;
    this.ivBadge = ivBadge;
    this.ivBt = ivBt;
    this.ivCall = ivCall;
    this.ivCallCover = ivCallCover;
    this.ivClose = ivClose;
    this.ivCloseTemp = ivCloseTemp;
    this.ivEffect = ivEffect;
    this.ivFirstRecharge = ivFirstRecharge;
    this.ivFollow = ivFollow;
    this.ivGame = ivGame;
    this.ivGift = ivGift;
    this.ivLiveLockedSign = ivLiveLockedSign;
    this.ivLogo = ivLogo;
    this.ivMDoll = ivMDoll;
    this.ivMarker = ivMarker;
    this.ivMenu = ivMenu;
    this.ivMessage = ivMessage;
    this.ivNumber = ivNumber;
    this.ivUserLogo = ivUserLogo;
    this.ivX = ivX;
    this.layoutHost = layoutHost;
    this.llAdBanner = llAdBanner;
    this.llAdBannerLuckyGold = llAdBannerLuckyGold;
    this.llCoupon = llCoupon;
    this.llDuration = llDuration;
    this.llLucky = llLucky;
    this.llMDoll = llMDoll;
    this.llOperateEnd = llOperateEnd;
    this.llRank = llRank;
    this.llUserName = llUserName;
    this.lsvClHangMessage = lsvClHangMessage;
    this.lsvClReplayProgressContainer = lsvClReplayProgressContainer;
    this.lsvFlWaterMakerContainer = lsvFlWaterMakerContainer;
    this.lsvIsProgressBar = lsvIsProgressBar;
    this.lsvIvLoading = lsvIvLoading;
    this.lsvIvTagHang = lsvIvTagHang;
    this.lsvLlAuthorGift = lsvLlAuthorGift;
    this.lsvLlCoinGift = lsvLlCoinGift;
    this.lsvLlForbiddenChatLevel = lsvLlForbiddenChatLevel;
    this.lsvLlGameGift = lsvLlGameGift;
    this.lsvLlTimer = lsvLlTimer;
    this.lsvPivAd = lsvPivAd;
    this.lsvRlContainer = lsvRlContainer;
    this.lsvRlHangMessage = lsvRlHangMessage;
    this.lsvSivLottery = lsvSivLottery;
    this.lsvSivWaterMaker = lsvSivWaterMaker;
    this.lsvTvCoinGift = lsvTvCoinGift;
    this.lsvTvCurrentTime = lsvTvCurrentTime;
    this.lsvTvForbiddenChatLevel = lsvTvForbiddenChatLevel;
    this.lsvTvGameGift = lsvTvGameGift;
    this.lsvTvTotalTime = lsvTvTotalTime;
    this.lsvTvWaterMark = lsvTvWaterMark;
    this.lsvVLikeClick = lsvVLikeClick;
    this.lsvVReplayReplace = lsvVReplayReplace;
    this.luckyView = luckyView;
    this.lvChat = lvChat;
    this.padding = padding;
    this.redPacketView = redPacketView;
    this.rlAnchorMsg = rlAnchorMsg;
    this.rlGame = rlGame;
    this.rlOperate = rlOperate;
    this.rlRoot = rlRoot;
    this.rlSvgGift = rlSvgGift;
    this.streamBanner = streamBanner;
    this.streamBannerLuckyGold = streamBannerLuckyGold;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftValue = tvGiftValue;
    this.tvLiveDuration = tvLiveDuration;
    this.tvMDoll = tvMDoll;
    this.tvNewMsg = tvNewMsg;
    this.tvPeopleNum = tvPeopleNum;
    this.tvRewardCoupon = tvRewardCoupon;
    this.tvStreamTime = tvStreamTime;
    this.tvUserId = tvUserId;
    this.tvUserIdSlide = tvUserIdSlide;
    this.tvUserName = tvUserName;
    this.tvUserNameBadge = tvUserNameBadge;
    this.vGameTips = vGameTips;
    this.vGiftTips = vGiftTips;
    this.vMessageTips = vMessageTips;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout params from
   * a container.
   */
  @NonNull
  public static LayoutStreamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed through to inflateInternal with a null parent and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutStreamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStreamViewBinding>inflateInternal(inflater, R.layout.layout_stream_view, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static LayoutStreamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the no-parent variant, and both name the same layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static LayoutStreamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutStreamViewBinding>inflateInternal(inflater, R.layout.layout_stream_view, root, attachToRoot, component);
  }

  /**
   * Binds a view hierarchy that is already inflated. The view is expected to be the root of this
   * layout, using the default component.
   */
  public static LayoutStreamViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStreamViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id to the library's bind, and the cast assumes the binding it returns for
    // that id is of this type.
    return (LayoutStreamViewBinding)bind(component, view, R.layout.layout_stream_view);
  }
}
