/*
 * Adds paid-chat and read-receipt behaviour to the Rong IM conversation screen. createInstance
 * packs the user type, conversation type and target id into arguments, and onViewCreated reads
 * them back. It then fetches the target's chat pricing, which sets the input hint and the voice
 * cost. Observers on three LiveDataBus channels do the rest: they reload unlocked messages, show a
 * recharge dialog when a send to this target is intercepted, and fetch pricing again on free-chat
 * messages. A global group read-receipt listener is set in init and cleared in onDestroyView,
 * while sendResponse answers unanswered incoming receipts on every message-list update.
 */
package com.ixlevex.utakemeapp.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.AppSp;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.home.activity.ConversationActivity;
import com.ixlevex.utakemeapp.home.bean.http.ChatPayMsgResp;
import com.ixlevex.utakemeapp.home.dialog.MessagePayHintDialog;
import com.ixlevex.utakemeapp.net.bean.entity.RongMessageInterceptEvent;
import com.ixlevex.utakemeapp.net.bean.entity.RongMessageInterceptExtraEntity;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.ConcernCallRqst;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.PrivilegeUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.utakemeapp.utils_ui.dialog.GiftDialog;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.ReadReceiptV2Manager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupReadReceiptInfoV2;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewConversationFragment extends ConversationFragment {

    /**
     * Read and written only through hasPriceShow() and setHasPriceShow(); no code in this class
     * changes it.
     */
    private boolean hasPriceShow = false;
    /**
     * Read from the arguments; the value 1 hides the extension panel and skips the pricing fetch
     * in onViewCreated.
     */
    private int mUserType;
    /**
     * sendResponse uses this both to check the read-receipt config and as the conversation type of
     * the responses it sends.
     */
    private Conversation.ConversationType currentConversationType;
    private MessageViewModel mMessageViewModel;
    /**
     * Kept so showRechargeDialog can return early while a previous recharge dialog is still
     * showing.
     */
    private ComAlertDialog mShowRechargeDialog;
    private ComAlertDialog mShowVoiceDialog;
    /**
     * Created at most once per fragment; once it is non-null, managePayPriceUi never shows it
     * again, even after it is dismissed.
     */
    private MessagePayHintDialog mMessagePayHintDialog;
    private String mTargetId;
    /**
     * Holds the latest pricing response for getTargetUserChatPayInfo(); it is null until the first
     * successful fetch.
     */
    private ChatPayMsgResp mTargetUserChatPayInfo;

    public static NewConversationFragment createInstance(int userType, Conversation.ConversationType type, String targetId) {
        NewConversationFragment fragment = new NewConversationFragment();
        Bundle args = new Bundle();
        args.putInt("userType", userType);
        // The type name is stored lower-cased, and onViewCreated upper-cases it with Locale.US
        // before ConversationType.valueOf, so the name must match an enum constant apart from
        // case.
        args.putString("ConversationType", type.getName().toLowerCase());
        args.putString("targetId", targetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base setup runs first; the inherited mRongExtension and mRongExtensionViewModel are
        // used from here on.
        super.onViewCreated(view, savedInstanceState);
        String conversationType;
        // With no arguments, or with an empty target id below, the host activity is finished and
        // the method returns before any observer is registered.
        if (getArguments() == null) {
            getActivity().finish();
            return;
        }

        mUserType = getArguments().getInt("userType");
        mRongExtension.setVisibility(mUserType == 1 ? View.GONE : View.VISIBLE);
        conversationType = getArguments().getString("ConversationType");
        mTargetId = getArguments().getString("targetId");
        if (StringUtil.isEmpty(mTargetId)) {
            getActivity().finish();
            return;
        }
        // Pricing is fetched only when BaseAppConfig is not in check mode and the user type is not
        // 1.
        if (!BaseAppConfig.getInstance().isInCheck()) {
            if (mUserType != 1) {
                refreshChatPayStatus();
            }
        }
        // valueOf throws IllegalArgumentException if the stored name matches no constant.
        currentConversationType = Conversation.ConversationType.valueOf(conversationType.toUpperCase(Locale.US));
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        // Every emission of the UI list is turned into raw messages for sendResponse, so read
        // responses are checked again on each list change.
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), uiMessages -> {
            List<Message> messages = new ArrayList<>();
            for (UiMessage uiMessage : uiMessages) {
                messages.add(uiMessage.getMessage());
            }
            sendResponse(messages);
        });
        // init sets the receipt listener and the input-panel listeners, and it can finish the
        // activity if a listener cannot be installed.
        init(mMessageViewModel);
        mRongExtension.setUserType(mUserType);
        // Observed with the fragment, not the view lifecycle owner; a TYPE_UPDATE_IMG_VDO event
        // reloads the message whose local id is in the event data.
        LiveDataBus.get().with("lock_img_vdo", BaseEvent.class, true).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                if (baseEvent == null) return;
                if (baseEvent.type == BaseEvent.TYPE_UPDATE_IMG_VDO) {
                    // The event must carry the message id as an Integer in data, or this cast
                    // throws.
                    int messageId = (int) baseEvent.data;
                    refreshMessage(messageId);
                }
            }
        });

        // Only intercept events whose targetId equals this conversation's target and whose extra
        // code is 2 open the recharge dialog; all other codes are ignored.
        LiveDataBus.get().with("rong_event", BaseEvent.class).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                if (baseEvent == null) return;
                if (baseEvent.type == BaseEvent.TYPE_RONG_MESSAGE_INTERCEPT) {
                    if (StringUtil.isEqual(mTargetId, baseEvent.targetId)) {
                        RongMessageInterceptEvent data = (RongMessageInterceptEvent) baseEvent.data;
                        if (data.extra.code == 2) {
                            showRechargeDialog(data.extra.data);
                        }
                    }
                }
            }
        });

        LiveDataBus.get().with("base_event_key", BaseEvent.class).observe(this, new Observer<BaseEvent>() {
            @Override
            public void onChanged(BaseEvent baseEvent) {
                if (baseEvent == null) return;
                if (baseEvent.type == BaseEvent.TYPE_FREE_CHAT_MESSAGE) {
                    managerFreeChatMessage(baseEvent);
                }
            }
        });
    }

    /**
     * The event data is cast to Message without a check, so a TYPE_FREE_CHAT_MESSAGE event
     * carrying anything else throws ClassCastException.
     */
    private void managerFreeChatMessage(BaseEvent baseEvent) {
        // TYPE_FREE_CHAT_MESSAGE must carry a Message. Pay status is fetched again only when it
        // belongs to this conversation.
        Message message = (Message) baseEvent.data;
        if (StringUtil.isEqual(mTargetId, message.getTargetId())) {
            refreshChatPayStatus();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Request 2804 is sent with the target id, and only a successful response is handled, in
     * managePayPriceUi. The reply may arrive after the view is gone, which is why managePayPriceUi
     * checks attachment first.
     */
    public void refreshChatPayStatus() {
        ConcernCallRqst concernCallRqst = new ConcernCallRqst(mTargetId);
        TakeMeHttp.request(2804, concernCallRqst, new AppHttpCallBack<ChatPayMsgResp>() {
            @Override
            public void onSuccess(ChatPayMsgResp newUserInfoResp) {
                super.onSuccess(newUserInfoResp);
                managePayPriceUi(newUserInfoResp);
            }
        });
    }

    /**
     * The response is cached before the view check, so the getter returns the latest data even
     * when the UI is not updated. Example: switch on, no VIP privilege 1012, chat_price 5, not in
     * the free list, voice_msg_price 0, which gives a hint formatted with 5 and a voice cost of 0.
     */
    private void managePayPriceUi(ChatPayMsgResp newUserInfoResp) {
        mTargetUserChatPayInfo = newUserInfoResp;
        VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(UserDataCenter.getInstance().getVip());
        // Stops when the view is destroyed or detached, because the code below touches views and
        // calls getString.
        if (getView() == null || !getView().isAttachedToWindow()) {
            return;
        }
        refreshUserState();
        // With the price switch off, the hint is cleared and the voice cost is zeroed whatever the
        // VIP level.
        if (!TranslateUtil.isSwitchOn(newUserInfoResp.user.base.chat_price_switch)) {
            mRongExtensionViewModel.setEditHint("");
            mRongExtension.setVoiceCost(0);
        } else {
            if (vipConfigItem != null && vipConfigItem.checkPrivilegeExist(1012)) {//控制vip用户不收费。
                mRongExtensionViewModel.setEditHint("");
                mRongExtension.setVoiceCost(0);
            } else {//不是vip用户显示收费标准
                if (mMessagePayHintDialog == null) {
                    // The one-time pay hint dialog appears only while AppSp reports that it was
                    // not yet confirmed.
                    boolean confirmed = AppSp.isMessagePayDialogConfirm();
                    if (!confirmed && (vipConfigItem == null || !vipConfigItem.checkPrivilegeExist(1012))) {
                        mMessagePayHintDialog = new MessagePayHintDialog(getContext());
                        mMessagePayHintDialog.show();
                    }
                }
                int chat_price = newUserInfoResp.user.base.chat_price;
                int voice_msg_price = newUserInfoResp.user.base.voice_msg_price;
                boolean inFreeList = TranslateUtil.isSwitchOn(newUserInfoResp.user.chat.in_his_chat_free_list);
                // A zero chat price or being in the target's free list both give an empty hint;
                // otherwise the price is formatted into the hint string.
                if (chat_price == 0 || inFreeList) {
                    mRongExtensionViewModel.setEditHint("");
                } else {
                    mRongExtensionViewModel.setEditHint(getString(R.string.text_pay_message_hint, chat_price));
                }
                // Both branches pass the voice price through, so 0 sets a cost of 0.
                if (voice_msg_price == 0) {

                    mRongExtension.setVoiceCost(0);
                } else {
                    mRongExtension.setVoiceCost(voice_msg_price);
                }
            }
        }

    }

    /**
     * 刷新状态
     */
    private void refreshUserState() {
        FragmentActivity activity = getActivity();
        // Only a ConversationActivity host is asked to refresh; for any other host this does
        // nothing.
        if (activity instanceof ConversationActivity) {
            ((ConversationActivity) activity).refreshUserState();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Clears the process-wide listener set in init, so it no longer holds this fragment's view
        // model after the view is destroyed.
        ReadReceiptV2Manager.setGroupReadReceiptV2Listener(null);
        super.onDestroyView();
    }

    /**
     * 解锁图片后，刷新消息数据
     */
    public void refreshMessage(int msgid) {
        // Before onViewCreated the view model is null and nothing happens. Otherwise every UI
        // message with the given local id is fetched again by UId, its message is replaced and the
        // single row refreshed; fetch errors are ignored.
        if (mMessageViewModel != null) {
            List<UiMessage> uiMessages = mMessageViewModel.getUiMessages();
            for (int i = 0; i < uiMessages.size(); i++) {
                UiMessage uiMessage = uiMessages.get(i);
                if (uiMessage.getMessageId() == msgid) {
                    RongIMClient.getInstance().getMessageByUid(uiMessage.getUId(), new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            uiMessage.setMessage(message);
                            mMessageViewModel.refreshSingleMessage(uiMessage);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {

                        }
                    });
                }
            }
        }
    }

    private void init(MessageViewModel messageViewModel) {
        // Only receipt responses are handled. The message with a matching UId is fetched again and
        // its row refreshed, so the read counts shown come from the updated message.
        ReadReceiptV2Manager.setGroupReadReceiptV2Listener(new ReadReceiptV2Manager.GroupReadReceiptV2Listener() {


            @Override
            public void onReadReceiptReceived(Message message) {

            }

            @Override
            public void onMessageReceiptResponse(Conversation.ConversationType conversationType, String targetId, String channelId, String messageUId, int
                    respondUserCount, int totalUserCount) {
                List<UiMessage> uiMessages = messageViewModel.getUiMessages();
                if (uiMessages == null || uiMessages.size() == 0) {
                    return;
                }
                for (int i = 0; i < uiMessages.size(); i++) {
                    UiMessage uiMessage = uiMessages.get(i);
                    if (TextUtils.equals(uiMessage.getUId(), messageUId)) {
                        RongIMClient.getInstance().getMessageByUid(messageUId, new RongIMClient.ResultCallback<Message>() {
                            @Override
                            public void onSuccess(Message message) {
                                uiMessage.setMessage(message);
                                messageViewModel.refreshSingleMessage(uiMessage);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {

                            }
                        });
                        // Only the first UI message with a matching UId is refreshed.
                        break;
                    }
                }
            }
        });

        // If the voice-toggle listener cannot be set, the activity is finished and the gift-button
        // setup is skipped.
        if (!mRongExtension.setVoiceToggleClickedListener(new InputPanel.VoiceToggleClickedListener() {

            @Override
            public boolean onVoiceToggleClicked(View v) {
                UserDataCenter instance = UserDataCenter.getInstance();
                if (!instance.getAllDataNew().hasPermissionPrivateTalk()) {
                    PrivilegeUtil.showPrivateTalkToast();
                    return true;
                }
                if (canSendVoice(instance)) {
                    return false;
                } else {
                    showCouponNotEnoughVoiceDialog();
                    return true;
                }

            }
        })) {
            getActivity().finish();
            return;
        }
        if (!mRongExtension.setExtraButtonClickedListener(new InputPanel.ExtraButtonClickedListener() {
            @Override
            public boolean onButtonClicked(View v) {
                // The gift dialog gets the target's cached name, or an empty string when Rong has
                // no UserInfo for it.
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
                new GiftDialog(getActivity(), mTargetId, userInfo == null ? "" : userInfo.getName()).show();
                return false;
            }
        })) {
            getActivity().finish();
        }


    }

    /**
     * Anchors may always send voice. Other users need a VIP config for their level with privilege
     * 1011, and a missing config means false.
     */
    private boolean canSendVoice(UserDataCenter userCenter) {
        if (userCenter.getUserDataNew().isUserAnchor()) {
            return true;
        }

        VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(UserDataCenter.getInstance().getVip());
        if (vipConfigItem == null) {
            return false;
        }

        return vipConfigItem.checkPrivilegeExist(1011);
    }

    private void sendResponse(List<Message> messageList) {
        // Stops when the conversation config does not show read-receipt requests for this
        // conversation type.
        if (!RongConfigCenter.conversationConfig().isShowReadReceiptRequest(currentConversationType)) {
            return;
        }
        List<Message> list = new ArrayList<>();
        // Keeps incoming messages that carry receipt info not yet responded to. Example: one sent
        // message, one incoming already answered and one incoming unanswered leave a list of 1.
        for (Message message : messageList) {
            GroupReadReceiptInfoV2 groupReadReceiptInfoV2 = message.getGroupReadReceiptInfoV2();
            if (groupReadReceiptInfoV2 != null && message.getMessageDirection() != Message.MessageDirection.SEND) {
                if (!groupReadReceiptInfoV2.hasRespond()) {
                    list.add(message);
                }
            }
        }

        // All pending responses go out in one call, and only when the list is non-empty.
        if (list.size() > 0) {
            // 发送阅读响应
            ReadReceiptV2Manager.getInstance().sendReadReceiptResponse(currentConversationType, mTargetId, null, list, null);
        }
    }


    /**
     * extraData.coupon fills each message. msg_type 3 adds the picture prefix, 2 uses the voice
     * hint, 4 adds the video prefix, and any other value uses the default dialog text. Confirm
     * opens recharge and dismisses the dialog; cancel has no extra action.
     */
    private void showRechargeDialog(RongMessageInterceptExtraEntity.Data extraData) {
        int coupon = extraData.coupon;

        // Only one recharge dialog is shown at a time; repeated intercepts while it is open are
        // dropped.
        if (mShowRechargeDialog != null && mShowRechargeDialog.isShowing()) {
            return;
        }
        int type = extraData.msg_type;
        String content = "";
        switch (type) {
            case 3:
                content = getString(R.string.text_pic_price_pref) + getString(R.string.text_pay_message_hint, extraData.coupon);
                break;
            case 2:
                content = getString(R.string.text_pay_voice_hint, extraData.coupon);
                break;
            case 4:
                content = getString(R.string.text_video_price_pref) + getString(R.string.text_pay_message_hint, extraData.coupon);
                break;
            default:
                content = getString(R.string.text_pay_message_dialog_content, coupon);

        }
        mShowRechargeDialog = DialogUtil.showCommonDialog(getContext(), getString(R.string.text_coupon_not_enough), content,
                getString(R.string.text_goto_recharge), new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        RechargeHelper.gotoRecharge(getContext());
                        dialog.dismiss();
                    }
                }, getString(R.string.text_cancel), new ComAlertDialog.Cancel() {
                    @Override
                    public void onCancel(ComAlertDialog dialog) {

                    }
                });
    }

    private void showCouponNotEnoughVoiceDialog() {
        // A negative minimum VIP level for privilege 1011 means no dialog is shown. Otherwise the
        // text is formatted with that required level and the user's current VIP level.
        int minVipByPrivilege = NewAppConfig.getInstance().getMinVipByPrivilege(1011);
        if (minVipByPrivilege < 0) {
            return;
        }
        mShowVoiceDialog = DialogUtil.showCommonDialog(getContext(), getString(R.string.text_vip_not),
                getString(R.string.text_pay_voice_dialog_content, minVipByPrivilege, UserDataCenter.getInstance().getVip()), getString(R.string.text_goto_recharge),
                new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        RechargeHelper.gotoRecharge(getContext());
                        dialog.dismiss();
                    }
                }, getString(R.string.text_cancel), new ComAlertDialog.Cancel() {
                    @Override
                    public void onCancel(ComAlertDialog dialog) {

                    }
                });
    }


    public boolean hasPriceShow() {
        return hasPriceShow;
    }

    public void setHasPriceShow(boolean hasPriceShow) {
        this.hasPriceShow = hasPriceShow;
    }

    /**
     * Returns null until refreshChatPayStatus has had a successful response.
     */
    public ChatPayMsgResp getTargetUserChatPayInfo() {
        return mTargetUserChatPayInfo;
    }
}
