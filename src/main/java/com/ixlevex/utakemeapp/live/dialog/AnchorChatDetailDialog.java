/*
 * Shows a private chat with one target user as a dialog and lets the user send text messages to
 * that user. When the dialog starts, it loads up to 100 history messages received no earlier than
 * filterTime. It then appends messages that arrive as sticky EventBus RongMessageBean events and
 * messages whose send succeeds. It switches between the soft keyboard and an emoji panel, resizing
 * the root layout to match, and asks the server for the target's chat price to set the input hint.
 * initData registers with EventBus and onDismiss unregisters; show adds a LiveDataBus observer and
 * dismiss removes it.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.constant.BaseAppConfig;
import com.ixlevex.base.core.entity.bean.VipConfigItem;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.helper.RechargeHelper;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.databinding.DialogChatDetailBinding;
import com.ixlevex.utakemeapp.home.bean.http.ChatPayMsgResp;
import com.ixlevex.utakemeapp.live.adapter.AnchorChatDetailAdapter;
import com.ixlevex.utakemeapp.net.bean.entity.RongMessageInterceptExtraEntity;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.ConcernCallRqst;
import com.ixlevex.utakemeapp.utils.ChatForbiddenUtil;
import com.ixlevex.utakemeapp.utils.DialogUtil;
import com.ixlevex.utakemeapp.utils.HeightProvider;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imkit.my.RongMessageUtil;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天详情弹窗
 */
