/*
 * Resolves Android layout resource ids to the data-binding classes of this app module, and answers
 * the reverse and auxiliary lookups the data-binding runtime asks a mapper for. A layout id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 294. getDataBinder then
 * checks the root view's tag and picks one of six helpers by (internalId - 1) / 50; the chosen
 * helper compares the tag with the expected "layout/<name>_0" string before constructing the
 * binding. getLayoutId maps a tag string back to a layout id through InnerLayoutIdLookup.
 * convertBrIdToString maps a BR id to a property name through InnerBrLookup, and
 * collectDependencies returns the mappers of seven other packages. All three tables are static and
 * are filled in static initializers; the shown methods only read them.
 */
package com.ixlevex.utakemeapp;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixlevex.utakemeapp.databinding.FragmentScanBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSearchClipMeBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSearchLiveBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSearchOpenFansBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSearchUserBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSelectEpisodeDialogBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSetMessageBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentShareEpisodeDialogBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentShareMessageDialogBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentStatisticsBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentTestCommonBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentUploadOpusBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentViewRecordBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentViewRecordDetailBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentVipItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentWalletBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentWorksBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentWorksItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentWorksListBindingImpl;
import com.ixlevex.utakemeapp.databinding.ItemBannerBindingImpl;
import com.ixlevex.utakemeapp.databinding.ItemInviteListBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutAgeRestrictedBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutColorLineViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutFaceDialogBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutGradientColorViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutHomeTabBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutLiveEndRichRankBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutLiveTopBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutMusicFloatBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutNavSubViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutPreviewSetBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutPullStreamBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutRainTopBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutRecommendItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutRedPacketItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutRedPacketLeftBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutStreamViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutTagGroupBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutTestBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutVideoOperateContainerBindingImpl;
import com.ixlevex.utakemeapp.databinding.RankHeadBindingImpl;
import com.ixlevex.utakemeapp.databinding.RankTopViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.ViewCallMaskBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.ixlevex.utakemeapp.databinding.ActivityAboutBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityAggregateSearchBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityAiCenterBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityAiChangeTemplateBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityAnchorAgreementBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityAnchorCenterBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityAnchorMaterialBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityAttestationPhotoBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityAuthBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityCallRecordMultiBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityCallVideoBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityClearCacheBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityComeInBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityCommonMviContainerBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityCommonTestBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityConversationBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityDailyWorkBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityEditAboutMeBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityEditBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityEditCallPriceBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityEditLangSignBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityEditPersonInfoBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityExpenseDetailBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityFeedBackBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityFontSizeAdjustBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityGameBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityGameListBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityGiftlistBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityHomeBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityIdentifyVoiceBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityImagePlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityInteractBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityLandscapePlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityLiveUserListBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityNewLandBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityNewWorksListBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityNotificationBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansCenterBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansChooseBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansCollectionBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansDraftPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansEditBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansHomeBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansLinkBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansSearchBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansShelveBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansShelveFreeBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpenFansSubBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityOpusSearchBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityPersonHomePageBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityPhotoBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityPlayletListSubBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityPlayletMyBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityPlayletPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityPublicWorksBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityPullStreamV2BindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityPushStreamBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityRankBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityRankGameBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityRankLiveBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityRechargeBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityRechargeWebBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityRecommendCallBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityReplayPlayListBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityReplaySelfListBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityReportBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityScanBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivitySearchBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivitySecretBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivitySelectCountryBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivitySelectEpisodeDialogBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivitySelectMusicBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivitySetAiVoiceBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivitySetLanguageBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivitySetUserInfoBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivitySettingBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityShareMessageDialogBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityStartBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityStartV2BindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityTestMviBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityTestSttBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityUploadOpusBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityUserBadgeBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityUserLevelBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityVideoCommentBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityVideoPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityViewRecordBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityVipPrivilegeBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityWalletBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityWebBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityWebHalfBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityWorksBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityWorksCommentBindingImpl;
import com.ixlevex.utakemeapp.databinding.ActivityWorksListBindingImpl;
import com.ixlevex.utakemeapp.databinding.BaseListActivityBindingImpl;
import com.ixlevex.utakemeapp.databinding.BaseListFragmentBindingImpl;
import com.ixlevex.utakemeapp.databinding.CommonDialogWheelBindingImpl;
import com.ixlevex.utakemeapp.databinding.CustomSeekBarLayoutBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogAgeBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogAgeRestrictedBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogBadgeBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogBaseBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogBillTypeChooseBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogBorrowCouponBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogCallBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogCallRecordBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogCallRecordSaveBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogChatDetailBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogChatListBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogChooseAiVoiceBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogChooseCallTypeBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogCommonEditPriceBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogConfirmTranslatingBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogDeleteLangSignBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogEditBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogEditPuzzleCallPriceBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogFirstRechargeBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogGameBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogGameFullBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogGameHalfBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogGiftLayoutBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogHomeFilterBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogInviteConfirmBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogInviteListBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogJoinLockTimesBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogLocationTermBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogLockModeSelectBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogLockSettingBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogLockStreamBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogLockStreamPriceBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogLockStreamTimesBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogLockTypeBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogLotteryBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogLotteryRankBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogLotteryRecordBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogMediaPayConfirmBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogMessageDeleteTypeChooseBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogMessageHandleBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogMessagePayHintBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogOpenFansLockBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogOpenFansSelectTagBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogOpenFansUnlockBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogPcLiveMoreOperateBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogPcLiveOperateBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogPhotoBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogPinGiftEditBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogPlayletUnlockBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogPolicyBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogPopDailyBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogPopupRecommendBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogPublishWorksBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogPuzzleConfrmBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogReceiveInviteBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogRecommendTopUpSelectBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogRedPacketBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogRedPacketRecordBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogRedPacketSendBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogRedRainSendBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogReplayConfirmBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogScreenRecordListBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogScreenRecordSaveBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogScreenSettingBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogScreenShotSaveBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogScreenTipBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSelectBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSelectEpisodeBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSelectTranslateLanguageBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSendHangGiftBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSetChatFreeBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSetChatLevelBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSetExpireTimeBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSetMessagePriceBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSexBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogShareBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSharePlayletBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogSoundEffectBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogStickerBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogStreamOperateBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogStreamSoundBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogTopupOrBorrowBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogTranslateAtBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogUnlockAllBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogUnlockMediaBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogUpdateBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogUpdateProgressBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogUserInfoBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogUserOperateBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogVideoPriceBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogVideoPriceEditBindingImpl;
import com.ixlevex.utakemeapp.databinding.DialogVipSpeakLevelBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentAggregateSearchDetailBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentAggregateSearchHomeBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentAiChangeTemplateDetailBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentAiChangeTemplateListBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentCallRecordBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentCollectionBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentCommonFlowListBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentEventBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentFollowBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentGameBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentGameItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentGameRankItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentHomeItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentHomeItemNewBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentHomeNewBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentHomeParentBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentHomeSocialBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentLandscapePlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentLevelRankBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentLiveFlowPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentMessageBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentNewHomeOpenFansBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentNewWorksListBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentNewWorksPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansDraftBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansLinkBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRcmdHorizontalBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRcmdRecommendBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRcmdVerticalBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRecommendBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRecommendLandscapeBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRecommendPortraitBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansShelve1BindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansShelve2BindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansShelveChooseBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansShelveFreeBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpusListBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPersonInfoBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPersonItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPersonNewBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPlayletIndexBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPlayletListPortraitBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPlayletMyBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPlayletPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPlayletPlayListBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankGameBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankNewBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankStyleBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankStyleLiveBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRecommendCallPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRecommendCallPreBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRecommendLiveBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentReplayListBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentReplayPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentReplayPlayListBindingImpl;
import android.util.SparseArray;

