/*
 * Shows a private chat with one target in a dialog: it loads recent history, appends incoming and
 * sent messages, and switches the bottom area between the soft keyboard and an emoji board.
 * initData registers for EventBus and wires the list, keyboard-height tracking and unread
 * clearing; onStart flags the dialog as open and loads history; onDismiss undoes the registration,
 * the tracking and the flag. sendMsg sends the typed text, and its RongIM callbacks append the
 * sent message or restore its text. Other messages arrive as sticky RongMessageBean events
 * filtered by target id. The isShowEmoji and isInputShow flags are shared by the emoji button,
 * back handling and height callbacks to keep the board and keyboard from showing together.
 */
package com.ixlevex.utakemeapp.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.AnchorChatDetailAdapter;
import com.ixlevex.utakemeapp.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.databinding.DialogChatDetailBinding;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.rong.MessageStatus;
import com.ixlevex.utakemeapp.rong.RongMessageBean;
import com.ixlevex.utakemeapp.utils.HeightProvider;
import com.ixlevex.utakemeapp.utils.InputMethodUtil;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnchorChatDetailDialog extends BaseDialogV2<DialogChatDetailBinding> implements View.OnClickListener, IRongCallback.ISendMessageCallback, DialogInterface.OnDismissListener, HeightProvider.HeightListener {

    private final String targetId;
    private final String nickName;
    /**
     * Messages received before this time, compared against Message.getReceivedTime, are left out
     * of the loaded history.
     */
    private final long filterTime;
    /**
     * Only decides whether the back button posts event 48 before closing.
     */
    private boolean isFromList;
    /**
     * Kept as given because initData casts it to Activity for HeightProvider.
     */
    private final Context activityContext;
    private AnchorChatDetailAdapter listAdapter;

    private boolean isShowEmoji;
    private boolean isInputShow;

    public AnchorChatDetailDialog(Context context, String targetId, String nickName, long filterTime,
                                  boolean isFromList) {
        super(context, R.style.dialogTranslucent_no_dim);
        this.targetId = targetId;
        this.nickName = nickName;
        this.filterTime = filterTime;
        this.isFromList = isFromList;
        this.activityContext = context;
    }

    public AnchorChatDetailDialog(Context context, String targetId, String nickName, long filterTime) {
        this(context, targetId, nickName, filterTime, false);
    }

    @Override
    public void initData() {
        setOnDismissListener(this);
        // Registration happens before listAdapter is created below, so a sticky event delivered
        // during register can reach onMessageEvent while the adapter is still null; that handler
        // checks for it.
        EventBus.getDefault().register(this);

        listAdapter = new AnchorChatDetailAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mContentBinding.rvChat.setLayoutManager(linearLayoutManager);
        mContentBinding.rvChat.setAdapter(listAdapter);

        mContentBinding.ivBack.setOnClickListener(this);
        mContentBinding.tvSend.setOnClickListener(this);
        mContentBinding.ivClose.setOnClickListener(this);

        // Tapping the list while the keyboard is up clears focus and hides the keyboard; returning
        // false leaves the touch to the RecyclerView so scrolling still works.
        mContentBinding.rvChat.setOnTouchListener(((v, event) -> {
            if (isInputShow && event.getAction() == MotionEvent.ACTION_DOWN) {
                mContentBinding.etComment.clearFocus();
                InputMethodUtil.hideShowKeyboard(getContext());
            }
            return false;
        }));

        // The constructor's context must be an Activity or this cast throws ClassCastException;
        // the provider is released in onDismiss.
        heightProvider = new HeightProvider((Activity) activityContext).init().setHeightListener(this);
        mContentBinding.tvNickName.setText(nickName);
        // The conversation with AppData.SERVICE_ID gets no input row, so it can be read but not
        // replied to here.
        mContentBinding.llInput.setVisibility(targetId.equals(AppData.SERVICE_ID) ? View.GONE : View.VISIBLE);

        // Clears unread state in the RongIM client and zeroes the per-target counter in
        // PersonHelper; onBackPressed and onDismiss repeat the clearing for messages that arrive
        // while the dialog is open.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, null);
        PersonHelper.sUnReadNum.put(targetId, 0);
        initEmoji();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stays true until onDismiss resets it.
        AppData.INPUT_DIALOG_SHOW = true;
        loadHistoryMessage();
    }

    private final Runnable lastPosition = new Runnable() {
        @Override
        public void run() {
            // An empty list gives -1, so nothing scrolls.
            final int index = listAdapter.getData().size() - 1;
            if (index > -1) {
                mContentBinding.rvChat.smoothScrollToPosition(index);
            }
        }
    };

    /**
     * 加载历史消息，只保留 filterTime 之后收到的消息
     */
    private void loadHistoryMessage() {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1,
                100, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (null == messages || messages.size() == 0) {
                            return;
                        }
                        // Each kept message is inserted at index 0, so the final list order is the
                        // reverse of the returned list.
                        for (int i = 0; i < messages.size(); i++) {
                            Message message = messages.get(i);
                            // The bound is inclusive: with filterTime 1000, a message received at
                            // 1000 is kept and one received at 999 is dropped.
                            if (message.getReceivedTime() >= filterTime) {
                                listAdapter.addData(0, message);
                            }
                        }
                        // Posting defers the scroll to a later main-loop pass, after the inserts
                        // above.
                        mContentBinding.rvChat.post(lastPosition);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }


    private final Runnable delay = new Runnable() {
        @Override
        public void run() {
            // Runs 200 ms after an emoji-button tap, or 50 ms after the board is hidden, so it
            // reads the state flags as they are when it runs.
            mContentBinding.emojiBoard.setVisibility(isShowEmoji ? View.VISIBLE : View.GONE);
            // 根据表情面板是否显示调整弹窗高度
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mContentBinding.llRoot.getLayoutParams();
            // The root grows to 500 dp while the board shows and shrinks to 310 dp without it.
            layoutParams.height = isShowEmoji ? DensityUtil.dip2px(500f) : DensityUtil.dip2px(310f);
            mContentBinding.llRoot.setLayoutParams(layoutParams);
            LogUtil.e("delay emojiBoard height=" + mContentBinding.emojiBoard.getHeight());
        }
    };

    private void initEmoji() {
        mContentBinding.ivEmojiBtn.setOnClickListener(v -> {
            // Three cases: with the keyboard up and the board hidden, it switches to the board;
            // with the board shown and the keyboard down, it switches back to the keyboard;
            // anything else, such as both hidden, opens the board.
            if (mContentBinding.emojiBoard.getVisibility() == View.GONE && isInputShow) {
                // 键盘显示时切换到表情面板
                InputMethodUtil.hideShowKeyboard(getContext());
                isShowEmoji = true;
                isInputShow = false;
            } else if (mContentBinding.emojiBoard.getVisibility() == View.VISIBLE && !isInputShow) {
                // 表情面板显示时切换到键盘
                InputMethodUtil.showInput(getContext(), mContentBinding.etComment);
                isShowEmoji = false;
                isInputShow = true;
            } else {
                isShowEmoji = true;
                isInputShow = false;
            }
            // The visibility and height change happen later, in the delay runnable, not here.
            mContentBinding.emojiBoard.postDelayed(delay, 200);
        });

        mContentBinding.emojiBoard.setItemClickListener(emoji -> {
            if (emoji.equals("/DEL")) {
                // A synthetic delete key press removes the character before the cursor, as a
                // hardware backspace would.
                mContentBinding.etComment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                // Inserts at the cursor rather than appending.
                mContentBinding.etComment.getText().insert(mContentBinding.etComment.getSelectionStart(), emoji);
            }
        });
    }

    private void sendMsg() {
        String content = mContentBinding.etComment.getText().toString();
        // Empty input sends nothing and leaves the field as it is.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // Clearing before sending lets onError tell whether anything new was typed before it
        // restores the text.
        mContentBinding.etComment.setText("");

        TextMessage textMessage = TextMessage.obtain(content);
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, textMessage);
        // The result comes back to this dialog through onSuccess or onError.
        RongIMClient.getInstance().sendMessage(message, null, null, this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (isFromList) {
                    // Only a dialog opened from the list posts event 48 on going back; the close
                    // button just dismisses.
                    LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(48));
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
     * Because it is sticky, the last posted RongMessageBean is delivered on registration as well
     * as later ones, always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RongMessageBean rongMessageBean) {
        LogUtil.e("Live MSG onMessageEvent  DETAIL");
        // Only REFRESH beans that carry a message for this target are appended; all others are
        // ignored.
        if (rongMessageBean.mMessageStatus == MessageStatus.REFRESH) {
            final Message message = rongMessageBean.mMessage;
            if (null == message) {
                return;
            }
            final String messageTargetId = message.getTargetId();
            LogUtil.e("onMessageEvent chat detail targetId=" + messageTargetId);
            if (messageTargetId.equals(targetId)) {
                LogUtil.e("onMessageEvent add message");
                if (listAdapter == null) return;
                listAdapter.addData(message);
                mContentBinding.rvChat.post(lastPosition);
            }
        }
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {
        // A sent message is appended at the bottom and the list scrolls to it.
        listAdapter.addData(message);
        mContentBinding.rvChat.post(lastPosition);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        // Puts the unsent text back into the input if nothing new has been typed since.
        if (message != null && message.getContent() instanceof TextMessage
                && TextUtils.isEmpty(mContentBinding.etComment.getText())) {
            mContentBinding.etComment.setText(((TextMessage) message.getContent()).getContent());
        }
    }

    @Override
    public void onBackPressed() {
        // A back press while the board is shown only closes the board and resizes after 50 ms;
        // with the board closed, back clears unread state, notifies UnReadMessageManager and
        // closes.
        if (isShowEmoji) {
            isShowEmoji = false;
            mContentBinding.emojiBoard.setVisibility(View.GONE);
            mContentBinding.emojiBoard.postDelayed(delay, 50);
        } else {
            RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, null);
            UnReadMessageManager.getInstance().onMessageReceivedStatusChanged();
            super.onBackPressed();
        }
    }

    private HeightProvider heightProvider;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AppData.INPUT_DIALOG_SHOW = false;
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, null);
        // Pairs with the HeightProvider set up in initData.
        heightProvider.dismiss();
        PersonHelper.sUnReadNum.put(targetId, 0);
        // Pairs with the register in initData; without it EventBus would keep delivering messages
        // to this dismissed dialog.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Posted as sticky, so subscribers that register afterwards still get this REFRESH bean.
        EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.REFRESH));
    }


    @Override
    public void onHeightChanged(int height) {
        LogUtil.e("onHeightChanged=" + height);
        // A height of 0 is treated as keyboard hidden, and only then does an outside tap close the
        // dialog.
        setCanceledOnTouchOutside(height == 0);
        // Forwards the height to other listeners as event 55.
        LiveDataBus.get().with("base_event_key", BaseEvent.class).setValue(new BaseEvent<>(55, height));
        isInputShow = height != 0;
        // If the keyboard appears while the board is shown, the board is hidden at once and the
        // layout is resized 50 ms later, so the two never stack.
        if (isInputShow && isShowEmoji) {
            isShowEmoji = false;
            mContentBinding.emojiBoard.setVisibility(View.GONE);
            mContentBinding.emojiBoard.postDelayed(delay, 50);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_detail;
    }
}
