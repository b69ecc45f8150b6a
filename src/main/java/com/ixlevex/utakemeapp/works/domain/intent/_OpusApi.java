/*
 * Receiver contract with one method for each OpusApi subclass, each taking that subclass's fields
 * in the same order. A receiver can dispatch a message by its id to the matching method. Request
 * methods also receive resultResp, which is null for messages built by the factories and set for
 * ones produced by copy.
 */
package com.ixlevex.utakemeapp.works.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.net.message.http.PublishRqst;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansInfoRqst;
import com.ixlevex.utakemeapp.works.bean.http.BaseOpusRqst;

public interface _OpusApi {

  void finishRefresh();

  void opusLike(WorksOperateRqst paramParam, CommonHttpResp resultResp);

  void opusUnlike(WorksOperateRqst paramParam, CommonHttpResp resultResp);

  void getOpusList(WorksRqst paramParam, CommonHttpResp resultResp);

  void publishVideo(PublishRqst paramParam, CommonHttpResp resultResp);

  /**
   * Receives the tag and the current and total counts from a Progressing message.
   */
  void progressing(String resultTag, long resultCurrent, long resultTotal);

  void cancelUpload(String resultTag);

  void getLinkInfoGame(GamePlayRqst paramParam, CommonHttpResp resultResp);

  void getLinkInfoOpenFan(OpenFansInfoRqst paramParam, CommonHttpResp resultResp);

  void opusPlayFinished(BaseOpusRqst paramParam, CommonHttpResp resultResp);

  void sendRewardGift(SendGiftRqst paramParam, CommonHttpResp resultResp);

  void finishLoading();
}
