/*
 * Event object pairing a MessageStatus with the details that event needs: a chat Message, the
 * other user's id, or a read flag. Each constructor fills only its own fields and leaves the rest
 * null or false.
 */
package com.ixlevex.utakemeapp.data.rong;

import io.rong.imlib.model.Message;

public class RongMessageBean {
	
	public MessageStatus mMessageStatus;
	
	public Message mMessage;
	public String otherUid;


	public boolean isRead = false;
	
	public RongMessageBean(MessageStatus messageStatus) {
		this.mMessageStatus = messageStatus;
	}
	
	public RongMessageBean(MessageStatus messageStatus, Message message) {
		this.mMessageStatus = messageStatus;
		this.mMessage = message;
	}

	public RongMessageBean(MessageStatus messageStatus, String otherUid) {
		this.mMessageStatus = messageStatus;
		this.otherUid = otherUid;
	}

	public RongMessageBean(MessageStatus messageStatus,
            			   String otherUid, boolean isRead) {
		this.mMessageStatus = messageStatus;
		this.isRead = isRead;
		this.otherUid = otherUid;
    }
}
