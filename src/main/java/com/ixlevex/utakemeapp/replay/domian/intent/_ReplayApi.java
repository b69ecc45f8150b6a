/*
 * Declares one method per ReplayApi intent, taking the same request and reply pair that the intent
 * holds, so an implementation can handle each intent kind by a direct call. finishRefresh and
 * finishLoading take no arguments, matching their data-less intents.
 */
package com.ixlevex.utakemeapp.replay.domian.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayDeleteRqst;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayLikeRqst;
import com.ixlevex.utakemeapp.replay.bean.http.ReplayRqst;

public interface _ReplayApi {


	void finishRefresh();

	void finishLoading();
	
	void getReplayList(ReplayRqst param, CommonHttpResp resp);

	void reportReplayPlayed(ReplayRqst param, CommonHttpResp resp);

	void likeReplay(ReplayLikeRqst param, CommonHttpResp resp);

	void deleteReplay(ReplayDeleteRqst param, CommonHttpResp resp);

	void sendRewardGift(SendGiftRqst param, CommonHttpResp resp);
}
