package com.ixlevex.utakemeapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Maps a layout's numeric id and its root view tag to the generated binding class for that layout.
 * The fifty ids handled here, 1 to 50, each stand for exactly one activity layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id and its tag to the matching generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // The ids run in alphabetical order of the layout names. For example, activity_edit is 18 and
    // activity_edit_about_me is 19. Inserting a layout in the middle of that order renumbers every
    // case after it, so whatever supplies internalId has to change in step with this switch.
    switch(internalId) {
      // Every case follows the same two-step rule. The id picks the layout, and the tag must then
      // equal "layout/" + layout name + "_0" exactly before the binding is built. A matching id
      // alone is never enough.
      case 1:
        // The literal is the receiver of equals, so a null tag simply compares false. It then
        // falls through to the exception below rather than throwing a NullPointerException here.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag is treated as an error, not as "no binding". The
        // message names the expected layout and appends the received tag, so a null tag prints as
        // "Received: null". Any other object is shown through its toString.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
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
      // The comparison is exact, not a prefix match. "layout/activity_edit_0" never matches the
      // tag of activity_edit_about_me, activity_edit_call_price, activity_edit_lang_sign or
      // activity_edit_person_info, even though all of them start with activity_edit.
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
      // Same as the activity_edit group: the tag of activity_game_list does not satisfy this
      // check. An id of 26 paired with that tag throws instead of building the wrong binding.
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
      // Ids 47 and 48 share the activity_open_fans_shelve prefix. Only the tag ending in
      // "shelve_0" is accepted here, and "shelve_free_0" is accepted only under 48.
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
      // Id 50 is the highest one handled here. Every larger id, and every id of zero or below,
      // skips all cases.
      case 50:
        if ("layout/activity_opus_search_0".equals(tag)) {
          return new ActivityOpusSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opus_search is invalid. Received: " + tag);
    }
    // Ids outside 1 to 50 return null instead of throwing. A caller can therefore tell "this id is
    // not mapped here" (null) apart from "this id is mapped but the view carries the wrong tag"
    // (IllegalArgumentException). Callers must be ready for the null.
    return null;
  }

}
