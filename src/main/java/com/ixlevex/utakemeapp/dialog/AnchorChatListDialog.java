/*
 * Shows the anchor's private chat list as a bottom dialog. Each time it starts, it registers for
 * EventBus refresh events and loads the conversation list from the RongIM client.
 * refreshConversation filters those conversations by type, excluded system ids, stream start time
 * and per-user delete time, turns each survivor into a ConversationBean row and hands the rows to
 * the adapter. When anchorId is set, checkAnchor puts that user's conversation first, adding an
 * empty one if none exists. The static PersonHelper maps for unread counts and delete times are
 * both read and written here, and onDismiss removes both subscriptions.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.AnchorChatListAdapter;
import com.ixlevex.utakemeapp.bean.ConversationBean;
import com.ixlevex.utakemeapp.bean.LiveMsgBean;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogChatListBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.rong.MessageStatus;
import com.ixlevex.utakemeapp.rong.RongMessageBean;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.ResourceUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播的私聊列表
 */
public class AnchorChatListDialog extends BaseDialogV2<DialogChatListBinding> implements View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * One adapter per dialog; each refresh replaces its whole data list through setNewData rather
     * than merging.
     */
    private final AnchorChatListAdapter chatListAdapter = new AnchorChatListAdapter();
    /**
     * Kept so the detail dialog can be built from the caller's context after this dialog has been
     * dismissed.
     */
    private final Context activityContext;
    /**
     * The one-argument constructor passes an empty string, which turns off the pinning, the
     * placeholder row and every anchor exemption in the filters.
     */
    private final String anchorId;
    /**
     * True while the selection check boxes are shown; showDeleteUi flips it on every clean-button
     * tap.
     */
    private boolean isOpen = false;

    public AnchorChatListDialog(Context context) {
        this(context, "");
    }

    public AnchorChatListDialog(Context context, String anchorId) {
        super(context, R.style.dialogTranslucent_no_dim);
        activityContext = context;
        this.anchorId = anchorId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_list;
    }

    @Override
    public void initData() {
        // Makes onDismiss run the cleanup that balances the registrations made here and in
        // onStart.
        setOnDismissListener(this);
        // observeForever has no lifecycle owner, so this observer stays attached until onDismiss
        // removes it.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(updateLogo);
        mContentBinding.rvChat.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.rvChat.setAdapter(chatListAdapter);
        chatListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ConversationBean bean = chatListAdapter.getItem(position);
            if (bean == null) return;
            UserInfo userInfo = bean.getUserInfo();
            if (RongIM.getInstance() != null && userInfo != null) {
                // Clears the badge locally before opening the chat; the position is offset by the
                // header count because adapter item positions include headers.
                bean.setUnReadNumber(0);
                chatListAdapter.notifyItemChanged(position + chatListAdapter.getHeaderLayoutCount());
                // The detail dialog starts from the user's delete time when it is positive,
                // otherwise from AppData.STREAM_START_TIME, which matches the startTime rule used
                // when building rows.
                Long deleteTime = PersonHelper.sDeleteConversation.get(userInfo.getUserId());
                AnchorChatDetailDialog dialog = new AnchorChatDetailDialog(activityContext,
                        userInfo.getUserId(),
                        userInfo.getName(),
                        deleteTime != null && deleteTime > 0 ? deleteTime : AppData.STREAM_START_TIME,
                        true);
                dialog.show();
                // The list closes as soon as the detail dialog is shown, so only one of the two is
                // on screen.
                dismiss();
            }
        });
        mContentBinding.ivBack.setOnClickListener(this);
        mContentBinding.ivClean.setOnClickListener(this);
        mContentBinding.ivRead.setOnClickListener(this);
    }

    private final Observer<BaseEvent> updateLogo = event -> {
        if (event == null) return;
        // 56: 用户头像信息更新
        if (event.type == 56) {
            LogUtil.e("update user logo re");
            // For type 56 the event data is cast straight to UserInfo and matched against rows by
            // user id.
            addHeadUriWhenGetData((UserInfo) event.data);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start and unregistered in onDismiss; because the subscriber is
        // sticky, a previously posted RongMessageBean is delivered on registration and can start a
        // second refresh.
        EventBus.getDefault().register(this);
        refreshConversation();
    }

    /**
     * 获取所有的私聊会话
     */
    private void refreshConversation() {
        // The result arrives in a callback, so the adapter is filled later, not by the time
        // onStart returns.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                LogUtil.e("checkAnchor  onSuccess");
                // With no conversations at all, a placeholder for the anchor stamped with the
                // current time is the only entry, so it passes the time filters below.
                if (conversations == null || conversations.size() == 0) {
                    conversations = new ArrayList<>();
                    if (!TextUtils.isEmpty(anchorId)) {
                        Conversation conversation = Conversation.obtain(Conversation.ConversationType.PRIVATE, anchorId, "");
                        conversation.setReceivedTime(System.currentTimeMillis());
                        conversations.add(0, conversation);
                    }
                } else {
                    if (!TextUtils.isEmpty(anchorId)) {
                        checkAnchor(conversations);
                    }
                }
                List<ConversationBean> conversationBeans = new ArrayList<>();
                for (int i = 0; i < conversations.size(); i++) {
                    Conversation conversation = conversations.get(i);
                    //只处理个人聊天的会话
                    if (conversation.getConversationType() != Conversation.ConversationType.PRIVATE)
                        continue;
                    ConversationBean bean = new ConversationBean();
                    MessageContent latestMessage = conversation.getLatestMessage();
                    // The other party is the sender when the target id is the current user,
                    // otherwise the target, so uid always names the chat partner.
                    String uid = TextUtils.equals(User.getUser_id(), conversation.getTargetId())
                            ? conversation.getSenderUserId() : conversation.getTargetId();
                    //通话记录和互动消息不显示
                    if (TextUtils.equals(AppData.CALL_RECORD_ID, uid) ||
                            TextUtils.equals(AppData.INTERACT_ID, uid)) {
                        continue;
                    }

                    // Conversations last received before the stream started are dropped, except
                    // the anchor's, which is always kept.
                    if (!uid.equals(anchorId) && conversation.getReceivedTime() < AppData.STREAM_START_TIME) {
                        continue;
                    }

                    Long deleteTime = PersonHelper.sDeleteConversation.get(uid);
                    // A non-anchor conversation whose last message is not newer than its delete
                    // time stays hidden until a newer message arrives.
                    if (!uid.equals(anchorId) && deleteTime != null && deleteTime > 0 && conversation.getReceivedTime() < deleteTime) {
                        continue;
                    }
                    // Example: deleteTime null and STREAM_START_TIME 1000; a text received at 1500
                    // shows its content, while an anchor text received at 900 shows an empty
                    // preview.
                    long startTime = deleteTime != null && deleteTime > 0 ? deleteTime : AppData.STREAM_START_TIME;
                    LogUtil.e("checkAnchor deleteTime==" + deleteTime +
                            " STREAM_START_TIME==" + AppData.STREAM_START_TIME +
                            " conversation==" + conversation.getReceivedTime() + " conversations.size()==" + conversations.size());
                    if (latestMessage instanceof TextMessage) {
                        if (conversation.getReceivedTime() > startTime) {
                            bean.setLastMessage(((TextMessage) latestMessage).getContent());
                        } else {
                            bean.setLastMessage("");
                        }
                    } else if (latestMessage instanceof RichContentMessage) {
                        String extra = ((RichContentMessage) latestMessage).getExtra();
                        SendGiftBean giftBean = JsonUtil.toBean(extra, SendGiftBean.class);
                        if (giftBean != null && giftBean.give_scene == 1) {
                            bean.setLastMessage(ResourceUtil.getStringFromRes(R.string.text_gift));
                        } else if (uid.equals(anchorId)) {
                            bean.setLastMessage("");
                        } else
                            continue;
                    } else {
                        // Any other message type, or no latest message at all (as with
                        // placeholders), shows an empty preview.
                        bean.setLastMessage("");
                    }
                    bean.setTime(TimeUtils.formatTimeLocal(conversation.getReceivedTime()));
                    bean.setLongTime(conversation.getReceivedTime());
                    // Unread counts come from the shared PersonHelper map, not from the client,
                    // and default to 0 when absent.
                    Integer unReadNum = PersonHelper.sUnReadNum.get(uid);
                    bean.setUnReadNumber(unReadNum != null ? unReadNum : 0);
                    bean.setUid(uid);
                    conversationBeans.add(bean);
                }
                chatListAdapter.setNewData(conversationBeans);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // On a client error the dialog closes instead of showing a stale or empty list.
                dismiss();
            }
        });
    }

    /**
     * Mutates the passed list in place and acts only on the first private conversation whose
     * partner is the anchor: it moves that conversation to index 0 or, if there is none, inserts a
     * placeholder there stamped with the current time.
     */
    private void checkAnchor(List<Conversation> conversations) {
        boolean hasAnchor = false;
        for (int i = 0; i < conversations.size(); i++) {
            Conversation conversation = conversations.get(i);
            if (conversation.getConversationType() != Conversation.ConversationType.PRIVATE)
                continue;
            String uid = TextUtils.equals(User.getUser_id(), conversation.getTargetId())
                    ? conversation.getSenderUserId() : conversation.getTargetId();
            if (uid.equals(anchorId)) {
                hasAnchor = true;
                // Removal is by object and reinsertion is at index 0, so the relative order of the
                // other conversations is unchanged.
                if (i != 0) {
                    conversations.remove(conversation);
                    conversation.setReceivedTime(conversation.getReceivedTime());
                    conversations.add(0, conversation);
                }
                break;
            }
        }
        if (!hasAnchor) {
            Conversation conversation = Conversation.obtain(Conversation.ConversationType.PRIVATE, anchorId, "");
            conversation.setReceivedTime(System.currentTimeMillis());
            conversations.add(0, conversation);
        }
    }

    /**
     * Sums unread counts over all rows and posts event 60 only when the total is zero; with any
     * unread left, nothing is posted.
     */
    private void checkUnRead() {
        int sum = 0;
        for (int i = 0; i < chatListAdapter.getData().size(); i++) {
            ConversationBean data = chatListAdapter.getItem(i);
            sum = sum + data.getUnReadNumber();
        }
        if (sum == 0) {
            // 60: 未读消息状态
            LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(60, new LiveMsgBean()));
        }
    }

    /**
     * 填充头像数据
     */
    private void addHeadUriWhenGetData(UserInfo userInfo) {
        // Updates only the first row for that user, and only when the stored info differs, so
        // repeated identical events cause no redraw.
        for (int i = 0; i < chatListAdapter.getData().size(); i++) {
            ConversationBean imConversationBean = chatListAdapter.getItem(i);
            if (imConversationBean != null && imConversationBean.getUid().equals(userInfo.getUserId()) && !imConversationBean.equalsUserInfo(userInfo)) {
                imConversationBean.setUserInfo(userInfo);
                chatListAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(RongMessageBean messageEvent) {
        // Any other status is ignored; REFRESH rebuilds the whole list from the client.
        if (messageEvent.mMessageStatus == MessageStatus.REFRESH)
            refreshConversation();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_clean:
                showDeleteUi();
                break;
            case R.id.iv_read:
                readAllMessage();
                break;
        }
    }

    /**
     * Clears unread state in three places (the row, the Rong client and the shared map), then
     * posts a sticky REFRESH so this and other subscribers reload.
     */
    private void readAllMessage() {
        List<ConversationBean> dataAll = chatListAdapter.getData();
        for (ConversationBean bean : dataAll) {
            bean.setUnReadNumber(0);
            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, bean.getUid(), null);
            PersonHelper.sUnReadNum.put(bean.getUid(), 0);
        }
        chatListAdapter.notifyDataSetChanged();
        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
    }

    /**
     * The first tap shows check boxes; the second hides them and deletes whatever is selected.
     */
    private void showDeleteUi() {
        if (isOpen) {
            chatListAdapter.setShowCheck(false);
            deleteMessages();
        } else {
            chatListAdapter.setShowCheck(true);
        }
        isOpen = !isOpen;
    }

    private void deleteMessages() {
        // Walks backwards so that removing index i does not shift items not yet visited.
        for (int i = chatListAdapter.getData().size() - 1; i >= 0; i--) {
            ConversationBean item = chatListAdapter.getData().get(i);
            if (item.getSelect()) {
                chatListAdapter.getData().remove(i);
                chatListAdapter.notifyItemRemoved(i);
                RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, item.getUid(), null);
                PersonHelper.sUnReadNum.put(item.getUid(), 0);
                // The anchor's row is never filtered out, so its delete time is set 500 ms after
                // its last message (10000 becomes 10500), which blanks its preview until a newer
                // message arrives; other users get the current time and stay hidden until a later
                // message.
                if (!TextUtils.isEmpty(anchorId) && anchorId.equals(item.getUid())) {
                    PersonHelper.sDeleteConversation.put(item.getUid(), item.getLongTime() + 500L);
                } else {
                    PersonHelper.sDeleteConversation.put(item.getUid(), System.currentTimeMillis());
                }
            }
        }
        // The rebuilt list applies the new delete times, so removed rows come back only through
        // the filters above.
        refreshConversation();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs the unread check while the adapter still holds the current rows, then drops both
        // subscriptions.
        checkUnRead();
        LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(updateLogo);
        EventBus.getDefault().unregister(this);
    }
}
