package com.ixlevex.utakemeapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Data binding mapper that turns an internal layout id and the root view's tag into the matching
 * generated binding. The tag check stops a view from being bound to a class generated for a
 * different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps internal layout ids 151..200 to their generated bindings after checking the root tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // The ids run in alphabetical order of layout name, dialog_* first and then fragment_*, with
    // one case per layout. Within a case, the id, the tag string, the binding class and the error
    // text must all name the same layout. Changing one without the others binds the wrong view or
    // rejects the right one.
    switch(internalId) {
      case 151: {
        // The string literal is the receiver of equals, so a null tag is treated as a mismatch and
        // falls to the throw instead of raising NullPointerException. Each id accepts exactly one
        // tag string, so a root tagged for any other layout is rejected.
        if ("layout/dialog_popup_recommend_0".equals(tag)) {
          // A new binding object is created on every successful call; nothing is cached here.
          return new DialogPopupRecommendBindingImpl(component, view);
        }
        // The message includes the tag as received, which may be null or the tag of another
        // layout. For example, "layout/dialog_red_packet_record_0" arriving with id 156 ends here.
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
      // Example: id 156 with tag "layout/dialog_red_packet_0" yields DialogRedPacketBindingImpl.
      // The same id with "layout/dialog_red_packet_send_0" throws, even though that tag is valid
      // for id 158. The id and the tag must match each other, not just each be known.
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
      // From here the layouts are fragment_*. The tag format stays "layout/" + layout name + "_0",
      // so id 192 expects "layout/fragment_aggregate_search_detail_0".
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
      // Id 200 is the last one handled here; id 201 or above skips every case and returns null.
      case 200: {
        if ("layout/fragment_follow_0".equals(tag)) {
          return new FragmentFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
      }
    }
    // Only ids outside 151..200 reach this line. A null result therefore means this method does
    // not handle the id. A known id with a wrong or missing tag never returns null; it throws
    // inside its case.
    return null;
  }

}
