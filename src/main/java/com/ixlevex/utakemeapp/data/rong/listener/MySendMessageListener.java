/*
 * Hooks into the Rong IM kit's send path to block or adjust outgoing messages and to announce sent
 * ones. Before a send, private text, voice, image or video messages are blocked with a toast when
 * the user lacks private-talk permission. Text then goes through the chat-forbidden check and the
 * word filter, and gets push data holding the sender's name and avatar. After a send, a sticky
 * SENT event goes out on EventBus, and the other hooks let everything through.
 */
package com.ixlevex.utakemeapp.data.rong.listener;

import com.google.gson.Gson;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.rong.MessageStatus;
import com.ixlevex.utakemeapp.data.rong.RongMessageBean;
import com.ixlevex.utakemeapp.utils.ChatForbiddenUtil;
import com.ixlevex.utakemeapp.utils.PrivilegeUtil;
import com.ixlevex.utakemeapp.utils.filter.WordFilter;
import com.ixlevex.util.LogUtil;

import io.rong.imkit.MessageInterceptor;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

import org.greenrobot.eventbus.EventBus;

public class MySendMessageListener implements MessageInterceptor {
	
	public static final String TAG = "MySendMessageListener";

	/**
	 * Returning true stops the send, and false lets it go on with any changes made to message.
	 */
	@Override
	public boolean interceptOnSendMessage(Message message) {
		MessageContent content = message.getContent();
		LogUtil.e(TAG, "============ interceptOnSendMessage , type = " + message.getConversationType()
				+ ", name = " + message.getObjectName() + ", content = " + content.getClass().getSimpleName());
		// Only private conversations face the permission check; other types go straight to the
		// text handling.
		switch (message.getConversationType()) {
			case PRIVATE:
				if ((content instanceof TextMessage
						||  content instanceof HQVoiceMessage
						|| content instanceof ImageMessage
						|| content instanceof SightMessage)
						&& !UserDataCenter.getInstance().getAllDataNew().hasPermissionPrivateTalk()) {
					PrivilegeUtil.showPrivateTalkToast();
					return true;
				}
				break;
		}
		// Text rules apply in every conversation type, and the forbidden check sees the raw text
		// before the word filter rewrites it.
		if (content instanceof TextMessage) {
			TextMessage textMessage = (TextMessage) content;
			if (ChatForbiddenUtil.isPrivateTalkIntercepted(textMessage.getContent())) {
				return true;
			}
			textMessage.setContent(WordFilter.doFilter(textMessage.getContent()));

			PushData pushData = new PushData();
			pushData.senderName = UserDataCenter.getInstance().getNickName();
			pushData.imageUrl = UserDataCenter.getInstance().getUserLogo();
			// Replaces any existing push config with the Gson JSON of PushData, whose imageType is
			// always "png".
			message.setMessagePushConfig(new MessagePushConfig.Builder().setPushData(new Gson().toJson(pushData)).build());
		}
		return false;
	}

	@Override
	public boolean interceptOnSentMessage(Message message) {
		// Posting sticky lets subscribers that register later still get the latest sent message.
		EventBus.getDefault().postSticky(new RongMessageBean(MessageStatus.SENT, message));
		return false;
	}

	@Override
	public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type,
			String targetId, String senderId, Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime) {
		return false;
	}

	@Override
	public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type,
			String targetId, Message.SentStatus sentStatus, MessageContent content, long sentTime) {
		return false;
	}

	@Override
	public boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline) {
		return false;
	}

	class PushData {
		String senderName;
		String imageUrl;
		String imageType = "png";
	}
}
