package com.ixlevex.utakemeapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id plus the root view's tag to the binding class for that layout. Each
 * id is paired with exactly one tag string and one binding class, and the three have to change
 * together. If an id's tag falls out of step with its layout, the mismatch only shows up at
 * runtime, as the exception thrown in that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 51..100 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 51 through 100 are handled here. Any other value, including zero or a negative id,
    // matches no case and falls through to the null return at the end instead of throwing.
    switch(internalId) {
          // Every case has the same two steps: compare the tag, then either construct the binding
          // or throw. The comparison is an exact, case-sensitive match on the full
          // "layout/<name>_0" string. A tag with the right layout name but any other suffix is
          // rejected the same way as an unrelated one.
          case  51: {
            // The literal is the receiver of equals, so a null tag is an ordinary mismatch and not
            // a NullPointerException. It reaches the throw, and the message reads "Received:
            // null". The tag is typed as Object, so a non-String tag is never equal either and
            // always throws.
            if ("layout/activity_person_home_page_0".equals(tag)) {
              // A new binding object is built on every successful call. Nothing here caches or
              // reuses an earlier instance, so calling twice for the same view yields two separate
              // bindings.
              return new ActivityPersonHomePageBindingImpl(component, view);
            }
            // Throwing here stops a binding from being attached to a view whose tag names a
            // different layout. The message gives the bare layout name, without the "layout/"
            // prefix or the suffix, then the tag actually received. That shows at once which
            // layout the view really came from.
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
            // Because the match is exact and not a prefix, the tag for activity_start never
            // satisfies this case and the tag for activity_start_v2 never satisfies case 79. Ids
            // 59 to 61 keep the rank layouts apart the same way. Similar names can share a stem
            // without any risk of one binding being built for the other's view.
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
          case  96: {
            // From here on the layout names no longer start with "activity_", but the id sequence
            // continues without a gap and the matching rule is unchanged.
            if ("layout/base_list_activity_0".equals(tag)) {
              return new BaseListActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for base_list_activity is invalid. Received: " + tag);
          }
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
          case  100: {
            if ("layout/dialog_age_0".equals(tag)) {
              return new DialogAgeBindingImpl(component, view);
            }
            // Case 100 is the upper bound of this method. An id of 101 or above is not handled
            // here and ends at the null return.
            throw new IllegalArgumentException("The tag for dialog_age is invalid. Received: " + tag);
          }
      }
    // Null means the id lies outside this method's range. A known id with a wrong tag never gets
    // here, because it always throws above. Callers must test for null before using the result,
    // and a null by itself is not an error.
    return null;
  }

}
