/*
 * Method counterpart of ReplayMessage.DeleteReplay, taking the replay id and the server reply.
 */
package com.ixlevex.utakemeapp.replay.domian.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;

public interface _ReplayMessage {
	
	void deleteReplay(int returnId, CommonHttpResp resp);

}
