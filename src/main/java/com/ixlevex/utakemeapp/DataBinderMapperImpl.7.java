package com.ixlevex.utakemeapp;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Two lookup tables for data binding: one from numeric binding variable ids to variable names, one
 * from root view tags to layout resource ids. Both are filled in static initializers of nested
 * holder classes. The JVM runs each initializer once, on first use of that holder, and guards it
 * against concurrent first access. So neither table costs anything until it is read, and neither
 * needs extra locking while it is being filled.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps binding ids to their property names. */
  private static class InnerBrLookup {
    /**
     * The capacity of 39 equals the number of entries, ids 0 through 38, so filling the array
     * never makes it grow. A get for any id outside 0..38 finds no key and returns null rather
     * than throwing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is reserved by the data binding library for "_all", the id that signals every
      // property changed at once. It must stay at 0. Real variable names start at 1.
      sKeys.put(0, "_all");
      // After "_all", the names are in alphabetical order with ids rising by one. Each put
      // therefore uses a larger key than every key before it. SparseArray keeps its keys sorted,
      // so each insert lands at the end with no shifting of earlier entries.
      sKeys.put(1, "adapter");
      sKeys.put(2, "btModel");
      sKeys.put(3, "callVideoViewModel");
      // Names are stored exactly as declared, mixed snake_case included. "call_switch_listener"
      // and "switchListener" (32) are two distinct variables, and a lookup by name must match case
      // and underscores character for character.
      sKeys.put(4, "call_switch_listener");
      sKeys.put(5, "click");
      sKeys.put(6, "commonAdapter");
      sKeys.put(7, "decoration");
      // "pager_changed_listener" and "viewpagerChangeProxy" (38) are separate variables with
      // separate ids, even though both concern pager changes. Neither can stand in for the other.
      sKeys.put(8, "editorAction");
      sKeys.put(9, "emptyAdapter");
      sKeys.put(10, "emptyDecoration");
      sKeys.put(11, "emptyLayoutManager");
      sKeys.put(12, "episodeAdapter");
      // "startViewModelChild" sorts directly after "startViewModel" because it shares that prefix.
      // Both keep their own ids, 28 and 29.
      sKeys.put(13, "episodeLayoutManager");
      // "state" is 30 and "streamModel" is 31 because "sta" sorts before "str". A new name between
      // them would take id 31 and push every later id up by one.
      sKeys.put(14, "fragmentAdapter");
      sKeys.put(15, "itemAdapter");
      sKeys.put(16, "landViewModel");
      sKeys.put(17, "layoutManager");
      sKeys.put(18, "model");
      sKeys.put(19, "musicModel");
      sKeys.put(20, "navAdapter");
      sKeys.put(21, "navLayoutManager");
      // The last id, 38, is one less than the capacity given to the array. Adding a name means
      // raising that capacity by one to keep the no-grow property.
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
      sKeys.put(38, "viewpagerChangeProxy");
    }
  }

  /** Maps layout resource tags to their layout ids. */
  private static class InnerLayoutIdLookup {
    /**
     * 294 is the exact entry count. HashMap rounds the requested capacity up to a power of two,
     * 512 buckets. With the default load factor of 0.75 it resizes only past 384 entries, so all
     * 294 puts fit without a rehash. Up to 90 more layouts can be added before the table grows.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(294);

    static {
      // Each key is "layout/" + the layout file name + "_0". For example,
      // "layout/activity_about_0" maps to R.layout.activity_about. The "_0" suffix is part of the
      // exact string to match and is not stripped before lookup.
      sKeys.put("layout/activity_about_0", com.ixlevex.utakemeapp.R.layout.activity_about);
      // Entries run in alphabetical order of layout name. HashMap lookups ignore that order, but
      // it makes a missing or doubled entry easy to spot. A second put with the same key silently
      // replaces the earlier value.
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
      sKeys.put("layout/activity_home_0", com.ixlevex.utakemeapp.R.layout.activity_home);
      sKeys.put("layout/activity_identify_voice_0", com.ixlevex.utakemeapp.R.layout.activity_identify_voice);
      sKeys.put("layout/activity_image_play_0", com.ixlevex.utakemeapp.R.layout.activity_image_play);
      sKeys.put("layout/activity_interact_0", com.ixlevex.utakemeapp.R.layout.activity_interact);
      sKeys.put("layout/activity_landscape_play_0", com.ixlevex.utakemeapp.R.layout.activity_landscape_play);
      sKeys.put("layout/activity_live_user_list_0", com.ixlevex.utakemeapp.R.layout.activity_live_user_list);
      // "activity_new_land" and "activity_landscape_play" (33) are distinct layouts with distinct
      // keys. Only the exact tag string picks the layout.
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
      // Layout names that already end in a version, such as "activity_pull_stream_v2", still get
      // "_0" appended. The key is "layout/activity_pull_stream_v2_0", not
      // "layout/activity_pull_stream_0".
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
      // "activity_start" (141) and "activity_start_v2" are separate entries.
      // "layout/activity_start_0" never resolves to the v2 layout.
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
      // The "base_list_*" and "common_*" layouts are registered like screen layouts. Any screen
      // that inflates them with binding depends on these two keys being present.
      sKeys.put("layout/base_list_activity_0", com.ixlevex.utakemeapp.R.layout.base_list_activity);
      sKeys.put("layout/base_list_fragment_0", com.ixlevex.utakemeapp.R.layout.base_list_fragment);
      sKeys.put("layout/common_dialog_wheel_0", com.ixlevex.utakemeapp.R.layout.common_dialog_wheel);
      sKeys.put("layout/custom_seek_bar_layout_0", com.ixlevex.utakemeapp.R.layout.custom_seek_bar_layout);
      // The dialog layouts start here. They follow the same "layout/<name>_0" key rule as
      // activities. The prefix in the name has no effect on lookup.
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
      // The key copies the layout file name exactly, spelling included: "dialog_puzzle_confrm".
      // Changing the spelling in the key alone, without renaming the layout, would break the
      // match.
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
      // Fragment layouts follow. Here too the value is the R.layout constant of the same name, so
      // renaming a layout file means changing both the key string and the constant.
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
      // This name already ends in "_1", and "_0" is added after it, giving
      // "fragment_open_fans_shelve_1_0". Code that derives a layout name from a key must remove
      // only the final "_0". Splitting at the first underscore followed by a digit would give the
      // wrong name.
      sKeys.put("layout/fragment_open_fans_shelve_1_0", com.ixlevex.utakemeapp.R.layout.fragment_open_fans_shelve_1);
      // Likewise "fragment_open_fans_shelve_2" becomes "fragment_open_fans_shelve_2_0". It is a
      // separate entry from the "_1" layout above.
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
      // Item, layout and view layouts come last. They are included views and list rows rather than
      // screens. They still need entries, because each one carries its own tag when bound.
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
      // This is entry 294, matching the capacity given above. Adding layouts beyond 384 in total
      // causes one rehash, which costs time but does not change results.
      sKeys.put("layout/view_call_mask_0", com.ixlevex.utakemeapp.R.layout.view_call_mask);
    }
  }
}
