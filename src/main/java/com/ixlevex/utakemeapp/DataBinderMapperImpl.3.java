package com.ixlevex.utakemeapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps layout ids and view tags to concrete ViewDataBinding classes for the dialog layouts
 * imported above. Each import is used by exactly one case below, so removing a layout means
 * dropping both its import and its case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns a numeric layout id plus the root view's tag into a new binding instance. It only covers
   * ids 101 to 150, each paired with exactly one layout and one binding class. Adding a layout
   * means adding a case with an unused id, its tag literal and its constructor together. A
   * mismatch among those three surfaces as an IllegalArgumentException at inflate time, not at
   * compile time.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Case order carries no meaning here, since the switch jumps on the value. Each id must appear
    // only once, or the code will not compile. Renumbering one case without updating whatever
    // produces internalId sends that id to the wrong binding or to an exception.
    switch (internalId) {
        // Each case follows the same shape: check the tag, construct the binding on success, throw
        // otherwise. The constructor receives the component and view unchanged, so any null
        // handling for either one happens inside the binding class.
        case  101: {
          // The comparison is an exact string match, and a null tag fails it rather than throwing
          // a NullPointerException, because equals is called on the literal. A view whose tag was
          // never set therefore lands on the throw below with "Received: null", not on the null
          // return at the end.
          if ("layout/dialog_age_restricted_0".equals(tag)) {
            return new DialogAgeRestrictedBindingImpl(component, view);
          }
          // A known id with the wrong tag throws instead of returning null. This keeps the
          // id-matches-but-tag-differs case distinct from an id this method does not handle, which
          // a caller can treat as a fallback.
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
          // Tags that share a prefix stay apart because matching is whole-string.
          // "layout/dialog_call_record_save_0" does not satisfy this case, and
          // "layout/dialog_call_record_0" does not satisfy case 108. Both ids must stay paired
          // with their own literal.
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
            // The tags for cases 119, 120 and 121 differ only in the "_full" or "_half" part.
            // Copying one case to make another is where a stale literal is easy to leave behind,
            // and the stale literal then throws for every inflation of that layout.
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
        case  150: {
          if ("layout/dialog_pop_daily_0".equals(tag)) {
            return new DialogPopDailyBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix and "_0" suffix, while
          // "Received" shows the raw tag. Comparing the two shows whether the wrong layout was
          // inflated or the tag was altered.
          throw new IllegalArgumentException("The tag for dialog_pop_daily is invalid. Received: " + tag);
        }
    }
    // Any id outside 101 to 150 falls through to here, so null means "not handled by this switch",
    // not "binding failed". Every id inside the range either returns a new binding or throws, and
    // never reaches this line.
    return null;
  }

}
