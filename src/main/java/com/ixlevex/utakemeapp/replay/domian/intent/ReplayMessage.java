/*
 * Replay message kinds built the same way as ReplayApi: a fixed ID string stored in id, a factory
 * that leaves resultResp null, and copy(resp) returning a new instance with the reply attached.
 * The single kind, DeleteReplay, carries the replay id as a plain int instead of a request object.
 */
package com.ixlevex.utakemeapp.replay.domian.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;

public class ReplayMessage {

	public final String id;

	public ReplayMessage(String id) {
		super();
		this.id = id;
	}

	public static ReplayMessage DeleteReplay(int returnId) {
		return new DeleteReplay(returnId, null);
	}

	public static class DeleteReplay extends ReplayMessage {
		public static final String ID = "com.ixlevex.utakemeapp.replay.domian.intent.ReplayMessage$DeleteReplay";

		public final int paramReturnId;

		public final CommonHttpResp resultResp;

		public DeleteReplay(int returnId, CommonHttpResp resp) {
			super(ID);
			this.paramReturnId = returnId;
			this.resultResp = resp;
		}

		public DeleteReplay copy(CommonHttpResp resp) {
			return new DeleteReplay(paramReturnId, resp);
		}
	}

}
