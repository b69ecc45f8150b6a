/*
 * Shows a dialog listing the user's private chat conversations during a live stream, with an
 * optional anchor conversation pinned to the top. Each time the dialog starts, refreshConversation
 * fetches conversations from RongIMClient, filters them by stream start time and per-user delete
 * times, and maps them into ConversationBean rows for the adapter. Tapping a row opens
 * AnchorChatDetailDialog and closes this one. Read-all and delete write to the static PersonHelper
 * maps sUnReadNum and sDeleteConversation, which later refreshes read back. Observers are
 * registered in initData and onStart and removed in onDismiss, which also reports when no unread
 * messages remain.
 */
package com.ixlevex.utakemeapp.live.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.ConversationBean;
import com.ixlevex.utakemeapp.data.bean.LiveMsgBean;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.databinding.DialogChatListBinding;
import com.ixlevex.utakemeapp.live.adapter.AnchorChatListAdapter;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.utakemeapp.utils_ui.view.gift.SendGiftBean;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;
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

public class AnchorChatListDialog extends BaseDialogV2<DialogChatListBinding>
    implements View.OnClickListener, DialogInterface.OnDismissListener {

  /**
   * Holds the displayed ConversationBean rows; deleteMessages removes from its data list directly,
   * and refreshConversation replaces the whole list.
   */
  private final AnchorChatListAdapter chatListAdapter = new AnchorChatListAdapter();
  /**
   * Kept so the detail dialog can be built from the caller's context after this dialog is
   * dismissed.
   */
  private final Context activityContext;
  /**
   * Empty means no pinned conversation; when set, the anchor is always placed first and is exempt
   * from the stream-start and delete-time filters.
   */
  private final String anchorId;
  /**
   * True while row checkboxes are visible; each clean-button tap flips it.
   */
  private boolean isOpen = false;

  public AnchorChatListDialog(Context context, String anchorId) {
    super(context, R.style.dialogTranslucent_no_dim);
    this.activityContext = context;
    this.anchorId = anchorId;
  }

  public AnchorChatListDialog(Context context) {
    // An empty anchor id turns off pinning and anchor exemptions.
    this(context,"");
  }

  @Override
  public void initData() {
    setOnDismissListener(this);
    // observeForever is not bound to a lifecycle, so onDismiss must remove this observer.
    LiveDataBus.get().with("base_event_key", BaseEvent.class).observeForever(updateLogo);
    mContentBinding.rvChat.setLayoutManager(new LinearLayoutManager(getContext()));
    mContentBinding.rvChat.setAdapter(chatListAdapter);
    chatListAdapter.setOnItemClickListener(
        (adapter, view, i) -> {
          final ConversationBean item = chatListAdapter.getItem(i);
          if (item == null) {
            return;
          }
          UserInfo userInfo = item.getUserInfo();
          if (RongIM.getInstance() == null || userInfo == null) {
            return;
          }
          // The badge is cleared locally; adapter positions include header views, so the header
          // count is added before notifying.
          item.setUnReadNumber(0);
          chatListAdapter.notifyItemChanged(i + chatListAdapter.getHeaderLayoutCount());
          // Same cutoff rule as in refreshConversation: a recorded delete time above zero wins,
          // otherwise the stream start time; a recorded 0 or null falls back to STREAM_START_TIME.
          final Long recordedDeleteTime = PersonHelper.sDeleteConversation.get(userInfo.getUserId());
          final long deleteTime =
              (recordedDeleteTime != null && recordedDeleteTime > 0) ? recordedDeleteTime : AppGlobalData.STREAM_START_TIME;
          final AnchorChatDetailDialog chatDetailDialog =
              new AnchorChatDetailDialog(
                  activityContext, userInfo.getUserId(), userInfo.getName(), deleteTime, true);
          chatDetailDialog.show();
          dismiss();
        });
    mContentBinding.ivBack.setOnClickListener(this);
    mContentBinding.ivClean.setOnClickListener(this);
    mContentBinding.ivRead.setOnClickListener(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registration comes before the refresh; because onMessageEvent is sticky, a stored REFRESH
    // event is delivered on registration and triggers another reload.
    EventBus.getDefault().register(this);
    refreshConversation();
  }

  /**
   * Asynchronous: the list is rebuilt only in onSuccess, and on error the dialog closes.
   */
  private void refreshConversation() {
    RongIMClient.getInstance()
        .getConversationList(
            new RongIMClient.ResultCallback<List<Conversation>>() {
              @Override
              public void onSuccess(List<Conversation> conversations) {
                LogUtil.e("checkAnchor  onSuccess");

                // With no conversations, a placeholder anchor conversation stamped with the
                // current time is the only entry, so the anchor still appears.
                if (conversations == null || conversations.size() == 0) {
                  conversations = new ArrayList<>();
                  if (!TextUtils.isEmpty(anchorId)) {
                    Conversation conversation =
                            Conversation.obtain(Conversation.ConversationType.PRIVATE, anchorId, "");
                    conversation.setReceivedTime(System.currentTimeMillis());
                    conversations.add(0, conversation);
                  }
                } else {
                  if (!TextUtils.isEmpty(anchorId)) {
                    // 把主播排在第一个
                    checkAnchor(conversations);
                  }
                }
                List<ConversationBean> conversationBeans = new ArrayList<>();

                for (int i = 0; i < conversations.size(); i++) {
                  Conversation conversation = conversations.get(i);
                  if (conversation.getConversationType() != Conversation.ConversationType.PRIVATE) {
                    continue;
                  }
                  ConversationBean conversationBean = new ConversationBean();
                  MessageContent messageContent = conversation.getLatestMessage();
                  // The other party's id is the target id, unless the target is the current user,
                  // in which case the sender id is used.
                  String uid =
                          !TextUtils.equals(UserDataCenter.getInstance().getUserId(), conversation.getTargetId())
                                  ? conversation.getTargetId()
                                  : conversation.getSenderUserId();
                  // These two fixed user ids are never listed.
                  if (TextUtils.equals("900000001", uid)
                          || TextUtils.equals("939360821", uid)) {
                    continue;
                  }
                  // Non-anchor conversations whose last message predates the stream start are
                  // hidden.
                  if (!uid.equals(anchorId)
                          && conversation.getReceivedTime() < AppGlobalData.STREAM_START_TIME) {
                    continue;
                  }
                  final Long recordedDeleteTime = PersonHelper.sDeleteConversation.get(uid);

                  // A non-anchor conversation deleted earlier stays hidden until a newer message
                  // arrives; with a delete time of 1000, a received time of 900 is skipped and
                  // 1200 is shown.
                  if (!uid.equals(anchorId)
                          && recordedDeleteTime != null
                          && recordedDeleteTime > 0
                          && conversation.getReceivedTime() < recordedDeleteTime) {
                    continue;
                  }
                  final long deleteTime =
                          (recordedDeleteTime != null && recordedDeleteTime > 0) ? recordedDeleteTime : AppGlobalData.STREAM_START_TIME;
                  LogUtil.e(
                          "checkAnchor deleteTime=="
                                  + recordedDeleteTime
                                  + " STREAM_START_TIME=="
                                  + AppGlobalData.STREAM_START_TIME
                                  + " conversation=="
                                  + conversation.getReceivedTime()
                                  + " conversations.size()=="
                                  + conversations.size());
                  // Text previews appear only for messages newer than the cutoff, so a cleared
                  // anchor conversation stays listed with a blank preview.
                  if (messageContent instanceof TextMessage) {
                    if (conversation.getReceivedTime() > deleteTime) {
                      conversationBean.setLastMessage(((TextMessage) messageContent).getContent());
                    } else {
                      conversationBean.setLastMessage("");
                    }
                  } else if (messageContent instanceof RichContentMessage) {
                    // The rich message's extra is parsed as SendGiftBean; only give_scene 1 gets
                    // the gift label, and any other case drops a non-anchor row but keeps the
                    // anchor row blank.
                    SendGiftBean sendGiftBean =
                            JsonUtil.toBean(
                                    ((RichContentMessage) messageContent).getExtra(), SendGiftBean.class);
                    if (sendGiftBean == null || sendGiftBean.give_scene != 1) {
                      if (!uid.equals(anchorId)) {
                        continue;
                      }
                      conversationBean.setLastMessage("");
                    } else {
                      conversationBean.setLastMessage(ResourceUtil.getStringFromRes(R.string.text_gift));
                    }
                  } else {
                    conversationBean.setLastMessage("");
                  }
                  conversationBean.setTime(TimeUtils.formatTimeLocal(conversation.getReceivedTime()));
                  conversationBean.setLongTime(conversation.getReceivedTime());
                  // Unread counts come from the static map, defaulting to 0 for unknown users.
                  final Integer unreadNum = PersonHelper.sUnReadNum.get(uid);
                  conversationBean.setUnReadNumber(unreadNum != null ? unreadNum : 0);

                  conversationBean.setUid(uid);
                  conversationBeans.add(conversationBean);
                }
                chatListAdapter.setNewData(conversationBeans);
              }

              @Override
              public void onError(RongIMClient.ErrorCode errorCode) {
                dismiss();
              }
            });
  }

  /**
   * Mutates the list in place: the first private conversation with the anchor moves to index 0, or
   * a placeholder with the current time is inserted there.
   */
  private void checkAnchor(List<Conversation> conversations) {
    boolean find = false;
    for (int i = 0; i < conversations.size(); i++) {
      Conversation conversation = conversations.get(i);
      if (conversation.getConversationType() != Conversation.ConversationType.PRIVATE) {
        continue;
      }
      String uid =
        !TextUtils.equals(UserDataCenter.getInstance().getUserId(), conversation.getTargetId())
          ? conversation.getTargetId()
          : conversation.getSenderUserId();
      if (  uid.equals(anchorId)) {
        find = true;
        if (i != 0) {
          // Removal is by object and the loop breaks immediately afterwards, so the shifted
          // indexes are never read.
          conversations.remove(conversation);
          conversation.setReceivedTime(conversation.getReceivedTime());
          conversations.add(0, conversation);
        }
        break;
      }
    }
    if (!find) {
      final Conversation conversation =
          Conversation.obtain(Conversation.ConversationType.PRIVATE, anchorId, "");
      conversation.setReceivedTime(System.currentTimeMillis());
      conversations.add(0, conversation);
    }
  }

  /**
   * Sums unread counts over all rows and posts TYPE_LIVE_UN_READ only when the total is zero,
   * which includes an empty list.
   */
  private void checkUnRead() {
    int nunRead = 0;
    for (int i = 0; i < chatListAdapter.getData().size(); i++) {
      ConversationBean item = chatListAdapter.getItem(i);
      nunRead += item.getUnReadNumber();
    }
    if (nunRead == 0) {
      LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent(BaseEvent.TYPE_LIVE_UN_READ, new LiveMsgBean()));
    }
  }

  /**
   * Updates only the first row whose uid matches and whose stored user info differs, then stops.
   */
  private void addHeadUriWhenGetData(UserInfo userInfo) {
    for (int j = 0; j < chatListAdapter.getData().size(); j++) {
      ConversationBean item = chatListAdapter.getItem(j);
      if (item != null
          && item.getUid().equals(userInfo.getUserId())
          && !item.equalsUserInfo(userInfo)) {
        item.setUserInfo(userInfo);
        chatListAdapter.notifyItemChanged(j);
        break;
      }
    }
  }

  private final Observer<BaseEvent> updateLogo = event -> {
    if (null == event) {
      return;
    }
    if (event.type == BaseEvent.TYPE_LOGO_UPDATE){
      LogUtil.e("update user logo re");
      // TYPE_LOGO_UPDATE events are expected to carry a UserInfo in data.
      addHeadUriWhenGetData((UserInfo) event.data);
    }
  };

  // 融云 IM 收到消息
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onMessageEvent(RongMessageBean event) {
    // Only REFRESH reloads; since the subscription is sticky, the last posted event also arrives
    // when the dialog registers.
    if (event.mMessageStatus == MessageStatus.REFRESH) {
      refreshConversation();
    }
  }

  /**
   * Clears unread state in three places: each bean, Rong's unread status, and the static map. It
   * then posts a sticky REFRESH that other subscribers, including this dialog, receive and reload
   * on.
   */
  private void readAllMessage() {
    for (ConversationBean bean : chatListAdapter.getData()) {
      bean.setUnReadNumber(0);
      RongIMClient.getInstance()
          .clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, bean.getUid(), null);
      PersonHelper.sUnReadNum.put(bean.getUid(), 0);
    }
    chatListAdapter.notifyDataSetChanged();
    EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
  }

  /**
   * The first tap shows checkboxes; the second hides them and deletes the selected rows.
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

  private void  deleteMessages() {
    // Iterates backwards so removing index i does not shift rows that have not been visited yet.
    for (int i = chatListAdapter.getData().size() - 1 ; i >= 0; i--) {
      ConversationBean bean = chatListAdapter.getData().get(i);
      if (bean.getSelect()) {
        chatListAdapter.getData().remove(i);
        chatListAdapter.notifyItemRemoved(i);
        RongIMClient.getInstance()
            .clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, bean.getUid(), null);
        PersonHelper.sUnReadNum.put(bean.getUid(), 0);
        // The anchor's cutoff is its last received time plus 500 ms, so its row stays listed but
        // the preview stays blank until a newer message arrives; with longTime 5000 the cutoff is
        // 5500. Other users get the current time, which hides them entirely.
        if (!TextUtils.isEmpty(anchorId) && anchorId.equals(bean.getUid())) {
          PersonHelper.sDeleteConversation.put(bean.getUid(), bean.getLongTime() + 500);
        } else {
          PersonHelper.sDeleteConversation.put(bean.getUid(), System.currentTimeMillis());
        }
      }
    }
    // Rebuilds the list from Rong using the new cutoffs, replacing the locally removed rows.
    refreshConversation();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        dismiss();
        break;
      case R.id.iv_read:
        readAllMessage();
        break;
      case R.id.iv_clean:
        showDeleteUi();
        break;
      default:
        break;
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Runs the unread check before unhooking both buses, which pairs the registrations from
    // initData and onStart.
    checkUnRead();
    LiveDataBus.get().with("base_event_key", BaseEvent.class).removeObserver(updateLogo);
    EventBus.getDefault().unregister(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_chat_list;
  }
}