public class AnchorChatDetailDialog extends BaseDialogV2<DialogChatDetailBinding>
        implements View.OnClickListener, IRongCallback.ISendMessageCallback, DialogInterface.OnDismissListener
        , HeightProvider.HeightListener {

    /**
     * Conversation partner id, matched against message target and sender ids and used for every
     * unread-status reset.
     */
    private final String targetId;
    private final String nickName;
    private AnchorChatDetailAdapter listAdapter;
    private HeightProvider heightProvider;
    /**
     * isShowEmoji and isInputShow are only applied to views by the delay runnable; the emoji
     * button presets them before the keyboard actually moves.
     */
    private boolean isShowEmoji;// 是否显示表情键盘
    /**
     * Set from onHeightChanged as height != 0, so it follows the measured keyboard height rather
     * than show/hide requests.
     */
    private boolean isInputShow;//软键盘是否显示
    /**
     * Only loadHistoryMessage compares against this; live messages from onMessageEvent and
     * onSuccess are added without a time check.
     */
    private final long filterTime;// 入会时间，比这个时间之前产生的消息不显示
    /**
     * Scrolls to the last item; posted to rvChat so it runs after the adapter change is laid out,
     * and does nothing when the list is empty (i is -1).
     */
    private final Runnable lastPosition = new Runnable() {
        @Override
        public void run() {
            int i = listAdapter.getData().size() - 1;
            if (i > -1) {
                mContentBinding.rvChat.smoothScrollToPosition(i);
            }

        }
    };
    /**
     * Added in show and removed in dismiss; null events and every type other than
     * TYPE_FREE_CHAT_MESSAGE are ignored.
     */
    private final Observer<BaseEvent> baseEventObserver = event -> {
        if(event == null){
            return;
        }

        if (event.type == BaseEvent.TYPE_FREE_CHAT_MESSAGE) {
            managerFreeChatMessage(event);
        }
    };
    /**
     * When true, the back button also posts TYPE_SHOW_CHAT_LIST before closing.
     */
    private boolean isFromList;//是从列表跳过来的
    /**
     * Kept because HeightProvider needs an Activity; initData casts it, so a context that is not
     * an Activity fails there with ClassCastException.
     */
    private final Context activityContext;

    public AnchorChatDetailDialog(Context context, String targetId, String nickName, long filterTime) {
        // Delegates with isFromList false, so back behaves like close.
        this(context, targetId, nickName, filterTime, false);
    }

    public AnchorChatDetailDialog(Context context, String targetId, String nickName, long filterTime, boolean isFromList) {
        super(context, R.style.dialogTranslucent_no_dim);
        this.targetId = targetId;
        this.nickName = nickName;
        this.filterTime = filterTime;
        this.isFromList = isFromList;
        activityContext = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_detail;
    }

    @Override
    public void initData() {
        // EventBus registration here is paired with the unregister in onDismiss.
        setOnDismissListener(this);
        EventBus.getDefault().register(this);
        listAdapter = new AnchorChatDetailAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mContentBinding.rvChat.setLayoutManager(manager);
        mContentBinding.rvChat.setAdapter(listAdapter);
        mContentBinding.ivBack.setOnClickListener(this);
        mContentBinding.tvSend.setOnClickListener(this);
        mContentBinding.ivClose.setOnClickListener(this);
        // Returning false lets the list still scroll; the keyboard is hidden only on ACTION_DOWN
        // while it is shown.
        mContentBinding.rvChat.setOnTouchListener((v, event) -> {
            if (isInputShow && event.getAction() == MotionEvent.ACTION_DOWN) {
                mContentBinding.etComment.clearFocus();
                InputMethodUtil.hideShowKeyboard(getContext());
            }
            return false;
        });

        // Keyboard height changes are reported to onHeightChanged.
        heightProvider = new HeightProvider((Activity) activityContext).init().setHeightListener(this);

        mContentBinding.tvNickName.setText(nickName);
        // The input row is hidden for this one target id only.
        mContentBinding.llInput.setVisibility(!targetId.equals("939360820") ? View.VISIBLE : View.GONE);
        // Both the IM client's unread state and the local count in PersonHelper.sUnReadNum are
        // reset for this conversation.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, null);
        PersonHelper.sUnReadNum.put(targetId, 0);
        // 初始化表情
        initEmoji();
    }

    private void managerFreeChatMessage(BaseEvent baseEvent) {
        Message data = (Message) baseEvent.data;
        // Because && binds tighter than ||, this reads (sent by the current user to targetId) or
        // (sent by targetId); either case re-queries the chat price.
        if (StringUtil.isEqual(UserDataCenter.getInstance().getUserId(), data.getSenderUserId()) && StringUtil.isEqual(targetId, data.getTargetId())
                || StringUtil.isEqual(targetId, data.getSenderUserId())) {
            refreshChatPayStatus();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set to true here and back to false in onDismiss.
        AppGlobalData.INPUT_DIALOG_SHOW = true;
        loadHistoryMessage();
        getChatPrice();
    }

    private void getChatPrice() {
        // In check mode the hint is blanked and no price request is made.
        if (BaseAppConfig.getInstance().isInCheck()) {
            mContentBinding.etComment.setHint("");
        } else {
            refreshChatPayStatus();
        }
    }

    private void refreshChatPayStatus() {
        // The response goes to managePayPriceUi; failures get no handling beyond AppHttpCallBack's
        // own.
        TakeMeHttp.request(2804, new ConcernCallRqst(targetId), new AppHttpCallBack<ChatPayMsgResp>() {
            @Override
            public void onSuccess(ChatPayMsgResp newUserInfoResp) {
                super.onSuccess(newUserInfoResp);
                managePayPriceUi(newUserInfoResp);
            }
        });
    }


    /**
     * The hint stays blank when the price switch is off, the VIP item has privilege 1012, the
     * price is 0 or the user is in the target's free list. Example: switch on, no privilege,
     * chat_price 20 and not in the free list gives the pay hint formatted with 20.
     */
    private void managePayPriceUi(ChatPayMsgResp newUserInfoResp) {

        VipConfigItem vipConfigItem = NewAppConfig.getInstance().getVipConfigItem(UserDataCenter.getInstance().getVip());
        if (!TranslateUtil.isSwitchOn(newUserInfoResp.user.base.chat_price_switch)) {
            mContentBinding.etComment.setHint("");
            return;
        }
        if (vipConfigItem != null && vipConfigItem.checkPrivilegeExist(1012)) {
            mContentBinding.etComment.setHint("");
            return;
        }

        int chat_price = newUserInfoResp.user.base.chat_price;
        boolean switchOn = TranslateUtil.isSwitchOn(newUserInfoResp.user.chat.in_his_chat_free_list);
        if (chat_price == 0 || switchOn) {
            mContentBinding.etComment.setHint("");
        } else {
            mContentBinding.etComment.setHint(getContext().getString(R.string.text_pay_message_hint, chat_price));
        }
    }

    /**
     * Runs on every onStart and adds to whatever the adapter already holds.
     */
    private void loadHistoryMessage() {
        // 最后一页
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1,
                100, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (messages == null || messages.size() == 0) {
                            return;
                        }

                        for (int i = 0; i < messages.size(); i++) {
                            Message message = messages.get(i);
                            // 只显示入会之后收到的消息
                            if (message.getReceivedTime() >= filterTime) {
                                // Inserting each kept message at index 0 reverses the order
                                // returned by the client.
                                listAdapter.addData(0, message);
                            }
                        }
                        //拉到列表底部
                        mContentBinding.rvChat.post(lastPosition);
                    }

                    // On error the list is left as it was.
                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    /**
     * 初始化表情
     */
    private void initEmoji() {
        // Three cases: with the panel hidden and the keyboard up, hide the keyboard and show the
        // panel; with the panel visible and the keyboard down, show the keyboard and hide the
        // panel; otherwise show the panel. The 200 ms delay gives the keyboard time to move before
        // delay resizes the layout.
        mContentBinding.ivEmojiBtn.setOnClickListener(view -> {
            if (mContentBinding.emojiBoard.getVisibility() == View.GONE && isInputShow) {
                // 隐藏键盘
                InputMethodUtil.hideShowKeyboard(getContext());
                // 显示表情面板
                isShowEmoji = true;
                // 重新置为false
                isInputShow = false;
            } else if (mContentBinding.emojiBoard.getVisibility() == View.VISIBLE && !isInputShow) {
                // 显示键盘
                InputMethodUtil.showInput(getContext(), mContentBinding.etComment);
                isShowEmoji = false;
                isInputShow = true;
            } else {
                isShowEmoji = true;
                isInputShow = false;
            }
            mContentBinding.emojiBoard.postDelayed(delay, 200);
        });

        mContentBinding.emojiBoard.setItemClickListener(s -> {
            // "/DEL" is turned into a delete key press so the EditText removes one character as
            // the keyboard would; any other item is inserted at the cursor.
            if (s.equals("/DEL")) {
                mContentBinding.etComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                mContentBinding.etComment.getText().insert(mContentBinding.etComment.getSelectionStart(), s);
            }
        });
    }

    /**
     * Applies isShowEmoji to the panel and sets llRoot to 500 dp with the panel or 310 dp without;
     * llRoot's layout params must be FrameLayout.LayoutParams.
     */
    private final Runnable delay = new Runnable() {
        @Override
        public void run() {
            mContentBinding.emojiBoard.setVisibility(isShowEmoji ? View.VISIBLE : View.GONE);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentBinding.llRoot.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(isShowEmoji ? 500 : 310);
            mContentBinding.llRoot.setLayoutParams(layoutParams);
            LogUtil.e("delay emojiBoard height=" + mContentBinding.emojiBoard.getHeight());
        }

    };


    /**
     * Holds the last recharge dialog so that a second one is not opened while it is still showing.
     */
    private ComAlertDialog mShowRechargeDialog;

    /**
     * Starts from the general pay text with the coupon amount; msg_type 4 and 3 add a video or
     * picture prefix to the pay hint, 2 uses the voice text, and any other value keeps the
     * default.
     */
    private void showRechargeDialog(RongMessageInterceptExtraEntity.Data extraData) {
        if (mShowRechargeDialog != null && mShowRechargeDialog.isShowing()) return;
        int coupon = extraData.coupon;
        if (mShowRechargeDialog != null && mShowRechargeDialog.isShowing()) {
            return;
        }
        String confirm = mContext.getString(R.string.text_pay_message_dialog_content, coupon);

        switch (extraData.msg_type) {
            case 4:
                confirm = mContext.getString(R.string.text_video_price_pref) + mContext.getString(R.string.text_pay_message_hint, coupon);
                break;
            case 3:
                confirm = mContext.getString(R.string.text_pic_price_pref) + mContext.getString(R.string.text_pay_message_hint, coupon);
                break;
            case 2:
                confirm = mContext.getString(R.string.text_pay_voice_hint, coupon);
                break;
        }
        mShowRechargeDialog = DialogUtil.showCommonDialog(getContext(), getContext().getString(R.string.text_coupon_not_enough),
                confirm, getContext().getString(R.string.text_goto_recharge), new ComAlertDialog.Confirm() {
                    @Override
                    public void onConfirm(ComAlertDialog dialog) {
                        RechargeHelper.gotoRecharge(getContext());
                        dialog.dismiss();
                    }
                }, getContext().getString(R.string.text_cancel), new ComAlertDialog.Cancel() {
                    @Override
                    public void onCancel(ComAlertDialog dialog) {
                    }
                });
    }

    private void checkThenSendMsg() {
    }

    /**
     * 发送文本消息
     *
     */
    private void sendMsg() {
        String text = mContentBinding.etComment.getText().toString();
        if (TextUtils.isEmpty(text)) return;

        if (ChatForbiddenUtil.isPrivateTalkIntercepted(text)) {
            return;
        }

        // The input is cleared before sending. The message is added to the list only in onSuccess,
        // and a failed send puts its text back into the input.
        mContentBinding.etComment.setText("");
        //构建文本消息，也可以构建其他消息。
        TextMessage txtMsg = TextMessage.obtain(text);
        //构造要发送的消息实体，参考 Message 类
        Message msg = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, txtMsg);
        //发送消息，参考 API 发送消息
        RongMessageUtil.addMessageCost(txtMsg, true);
        // The result comes back to this dialog through onAttached, onSuccess or onError.
        RongIMClient.getInstance().sendMessage(msg, null, null, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back and close both dismiss; only back notifies the chat list, and only when the
            // dialog was opened from the list.
            case R.id.iv_back:
                // 从列表跳过来的要发事件通知
                if (isFromList) {
                    LiveDataBus.get().with("base_event_key", BaseEvent.class)
                            .setValue(new BaseEvent(BaseEvent.TYPE_SHOW_CHAT_LIST));
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_send:
                sendMsg();
                break;

        }
    }

    /**
     * As a sticky MAIN-thread subscriber it receives the last sticky RongMessageBean right after
     * registration in initData, as well as later ones.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RongMessageBean rongMessageBean) {
        LogUtil.e("Live MSG onMessageEvent  DETAIL");
        // Only REFRESH events that carry a message are used; a sticky event with a null message is
        // ignored.
        if (rongMessageBean.mMessageStatus == MessageStatus.REFRESH && rongMessageBean.mMessage != null) {
            Message mMessage = rongMessageBean.mMessage;
            // This local variable shadows the field, so the comparison below is against
            // this.targetId.
            String targetId = mMessage.getTargetId();
            LogUtil.e("onMessageEvent chat detail targetId=" + targetId);
            if (targetId.equals(this.targetId)) {
                LogUtil.e("onMessageEvent add message");
                // Guards against events arriving before initData has created the adapter.
                if (listAdapter == null) return;
                listAdapter.addData(mMessage);
                mContentBinding.rvChat.post(lastPosition);
            }
        }
    }

    @Override
    public void onAttached(Message message) {

    }

    /**
     * Sent messages appear in the list only after the client confirms them.
     */
    @Override
    public void onSuccess(Message message) {
        listAdapter.addData(message);
        mContentBinding.rvChat.post(lastPosition);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        LogUtil.e("send message error=" + errorCode);
        // The text is restored only when the input is still empty, so anything typed after sending
        // is not overwritten.
        if (message != null && message.getContent() instanceof TextMessage
                && TextUtils.isEmpty(mContentBinding.etComment.getText())) {
            mContentBinding.etComment.setText(((TextMessage) message.getContent()).getContent());
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open emoji panel and shrinks the layout after 50 ms; only
        // a press with no panel open clears unread status and closes.
        if (isShowEmoji) {
            isShowEmoji = false;
            mContentBinding.emojiBoard.setVisibility(View.GONE);
            mContentBinding.emojiBoard.postDelayed(delay, 50);
        } else {
            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, null);
            super.onBackPressed();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Undoes the state set in onStart and initData: the global flag, unread status, keyboard
        // tracking and the EventBus registration.
        AppGlobalData.INPUT_DIALOG_SHOW = false;
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, null);
        if (heightProvider != null) {
            heightProvider.dismiss();
        }
        PersonHelper.sUnReadNum.put(targetId, 0);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after onDismiss has unregistered this dialog, so the sticky REFRESH event reaches
        // other subscribers rather than this one.
        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
    }


    /**
     * Height 0 means the keyboard is hidden; outside touches cancel the dialog only then, which
     * stops a tap that closes the keyboard from also closing the dialog.
     */
    @Override
    public void onHeightChanged(int height) {
        LogUtil.e("onHeightChanged=" + height);
        setCanceledOnTouchOutside(height == 0);
        // Broadcasts the current keyboard height through LiveDataBus with TYPE_INPUT_CHANGE.
        LiveDataBus.get().with("base_event_key", BaseEvent.class)
                .setValue(new BaseEvent(BaseEvent.TYPE_INPUT_CHANGE, height));
        isInputShow = height != 0;
        // If the keyboard opens while the emoji panel is shown, the panel is closed and the layout
        // shrunk.
        if (isInputShow && isShowEmoji) {
            isShowEmoji = false;
            mContentBinding.emojiBoard.setVisibility(View.GONE);
            mContentBinding.emojiBoard.postDelayed(delay, 50);
        }
    }

    @Override
    public void show() {
        super.show();
        // observeForever is not tied to a lifecycle, so the observer stays active until dismiss
        // removes it.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(baseEventObserver);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(baseEventObserver);
    }


}