/**
 * Extends the abstract DataBinderMapper, so callers reach it only through that API. It holds no
 * instance state: every override reads static tables, so any number of instances behave the same
 * and can be created freely, as collectDependencies does for the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on that by treating 0 as "layout not handled here". Keep 0 unused when
   * renumbering.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Ids follow the alphabetical order of the layout names with no gaps, so the id of each entry is
   * one more than the one above. The helpers below depend on that numbering, which puts each id
   * into a fixed block of 50.
   */
  private static final int LAYOUT_ACTIVITYAGGREGATESEARCH = 2;

  private static final int LAYOUT_ACTIVITYAICENTER = 3;

  private static final int LAYOUT_ACTIVITYAICHANGETEMPLATE = 4;

  private static final int LAYOUT_ACTIVITYANCHORAGREEMENT = 5;

  private static final int LAYOUT_ACTIVITYANCHORCENTER = 6;

  private static final int LAYOUT_ACTIVITYANCHORMATERIAL = 7;

  private static final int LAYOUT_ACTIVITYATTESTATIONPHOTO = 8;

  private static final int LAYOUT_ACTIVITYAUTH = 9;

  private static final int LAYOUT_ACTIVITYCALLRECORDMULTI = 10;

  private static final int LAYOUT_ACTIVITYCALLVIDEO = 11;

  private static final int LAYOUT_ACTIVITYCLEARCACHE = 12;

  private static final int LAYOUT_ACTIVITYCOMEIN = 13;

  private static final int LAYOUT_ACTIVITYCOMMONMVICONTAINER = 14;

  private static final int LAYOUT_ACTIVITYCOMMONTEST = 15;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 16;

  private static final int LAYOUT_ACTIVITYDAILYWORK = 17;

  private static final int LAYOUT_ACTIVITYEDIT = 18;

  private static final int LAYOUT_ACTIVITYEDITABOUTME = 19;

  private static final int LAYOUT_ACTIVITYEDITCALLPRICE = 20;

  private static final int LAYOUT_ACTIVITYEDITLANGSIGN = 21;

  private static final int LAYOUT_ACTIVITYEDITPERSONINFO = 22;

  private static final int LAYOUT_ACTIVITYEXPENSEDETAIL = 23;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 24;

  private static final int LAYOUT_ACTIVITYFONTSIZEADJUST = 25;

  private static final int LAYOUT_ACTIVITYGAME = 26;

  private static final int LAYOUT_ACTIVITYGAMELIST = 27;

  private static final int LAYOUT_ACTIVITYGIFTLIST = 28;

  private static final int LAYOUT_ACTIVITYHOME = 29;

  private static final int LAYOUT_ACTIVITYIDENTIFYVOICE = 30;

  private static final int LAYOUT_ACTIVITYIMAGEPLAY = 31;

  private static final int LAYOUT_ACTIVITYINTERACT = 32;

  private static final int LAYOUT_ACTIVITYLANDSCAPEPLAY = 33;

  private static final int LAYOUT_ACTIVITYLIVEUSERLIST = 34;

  private static final int LAYOUT_ACTIVITYNEWLAND = 35;

  private static final int LAYOUT_ACTIVITYNEWWORKSLIST = 36;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 37;

  private static final int LAYOUT_ACTIVITYOPENFANSCENTER = 38;

  private static final int LAYOUT_ACTIVITYOPENFANSCHOOSE = 39;

  private static final int LAYOUT_ACTIVITYOPENFANSCOLLECTION = 40;

  private static final int LAYOUT_ACTIVITYOPENFANSDRAFTPLAY = 41;

  private static final int LAYOUT_ACTIVITYOPENFANSEDIT = 42;

  private static final int LAYOUT_ACTIVITYOPENFANSHOME = 43;

  private static final int LAYOUT_ACTIVITYOPENFANSLINK = 44;

  private static final int LAYOUT_ACTIVITYOPENFANSPLAY = 45;

  private static final int LAYOUT_ACTIVITYOPENFANSSEARCH = 46;

  private static final int LAYOUT_ACTIVITYOPENFANSSHELVE = 47;

  private static final int LAYOUT_ACTIVITYOPENFANSSHELVEFREE = 48;

  private static final int LAYOUT_ACTIVITYOPENFANSSUB = 49;

  /**
   * 50 is the last id of the first block, since (50 - 1) / 50 = 0. internalGetViewDataBinding0
   * therefore ends with activity_opus_search.
   */
  private static final int LAYOUT_ACTIVITYOPUSSEARCH = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so activity_person_home_page is built by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYPERSONHOMEPAGE = 51;

  private static final int LAYOUT_ACTIVITYPHOTO = 52;

  private static final int LAYOUT_ACTIVITYPLAYLETLISTSUB = 53;

  private static final int LAYOUT_ACTIVITYPLAYLETMY = 54;

  private static final int LAYOUT_ACTIVITYPLAYLETPLAY = 55;

  private static final int LAYOUT_ACTIVITYPUBLICWORKS = 56;

  private static final int LAYOUT_ACTIVITYPULLSTREAMV2 = 57;

  private static final int LAYOUT_ACTIVITYPUSHSTREAM = 58;

  private static final int LAYOUT_ACTIVITYRANK = 59;

  private static final int LAYOUT_ACTIVITYRANKGAME = 60;

  private static final int LAYOUT_ACTIVITYRANKLIVE = 61;

  private static final int LAYOUT_ACTIVITYRECHARGE = 62;

  private static final int LAYOUT_ACTIVITYRECHARGEWEB = 63;

  private static final int LAYOUT_ACTIVITYRECOMMENDCALL = 64;

  private static final int LAYOUT_ACTIVITYREPLAYPLAYLIST = 65;

  private static final int LAYOUT_ACTIVITYREPLAYSELFLIST = 66;

  private static final int LAYOUT_ACTIVITYREPORT = 67;

  private static final int LAYOUT_ACTIVITYSCAN = 68;

  private static final int LAYOUT_ACTIVITYSEARCH = 69;

  private static final int LAYOUT_ACTIVITYSECRET = 70;

  private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 71;

  private static final int LAYOUT_ACTIVITYSELECTEPISODEDIALOG = 72;

  private static final int LAYOUT_ACTIVITYSELECTMUSIC = 73;

  private static final int LAYOUT_ACTIVITYSETAIVOICE = 74;

  private static final int LAYOUT_ACTIVITYSETLANGUAGE = 75;

  private static final int LAYOUT_ACTIVITYSETUSERINFO = 76;

  private static final int LAYOUT_ACTIVITYSETTING = 77;

  private static final int LAYOUT_ACTIVITYSHAREMESSAGEDIALOG = 78;

  private static final int LAYOUT_ACTIVITYSTART = 79;

  private static final int LAYOUT_ACTIVITYSTARTV2 = 80;

  private static final int LAYOUT_ACTIVITYTESTMVI = 81;

  private static final int LAYOUT_ACTIVITYTESTSTT = 82;

  private static final int LAYOUT_ACTIVITYUPLOADOPUS = 83;

  private static final int LAYOUT_ACTIVITYUSERBADGE = 84;

  private static final int LAYOUT_ACTIVITYUSERLEVEL = 85;

  private static final int LAYOUT_ACTIVITYVIDEOCOMMENT = 86;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 87;

  private static final int LAYOUT_ACTIVITYVIEWRECORD = 88;

  private static final int LAYOUT_ACTIVITYVIPPRIVILEGE = 89;

  private static final int LAYOUT_ACTIVITYWALLET = 90;

  private static final int LAYOUT_ACTIVITYWEB = 91;

  private static final int LAYOUT_ACTIVITYWEBHALF = 92;

  private static final int LAYOUT_ACTIVITYWORKS = 93;

  private static final int LAYOUT_ACTIVITYWORKSCOMMENT = 94;

  private static final int LAYOUT_ACTIVITYWORKSLIST = 95;

  /**
   * The activity_* layouts end at 95. The next four ids (96 to 99) belong to layouts without that
   * prefix, which still fall in the second block.
   */
  private static final int LAYOUT_BASELISTACTIVITY = 96;

  private static final int LAYOUT_BASELISTFRAGMENT = 97;

  private static final int LAYOUT_COMMONDIALOGWHEEL = 98;

  private static final int LAYOUT_CUSTOMSEEKBARLAYOUT = 99;

  /**
   * 100 is the first dialog_* id and the last id of the second block, since (100 - 1) / 50 = 1
   * with integer division. The remaining dialog layouts continue in the third block.
   */
  private static final int LAYOUT_DIALOGAGE = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2 selects internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGAGERESTRICTED = 101;

  private static final int LAYOUT_DIALOGBADGE = 102;

  private static final int LAYOUT_DIALOGBASE = 103;

  private static final int LAYOUT_DIALOGBILLTYPECHOOSE = 104;

  private static final int LAYOUT_DIALOGBORROWCOUPON = 105;

  private static final int LAYOUT_DIALOGCALL = 106;

  private static final int LAYOUT_DIALOGCALLRECORD = 107;

  private static final int LAYOUT_DIALOGCALLRECORDSAVE = 108;

  private static final int LAYOUT_DIALOGCHATDETAIL = 109;

  private static final int LAYOUT_DIALOGCHATLIST = 110;

  private static final int LAYOUT_DIALOGCHOOSEAIVOICE = 111;

  private static final int LAYOUT_DIALOGCHOOSECALLTYPE = 112;

  private static final int LAYOUT_DIALOGCOMMONEDITPRICE = 113;

  private static final int LAYOUT_DIALOGCONFIRMTRANSLATING = 114;

  private static final int LAYOUT_DIALOGDELETELANGSIGN = 115;

  private static final int LAYOUT_DIALOGEDIT = 116;

  private static final int LAYOUT_DIALOGEDITPUZZLECALLPRICE = 117;

  private static final int LAYOUT_DIALOGFIRSTRECHARGE = 118;

  private static final int LAYOUT_DIALOGGAME = 119;

  private static final int LAYOUT_DIALOGGAMEFULL = 120;

  private static final int LAYOUT_DIALOGGAMEHALF = 121;

  private static final int LAYOUT_DIALOGGIFTLAYOUT = 122;

  private static final int LAYOUT_DIALOGHOMEFILTER = 123;

  private static final int LAYOUT_DIALOGINVITECONFIRM = 124;

  private static final int LAYOUT_DIALOGINVITELIST = 125;

  private static final int LAYOUT_DIALOGJOINLOCKTIMES = 126;

  private static final int LAYOUT_DIALOGLOCATIONTERM = 127;

  private static final int LAYOUT_DIALOGLOCKMODESELECT = 128;

  private static final int LAYOUT_DIALOGLOCKSETTING = 129;

  private static final int LAYOUT_DIALOGLOCKSTREAM = 130;

  private static final int LAYOUT_DIALOGLOCKSTREAMPRICE = 131;

  private static final int LAYOUT_DIALOGLOCKSTREAMTIMES = 132;

  private static final int LAYOUT_DIALOGLOCKTYPE = 133;

  private static final int LAYOUT_DIALOGLOTTERY = 134;

  private static final int LAYOUT_DIALOGLOTTERYRANK = 135;

  private static final int LAYOUT_DIALOGLOTTERYRECORD = 136;

  private static final int LAYOUT_DIALOGMEDIAPAYCONFIRM = 137;

  private static final int LAYOUT_DIALOGMESSAGEDELETETYPECHOOSE = 138;

  private static final int LAYOUT_DIALOGMESSAGEHANDLE = 139;

  private static final int LAYOUT_DIALOGMESSAGEPAYHINT = 140;

  private static final int LAYOUT_DIALOGOPENFANSLOCK = 141;

  private static final int LAYOUT_DIALOGOPENFANSSELECTTAG = 142;

  private static final int LAYOUT_DIALOGOPENFANSUNLOCK = 143;

  private static final int LAYOUT_DIALOGPCLIVEMOREOPERATE = 144;

  private static final int LAYOUT_DIALOGPCLIVEOPERATE = 145;

  private static final int LAYOUT_DIALOGPHOTO = 146;

  private static final int LAYOUT_DIALOGPINGIFTEDIT = 147;

  private static final int LAYOUT_DIALOGPLAYLETUNLOCK = 148;

  private static final int LAYOUT_DIALOGPOLICY = 149;

  /**
   * 150 closes the third block: (150 - 1) / 50 = 2 (149 / 50 truncates to 2). The next id moves to
   * the fourth helper.
   */
  private static final int LAYOUT_DIALOGPOPDAILY = 150;

  /**
   * 151 starts the fourth block: (151 - 1) / 50 = 3. That helper covers the last dialogs and the
   * first fragments.
   */
  private static final int LAYOUT_DIALOGPOPUPRECOMMEND = 151;

  private static final int LAYOUT_DIALOGPUBLISHWORKS = 152;

  private static final int LAYOUT_DIALOGPUZZLECONFRM = 153;

  private static final int LAYOUT_DIALOGRECEIVEINVITE = 154;

  private static final int LAYOUT_DIALOGRECOMMENDTOPUPSELECT = 155;

  private static final int LAYOUT_DIALOGREDPACKET = 156;

  private static final int LAYOUT_DIALOGREDPACKETRECORD = 157;

  private static final int LAYOUT_DIALOGREDPACKETSEND = 158;

  private static final int LAYOUT_DIALOGREDRAINSEND = 159;

  private static final int LAYOUT_DIALOGREPLAYCONFIRM = 160;

  private static final int LAYOUT_DIALOGSCREENRECORDLIST = 161;

  private static final int LAYOUT_DIALOGSCREENRECORDSAVE = 162;

  private static final int LAYOUT_DIALOGSCREENSETTING = 163;

  private static final int LAYOUT_DIALOGSCREENSHOTSAVE = 164;

  private static final int LAYOUT_DIALOGSCREENTIP = 165;

  private static final int LAYOUT_DIALOGSELECT = 166;

  private static final int LAYOUT_DIALOGSELECTEPISODE = 167;

  private static final int LAYOUT_DIALOGSELECTTRANSLATELANGUAGE = 168;

  private static final int LAYOUT_DIALOGSENDHANGGIFT = 169;

  private static final int LAYOUT_DIALOGSETCHATFREE = 170;

  private static final int LAYOUT_DIALOGSETCHATLEVEL = 171;

  private static final int LAYOUT_DIALOGSETEXPIRETIME = 172;

  private static final int LAYOUT_DIALOGSETMESSAGEPRICE = 173;

  private static final int LAYOUT_DIALOGSEX = 174;

  private static final int LAYOUT_DIALOGSHARE = 175;

  private static final int LAYOUT_DIALOGSHAREPLAYLET = 176;

  private static final int LAYOUT_DIALOGSOUNDEFFECT = 177;

  private static final int LAYOUT_DIALOGSTICKER = 178;

  private static final int LAYOUT_DIALOGSTREAMOPERATE = 179;

  private static final int LAYOUT_DIALOGSTREAMSOUND = 180;

  private static final int LAYOUT_DIALOGTOPUPORBORROW = 181;

  private static final int LAYOUT_DIALOGTRANSLATEAT = 182;

  private static final int LAYOUT_DIALOGUNLOCKALL = 183;

  private static final int LAYOUT_DIALOGUNLOCKMEDIA = 184;

  private static final int LAYOUT_DIALOGUPDATE = 185;

  private static final int LAYOUT_DIALOGUPDATEPROGRESS = 186;

  private static final int LAYOUT_DIALOGUSERINFO = 187;

  private static final int LAYOUT_DIALOGUSEROPERATE = 188;

  private static final int LAYOUT_DIALOGVIDEOPRICE = 189;

  private static final int LAYOUT_DIALOGVIDEOPRICEEDIT = 190;

  private static final int LAYOUT_DIALOGVIPSPEAKLEVEL = 191;

  /**
   * 192 is the first fragment_* id. It sits in the same block (3) as the dialogs before it,
   * because blocks are cut by number, not by name prefix.
   */
  private static final int LAYOUT_FRAGMENTAGGREGATESEARCHDETAIL = 192;

  private static final int LAYOUT_FRAGMENTAGGREGATESEARCHHOME = 193;

  private static final int LAYOUT_FRAGMENTAICHANGETEMPLATEDETAIL = 194;

  private static final int LAYOUT_FRAGMENTAICHANGETEMPLATELIST = 195;

  private static final int LAYOUT_FRAGMENTCALLRECORD = 196;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 197;

  private static final int LAYOUT_FRAGMENTCOMMONFLOWLIST = 198;

  private static final int LAYOUT_FRAGMENTEVENT = 199;

  /**
   * 200 is the last id handled by internalGetViewDataBinding3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTFOLLOW = 200;

  /**
   * 201 opens the fifth block: (201 - 1) / 50 = 4.
   */
  private static final int LAYOUT_FRAGMENTGAME = 201;

  private static final int LAYOUT_FRAGMENTGAMEITEM = 202;

  private static final int LAYOUT_FRAGMENTGAMERANKITEM = 203;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 204;

  private static final int LAYOUT_FRAGMENTHOMEITEMNEW = 205;

  private static final int LAYOUT_FRAGMENTHOMENEW = 206;

  private static final int LAYOUT_FRAGMENTHOMEPARENT = 207;

  private static final int LAYOUT_FRAGMENTHOMESOCIAL = 208;

  private static final int LAYOUT_FRAGMENTLANDSCAPEPLAY = 209;

  private static final int LAYOUT_FRAGMENTLEVELRANK = 210;

  private static final int LAYOUT_FRAGMENTLIVEFLOWPLAY = 211;

  private static final int LAYOUT_FRAGMENTMESSAGE = 212;

  private static final int LAYOUT_FRAGMENTNEWHOMEOPENFANS = 213;

  private static final int LAYOUT_FRAGMENTNEWWORKSLIST = 214;

  private static final int LAYOUT_FRAGMENTNEWWORKSPLAY = 215;

  private static final int LAYOUT_FRAGMENTOPENFANS = 216;

  private static final int LAYOUT_FRAGMENTOPENFANSDRAFT = 217;

  private static final int LAYOUT_FRAGMENTOPENFANSLINK = 218;

  private static final int LAYOUT_FRAGMENTOPENFANSPLAY = 219;

  private static final int LAYOUT_FRAGMENTOPENFANSRCMDHORIZONTAL = 220;

  private static final int LAYOUT_FRAGMENTOPENFANSRCMDRECOMMEND = 221;

  private static final int LAYOUT_FRAGMENTOPENFANSRCMDVERTICAL = 222;

  private static final int LAYOUT_FRAGMENTOPENFANSRECOMMEND = 223;

  private static final int LAYOUT_FRAGMENTOPENFANSRECOMMENDLANDSCAPE = 224;

  private static final int LAYOUT_FRAGMENTOPENFANSRECOMMENDPORTRAIT = 225;

  private static final int LAYOUT_FRAGMENTOPENFANSSHELVE1 = 226;

  private static final int LAYOUT_FRAGMENTOPENFANSSHELVE2 = 227;

  private static final int LAYOUT_FRAGMENTOPENFANSSHELVECHOOSE = 228;

  private static final int LAYOUT_FRAGMENTOPENFANSSHELVEFREE = 229;

  private static final int LAYOUT_FRAGMENTOPUSLIST = 230;

  private static final int LAYOUT_FRAGMENTPERSONINFO = 231;

  private static final int LAYOUT_FRAGMENTPERSONITEM = 232;

  private static final int LAYOUT_FRAGMENTPERSONNEW = 233;

  private static final int LAYOUT_FRAGMENTPLAYLETINDEX = 234;

  private static final int LAYOUT_FRAGMENTPLAYLETLISTPORTRAIT = 235;

  private static final int LAYOUT_FRAGMENTPLAYLETMY = 236;

  private static final int LAYOUT_FRAGMENTPLAYLETPLAY = 237;

  private static final int LAYOUT_FRAGMENTPLAYLETPLAYLIST = 238;

  private static final int LAYOUT_FRAGMENTRANK = 239;

  private static final int LAYOUT_FRAGMENTRANKGAME = 240;

  private static final int LAYOUT_FRAGMENTRANKITEM = 241;

  private static final int LAYOUT_FRAGMENTRANKNEW = 242;

  private static final int LAYOUT_FRAGMENTRANKSTYLE = 243;

  private static final int LAYOUT_FRAGMENTRANKSTYLELIVE = 244;

  private static final int LAYOUT_FRAGMENTRECOMMENDCALLPLAY = 245;

  private static final int LAYOUT_FRAGMENTRECOMMENDCALLPRE = 246;

  private static final int LAYOUT_FRAGMENTRECOMMENDLIVE = 247;

  private static final int LAYOUT_FRAGMENTREPLAYLIST = 248;

  private static final int LAYOUT_FRAGMENTREPLAYPLAY = 249;

  /**
   * 250 is the final id of the fifth block: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_FRAGMENTREPLAYPLAYLIST = 250;

  /**
   * 251 begins the sixth and last block: (251 - 1) / 50 = 5. That block runs only to 294, so ids
   * 295 to 300 of its range are never produced by the table.
   */
  private static final int LAYOUT_FRAGMENTSCAN = 251;

  private static final int LAYOUT_FRAGMENTSEARCHCLIPME = 252;

  private static final int LAYOUT_FRAGMENTSEARCHLIVE = 253;

  private static final int LAYOUT_FRAGMENTSEARCHOPENFANS = 254;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 255;

  private static final int LAYOUT_FRAGMENTSELECTEPISODEDIALOG = 256;

  private static final int LAYOUT_FRAGMENTSETMESSAGE = 257;

  private static final int LAYOUT_FRAGMENTSHAREEPISODEDIALOG = 258;

  private static final int LAYOUT_FRAGMENTSHAREMESSAGEDIALOG = 259;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 260;

  private static final int LAYOUT_FRAGMENTTESTCOMMON = 261;

  private static final int LAYOUT_FRAGMENTUPLOADOPUS = 262;

  private static final int LAYOUT_FRAGMENTVIEWRECORD = 263;

  private static final int LAYOUT_FRAGMENTVIEWRECORDDETAIL = 264;

  private static final int LAYOUT_FRAGMENTVIPITEM = 265;

  private static final int LAYOUT_FRAGMENTWALLET = 266;

  private static final int LAYOUT_FRAGMENTWORKS = 267;

  private static final int LAYOUT_FRAGMENTWORKSITEM = 268;

  private static final int LAYOUT_FRAGMENTWORKSLIST = 269;

  /**
   * item_* layouts take ids 270 and 271, between the last fragment and the layout_* group.
   */
  private static final int LAYOUT_ITEMBANNER = 270;

  private static final int LAYOUT_ITEMINVITELIST = 271;

  /**
   * The layout_* group runs from 272 to 291. The three layouts after it (292 to 294) close the
   * table.
   */
  private static final int LAYOUT_LAYOUTAGERESTRICTED = 272;

  private static final int LAYOUT_LAYOUTCOLORLINEVIEW = 273;

  private static final int LAYOUT_LAYOUTFACEDIALOG = 274;

  private static final int LAYOUT_LAYOUTGRADIENTCOLORVIEW = 275;

  private static final int LAYOUT_LAYOUTHOMETAB = 276;

  private static final int LAYOUT_LAYOUTLIVEENDRICHRANK = 277;

  private static final int LAYOUT_LAYOUTLIVETOP = 278;

  private static final int LAYOUT_LAYOUTMUSICFLOAT = 279;

  private static final int LAYOUT_LAYOUTNAVSUBVIEW = 280;

  private static final int LAYOUT_LAYOUTPREVIEWSET = 281;

  private static final int LAYOUT_LAYOUTPULLSTREAM = 282;

  private static final int LAYOUT_LAYOUTRAINTOP = 283;

  private static final int LAYOUT_LAYOUTRECOMMENDITEM = 284;

  private static final int LAYOUT_LAYOUTREDPACKETITEM = 285;

  private static final int LAYOUT_LAYOUTREDPACKETLEFT = 286;

  private static final int LAYOUT_LAYOUTSTREAMDECOVIEW = 287;

  private static final int LAYOUT_LAYOUTSTREAMVIEW = 288;

  private static final int LAYOUT_LAYOUTTAGGROUP = 289;

  private static final int LAYOUT_LAYOUTTEST = 290;

  private static final int LAYOUT_LAYOUTVIDEOOPERATECONTAINER = 291;

  private static final int LAYOUT_RANKHEAD = 292;

  private static final int LAYOUT_RANKTOPVIEW = 293;

  /**
   * 294 is the highest id and also the number of layouts, which is why the lookup tables below are
   * sized 294.
   */
  private static final int LAYOUT_VIEWCALLMASK = 294;

  /**
   * Translates resource ids from R.layout, which are large and not contiguous, into the dense
   * internal ids above so the helpers can switch on small numbers. The initial capacity of 294
   * equals the number of put calls in the static block, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(294);

  static {
    // Each put uses the R.layout id as the key and the internal constant as the value. A layout
    // missing here makes getDataBinder return null for it even if a helper has a case for its id.
    // Adding a layout therefore needs an entry here, a constant, a case in the right helper and a
    // tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_aggregate_search, LAYOUT_ACTIVITYAGGREGATESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_ai_center, LAYOUT_ACTIVITYAICENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_ai_change_template, LAYOUT_ACTIVITYAICHANGETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_anchor_agreement, LAYOUT_ACTIVITYANCHORAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_anchor_center, LAYOUT_ACTIVITYANCHORCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_anchor_material, LAYOUT_ACTIVITYANCHORMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_attestation_photo, LAYOUT_ACTIVITYATTESTATIONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_call_record_multi, LAYOUT_ACTIVITYCALLRECORDMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_call_video, LAYOUT_ACTIVITYCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_clear_cache, LAYOUT_ACTIVITYCLEARCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_come_in, LAYOUT_ACTIVITYCOMEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_common_mvi_container, LAYOUT_ACTIVITYCOMMONMVICONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_common_test, LAYOUT_ACTIVITYCOMMONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_daily_work, LAYOUT_ACTIVITYDAILYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_edit_about_me, LAYOUT_ACTIVITYEDITABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_edit_call_price, LAYOUT_ACTIVITYEDITCALLPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_edit_lang_sign, LAYOUT_ACTIVITYEDITLANGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_edit_person_info, LAYOUT_ACTIVITYEDITPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_expense_detail, LAYOUT_ACTIVITYEXPENSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_font_size_adjust, LAYOUT_ACTIVITYFONTSIZEADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_game, LAYOUT_ACTIVITYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_game_list, LAYOUT_ACTIVITYGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_giftlist, LAYOUT_ACTIVITYGIFTLIST);
    // activity_home maps to internal id 29. At lookup time getDataBinder sees 29 > 0, computes (29
    // - 1) / 50 = 0 and calls the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_identify_voice, LAYOUT_ACTIVITYIDENTIFYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_image_play, LAYOUT_ACTIVITYIMAGEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_interact, LAYOUT_ACTIVITYINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_landscape_play, LAYOUT_ACTIVITYLANDSCAPEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_live_user_list, LAYOUT_ACTIVITYLIVEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_new_land, LAYOUT_ACTIVITYNEWLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_new_works_list, LAYOUT_ACTIVITYNEWWORKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_center, LAYOUT_ACTIVITYOPENFANSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_choose, LAYOUT_ACTIVITYOPENFANSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_collection, LAYOUT_ACTIVITYOPENFANSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_draft_play, LAYOUT_ACTIVITYOPENFANSDRAFTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_edit, LAYOUT_ACTIVITYOPENFANSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_home, LAYOUT_ACTIVITYOPENFANSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_link, LAYOUT_ACTIVITYOPENFANSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_play, LAYOUT_ACTIVITYOPENFANSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_search, LAYOUT_ACTIVITYOPENFANSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_shelve, LAYOUT_ACTIVITYOPENFANSSHELVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_shelve_free, LAYOUT_ACTIVITYOPENFANSSHELVEFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_open_fans_sub, LAYOUT_ACTIVITYOPENFANSSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_opus_search, LAYOUT_ACTIVITYOPUSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_person_home_page, LAYOUT_ACTIVITYPERSONHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_playlet_list_sub, LAYOUT_ACTIVITYPLAYLETLISTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_playlet_my, LAYOUT_ACTIVITYPLAYLETMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_playlet_play, LAYOUT_ACTIVITYPLAYLETPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_public_works, LAYOUT_ACTIVITYPUBLICWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_pull_stream_v2, LAYOUT_ACTIVITYPULLSTREAMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_push_stream, LAYOUT_ACTIVITYPUSHSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_rank_game, LAYOUT_ACTIVITYRANKGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_rank_live, LAYOUT_ACTIVITYRANKLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_recharge_web, LAYOUT_ACTIVITYRECHARGEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_recommend_call, LAYOUT_ACTIVITYRECOMMENDCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_replay_play_list, LAYOUT_ACTIVITYREPLAYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_replay_self_list, LAYOUT_ACTIVITYREPLAYSELFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_secret, LAYOUT_ACTIVITYSECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_select_episode_dialog, LAYOUT_ACTIVITYSELECTEPISODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_select_music, LAYOUT_ACTIVITYSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_set_ai_voice, LAYOUT_ACTIVITYSETAIVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_set_language, LAYOUT_ACTIVITYSETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_set_user_info, LAYOUT_ACTIVITYSETUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_share_message_dialog, LAYOUT_ACTIVITYSHAREMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_start_v2, LAYOUT_ACTIVITYSTARTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_test_mvi, LAYOUT_ACTIVITYTESTMVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_test_stt, LAYOUT_ACTIVITYTESTSTT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_upload_opus, LAYOUT_ACTIVITYUPLOADOPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_user_badge, LAYOUT_ACTIVITYUSERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_user_level, LAYOUT_ACTIVITYUSERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_video_comment, LAYOUT_ACTIVITYVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_view_record, LAYOUT_ACTIVITYVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_vip_privilege, LAYOUT_ACTIVITYVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_web_half, LAYOUT_ACTIVITYWEBHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_works, LAYOUT_ACTIVITYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_works_comment, LAYOUT_ACTIVITYWORKSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.activity_works_list, LAYOUT_ACTIVITYWORKSLIST);
    // base_list_activity maps to 96, which lands in block (96 - 1) / 50 = 1, the same helper as
    // the later activity ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.base_list_activity, LAYOUT_BASELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.base_list_fragment, LAYOUT_BASELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.common_dialog_wheel, LAYOUT_COMMONDIALOGWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.custom_seek_bar_layout, LAYOUT_CUSTOMSEEKBARLAYOUT);
    // dialog_age maps to 100. Because of integer division it is still handled by
    // internalGetViewDataBinding1, not by the helper that holds the other dialogs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_age, LAYOUT_DIALOGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_age_restricted, LAYOUT_DIALOGAGERESTRICTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_badge, LAYOUT_DIALOGBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_base, LAYOUT_DIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_bill_type_choose, LAYOUT_DIALOGBILLTYPECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_borrow_coupon, LAYOUT_DIALOGBORROWCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_call, LAYOUT_DIALOGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_call_record, LAYOUT_DIALOGCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_call_record_save, LAYOUT_DIALOGCALLRECORDSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_chat_detail, LAYOUT_DIALOGCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_chat_list, LAYOUT_DIALOGCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_choose_ai_voice, LAYOUT_DIALOGCHOOSEAIVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_choose_call_type, LAYOUT_DIALOGCHOOSECALLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_common_edit_price, LAYOUT_DIALOGCOMMONEDITPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_confirm_translating, LAYOUT_DIALOGCONFIRMTRANSLATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_delete_lang_sign, LAYOUT_DIALOGDELETELANGSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_edit_puzzle_call_price, LAYOUT_DIALOGEDITPUZZLECALLPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_first_recharge, LAYOUT_DIALOGFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_game, LAYOUT_DIALOGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_game_full, LAYOUT_DIALOGGAMEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_game_half, LAYOUT_DIALOGGAMEHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_gift_layout, LAYOUT_DIALOGGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_home_filter, LAYOUT_DIALOGHOMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_invite_confirm, LAYOUT_DIALOGINVITECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_invite_list, LAYOUT_DIALOGINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_join_lock_times, LAYOUT_DIALOGJOINLOCKTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_location_term, LAYOUT_DIALOGLOCATIONTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_lock_mode_select, LAYOUT_DIALOGLOCKMODESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_lock_setting, LAYOUT_DIALOGLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_lock_stream, LAYOUT_DIALOGLOCKSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_lock_stream_price, LAYOUT_DIALOGLOCKSTREAMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_lock_stream_times, LAYOUT_DIALOGLOCKSTREAMTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_lock_type, LAYOUT_DIALOGLOCKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_lottery, LAYOUT_DIALOGLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_lottery_rank, LAYOUT_DIALOGLOTTERYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_lottery_record, LAYOUT_DIALOGLOTTERYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_media_pay_confirm, LAYOUT_DIALOGMEDIAPAYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_message_delete_type_choose, LAYOUT_DIALOGMESSAGEDELETETYPECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_message_handle, LAYOUT_DIALOGMESSAGEHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_message_pay_hint, LAYOUT_DIALOGMESSAGEPAYHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_open_fans_lock, LAYOUT_DIALOGOPENFANSLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_open_fans_select_tag, LAYOUT_DIALOGOPENFANSSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_open_fans_unlock, LAYOUT_DIALOGOPENFANSUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_pc_live_more_operate, LAYOUT_DIALOGPCLIVEMOREOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_pc_live_operate, LAYOUT_DIALOGPCLIVEOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_pin_gift_edit, LAYOUT_DIALOGPINGIFTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_playlet_unlock, LAYOUT_DIALOGPLAYLETUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_pop_daily, LAYOUT_DIALOGPOPDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_popup_recommend, LAYOUT_DIALOGPOPUPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_publish_works, LAYOUT_DIALOGPUBLISHWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_puzzle_confrm, LAYOUT_DIALOGPUZZLECONFRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_receive_invite, LAYOUT_DIALOGRECEIVEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_recommend_top_up_select, LAYOUT_DIALOGRECOMMENDTOPUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_red_packet, LAYOUT_DIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_red_packet_record, LAYOUT_DIALOGREDPACKETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_red_packet_send, LAYOUT_DIALOGREDPACKETSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_red_rain_send, LAYOUT_DIALOGREDRAINSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_replay_confirm, LAYOUT_DIALOGREPLAYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_screen_record_list, LAYOUT_DIALOGSCREENRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_screen_record_save, LAYOUT_DIALOGSCREENRECORDSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_screen_setting, LAYOUT_DIALOGSCREENSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_screen_shot_save, LAYOUT_DIALOGSCREENSHOTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_screen_tip, LAYOUT_DIALOGSCREENTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_select_episode, LAYOUT_DIALOGSELECTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_select_translate_language, LAYOUT_DIALOGSELECTTRANSLATELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_send_hang_gift, LAYOUT_DIALOGSENDHANGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_set_chat_free, LAYOUT_DIALOGSETCHATFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_set_chat_level, LAYOUT_DIALOGSETCHATLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_set_expire_time, LAYOUT_DIALOGSETEXPIRETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_set_message_price, LAYOUT_DIALOGSETMESSAGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_sex, LAYOUT_DIALOGSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_share_playlet, LAYOUT_DIALOGSHAREPLAYLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_sound_effect, LAYOUT_DIALOGSOUNDEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_sticker, LAYOUT_DIALOGSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_stream_operate, LAYOUT_DIALOGSTREAMOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_stream_sound, LAYOUT_DIALOGSTREAMSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_topup_or_borrow, LAYOUT_DIALOGTOPUPORBORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_translate_at, LAYOUT_DIALOGTRANSLATEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_unlock_all, LAYOUT_DIALOGUNLOCKALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_unlock_media, LAYOUT_DIALOGUNLOCKMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_update_progress, LAYOUT_DIALOGUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_user_info, LAYOUT_DIALOGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_user_operate, LAYOUT_DIALOGUSEROPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_video_price, LAYOUT_DIALOGVIDEOPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_video_price_edit, LAYOUT_DIALOGVIDEOPRICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.dialog_vip_speak_level, LAYOUT_DIALOGVIPSPEAKLEVEL);
    // fragment_aggregate_search_detail maps to 192, which (192 - 1) / 50 = 3 routes to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_aggregate_search_detail, LAYOUT_FRAGMENTAGGREGATESEARCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_aggregate_search_home, LAYOUT_FRAGMENTAGGREGATESEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_ai_change_template_detail, LAYOUT_FRAGMENTAICHANGETEMPLATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_ai_change_template_list, LAYOUT_FRAGMENTAICHANGETEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_call_record, LAYOUT_FRAGMENTCALLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_common_flow_list, LAYOUT_FRAGMENTCOMMONFLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_game_item, LAYOUT_FRAGMENTGAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_game_rank_item, LAYOUT_FRAGMENTGAMERANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_home_item_new, LAYOUT_FRAGMENTHOMEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_home_parent, LAYOUT_FRAGMENTHOMEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_home_social, LAYOUT_FRAGMENTHOMESOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_landscape_play, LAYOUT_FRAGMENTLANDSCAPEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_level_rank, LAYOUT_FRAGMENTLEVELRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_live_flow_play, LAYOUT_FRAGMENTLIVEFLOWPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_new_home_open_fans, LAYOUT_FRAGMENTNEWHOMEOPENFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_new_works_list, LAYOUT_FRAGMENTNEWWORKSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_new_works_play, LAYOUT_FRAGMENTNEWWORKSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans, LAYOUT_FRAGMENTOPENFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_draft, LAYOUT_FRAGMENTOPENFANSDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_link, LAYOUT_FRAGMENTOPENFANSLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_play, LAYOUT_FRAGMENTOPENFANSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_rcmd_horizontal, LAYOUT_FRAGMENTOPENFANSRCMDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_rcmd_recommend, LAYOUT_FRAGMENTOPENFANSRCMDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_rcmd_vertical, LAYOUT_FRAGMENTOPENFANSRCMDVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_recommend, LAYOUT_FRAGMENTOPENFANSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_recommend_landscape, LAYOUT_FRAGMENTOPENFANSRECOMMENDLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_recommend_portrait, LAYOUT_FRAGMENTOPENFANSRECOMMENDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_shelve_1, LAYOUT_FRAGMENTOPENFANSSHELVE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_shelve_2, LAYOUT_FRAGMENTOPENFANSSHELVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_shelve_choose, LAYOUT_FRAGMENTOPENFANSSHELVECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_open_fans_shelve_free, LAYOUT_FRAGMENTOPENFANSSHELVEFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_opus_list, LAYOUT_FRAGMENTOPUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_person_info, LAYOUT_FRAGMENTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_person_item, LAYOUT_FRAGMENTPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_person_new, LAYOUT_FRAGMENTPERSONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_playlet_index, LAYOUT_FRAGMENTPLAYLETINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_playlet_list_portrait, LAYOUT_FRAGMENTPLAYLETLISTPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_playlet_my, LAYOUT_FRAGMENTPLAYLETMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_playlet_play, LAYOUT_FRAGMENTPLAYLETPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_playlet_play_list, LAYOUT_FRAGMENTPLAYLETPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_rank_game, LAYOUT_FRAGMENTRANKGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_rank_item, LAYOUT_FRAGMENTRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_rank_new, LAYOUT_FRAGMENTRANKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_rank_style, LAYOUT_FRAGMENTRANKSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_rank_style_live, LAYOUT_FRAGMENTRANKSTYLELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_recommend_call_play, LAYOUT_FRAGMENTRECOMMENDCALLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_recommend_call_pre, LAYOUT_FRAGMENTRECOMMENDCALLPRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_recommend_live, LAYOUT_FRAGMENTRECOMMENDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_replay_list, LAYOUT_FRAGMENTREPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_replay_play, LAYOUT_FRAGMENTREPLAYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_replay_play_list, LAYOUT_FRAGMENTREPLAYPLAYLIST);
    // fragment_scan maps to 251, the first id the sixth helper handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_search_clip_me, LAYOUT_FRAGMENTSEARCHCLIPME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_search_live, LAYOUT_FRAGMENTSEARCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_search_open_fans, LAYOUT_FRAGMENTSEARCHOPENFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_search_user, LAYOUT_FRAGMENTSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_select_episode_dialog, LAYOUT_FRAGMENTSELECTEPISODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_set_message, LAYOUT_FRAGMENTSETMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_share_episode_dialog, LAYOUT_FRAGMENTSHAREEPISODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_share_message_dialog, LAYOUT_FRAGMENTSHAREMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_statistics, LAYOUT_FRAGMENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_test_common, LAYOUT_FRAGMENTTESTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_upload_opus, LAYOUT_FRAGMENTUPLOADOPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_view_record, LAYOUT_FRAGMENTVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_view_record_detail, LAYOUT_FRAGMENTVIEWRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_vip_item, LAYOUT_FRAGMENTVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_works, LAYOUT_FRAGMENTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_works_item, LAYOUT_FRAGMENTWORKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.fragment_works_list, LAYOUT_FRAGMENTWORKSLIST);
    // item_banner maps to 270. Block (270 - 1) / 50 = 5 matches the LAYOUT_ITEMBANNER case in
    // internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.item_invite_list, LAYOUT_ITEMINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_age_restricted, LAYOUT_LAYOUTAGERESTRICTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_color_line_view, LAYOUT_LAYOUTCOLORLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_face_dialog, LAYOUT_LAYOUTFACEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_gradient_color_view, LAYOUT_LAYOUTGRADIENTCOLORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_home_tab, LAYOUT_LAYOUTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_live_end_rich_rank, LAYOUT_LAYOUTLIVEENDRICHRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_live_top, LAYOUT_LAYOUTLIVETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_music_float, LAYOUT_LAYOUTMUSICFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_nav_sub_view, LAYOUT_LAYOUTNAVSUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_preview_set, LAYOUT_LAYOUTPREVIEWSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_pull_stream, LAYOUT_LAYOUTPULLSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_rain_top, LAYOUT_LAYOUTRAINTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_recommend_item, LAYOUT_LAYOUTRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_red_packet_item, LAYOUT_LAYOUTREDPACKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_red_packet_left, LAYOUT_LAYOUTREDPACKETLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_stream_deco_view, LAYOUT_LAYOUTSTREAMDECOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_stream_view, LAYOUT_LAYOUTSTREAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_tag_group, LAYOUT_LAYOUTTAGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_test, LAYOUT_LAYOUTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.layout_video_operate_container, LAYOUT_LAYOUTVIDEOOPERATECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.rank_head, LAYOUT_RANKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.rank_top_view, LAYOUT_RANKTOPVIEW);
    // view_call_mask is the last entry and maps to 294. With this put the array holds exactly 294
    // keys, matching its capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixlevex.utakemeapp.R.layout.view_call_mask, LAYOUT_VIEWCALLMASK);
  }

  /**
   * Builds bindings for internal ids 251 to 294. Unlike the other helpers, its cases use the named
   * constants, so they follow a renumbering of those constants automatically. A changed constant
   * still has to stay inside 251 to 300 to be routed here.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch cannot reach the final return for any id the lookup table produces, because each
    // id from 251 to 294 has a case that either returns or throws.
    switch(internalId) {
      // Example: a view inflated from fragment_scan arrives with internal id 251. getDataBinder
      // routes it here because (251 - 1) / 50 = 5.
      case LAYOUT_FRAGMENTSCAN: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String with
        // any other text, compares false and falls to the throw. The caller has already rejected a
        // null tag.
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        // A wrong tag is treated as a programming error rather than "not handled": the exception
        // names the expected layout and shows the received tag. Nothing is returned in that case,
        // so callers never get a binding built for a mismatched view.
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCLIPME: {
        if ("layout/fragment_search_clip_me_0".equals(tag)) {
          return new FragmentSearchClipMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_clip_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLIVE: {
        if ("layout/fragment_search_live_0".equals(tag)) {
          return new FragmentSearchLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHOPENFANS: {
        if ("layout/fragment_search_open_fans_0".equals(tag)) {
          return new FragmentSearchOpenFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_open_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUSER: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTEPISODEDIALOG: {
        if ("layout/fragment_select_episode_dialog_0".equals(tag)) {
          return new FragmentSelectEpisodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_episode_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETMESSAGE: {
        if ("layout/fragment_set_message_0".equals(tag)) {
          return new FragmentSetMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREEPISODEDIALOG: {
        if ("layout/fragment_share_episode_dialog_0".equals(tag)) {
          return new FragmentShareEpisodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_episode_dialog is invalid. Received: " + tag);
      }
      // fragment_share_message_dialog is id 259. It shares this helper with the other ids above
      // 250, whatever their name prefix.
      case  LAYOUT_FRAGMENTSHAREMESSAGEDIALOG: {
        if ("layout/fragment_share_message_dialog_0".equals(tag)) {
          return new FragmentShareMessageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_message_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATISTICS: {
        if ("layout/fragment_statistics_0".equals(tag)) {
          return new FragmentStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTCOMMON: {
        if ("layout/fragment_test_common_0".equals(tag)) {
          return new FragmentTestCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADOPUS: {
        if ("layout/fragment_upload_opus_0".equals(tag)) {
          return new FragmentUploadOpusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_opus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWRECORD: {
        if ("layout/fragment_view_record_0".equals(tag)) {
          return new FragmentViewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWRECORDDETAIL: {
        if ("layout/fragment_view_record_detail_0".equals(tag)) {
          return new FragmentViewRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPITEM: {
        if ("layout/fragment_vip_item_0".equals(tag)) {
          return new FragmentVipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKS: {
        if ("layout/fragment_works_0".equals(tag)) {
          return new FragmentWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKSITEM: {
        if ("layout/fragment_works_item_0".equals(tag)) {
          return new FragmentWorksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKSLIST: {
        if ("layout/fragment_works_list_0".equals(tag)) {
          return new FragmentWorksListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works_list is invalid. Received: " + tag);
      }
      // item_banner is internal id 270. Its root must carry the tag "layout/item_banner_0" for the
      // binding to be created.
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITELIST: {
        if ("layout/item_invite_list_0".equals(tag)) {
          return new ItemInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_list is invalid. Received: " + tag);
      }
      // From here to LAYOUT_LAYOUTVIDEOOPERATECONTAINER (291), the layout_* cases keep the same
      // tag check and throw pattern.
      case  LAYOUT_LAYOUTAGERESTRICTED: {
        if ("layout/layout_age_restricted_0".equals(tag)) {
          return new LayoutAgeRestrictedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_age_restricted is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLORLINEVIEW: {
        if ("layout/layout_color_line_view_0".equals(tag)) {
          return new LayoutColorLineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_color_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEDIALOG: {
        if ("layout/layout_face_dialog_0".equals(tag)) {
          return new LayoutFaceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRADIENTCOLORVIEW: {
        if ("layout/layout_gradient_color_view_0".equals(tag)) {
          return new LayoutGradientColorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gradient_color_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETAB: {
        if ("layout/layout_home_tab_0".equals(tag)) {
          return new LayoutHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEENDRICHRANK: {
        if ("layout/layout_live_end_rich_rank_0".equals(tag)) {
          return new LayoutLiveEndRichRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_end_rich_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVETOP: {
        if ("layout/layout_live_top_0".equals(tag)) {
          return new LayoutLiveTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMUSICFLOAT: {
        if ("layout/layout_music_float_0".equals(tag)) {
          return new LayoutMusicFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_float is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVSUBVIEW: {
        if ("layout/layout_nav_sub_view_0".equals(tag)) {
          return new LayoutNavSubViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_sub_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREVIEWSET: {
        if ("layout/layout_preview_set_0".equals(tag)) {
          return new LayoutPreviewSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_preview_set is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPULLSTREAM: {
        if ("layout/layout_pull_stream_0".equals(tag)) {
          return new LayoutPullStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pull_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRAINTOP: {
        if ("layout/layout_rain_top_0".equals(tag)) {
          return new LayoutRainTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rain_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDITEM: {
        if ("layout/layout_recommend_item_0".equals(tag)) {
          return new LayoutRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREDPACKETITEM: {
        if ("layout/layout_red_packet_item_0".equals(tag)) {
          return new LayoutRedPacketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_packet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREDPACKETLEFT: {
        if ("layout/layout_red_packet_left_0".equals(tag)) {
          return new LayoutRedPacketLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_packet_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTREAMDECOVIEW: {
        if ("layout/layout_stream_deco_view_0".equals(tag)) {
          return new LayoutStreamDecoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stream_deco_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTREAMVIEW: {
        if ("layout/layout_stream_view_0".equals(tag)) {
          return new LayoutStreamViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stream_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAGGROUP: {
        if ("layout/layout_tag_group_0".equals(tag)) {
          return new LayoutTagGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEST: {
        if ("layout/layout_test_0".equals(tag)) {
          return new LayoutTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOOPERATECONTAINER: {
        if ("layout/layout_video_operate_container_0".equals(tag)) {
          return new LayoutVideoOperateContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_operate_container is invalid. Received: " + tag);
      }
      // rank_head (292) and rank_top_view (293) follow the layout_* group in name order.
      case  LAYOUT_RANKHEAD: {
        if ("layout/rank_head_0".equals(tag)) {
          return new RankHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_head is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKTOPVIEW: {
        if ("layout/rank_top_view_0".equals(tag)) {
          return new RankTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_top_view is invalid. Received: " + tag);
      }
      // view_call_mask is the highest id, 294: (294 - 1) / 50 = 5, so it is the last case this
      // helper needs.
      case  LAYOUT_VIEWCALLMASK: {
        if ("layout/view_call_mask_0".equals(tag)) {
          return new ViewCallMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_mask is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case here, such as 295 to 300. The lookup table never yields
    // those ids, so in practice every call returns a binding or throws.
    return null;
  }

  /**
   * Resolves a single-root layout to its binding. A known layout must have a non-null tag on the
   * root view, or a RuntimeException is thrown. An unknown layout id yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an R.layout id that this module does
    // not handle becomes 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because internal ids start at 1, this test separates handled layouts from unknown ones
    // without a separate containsKey call.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. An unknown layout with an untagged view returns
      // null instead of throwing.
      final Object tag = view.getTag();
      // A missing tag fails before dispatch, so the helpers can assume a non-null tag. A wrong but
      // present tag is reported later by the helper with the layout name.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50. For example, activity_about (1) gives (1 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100. For example, activity_wallet (90) gives 89 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150. For example, dialog_lottery (134) gives 133 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 to 200. For example, dialog_share (175) gives 174 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers ids 201 to 250. For example, fragment_rank (239) gives 238 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers ids 251 and up. For example, layout_live_top (278) gives 277 / 50 = 5. An
        // id above 300 would give 6 and match no case.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id. It is also the result if a
    // positive id ever fell outside all six blocks.
    return null;
  }

  /**
   * Multi-root variant. It validates input and the first view's tag for known layouts, but no
   * branch constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout is not in this module's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Later views in the array are not inspected.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view still throws here, matching the single-view
      // method's rule.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a valid tag end here as well, so a caller gets null for every
    // non-throwing input.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_about_0" to its R.layout id. It
   * returns 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns before InnerLayoutIdLookup is touched, so a null tag never triggers
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, which builds the
    // 294-entry map once. Later calls reuse it. The key must match exactly, including the
    // "layout/" prefix and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: an absent key gives null from the HashMap and is turned into 0 instead
    // of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name. For example, 18 returns "model" and 0 returns "_all".
   */
  @SuppressWarnings("unchecked")
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 38 return null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The stored String is returned directly. Strings are immutable, so callers cannot change the
    // table through it.
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages whose layouts may also be bound. Each call builds a new
   * list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of add calls below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base-adapters mapper comes first. The remaining entries follow in a fixed order
    // that callers see unchanged on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.inuker.bluetooth.library.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_state.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    // The last entry is the mapper from the com.ixlevex.base package, the only dependency under
    // the same top-level package as this app.
    result.add(new com.ixlevex.base.DataBinderMapperImpl());
    // The list is mutable, and each call returns a fresh one, so changes a caller makes do not
    // affect later calls.
    return result;
  }


  /**
   * Maps a layout id and its tag to the matching generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // These cases have no braces, but each one ends in return or throw, so control never falls
    // through into the next case. A new case must keep that shape.
    switch(internalId) {
      // The case labels here are numbers, not the LAYOUT_ constants. If a constant from 1 to 50 is
      // renumbered, the matching label must be changed by hand or the view will match the wrong
      // case.
      case 1:
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      // Example: activity_aggregate_search is internal id 2 and needs the tag
      // "layout/activity_aggregate_search_0"; any other tag throws with that layout's name.
      case 2:
        if ("layout/activity_aggregate_search_0".equals(tag)) {
          return new ActivityAggregateSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aggregate_search is invalid. Received: " + tag);
      case 3:
        if ("layout/activity_ai_center_0".equals(tag)) {
          return new ActivityAiCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_center is invalid. Received: " + tag);
      case 4:
        if ("layout/activity_ai_change_template_0".equals(tag)) {
          return new ActivityAiChangeTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_change_template is invalid. Received: " + tag);
      case 5:
        if ("layout/activity_anchor_agreement_0".equals(tag)) {
          return new ActivityAnchorAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_agreement is invalid. Received: " + tag);
      case 6:
        if ("layout/activity_anchor_center_0".equals(tag)) {
          return new ActivityAnchorCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_center is invalid. Received: " + tag);
      case 7:
        if ("layout/activity_anchor_material_0".equals(tag)) {
          return new ActivityAnchorMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_material is invalid. Received: " + tag);
      case 8:
        if ("layout/activity_attestation_photo_0".equals(tag)) {
          return new ActivityAttestationPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attestation_photo is invalid. Received: " + tag);
      case 9:
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      case 10:
        if ("layout/activity_call_record_multi_0".equals(tag)) {
          return new ActivityCallRecordMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_record_multi is invalid. Received: " + tag);
      case 11:
        if ("layout/activity_call_video_0".equals(tag)) {
          return new ActivityCallVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_video is invalid. Received: " + tag);
      case 12:
        if ("layout/activity_clear_cache_0".equals(tag)) {
          return new ActivityClearCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clear_cache is invalid. Received: " + tag);
      case 13:
        if ("layout/activity_come_in_0".equals(tag)) {
          return new ActivityComeInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_come_in is invalid. Received: " + tag);
      case 14:
        if ("layout/activity_common_mvi_container_0".equals(tag)) {
          return new ActivityCommonMviContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_mvi_container is invalid. Received: " + tag);
      case 15:
        if ("layout/activity_common_test_0".equals(tag)) {
          return new ActivityCommonTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_test is invalid. Received: " + tag);
      case 16:
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      case 17:
        if ("layout/activity_daily_work_0".equals(tag)) {
          return new ActivityDailyWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_work is invalid. Received: " + tag);
      // activity_edit (18) sorts before activity_edit_about_me (19). Both have distinct exact
      // tags, so one cannot be mistaken for the other.
      case 18:
        if ("layout/activity_edit_0".equals(tag)) {
          return new ActivityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      case 19:
        if ("layout/activity_edit_about_me_0".equals(tag)) {
          return new ActivityEditAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_about_me is invalid. Received: " + tag);
      case 20:
        if ("layout/activity_edit_call_price_0".equals(tag)) {
          return new ActivityEditCallPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_call_price is invalid. Received: " + tag);
      case 21:
        if ("layout/activity_edit_lang_sign_0".equals(tag)) {
          return new ActivityEditLangSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_lang_sign is invalid. Received: " + tag);
      case 22:
        if ("layout/activity_edit_person_info_0".equals(tag)) {
          return new ActivityEditPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_person_info is invalid. Received: " + tag);
      case 23:
        if ("layout/activity_expense_detail_0".equals(tag)) {
          return new ActivityExpenseDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expense_detail is invalid. Received: " + tag);
      case 24:
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      case 25:
        if ("layout/activity_font_size_adjust_0".equals(tag)) {
          return new ActivityFontSizeAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_font_size_adjust is invalid. Received: " + tag);
      case 26:
        if ("layout/activity_game_0".equals(tag)) {
          return new ActivityGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game is invalid. Received: " + tag);
      case 27:
        if ("layout/activity_game_list_0".equals(tag)) {
          return new ActivityGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
      case 28:
        if ("layout/activity_giftlist_0".equals(tag)) {
          return new ActivityGiftlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_giftlist is invalid. Received: " + tag);
      // activity_home is id 29. A view with tag "layout/activity_home_0" yields an
      // ActivityHomeBindingImpl; a view carrying, say, the fragment_home_new tag throws here
      // instead.
      case 29:
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      case 30:
        if ("layout/activity_identify_voice_0".equals(tag)) {
          return new ActivityIdentifyVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identify_voice is invalid. Received: " + tag);
      case 31:
        if ("layout/activity_image_play_0".equals(tag)) {
          return new ActivityImagePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_play is invalid. Received: " + tag);
      case 32:
        if ("layout/activity_interact_0".equals(tag)) {
          return new ActivityInteractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interact is invalid. Received: " + tag);
      case 33:
        if ("layout/activity_landscape_play_0".equals(tag)) {
          return new ActivityLandscapePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_landscape_play is invalid. Received: " + tag);
      case 34:
        if ("layout/activity_live_user_list_0".equals(tag)) {
          return new ActivityLiveUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_user_list is invalid. Received: " + tag);
      case 35:
        if ("layout/activity_new_land_0".equals(tag)) {
          return new ActivityNewLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_land is invalid. Received: " + tag);
      case 36:
        if ("layout/activity_new_works_list_0".equals(tag)) {
          return new ActivityNewWorksListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_works_list is invalid. Received: " + tag);
      case 37:
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      case 38:
        if ("layout/activity_open_fans_center_0".equals(tag)) {
          return new ActivityOpenFansCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_center is invalid. Received: " + tag);
      case 39:
        if ("layout/activity_open_fans_choose_0".equals(tag)) {
          return new ActivityOpenFansChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_choose is invalid. Received: " + tag);
      case 40:
        if ("layout/activity_open_fans_collection_0".equals(tag)) {
          return new ActivityOpenFansCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_collection is invalid. Received: " + tag);
      case 41:
        if ("layout/activity_open_fans_draft_play_0".equals(tag)) {
          return new ActivityOpenFansDraftPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_draft_play is invalid. Received: " + tag);
      case 42:
        if ("layout/activity_open_fans_edit_0".equals(tag)) {
          return new ActivityOpenFansEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_edit is invalid. Received: " + tag);
      case 43:
        if ("layout/activity_open_fans_home_0".equals(tag)) {
          return new ActivityOpenFansHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_home is invalid. Received: " + tag);
      case 44:
        if ("layout/activity_open_fans_link_0".equals(tag)) {
          return new ActivityOpenFansLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_link is invalid. Received: " + tag);
      case 45:
        if ("layout/activity_open_fans_play_0".equals(tag)) {
          return new ActivityOpenFansPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_play is invalid. Received: " + tag);
      case 46:
        if ("layout/activity_open_fans_search_0".equals(tag)) {
          return new ActivityOpenFansSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_search is invalid. Received: " + tag);
      case 47:
        if ("layout/activity_open_fans_shelve_0".equals(tag)) {
          return new ActivityOpenFansShelveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_shelve is invalid. Received: " + tag);
      case 48:
        if ("layout/activity_open_fans_shelve_free_0".equals(tag)) {
          return new ActivityOpenFansShelveFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_shelve_free is invalid. Received: " + tag);
      case 49:
        if ("layout/activity_open_fans_sub_0".equals(tag)) {
          return new ActivityOpenFansSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_fans_sub is invalid. Received: " + tag);
      // Case 50 is the last one this helper can receive, because id 51 gives (51 - 1) / 50 = 1.
      case 50:
        if ("layout/activity_opus_search_0".equals(tag)) {
          return new ActivityOpusSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opus_search is invalid. Received: " + tag);
    }
    // Unreachable for ids 1 to 50, each of which has a case above. It returns null only if some
    // other id is passed directly.
    return null;
  }


  // Builds the binding for layout ids 51..100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Receives only ids 51 to 100 from getDataBinder. Its labels are numeric literals, so they
    // must track any change to the constants in that range.
    switch(internalId) {
          // Example: activity_person_home_page is id 51, and (51 - 1) / 50 = 1 selects this
          // helper.
          case  51: {
            if ("layout/activity_person_home_page_0".equals(tag)) {
              return new ActivityPersonHomePageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_person_home_page is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/activity_photo_0".equals(tag)) {
              return new ActivityPhotoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/activity_playlet_list_sub_0".equals(tag)) {
              return new ActivityPlayletListSubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_playlet_list_sub is invalid. Received: " + tag);
          }
          case  54: {
            if ("layout/activity_playlet_my_0".equals(tag)) {
              return new ActivityPlayletMyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_playlet_my is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/activity_playlet_play_0".equals(tag)) {
              return new ActivityPlayletPlayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_playlet_play is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/activity_public_works_0".equals(tag)) {
              return new ActivityPublicWorksBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_public_works is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/activity_pull_stream_v2_0".equals(tag)) {
              return new ActivityPullStreamV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_pull_stream_v2 is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/activity_push_stream_0".equals(tag)) {
              return new ActivityPushStreamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_push_stream is invalid. Received: " + tag);
          }
          case  59: {
            if ("layout/activity_rank_0".equals(tag)) {
              return new ActivityRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/activity_rank_game_0".equals(tag)) {
              return new ActivityRankGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rank_game is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/activity_rank_live_0".equals(tag)) {
              return new ActivityRankLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_rank_live is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/activity_recharge_0".equals(tag)) {
              return new ActivityRechargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/activity_recharge_web_0".equals(tag)) {
              return new ActivityRechargeWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_recharge_web is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/activity_recommend_call_0".equals(tag)) {
              return new ActivityRecommendCallBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_recommend_call is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/activity_replay_play_list_0".equals(tag)) {
              return new ActivityReplayPlayListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_replay_play_list is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/activity_replay_self_list_0".equals(tag)) {
              return new ActivityReplaySelfListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_replay_self_list is invalid. Received: " + tag);
          }
          case  67: {
            if ("layout/activity_report_0".equals(tag)) {
              return new ActivityReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/activity_scan_0".equals(tag)) {
              return new ActivityScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/activity_search_0".equals(tag)) {
              return new ActivitySearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          case  70: {
            if ("layout/activity_secret_0".equals(tag)) {
              return new ActivitySecretBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_secret is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/activity_select_country_0".equals(tag)) {
              return new ActivitySelectCountryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
          }
          // activity_select_episode_dialog (72) and the fragment with a similar name (256) have
          // separate ids, tags and binding classes, and they are handled in different helpers.
          case  72: {
            if ("layout/activity_select_episode_dialog_0".equals(tag)) {
              return new ActivitySelectEpisodeDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_episode_dialog is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/activity_select_music_0".equals(tag)) {
              return new ActivitySelectMusicBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_music is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/activity_set_ai_voice_0".equals(tag)) {
              return new ActivitySetAiVoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_ai_voice is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/activity_set_language_0".equals(tag)) {
              return new ActivitySetLanguageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
          }
          case  76: {
            if ("layout/activity_set_user_info_0".equals(tag)) {
              return new ActivitySetUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_set_user_info is invalid. Received: " + tag);
          }
          case  77: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/activity_share_message_dialog_0".equals(tag)) {
              return new ActivityShareMessageDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_share_message_dialog is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/activity_start_0".equals(tag)) {
              return new ActivityStartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/activity_start_v2_0".equals(tag)) {
              return new ActivityStartV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_start_v2 is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/activity_test_mvi_0".equals(tag)) {
              return new ActivityTestMviBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_test_mvi is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/activity_test_stt_0".equals(tag)) {
              return new ActivityTestSttBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_test_stt is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/activity_upload_opus_0".equals(tag)) {
              return new ActivityUploadOpusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_upload_opus is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/activity_user_badge_0".equals(tag)) {
              return new ActivityUserBadgeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_badge is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/activity_user_level_0".equals(tag)) {
              return new ActivityUserLevelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/activity_video_comment_0".equals(tag)) {
              return new ActivityVideoCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_comment is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/activity_video_play_0".equals(tag)) {
              return new ActivityVideoPlayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/activity_view_record_0".equals(tag)) {
              return new ActivityViewRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_view_record is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/activity_vip_privilege_0".equals(tag)) {
              return new ActivityVipPrivilegeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip_privilege is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/activity_wallet_0".equals(tag)) {
              return new ActivityWalletBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/activity_web_0".equals(tag)) {
              return new ActivityWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/activity_web_half_0".equals(tag)) {
              return new ActivityWebHalfBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_half is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/activity_works_0".equals(tag)) {
              return new ActivityWorksBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_works is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/activity_works_comment_0".equals(tag)) {
              return new ActivityWorksCommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_works_comment is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/activity_works_list_0".equals(tag)) {
              return new ActivityWorksListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_works_list is invalid. Received: " + tag);
          }
          // base_list_activity (96) has no activity_ prefix but still gets its own exact tag check
          // and binding class.
          case  96: {
            if ("layout/base_list_activity_0".equals(tag)) {
              return new BaseListActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for base_list_activity is invalid. Received: " + tag);
          }
          // base_list_fragment is id 97. Name prefixes do not matter here; only the number decides
          // the helper.
          case  97: {
            if ("layout/base_list_fragment_0".equals(tag)) {
              return new BaseListFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for base_list_fragment is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/common_dialog_wheel_0".equals(tag)) {
              return new CommonDialogWheelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for common_dialog_wheel is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/custom_seek_bar_layout_0".equals(tag)) {
              return new CustomSeekBarLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for custom_seek_bar_layout is invalid. Received: " + tag);
          }
          // Case 100 is the last in this helper: (100 - 1) / 50 = 1, while 101 moves to block 2.
          case  100: {
            if ("layout/dialog_age_0".equals(tag)) {
              return new DialogAgeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_age is invalid. Received: " + tag);
          }
      }
    // No id from 51 to 100 reaches this line; it only covers values outside the cases.
    return null;
  }


  /**
   * Builds dialog bindings for internal ids 101 to 150 after checking that the tag exactly matches
   * "layout/<name>_0". A mismatched tag throws IllegalArgumentException, and an id outside the
   * cases returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // The labels are literals 101 to 150, so they rely on the LAYOUT_ constants in that range
    // keeping their values.
    switch (internalId) {
        // Example: dialog_age_restricted is id 101, and (101 - 1) / 50 = 2 routes it here.
        case  101: {
          if ("layout/dialog_age_restricted_0".equals(tag)) {
            return new DialogAgeRestrictedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_age_restricted is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/dialog_badge_0".equals(tag)) {
            return new DialogBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_badge is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/dialog_base_0".equals(tag)) {
            return new DialogBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/dialog_bill_type_choose_0".equals(tag)) {
            return new DialogBillTypeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bill_type_choose is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/dialog_borrow_coupon_0".equals(tag)) {
            return new DialogBorrowCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_borrow_coupon is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/dialog_call_0".equals(tag)) {
            return new DialogCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/dialog_call_record_0".equals(tag)) {
            return new DialogCallRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_record is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/dialog_call_record_save_0".equals(tag)) {
            return new DialogCallRecordSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_record_save is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/dialog_chat_detail_0".equals(tag)) {
            return new DialogChatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_detail is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/dialog_chat_list_0".equals(tag)) {
            return new DialogChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_list is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/dialog_choose_ai_voice_0".equals(tag)) {
            return new DialogChooseAiVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_ai_voice is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/dialog_choose_call_type_0".equals(tag)) {
            return new DialogChooseCallTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_call_type is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/dialog_common_edit_price_0".equals(tag)) {
            return new DialogCommonEditPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_edit_price is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/dialog_confirm_translating_0".equals(tag)) {
            return new DialogConfirmTranslatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_translating is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/dialog_delete_lang_sign_0".equals(tag)) {
            return new DialogDeleteLangSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_lang_sign is invalid. Received: " + tag);
        }
        // dialog_edit (116) and dialog_edit_puzzle_call_price (117) differ only by suffix. The
        // full-string comparison keeps them apart.
        case  116: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/dialog_edit_puzzle_call_price_0".equals(tag)) {
            return new DialogEditPuzzleCallPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_puzzle_call_price is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/dialog_first_recharge_0".equals(tag)) {
            return new DialogFirstRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/dialog_game_0".equals(tag)) {
            return new DialogGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/dialog_game_full_0".equals(tag)) {
            return new DialogGameFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_full is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/dialog_game_half_0".equals(tag)) {
            return new DialogGameHalfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_half is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/dialog_gift_layout_0".equals(tag)) {
            return new DialogGiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_layout is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/dialog_home_filter_0".equals(tag)) {
            return new DialogHomeFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_filter is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/dialog_invite_confirm_0".equals(tag)) {
            return new DialogInviteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_confirm is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/dialog_invite_list_0".equals(tag)) {
            return new DialogInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_list is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/dialog_join_lock_times_0".equals(tag)) {
            return new DialogJoinLockTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_join_lock_times is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/dialog_location_term_0".equals(tag)) {
            return new DialogLocationTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_term is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/dialog_lock_mode_select_0".equals(tag)) {
            return new DialogLockModeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_mode_select is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/dialog_lock_setting_0".equals(tag)) {
            return new DialogLockSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_setting is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/dialog_lock_stream_0".equals(tag)) {
            return new DialogLockStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_stream is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/dialog_lock_stream_price_0".equals(tag)) {
            return new DialogLockStreamPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_stream_price is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/dialog_lock_stream_times_0".equals(tag)) {
            return new DialogLockStreamTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_stream_times is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/dialog_lock_type_0".equals(tag)) {
            return new DialogLockTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lock_type is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/dialog_lottery_0".equals(tag)) {
            return new DialogLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lottery is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/dialog_lottery_rank_0".equals(tag)) {
            return new DialogLotteryRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lottery_rank is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/dialog_lottery_record_0".equals(tag)) {
            return new DialogLotteryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lottery_record is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/dialog_media_pay_confirm_0".equals(tag)) {
            return new DialogMediaPayConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_pay_confirm is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/dialog_message_delete_type_choose_0".equals(tag)) {
            return new DialogMessageDeleteTypeChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_delete_type_choose is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/dialog_message_handle_0".equals(tag)) {
            return new DialogMessageHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_handle is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/dialog_message_pay_hint_0".equals(tag)) {
            return new DialogMessagePayHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message_pay_hint is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/dialog_open_fans_lock_0".equals(tag)) {
            return new DialogOpenFansLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_fans_lock is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/dialog_open_fans_select_tag_0".equals(tag)) {
            return new DialogOpenFansSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_fans_select_tag is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/dialog_open_fans_unlock_0".equals(tag)) {
            return new DialogOpenFansUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_fans_unlock is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/dialog_pc_live_more_operate_0".equals(tag)) {
            return new DialogPcLiveMoreOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pc_live_more_operate is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/dialog_pc_live_operate_0".equals(tag)) {
            return new DialogPcLiveOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pc_live_operate is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/dialog_photo_0".equals(tag)) {
            return new DialogPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/dialog_pin_gift_edit_0".equals(tag)) {
            return new DialogPinGiftEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin_gift_edit is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/dialog_playlet_unlock_0".equals(tag)) {
            return new DialogPlayletUnlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_playlet_unlock is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
        // Case 150 closes this block: (150 - 1) / 50 = 2, while 151 goes to the next helper.
        case  150: {
          if ("layout/dialog_pop_daily_0".equals(tag)) {
            return new DialogPopDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pop_daily is invalid. Received: " + tag);
        }
    }
    // Reached only for an id without a case, which getDataBinder never passes for this block.
    return null;
  }


  // Maps internal layout ids 151..200 to their generated bindings after checking the root tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Receives ids 151 to 200, which span the last dialog layouts and the first fragment layouts.
    switch(internalId) {
      // Example: dialog_popup_recommend is id 151, and (151 - 1) / 50 = 3 selects this helper.
      case 151: {
        if ("layout/dialog_popup_recommend_0".equals(tag)) {
          return new DialogPopupRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_recommend is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/dialog_publish_works_0".equals(tag)) {
          return new DialogPublishWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_works is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/dialog_puzzle_confrm_0".equals(tag)) {
          return new DialogPuzzleConfrmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_puzzle_confrm is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_receive_invite_0".equals(tag)) {
          return new DialogReceiveInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_invite is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/dialog_recommend_top_up_select_0".equals(tag)) {
          return new DialogRecommendTopUpSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_top_up_select is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/dialog_red_packet_0".equals(tag)) {
          return new DialogRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/dialog_red_packet_record_0".equals(tag)) {
          return new DialogRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_record is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/dialog_red_packet_send_0".equals(tag)) {
          return new DialogRedPacketSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_send is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/dialog_red_rain_send_0".equals(tag)) {
          return new DialogRedRainSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_rain_send is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/dialog_replay_confirm_0".equals(tag)) {
          return new DialogReplayConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replay_confirm is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/dialog_screen_record_list_0".equals(tag)) {
          return new DialogScreenRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_record_list is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/dialog_screen_record_save_0".equals(tag)) {
          return new DialogScreenRecordSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_record_save is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/dialog_screen_setting_0".equals(tag)) {
          return new DialogScreenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_setting is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/dialog_screen_shot_save_0".equals(tag)) {
          return new DialogScreenShotSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_shot_save is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/dialog_screen_tip_0".equals(tag)) {
          return new DialogScreenTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_tip is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/dialog_select_0".equals(tag)) {
          return new DialogSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/dialog_select_episode_0".equals(tag)) {
          return new DialogSelectEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_episode is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/dialog_select_translate_language_0".equals(tag)) {
          return new DialogSelectTranslateLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_translate_language is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/dialog_send_hang_gift_0".equals(tag)) {
          return new DialogSendHangGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_hang_gift is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/dialog_set_chat_free_0".equals(tag)) {
          return new DialogSetChatFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_chat_free is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/dialog_set_chat_level_0".equals(tag)) {
          return new DialogSetChatLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_chat_level is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/dialog_set_expire_time_0".equals(tag)) {
          return new DialogSetExpireTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_expire_time is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/dialog_set_message_price_0".equals(tag)) {
          return new DialogSetMessagePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_message_price is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/dialog_sex_0".equals(tag)) {
          return new DialogSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/dialog_share_playlet_0".equals(tag)) {
          return new DialogSharePlayletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_playlet is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/dialog_sound_effect_0".equals(tag)) {
          return new DialogSoundEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sound_effect is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/dialog_sticker_0".equals(tag)) {
          return new DialogStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sticker is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/dialog_stream_operate_0".equals(tag)) {
          return new DialogStreamOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stream_operate is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/dialog_stream_sound_0".equals(tag)) {
          return new DialogStreamSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stream_sound is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/dialog_topup_or_borrow_0".equals(tag)) {
          return new DialogTopupOrBorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topup_or_borrow is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/dialog_translate_at_0".equals(tag)) {
          return new DialogTranslateAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_translate_at is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/dialog_unlock_all_0".equals(tag)) {
          return new DialogUnlockAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_all is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/dialog_unlock_media_0".equals(tag)) {
          return new DialogUnlockMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_media is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/dialog_update_progress_0".equals(tag)) {
          return new DialogUpdateProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_progress is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/dialog_user_info_0".equals(tag)) {
          return new DialogUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/dialog_user_operate_0".equals(tag)) {
          return new DialogUserOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_operate is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/dialog_video_price_0".equals(tag)) {
          return new DialogVideoPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_price is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/dialog_video_price_edit_0".equals(tag)) {
          return new DialogVideoPriceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_price_edit is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/dialog_vip_speak_level_0".equals(tag)) {
          return new DialogVipSpeakLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_speak_level is invalid. Received: " + tag);
      }
      // fragment_aggregate_search_detail (192) is the first fragment case. It shares this helper
      // with the dialogs because only the numeric block matters.
      case 192: {
        if ("layout/fragment_aggregate_search_detail_0".equals(tag)) {
          return new FragmentAggregateSearchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aggregate_search_detail is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_aggregate_search_home_0".equals(tag)) {
          return new FragmentAggregateSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aggregate_search_home is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_ai_change_template_detail_0".equals(tag)) {
          return new FragmentAiChangeTemplateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_change_template_detail is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_ai_change_template_list_0".equals(tag)) {
          return new FragmentAiChangeTemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ai_change_template_list is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_call_record_0".equals(tag)) {
          return new FragmentCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_record is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new FragmentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_common_flow_list_0".equals(tag)) {
          return new FragmentCommonFlowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_flow_list is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_event_0".equals(tag)) {
          return new FragmentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
      }
      // Case 200 is the last here: (200 - 1) / 50 = 3.
      case 200: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
    }
    // Not reached for any id from 151 to 200, since each has a case that returns or throws.
    return null;
  }


  /**
   * Maps internal layout ids 201-250 to their fragment binding implementations,
   * checking the given tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(
      DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // The component parameter has a different name here than in the other helpers, but it is
    // passed in the same position and handed to each constructor in the same way.
    switch(internalId) {
      // Example: fragment_game is id 201, and (201 - 1) / 50 = 4 routes it here.
      case 201: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_game_item_0".equals(tag)) {
          return new FragmentGameItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_item is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_game_rank_item_0".equals(tag)) {
          return new FragmentGameRankItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_rank_item is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_home_item_0".equals(tag)) {
          return new FragmentHomeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_home_item_new_0".equals(tag)) {
          return new FragmentHomeItemNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_item_new is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_home_parent_0".equals(tag)) {
          return new FragmentHomeParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_parent is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_home_social_0".equals(tag)) {
          return new FragmentHomeSocialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_social is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_landscape_play_0".equals(tag)) {
          return new FragmentLandscapePlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landscape_play is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_level_rank_0".equals(tag)) {
          return new FragmentLevelRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_level_rank is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_live_flow_play_0".equals(tag)) {
          return new FragmentLiveFlowPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_flow_play is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_new_home_open_fans_0".equals(tag)) {
          return new FragmentNewHomeOpenFansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_open_fans is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_new_works_list_0".equals(tag)) {
          return new FragmentNewWorksListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_works_list is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_new_works_play_0".equals(tag)) {
          return new FragmentNewWorksPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_works_play is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_open_fans_0".equals(tag)) {
          return new FragmentOpenFansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_open_fans_draft_0".equals(tag)) {
          return new FragmentOpenFansDraftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_draft is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_open_fans_link_0".equals(tag)) {
          return new FragmentOpenFansLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_link is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_open_fans_play_0".equals(tag)) {
          return new FragmentOpenFansPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_play is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_open_fans_rcmd_horizontal_0".equals(tag)) {
          return new FragmentOpenFansRcmdHorizontalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_rcmd_horizontal is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_open_fans_rcmd_recommend_0".equals(tag)) {
          return new FragmentOpenFansRcmdRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_rcmd_recommend is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_open_fans_rcmd_vertical_0".equals(tag)) {
          return new FragmentOpenFansRcmdVerticalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_rcmd_vertical is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_open_fans_recommend_0".equals(tag)) {
          return new FragmentOpenFansRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_recommend is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_open_fans_recommend_landscape_0".equals(tag)) {
          return new FragmentOpenFansRecommendLandscapeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_recommend_landscape is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_open_fans_recommend_portrait_0".equals(tag)) {
          return new FragmentOpenFansRecommendPortraitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_recommend_portrait is invalid. Received: " + tag);
      }
      // fragment_open_fans_shelve_1 keeps its digit in the tag, so the expected string is
      // "layout/fragment_open_fans_shelve_1_0", with the "_0" suffix after the digit.
      case 226: {
        if ("layout/fragment_open_fans_shelve_1_0".equals(tag)) {
          return new FragmentOpenFansShelve1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_shelve_1 is invalid. Received: " + tag);
      }
      // fragment_open_fans_shelve_2 (227) differs from the previous case only by its digit. The
      // exact tag comparison keeps the two bindings apart.
      case 227: {
        if ("layout/fragment_open_fans_shelve_2_0".equals(tag)) {
          return new FragmentOpenFansShelve2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_shelve_2 is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_open_fans_shelve_choose_0".equals(tag)) {
          return new FragmentOpenFansShelveChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_shelve_choose is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_open_fans_shelve_free_0".equals(tag)) {
          return new FragmentOpenFansShelveFreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_shelve_free is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_opus_list_0".equals(tag)) {
          return new FragmentOpusListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opus_list is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_person_info_0".equals(tag)) {
          return new FragmentPersonInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_person_item_0".equals(tag)) {
          return new FragmentPersonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_person_new_0".equals(tag)) {
          return new FragmentPersonNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_new is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_playlet_index_0".equals(tag)) {
          return new FragmentPlayletIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_index is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_playlet_list_portrait_0".equals(tag)) {
          return new FragmentPlayletListPortraitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_list_portrait is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_playlet_my_0".equals(tag)) {
          return new FragmentPlayletMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_my is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_playlet_play_0".equals(tag)) {
          return new FragmentPlayletPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_play is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_playlet_play_list_0".equals(tag)) {
          return new FragmentPlayletPlayListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_play_list is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_rank_game_0".equals(tag)) {
          return new FragmentRankGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_game is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_rank_item_0".equals(tag)) {
          return new FragmentRankItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_rank_new_0".equals(tag)) {
          return new FragmentRankNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_rank_style_0".equals(tag)) {
          return new FragmentRankStyleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_style is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_rank_style_live_0".equals(tag)) {
          return new FragmentRankStyleLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_style_live is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_recommend_call_play_0".equals(tag)) {
          return new FragmentRecommendCallPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_call_play is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_recommend_call_pre_0".equals(tag)) {
          return new FragmentRecommendCallPreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_call_pre is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_recommend_live_0".equals(tag)) {
          return new FragmentRecommendLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_live is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_replay_list_0".equals(tag)) {
          return new FragmentReplayListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replay_list is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_replay_play_0".equals(tag)) {
          return new FragmentReplayPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replay_play is invalid. Received: " + tag);
      }
      // Case 250 is the last in this block, since (250 - 1) / 50 = 4; 251 belongs to
      // internalGetViewDataBinding5.
      case 250: {
        if ("layout/fragment_replay_play_list_0".equals(tag)) {
          return new FragmentReplayPlayListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replay_play_list is invalid. Received: " + tag);
      }
    }
    // Not reached for ids 201 to 250, each of which returns or throws above.
    return null;
  }


  /** Maps binding ids to their property names. */
  private static class InnerBrLookup {
    /**
     * Holds 39 entries, keyed 0 to 38. Being a static nested class, it is initialized on first
     * access to sKeys, so the table is built on the first convertBrIdToString call rather than
     * when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Key 0 maps to "_all". The keys that follow are consecutive and in alphabetical order of
      // the names, so a new name inserted in the middle shifts every later key.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "btModel");
      sKeys.put(3, "callVideoViewModel");
      sKeys.put(4, "call_switch_listener");
      sKeys.put(5, "click");
      sKeys.put(6, "commonAdapter");
      sKeys.put(7, "decoration");
      sKeys.put(8, "editorAction");
      sKeys.put(9, "emptyAdapter");
      sKeys.put(10, "emptyDecoration");
      sKeys.put(11, "emptyLayoutManager");
      sKeys.put(12, "episodeAdapter");
      sKeys.put(13, "episodeLayoutManager");
      sKeys.put(14, "fragmentAdapter");
      sKeys.put(15, "itemAdapter");
      sKeys.put(16, "landViewModel");
      sKeys.put(17, "layoutManager");
      // Key 18 maps to "model". convertBrIdToString(18) returns this string.
      sKeys.put(18, "model");
      sKeys.put(19, "musicModel");
      sKeys.put(20, "navAdapter");
      sKeys.put(21, "navLayoutManager");
      sKeys.put(22, "pageChange");
      sKeys.put(23, "pagerAdapter");
      sKeys.put(24, "pager_changed_listener");
      sKeys.put(25, "readMoreTextCallback");
      sKeys.put(26, "refresh");
      sKeys.put(27, "seekBarProxy");
      sKeys.put(28, "startViewModel");
      sKeys.put(29, "startViewModelChild");
      sKeys.put(30, "state");
      sKeys.put(31, "streamModel");
      sKeys.put(32, "switchListener");
      sKeys.put(33, "tagAdapter");
      sKeys.put(34, "tagClick");
      sKeys.put(35, "tagLayoutManager");
      sKeys.put(36, "textWatcher");
      sKeys.put(37, "touch");
      // 38 is the highest key. convertBrIdToString(39) or any larger id returns null.
      sKeys.put(38, "viewpagerChangeProxy");
    }
  }

  /** Maps layout resource tags to their layout ids. */
  private static class InnerLayoutIdLookup {
    /**
     * Built on first access, which in the shown code happens only in getLayoutId after its null
     * check. The capacity 294 matches the number of entries, which is one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(294);

    static {
      // Keys are the same tag strings the helpers compare against, and values are R.layout ids,
      // not internal ids. getLayoutId("layout/activity_about_0") therefore returns
      // R.layout.activity_about, which INTERNAL_LAYOUT_ID_LOOKUP maps back to internal id 1.
      sKeys.put("layout/activity_about_0", com.ixlevex.utakemeapp.R.layout.activity_about);
      sKeys.put("layout/activity_aggregate_search_0", com.ixlevex.utakemeapp.R.layout.activity_aggregate_search);
      sKeys.put("layout/activity_ai_center_0", com.ixlevex.utakemeapp.R.layout.activity_ai_center);
      sKeys.put("layout/activity_ai_change_template_0", com.ixlevex.utakemeapp.R.layout.activity_ai_change_template);
      sKeys.put("layout/activity_anchor_agreement_0", com.ixlevex.utakemeapp.R.layout.activity_anchor_agreement);
      sKeys.put("layout/activity_anchor_center_0", com.ixlevex.utakemeapp.R.layout.activity_anchor_center);
      sKeys.put("layout/activity_anchor_material_0", com.ixlevex.utakemeapp.R.layout.activity_anchor_material);
      sKeys.put("layout/activity_attestation_photo_0", com.ixlevex.utakemeapp.R.layout.activity_attestation_photo);
      sKeys.put("layout/activity_auth_0", com.ixlevex.utakemeapp.R.layout.activity_auth);
      sKeys.put("layout/activity_call_record_multi_0", com.ixlevex.utakemeapp.R.layout.activity_call_record_multi);
      sKeys.put("layout/activity_call_video_0", com.ixlevex.utakemeapp.R.layout.activity_call_video);
      sKeys.put("layout/activity_clear_cache_0", com.ixlevex.utakemeapp.R.layout.activity_clear_cache);
      sKeys.put("layout/activity_come_in_0", com.ixlevex.utakemeapp.R.layout.activity_come_in);
      sKeys.put("layout/activity_common_mvi_container_0", com.ixlevex.utakemeapp.R.layout.activity_common_mvi_container);
      sKeys.put("layout/activity_common_test_0", com.ixlevex.utakemeapp.R.layout.activity_common_test);
      sKeys.put("layout/activity_conversation_0", com.ixlevex.utakemeapp.R.layout.activity_conversation);
      sKeys.put("layout/activity_daily_work_0", com.ixlevex.utakemeapp.R.layout.activity_daily_work);
      sKeys.put("layout/activity_edit_0", com.ixlevex.utakemeapp.R.layout.activity_edit);
      sKeys.put("layout/activity_edit_about_me_0", com.ixlevex.utakemeapp.R.layout.activity_edit_about_me);
      sKeys.put("layout/activity_edit_call_price_0", com.ixlevex.utakemeapp.R.layout.activity_edit_call_price);
      sKeys.put("layout/activity_edit_lang_sign_0", com.ixlevex.utakemeapp.R.layout.activity_edit_lang_sign);
      sKeys.put("layout/activity_edit_person_info_0", com.ixlevex.utakemeapp.R.layout.activity_edit_person_info);
      sKeys.put("layout/activity_expense_detail_0", com.ixlevex.utakemeapp.R.layout.activity_expense_detail);
      sKeys.put("layout/activity_feed_back_0", com.ixlevex.utakemeapp.R.layout.activity_feed_back);
      sKeys.put("layout/activity_font_size_adjust_0", com.ixlevex.utakemeapp.R.layout.activity_font_size_adjust);
      sKeys.put("layout/activity_game_0", com.ixlevex.utakemeapp.R.layout.activity_game);
      sKeys.put("layout/activity_game_list_0", com.ixlevex.utakemeapp.R.layout.activity_game_list);
      sKeys.put("layout/activity_giftlist_0", com.ixlevex.utakemeapp.R.layout.activity_giftlist);
      // Round trip: "layout/activity_home_0" gives R.layout.activity_home here, and getDataBinder
      // turns that into internal id 29, then helper 0.
      sKeys.put("layout/activity_home_0", com.ixlevex.utakemeapp.R.layout.activity_home);
      sKeys.put("layout/activity_identify_voice_0", com.ixlevex.utakemeapp.R.layout.activity_identify_voice);
      sKeys.put("layout/activity_image_play_0", com.ixlevex.utakemeapp.R.layout.activity_image_play);
      sKeys.put("layout/activity_interact_0", com.ixlevex.utakemeapp.R.layout.activity_interact);
      sKeys.put("layout/activity_landscape_play_0", com.ixlevex.utakemeapp.R.layout.activity_landscape_play);
      sKeys.put("layout/activity_live_user_list_0", com.ixlevex.utakemeapp.R.layout.activity_live_user_list);
      sKeys.put("layout/activity_new_land_0", com.ixlevex.utakemeapp.R.layout.activity_new_land);
      sKeys.put("layout/activity_new_works_list_0", com.ixlevex.utakemeapp.R.layout.activity_new_works_list);
      sKeys.put("layout/activity_notification_0", com.ixlevex.utakemeapp.R.layout.activity_notification);
      sKeys.put("layout/activity_open_fans_center_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_center);
      sKeys.put("layout/activity_open_fans_choose_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_choose);
      sKeys.put("layout/activity_open_fans_collection_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_collection);
      sKeys.put("layout/activity_open_fans_draft_play_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_draft_play);
      sKeys.put("layout/activity_open_fans_edit_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_edit);
      sKeys.put("layout/activity_open_fans_home_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_home);
      sKeys.put("layout/activity_open_fans_link_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_link);
      sKeys.put("layout/activity_open_fans_play_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_play);
      sKeys.put("layout/activity_open_fans_search_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_search);
      sKeys.put("layout/activity_open_fans_shelve_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_shelve);
      sKeys.put("layout/activity_open_fans_shelve_free_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_shelve_free);
      sKeys.put("layout/activity_open_fans_sub_0", com.ixlevex.utakemeapp.R.layout.activity_open_fans_sub);
      sKeys.put("layout/activity_opus_search_0", com.ixlevex.utakemeapp.R.layout.activity_opus_search);
      sKeys.put("layout/activity_person_home_page_0", com.ixlevex.utakemeapp.R.layout.activity_person_home_page);
      sKeys.put("layout/activity_photo_0", com.ixlevex.utakemeapp.R.layout.activity_photo);
      sKeys.put("layout/activity_playlet_list_sub_0", com.ixlevex.utakemeapp.R.layout.activity_playlet_list_sub);
      sKeys.put("layout/activity_playlet_my_0", com.ixlevex.utakemeapp.R.layout.activity_playlet_my);
      sKeys.put("layout/activity_playlet_play_0", com.ixlevex.utakemeapp.R.layout.activity_playlet_play);
      sKeys.put("layout/activity_public_works_0", com.ixlevex.utakemeapp.R.layout.activity_public_works);
      sKeys.put("layout/activity_pull_stream_v2_0", com.ixlevex.utakemeapp.R.layout.activity_pull_stream_v2);
      sKeys.put("layout/activity_push_stream_0", com.ixlevex.utakemeapp.R.layout.activity_push_stream);
      sKeys.put("layout/activity_rank_0", com.ixlevex.utakemeapp.R.layout.activity_rank);
      sKeys.put("layout/activity_rank_game_0", com.ixlevex.utakemeapp.R.layout.activity_rank_game);
      sKeys.put("layout/activity_rank_live_0", com.ixlevex.utakemeapp.R.layout.activity_rank_live);
      sKeys.put("layout/activity_recharge_0", com.ixlevex.utakemeapp.R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_web_0", com.ixlevex.utakemeapp.R.layout.activity_recharge_web);
      sKeys.put("layout/activity_recommend_call_0", com.ixlevex.utakemeapp.R.layout.activity_recommend_call);
      sKeys.put("layout/activity_replay_play_list_0", com.ixlevex.utakemeapp.R.layout.activity_replay_play_list);
      sKeys.put("layout/activity_replay_self_list_0", com.ixlevex.utakemeapp.R.layout.activity_replay_self_list);
      sKeys.put("layout/activity_report_0", com.ixlevex.utakemeapp.R.layout.activity_report);
      sKeys.put("layout/activity_scan_0", com.ixlevex.utakemeapp.R.layout.activity_scan);
      sKeys.put("layout/activity_search_0", com.ixlevex.utakemeapp.R.layout.activity_search);
      sKeys.put("layout/activity_secret_0", com.ixlevex.utakemeapp.R.layout.activity_secret);
      sKeys.put("layout/activity_select_country_0", com.ixlevex.utakemeapp.R.layout.activity_select_country);
      sKeys.put("layout/activity_select_episode_dialog_0", com.ixlevex.utakemeapp.R.layout.activity_select_episode_dialog);
      sKeys.put("layout/activity_select_music_0", com.ixlevex.utakemeapp.R.layout.activity_select_music);
      sKeys.put("layout/activity_set_ai_voice_0", com.ixlevex.utakemeapp.R.layout.activity_set_ai_voice);
      sKeys.put("layout/activity_set_language_0", com.ixlevex.utakemeapp.R.layout.activity_set_language);
      sKeys.put("layout/activity_set_user_info_0", com.ixlevex.utakemeapp.R.layout.activity_set_user_info);
      sKeys.put("layout/activity_setting_0", com.ixlevex.utakemeapp.R.layout.activity_setting);
      sKeys.put("layout/activity_share_message_dialog_0", com.ixlevex.utakemeapp.R.layout.activity_share_message_dialog);
      sKeys.put("layout/activity_start_0", com.ixlevex.utakemeapp.R.layout.activity_start);
      sKeys.put("layout/activity_start_v2_0", com.ixlevex.utakemeapp.R.layout.activity_start_v2);
      sKeys.put("layout/activity_test_mvi_0", com.ixlevex.utakemeapp.R.layout.activity_test_mvi);
      sKeys.put("layout/activity_test_stt_0", com.ixlevex.utakemeapp.R.layout.activity_test_stt);
      sKeys.put("layout/activity_upload_opus_0", com.ixlevex.utakemeapp.R.layout.activity_upload_opus);
      sKeys.put("layout/activity_user_badge_0", com.ixlevex.utakemeapp.R.layout.activity_user_badge);
      sKeys.put("layout/activity_user_level_0", com.ixlevex.utakemeapp.R.layout.activity_user_level);
      sKeys.put("layout/activity_video_comment_0", com.ixlevex.utakemeapp.R.layout.activity_video_comment);
      sKeys.put("layout/activity_video_play_0", com.ixlevex.utakemeapp.R.layout.activity_video_play);
      sKeys.put("layout/activity_view_record_0", com.ixlevex.utakemeapp.R.layout.activity_view_record);
      sKeys.put("layout/activity_vip_privilege_0", com.ixlevex.utakemeapp.R.layout.activity_vip_privilege);
      sKeys.put("layout/activity_wallet_0", com.ixlevex.utakemeapp.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_0", com.ixlevex.utakemeapp.R.layout.activity_web);
      sKeys.put("layout/activity_web_half_0", com.ixlevex.utakemeapp.R.layout.activity_web_half);
      sKeys.put("layout/activity_works_0", com.ixlevex.utakemeapp.R.layout.activity_works);
      sKeys.put("layout/activity_works_comment_0", com.ixlevex.utakemeapp.R.layout.activity_works_comment);
      sKeys.put("layout/activity_works_list_0", com.ixlevex.utakemeapp.R.layout.activity_works_list);
      sKeys.put("layout/base_list_activity_0", com.ixlevex.utakemeapp.R.layout.base_list_activity);
      sKeys.put("layout/base_list_fragment_0", com.ixlevex.utakemeapp.R.layout.base_list_fragment);
      sKeys.put("layout/common_dialog_wheel_0", com.ixlevex.utakemeapp.R.layout.common_dialog_wheel);
      sKeys.put("layout/custom_seek_bar_layout_0", com.ixlevex.utakemeapp.R.layout.custom_seek_bar_layout);
      // "layout/dialog_age_0" maps to R.layout.dialog_age, whose internal id 100 is handled by the
      // second helper, not the dialog block.
      sKeys.put("layout/dialog_age_0", com.ixlevex.utakemeapp.R.layout.dialog_age);
      sKeys.put("layout/dialog_age_restricted_0", com.ixlevex.utakemeapp.R.layout.dialog_age_restricted);
      sKeys.put("layout/dialog_badge_0", com.ixlevex.utakemeapp.R.layout.dialog_badge);
      sKeys.put("layout/dialog_base_0", com.ixlevex.utakemeapp.R.layout.dialog_base);
      sKeys.put("layout/dialog_bill_type_choose_0", com.ixlevex.utakemeapp.R.layout.dialog_bill_type_choose);
      sKeys.put("layout/dialog_borrow_coupon_0", com.ixlevex.utakemeapp.R.layout.dialog_borrow_coupon);
      sKeys.put("layout/dialog_call_0", com.ixlevex.utakemeapp.R.layout.dialog_call);
      sKeys.put("layout/dialog_call_record_0", com.ixlevex.utakemeapp.R.layout.dialog_call_record);
      sKeys.put("layout/dialog_call_record_save_0", com.ixlevex.utakemeapp.R.layout.dialog_call_record_save);
      sKeys.put("layout/dialog_chat_detail_0", com.ixlevex.utakemeapp.R.layout.dialog_chat_detail);
      sKeys.put("layout/dialog_chat_list_0", com.ixlevex.utakemeapp.R.layout.dialog_chat_list);
      sKeys.put("layout/dialog_choose_ai_voice_0", com.ixlevex.utakemeapp.R.layout.dialog_choose_ai_voice);
      sKeys.put("layout/dialog_choose_call_type_0", com.ixlevex.utakemeapp.R.layout.dialog_choose_call_type);
      sKeys.put("layout/dialog_common_edit_price_0", com.ixlevex.utakemeapp.R.layout.dialog_common_edit_price);
      sKeys.put("layout/dialog_confirm_translating_0", com.ixlevex.utakemeapp.R.layout.dialog_confirm_translating);
      sKeys.put("layout/dialog_delete_lang_sign_0", com.ixlevex.utakemeapp.R.layout.dialog_delete_lang_sign);
      sKeys.put("layout/dialog_edit_0", com.ixlevex.utakemeapp.R.layout.dialog_edit);
      sKeys.put("layout/dialog_edit_puzzle_call_price_0", com.ixlevex.utakemeapp.R.layout.dialog_edit_puzzle_call_price);
      sKeys.put("layout/dialog_first_recharge_0", com.ixlevex.utakemeapp.R.layout.dialog_first_recharge);
      sKeys.put("layout/dialog_game_0", com.ixlevex.utakemeapp.R.layout.dialog_game);
      sKeys.put("layout/dialog_game_full_0", com.ixlevex.utakemeapp.R.layout.dialog_game_full);
      sKeys.put("layout/dialog_game_half_0", com.ixlevex.utakemeapp.R.layout.dialog_game_half);
      sKeys.put("layout/dialog_gift_layout_0", com.ixlevex.utakemeapp.R.layout.dialog_gift_layout);
      sKeys.put("layout/dialog_home_filter_0", com.ixlevex.utakemeapp.R.layout.dialog_home_filter);
      sKeys.put("layout/dialog_invite_confirm_0", com.ixlevex.utakemeapp.R.layout.dialog_invite_confirm);
      sKeys.put("layout/dialog_invite_list_0", com.ixlevex.utakemeapp.R.layout.dialog_invite_list);
      sKeys.put("layout/dialog_join_lock_times_0", com.ixlevex.utakemeapp.R.layout.dialog_join_lock_times);
      sKeys.put("layout/dialog_location_term_0", com.ixlevex.utakemeapp.R.layout.dialog_location_term);
      sKeys.put("layout/dialog_lock_mode_select_0", com.ixlevex.utakemeapp.R.layout.dialog_lock_mode_select);
      sKeys.put("layout/dialog_lock_setting_0", com.ixlevex.utakemeapp.R.layout.dialog_lock_setting);
      sKeys.put("layout/dialog_lock_stream_0", com.ixlevex.utakemeapp.R.layout.dialog_lock_stream);
      sKeys.put("layout/dialog_lock_stream_price_0", com.ixlevex.utakemeapp.R.layout.dialog_lock_stream_price);
      sKeys.put("layout/dialog_lock_stream_times_0", com.ixlevex.utakemeapp.R.layout.dialog_lock_stream_times);
      sKeys.put("layout/dialog_lock_type_0", com.ixlevex.utakemeapp.R.layout.dialog_lock_type);
      sKeys.put("layout/dialog_lottery_0", com.ixlevex.utakemeapp.R.layout.dialog_lottery);
      sKeys.put("layout/dialog_lottery_rank_0", com.ixlevex.utakemeapp.R.layout.dialog_lottery_rank);
      sKeys.put("layout/dialog_lottery_record_0", com.ixlevex.utakemeapp.R.layout.dialog_lottery_record);
      sKeys.put("layout/dialog_media_pay_confirm_0", com.ixlevex.utakemeapp.R.layout.dialog_media_pay_confirm);
      sKeys.put("layout/dialog_message_delete_type_choose_0", com.ixlevex.utakemeapp.R.layout.dialog_message_delete_type_choose);
      sKeys.put("layout/dialog_message_handle_0", com.ixlevex.utakemeapp.R.layout.dialog_message_handle);
      sKeys.put("layout/dialog_message_pay_hint_0", com.ixlevex.utakemeapp.R.layout.dialog_message_pay_hint);
      sKeys.put("layout/dialog_open_fans_lock_0", com.ixlevex.utakemeapp.R.layout.dialog_open_fans_lock);
      sKeys.put("layout/dialog_open_fans_select_tag_0", com.ixlevex.utakemeapp.R.layout.dialog_open_fans_select_tag);
      sKeys.put("layout/dialog_open_fans_unlock_0", com.ixlevex.utakemeapp.R.layout.dialog_open_fans_unlock);
      sKeys.put("layout/dialog_pc_live_more_operate_0", com.ixlevex.utakemeapp.R.layout.dialog_pc_live_more_operate);
      sKeys.put("layout/dialog_pc_live_operate_0", com.ixlevex.utakemeapp.R.layout.dialog_pc_live_operate);
      sKeys.put("layout/dialog_photo_0", com.ixlevex.utakemeapp.R.layout.dialog_photo);
      sKeys.put("layout/dialog_pin_gift_edit_0", com.ixlevex.utakemeapp.R.layout.dialog_pin_gift_edit);
      sKeys.put("layout/dialog_playlet_unlock_0", com.ixlevex.utakemeapp.R.layout.dialog_playlet_unlock);
      sKeys.put("layout/dialog_policy_0", com.ixlevex.utakemeapp.R.layout.dialog_policy);
      sKeys.put("layout/dialog_pop_daily_0", com.ixlevex.utakemeapp.R.layout.dialog_pop_daily);
      sKeys.put("layout/dialog_popup_recommend_0", com.ixlevex.utakemeapp.R.layout.dialog_popup_recommend);
      sKeys.put("layout/dialog_publish_works_0", com.ixlevex.utakemeapp.R.layout.dialog_publish_works);
      sKeys.put("layout/dialog_puzzle_confrm_0", com.ixlevex.utakemeapp.R.layout.dialog_puzzle_confrm);
      sKeys.put("layout/dialog_receive_invite_0", com.ixlevex.utakemeapp.R.layout.dialog_receive_invite);
      sKeys.put("layout/dialog_recommend_top_up_select_0", com.ixlevex.utakemeapp.R.layout.dialog_recommend_top_up_select);
      sKeys.put("layout/dialog_red_packet_0", com.ixlevex.utakemeapp.R.layout.dialog_red_packet);
      sKeys.put("layout/dialog_red_packet_record_0", com.ixlevex.utakemeapp.R.layout.dialog_red_packet_record);
      sKeys.put("layout/dialog_red_packet_send_0", com.ixlevex.utakemeapp.R.layout.dialog_red_packet_send);
      sKeys.put("layout/dialog_red_rain_send_0", com.ixlevex.utakemeapp.R.layout.dialog_red_rain_send);
      sKeys.put("layout/dialog_replay_confirm_0", com.ixlevex.utakemeapp.R.layout.dialog_replay_confirm);
      sKeys.put("layout/dialog_screen_record_list_0", com.ixlevex.utakemeapp.R.layout.dialog_screen_record_list);
      sKeys.put("layout/dialog_screen_record_save_0", com.ixlevex.utakemeapp.R.layout.dialog_screen_record_save);
      sKeys.put("layout/dialog_screen_setting_0", com.ixlevex.utakemeapp.R.layout.dialog_screen_setting);
      sKeys.put("layout/dialog_screen_shot_save_0", com.ixlevex.utakemeapp.R.layout.dialog_screen_shot_save);
      sKeys.put("layout/dialog_screen_tip_0", com.ixlevex.utakemeapp.R.layout.dialog_screen_tip);
      sKeys.put("layout/dialog_select_0", com.ixlevex.utakemeapp.R.layout.dialog_select);
      sKeys.put("layout/dialog_select_episode_0", com.ixlevex.utakemeapp.R.layout.dialog_select_episode);
      sKeys.put("layout/dialog_select_translate_language_0", com.ixlevex.utakemeapp.R.layout.dialog_select_translate_language);
      sKeys.put("layout/dialog_send_hang_gift_0", com.ixlevex.utakemeapp.R.layout.dialog_send_hang_gift);
      sKeys.put("layout/dialog_set_chat_free_0", com.ixlevex.utakemeapp.R.layout.dialog_set_chat_free);
      sKeys.put("layout/dialog_set_chat_level_0", com.ixlevex.utakemeapp.R.layout.dialog_set_chat_level);
      sKeys.put("layout/dialog_set_expire_time_0", com.ixlevex.utakemeapp.R.layout.dialog_set_expire_time);
      sKeys.put("layout/dialog_set_message_price_0", com.ixlevex.utakemeapp.R.layout.dialog_set_message_price);
      sKeys.put("layout/dialog_sex_0", com.ixlevex.utakemeapp.R.layout.dialog_sex);
      sKeys.put("layout/dialog_share_0", com.ixlevex.utakemeapp.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_playlet_0", com.ixlevex.utakemeapp.R.layout.dialog_share_playlet);
      sKeys.put("layout/dialog_sound_effect_0", com.ixlevex.utakemeapp.R.layout.dialog_sound_effect);
      sKeys.put("layout/dialog_sticker_0", com.ixlevex.utakemeapp.R.layout.dialog_sticker);
      sKeys.put("layout/dialog_stream_operate_0", com.ixlevex.utakemeapp.R.layout.dialog_stream_operate);
      sKeys.put("layout/dialog_stream_sound_0", com.ixlevex.utakemeapp.R.layout.dialog_stream_sound);
      sKeys.put("layout/dialog_topup_or_borrow_0", com.ixlevex.utakemeapp.R.layout.dialog_topup_or_borrow);
      sKeys.put("layout/dialog_translate_at_0", com.ixlevex.utakemeapp.R.layout.dialog_translate_at);
      sKeys.put("layout/dialog_unlock_all_0", com.ixlevex.utakemeapp.R.layout.dialog_unlock_all);
      sKeys.put("layout/dialog_unlock_media_0", com.ixlevex.utakemeapp.R.layout.dialog_unlock_media);
      sKeys.put("layout/dialog_update_0", com.ixlevex.utakemeapp.R.layout.dialog_update);
      sKeys.put("layout/dialog_update_progress_0", com.ixlevex.utakemeapp.R.layout.dialog_update_progress);
      sKeys.put("layout/dialog_user_info_0", com.ixlevex.utakemeapp.R.layout.dialog_user_info);
      sKeys.put("layout/dialog_user_operate_0", com.ixlevex.utakemeapp.R.layout.dialog_user_operate);
      sKeys.put("layout/dialog_video_price_0", com.ixlevex.utakemeapp.R.layout.dialog_video_price);
      sKeys.put("layout/dialog_video_price_edit_0", com.ixlevex.utakemeapp.R.layout.dialog_video_price_edit);
      sKeys.put("layout/dialog_vip_speak_level_0", com.ixlevex.utakemeapp.R.layout.dialog_vip_speak_level);
      sKeys.put("layout/fragment_aggregate_search_detail_0", com.ixlevex.utakemeapp.R.layout.fragment_aggregate_search_detail);
      sKeys.put("layout/fragment_aggregate_search_home_0", com.ixlevex.utakemeapp.R.layout.fragment_aggregate_search_home);
      sKeys.put("layout/fragment_ai_change_template_detail_0", com.ixlevex.utakemeapp.R.layout.fragment_ai_change_template_detail);
      sKeys.put("layout/fragment_ai_change_template_list_0", com.ixlevex.utakemeapp.R.layout.fragment_ai_change_template_list);
      sKeys.put("layout/fragment_call_record_0", com.ixlevex.utakemeapp.R.layout.fragment_call_record);
      sKeys.put("layout/fragment_collection_0", com.ixlevex.utakemeapp.R.layout.fragment_collection);
      sKeys.put("layout/fragment_common_flow_list_0", com.ixlevex.utakemeapp.R.layout.fragment_common_flow_list);
      sKeys.put("layout/fragment_event_0", com.ixlevex.utakemeapp.R.layout.fragment_event);
      sKeys.put("layout/fragment_follow_0", com.ixlevex.utakemeapp.R.layout.fragment_follow);
      sKeys.put("layout/fragment_game_0", com.ixlevex.utakemeapp.R.layout.fragment_game);
      sKeys.put("layout/fragment_game_item_0", com.ixlevex.utakemeapp.R.layout.fragment_game_item);
      sKeys.put("layout/fragment_game_rank_item_0", com.ixlevex.utakemeapp.R.layout.fragment_game_rank_item);
      sKeys.put("layout/fragment_home_item_0", com.ixlevex.utakemeapp.R.layout.fragment_home_item);
      sKeys.put("layout/fragment_home_item_new_0", com.ixlevex.utakemeapp.R.layout.fragment_home_item_new);
      sKeys.put("layout/fragment_home_new_0", com.ixlevex.utakemeapp.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_home_parent_0", com.ixlevex.utakemeapp.R.layout.fragment_home_parent);
      sKeys.put("layout/fragment_home_social_0", com.ixlevex.utakemeapp.R.layout.fragment_home_social);
      sKeys.put("layout/fragment_landscape_play_0", com.ixlevex.utakemeapp.R.layout.fragment_landscape_play);
      sKeys.put("layout/fragment_level_rank_0", com.ixlevex.utakemeapp.R.layout.fragment_level_rank);
      sKeys.put("layout/fragment_live_flow_play_0", com.ixlevex.utakemeapp.R.layout.fragment_live_flow_play);
      sKeys.put("layout/fragment_message_0", com.ixlevex.utakemeapp.R.layout.fragment_message);
      sKeys.put("layout/fragment_new_home_open_fans_0", com.ixlevex.utakemeapp.R.layout.fragment_new_home_open_fans);
      sKeys.put("layout/fragment_new_works_list_0", com.ixlevex.utakemeapp.R.layout.fragment_new_works_list);
      sKeys.put("layout/fragment_new_works_play_0", com.ixlevex.utakemeapp.R.layout.fragment_new_works_play);
      sKeys.put("layout/fragment_open_fans_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans);
      sKeys.put("layout/fragment_open_fans_draft_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_draft);
      sKeys.put("layout/fragment_open_fans_link_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_link);
      sKeys.put("layout/fragment_open_fans_play_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_play);
      sKeys.put("layout/fragment_open_fans_rcmd_horizontal_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_rcmd_horizontal);
      sKeys.put("layout/fragment_open_fans_rcmd_recommend_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_rcmd_recommend);
      sKeys.put("layout/fragment_open_fans_rcmd_vertical_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_rcmd_vertical);
      sKeys.put("layout/fragment_open_fans_recommend_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_recommend);
      sKeys.put("layout/fragment_open_fans_recommend_landscape_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_recommend_landscape);
      sKeys.put("layout/fragment_open_fans_recommend_portrait_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_recommend_portrait);
      // The key contains the layout's own digit before the "_0" suffix, exactly as the helper
      // expects for fragment_open_fans_shelve_1.
      sKeys.put("layout/fragment_open_fans_shelve_1_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_shelve_1);
      sKeys.put("layout/fragment_open_fans_shelve_2_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_shelve_2);
      sKeys.put("layout/fragment_open_fans_shelve_choose_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_shelve_choose);
      sKeys.put("layout/fragment_open_fans_shelve_free_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_shelve_free);
      sKeys.put("layout/fragment_opus_list_0", com.ixlevex.utakemeapp.R.layout.fragment_opus_list);
      sKeys.put("layout/fragment_person_info_0", com.ixlevex.utakemeapp.R.layout.fragment_person_info);
      sKeys.put("layout/fragment_person_item_0", com.ixlevex.utakemeapp.R.layout.fragment_person_item);
      sKeys.put("layout/fragment_person_new_0", com.ixlevex.utakemeapp.R.layout.fragment_person_new);
      sKeys.put("layout/fragment_playlet_index_0", com.ixlevex.utakemeapp.R.layout.fragment_playlet_index);
      sKeys.put("layout/fragment_playlet_list_portrait_0", com.ixlevex.utakemeapp.R.layout.fragment_playlet_list_portrait);
      sKeys.put("layout/fragment_playlet_my_0", com.ixlevex.utakemeapp.R.layout.fragment_playlet_my);
      sKeys.put("layout/fragment_playlet_play_0", com.ixlevex.utakemeapp.R.layout.fragment_playlet_play);
      sKeys.put("layout/fragment_playlet_play_list_0", com.ixlevex.utakemeapp.R.layout.fragment_playlet_play_list);
      sKeys.put("layout/fragment_rank_0", com.ixlevex.utakemeapp.R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_game_0", com.ixlevex.utakemeapp.R.layout.fragment_rank_game);
      sKeys.put("layout/fragment_rank_item_0", com.ixlevex.utakemeapp.R.layout.fragment_rank_item);
      sKeys.put("layout/fragment_rank_new_0", com.ixlevex.utakemeapp.R.layout.fragment_rank_new);
      sKeys.put("layout/fragment_rank_style_0", com.ixlevex.utakemeapp.R.layout.fragment_rank_style);
      sKeys.put("layout/fragment_rank_style_live_0", com.ixlevex.utakemeapp.R.layout.fragment_rank_style_live);
      sKeys.put("layout/fragment_recommend_call_play_0", com.ixlevex.utakemeapp.R.layout.fragment_recommend_call_play);
      sKeys.put("layout/fragment_recommend_call_pre_0", com.ixlevex.utakemeapp.R.layout.fragment_recommend_call_pre);
      sKeys.put("layout/fragment_recommend_live_0", com.ixlevex.utakemeapp.R.layout.fragment_recommend_live);
      sKeys.put("layout/fragment_replay_list_0", com.ixlevex.utakemeapp.R.layout.fragment_replay_list);
      sKeys.put("layout/fragment_replay_play_0", com.ixlevex.utakemeapp.R.layout.fragment_replay_play);
      sKeys.put("layout/fragment_replay_play_list_0", com.ixlevex.utakemeapp.R.layout.fragment_replay_play_list);
      // "layout/fragment_scan_0" maps to R.layout.fragment_scan, internal id 251, the first id of
      // the last helper.
      sKeys.put("layout/fragment_scan_0", com.ixlevex.utakemeapp.R.layout.fragment_scan);
      sKeys.put("layout/fragment_search_clip_me_0", com.ixlevex.utakemeapp.R.layout.fragment_search_clip_me);
      sKeys.put("layout/fragment_search_live_0", com.ixlevex.utakemeapp.R.layout.fragment_search_live);
      sKeys.put("layout/fragment_search_open_fans_0", com.ixlevex.utakemeapp.R.layout.fragment_search_open_fans);
      sKeys.put("layout/fragment_search_user_0", com.ixlevex.utakemeapp.R.layout.fragment_search_user);
      sKeys.put("layout/fragment_select_episode_dialog_0", com.ixlevex.utakemeapp.R.layout.fragment_select_episode_dialog);
      sKeys.put("layout/fragment_set_message_0", com.ixlevex.utakemeapp.R.layout.fragment_set_message);
      sKeys.put("layout/fragment_share_episode_dialog_0", com.ixlevex.utakemeapp.R.layout.fragment_share_episode_dialog);
      sKeys.put("layout/fragment_share_message_dialog_0", com.ixlevex.utakemeapp.R.layout.fragment_share_message_dialog);
      sKeys.put("layout/fragment_statistics_0", com.ixlevex.utakemeapp.R.layout.fragment_statistics);
      sKeys.put("layout/fragment_test_common_0", com.ixlevex.utakemeapp.R.layout.fragment_test_common);
      sKeys.put("layout/fragment_upload_opus_0", com.ixlevex.utakemeapp.R.layout.fragment_upload_opus);
      sKeys.put("layout/fragment_view_record_0", com.ixlevex.utakemeapp.R.layout.fragment_view_record);
      sKeys.put("layout/fragment_view_record_detail_0", com.ixlevex.utakemeapp.R.layout.fragment_view_record_detail);
      sKeys.put("layout/fragment_vip_item_0", com.ixlevex.utakemeapp.R.layout.fragment_vip_item);
      sKeys.put("layout/fragment_wallet_0", com.ixlevex.utakemeapp.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_works_0", com.ixlevex.utakemeapp.R.layout.fragment_works);
      sKeys.put("layout/fragment_works_item_0", com.ixlevex.utakemeapp.R.layout.fragment_works_item);
      sKeys.put("layout/fragment_works_list_0", com.ixlevex.utakemeapp.R.layout.fragment_works_list);
      sKeys.put("layout/item_banner_0", com.ixlevex.utakemeapp.R.layout.item_banner);
      sKeys.put("layout/item_invite_list_0", com.ixlevex.utakemeapp.R.layout.item_invite_list);
      sKeys.put("layout/layout_age_restricted_0", com.ixlevex.utakemeapp.R.layout.layout_age_restricted);
      sKeys.put("layout/layout_color_line_view_0", com.ixlevex.utakemeapp.R.layout.layout_color_line_view);
      sKeys.put("layout/layout_face_dialog_0", com.ixlevex.utakemeapp.R.layout.layout_face_dialog);
      sKeys.put("layout/layout_gradient_color_view_0", com.ixlevex.utakemeapp.R.layout.layout_gradient_color_view);
      sKeys.put("layout/layout_home_tab_0", com.ixlevex.utakemeapp.R.layout.layout_home_tab);
      sKeys.put("layout/layout_live_end_rich_rank_0", com.ixlevex.utakemeapp.R.layout.layout_live_end_rich_rank);
      sKeys.put("layout/layout_live_top_0", com.ixlevex.utakemeapp.R.layout.layout_live_top);
      sKeys.put("layout/layout_music_float_0", com.ixlevex.utakemeapp.R.layout.layout_music_float);
      sKeys.put("layout/layout_nav_sub_view_0", com.ixlevex.utakemeapp.R.layout.layout_nav_sub_view);
      sKeys.put("layout/layout_preview_set_0", com.ixlevex.utakemeapp.R.layout.layout_preview_set);
      sKeys.put("layout/layout_pull_stream_0", com.ixlevex.utakemeapp.R.layout.layout_pull_stream);
      sKeys.put("layout/layout_rain_top_0", com.ixlevex.utakemeapp.R.layout.layout_rain_top);
      sKeys.put("layout/layout_recommend_item_0", com.ixlevex.utakemeapp.R.layout.layout_recommend_item);
      sKeys.put("layout/layout_red_packet_item_0", com.ixlevex.utakemeapp.R.layout.layout_red_packet_item);
      sKeys.put("layout/layout_red_packet_left_0", com.ixlevex.utakemeapp.R.layout.layout_red_packet_left);
      sKeys.put("layout/layout_stream_deco_view_0", com.ixlevex.utakemeapp.R.layout.layout_stream_deco_view);
      sKeys.put("layout/layout_stream_view_0", com.ixlevex.utakemeapp.R.layout.layout_stream_view);
      sKeys.put("layout/layout_tag_group_0", com.ixlevex.utakemeapp.R.layout.layout_tag_group);
      sKeys.put("layout/layout_test_0", com.ixlevex.utakemeapp.R.layout.layout_test);
      sKeys.put("layout/layout_video_operate_container_0", com.ixlevex.utakemeapp.R.layout.layout_video_operate_container);
      sKeys.put("layout/rank_head_0", com.ixlevex.utakemeapp.R.layout.rank_head);
      sKeys.put("layout/rank_top_view_0", com.ixlevex.utakemeapp.R.layout.rank_top_view);
      // The last entry covers view_call_mask (internal id 294). The three tables stay consistent
      // only if every layout appears once here, once in INTERNAL_LAYOUT_ID_LOOKUP and once in a
      // helper.
      sKeys.put("layout/view_call_mask_0", com.ixlevex.utakemeapp.R.layout.view_call_mask);
    }
  }
}
