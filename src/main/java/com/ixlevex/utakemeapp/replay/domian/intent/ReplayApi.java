/*
 * Defines the replay screen's intents as immutable message objects. Each nested subclass passes
 * its fixed ID string to the base constructor, where it is stored in id, so a receiver can
 * dispatch on either id or type. Request-carrying intents hold the request in paramParam and the
 * server reply in resultResp. The static factories create them with a null reply, and copy(resp)
 * builds a new instance with the same request and the given reply, leaving the original unchanged.
 * FinishRefresh and FinishLoading carry no data.
 */
package com.ixlevex.utakemeapp.replay.domian.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayDeleteRqst;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayLikeRqst;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayRqst;

public class ReplayApi {

	/**
	 * Set once from a subclass's ID constant; two intents with equal ids are of the same kind.
	 */
	public final String id;

	public ReplayApi(String id) {
		super();
		this.id = id;
	}
	
	public static ReplayApi FinishRefresh() {
		return new FinishRefresh();
	}

	public static class FinishRefresh extends ReplayApi {
		/**
		 * The ID string spells this nested class's binary name, so it differs for each intent
		 * kind.
		 */
		public static final String ID = "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$FinishRefresh";

		public FinishRefresh() {
			super(ID);
		}
	}

	public static ReplayApi FinishLoading() {
		return new FinishLoading();
	}

	public static class FinishLoading extends ReplayApi {
		public static final String ID = "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$FinishLoading";

		public FinishLoading() {
			super(ID);
		}
	}

	/**
	 * Factory for the request stage: resultResp stays null until copy attaches the reply.
	 */
	public static ReplayApi GetReplayList(ReplayRqst param) {
		return new GetReplayList(param, null);
	}

	public static class GetReplayList extends ReplayApi {
		public static final String ID = "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$GetReplayList";

		public final ReplayRqst paramParam;

		public final CommonHttpResp resultResp;

		public GetReplayList(ReplayRqst param, CommonHttpResp resp) {
			super(ID);
			this.paramParam = param;
			this.resultResp = resp;
		}

		/**
		 * Returns a new intent instead of changing this one, since both fields are final.
		 */
		public GetReplayList copy(CommonHttpResp resp) {
			return new GetReplayList(paramParam, resp);
		}
	}

	/**
	 * Shares ReplayRqst with GetReplayList; that class marks target_id and rerun_id as the fields
	 * used by the play call.
	 */
	public static ReplayApi ReportReplayPlayed(ReplayRqst param) {
		return new ReportReplayPlayed(param, null);
	}

	public static class ReportReplayPlayed extends ReplayApi {
		public static final String ID = "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$ReportReplayPlayed";

		public final ReplayRqst paramParam;

		public final CommonHttpResp resultResp;

		public ReportReplayPlayed(ReplayRqst param, CommonHttpResp resp) {
			super(ID);
			this.paramParam = param;
			this.resultResp = resp;
		}

		public ReportReplayPlayed copy(CommonHttpResp resp) {
			return new ReportReplayPlayed(paramParam, resp);
		}
	}

	public static ReplayApi LikeReplay(ReplayLikeRqst param) {
		return new LikeReplay(param, null);
	}

	public static class LikeReplay extends ReplayApi {
		public static final String ID = "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$LikeReplay";

		public final ReplayLikeRqst paramParam;

		public final CommonHttpResp resultResp;

		public LikeReplay(ReplayLikeRqst param, CommonHttpResp resp) {
			super(ID);
			this.paramParam = param;
			this.resultResp = resp;
		}

		public LikeReplay copy(CommonHttpResp resp) {
			return new LikeReplay(paramParam, resp);
		}
	}

	public static ReplayApi DeleteReplay(ReplayDeleteRqst param) {
		return new DeleteReplay(param, null);
	}

	public static class DeleteReplay extends ReplayApi {
		public static final String ID = "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$DeleteReplay";

		public final ReplayDeleteRqst paramParam;

		public final CommonHttpResp resultResp;

		public DeleteReplay(ReplayDeleteRqst param, CommonHttpResp resp) {
			super(ID);
			this.paramParam = param;
			this.resultResp = resp;
		}

		public DeleteReplay copy(CommonHttpResp resp) {
			return new DeleteReplay(paramParam, resp);
		}
	}

	/**
	 * The only intent here whose request type, SendGiftRqst, comes from the shared net package
	 * rather than replay.bean.http.
	 */
	public static ReplayApi SendRewardGift(SendGiftRqst param) {
		return new SendRewardGift(param, null);
	}

	public static class SendRewardGift extends ReplayApi {
		public static final String ID = "com.ixlevex.utakemeapp.replay.domian.intent.ReplayApi$SendRewardGift";

		public final SendGiftRqst paramParam;

		public final CommonHttpResp resultResp;

		public SendRewardGift(SendGiftRqst param, CommonHttpResp resp) {
			super(ID);
			this.paramParam = param;
			this.resultResp = resp;
		}

		public SendRewardGift copy(CommonHttpResp resp) {
			return new SendRewardGift(paramParam, resp);
		}
	}

}
