/*
 * Declares the network and transfer operations for open-fans content: listing, info and detail
 * lookups, share, collect and buy actions, likes and interactions, follows, reward gifts, index
 * and navigation data, drafts, publishing and restocking, and upload and download with progress
 * and cancel calls. Every method returns void, so results cannot come back as return values; many
 * methods take a response or entity object beside the request instead. The last calls report load
 * progress and end loading or refresh states.
 */
package com.ixlevex.utakemeapp.openfan.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateResp;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansActionRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDraftsResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDraftsRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansInfoRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansListResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansListRqst;

public interface _OpenFansApi {

  // network
  void getOpenFansList(OpenFansListRqst request, OpenFansListResp response);

  /**
   * Share, collect and buy all take the same OpenFansActionRqst plus a boolean flag, the same
   * shape the follow methods use with TargetUserIdRqst.
   */
  void openFansShare(OpenFansActionRqst request, boolean flag);

  void openFansCollect(OpenFansActionRqst request, boolean flag);

  void openFansBuy(OpenFansActionRqst request, boolean flag);

  void changeLikeState(String first, String second, boolean liked, WorksOperateResp response);

  void interact(WorksOperateRqst request, WorksOperateResp response);

  void getOpenFansInfo(OpenFansInfoRqst request, OpenFansInfoEntity info);

  void getOpenFansTagList(boolean flag, CommonHttpResp response);

  void sendRewardGift(SendGiftRqst request, CommonHttpResp response);

  void openFansIndex(NewIndexRqst request, CommonHttpResp response);

  void openFansIndexDetail(OpenFansDetailRqst request, CommonHttpResp response);

  void openFansNav(CommonHttpResp response);

  void openFansGetUploadedNum(CommonHttpResp response);

  void openFansFreePlay(OpenFansInfoRqst request, CommonHttpResp response);

  /**
   * Takes an entity and an int type, the same pair a DeleteOpenFans message carries.
   */
  void openFansDelete(OpenFansInfoEntity info, int type, CommonHttpResp response);

  void getOpenFansDraftList(OpenFansDraftsRqst request, OpenFansDraftsResp response);

  void addFollow(TargetUserIdRqst request, boolean flag);

  void addFollowAll(TargetUserIdRqst request, boolean flag);

  void unfollow(TargetUserIdRqst request, boolean flag);

  void publishVideo(OpenFansDraftEntity draft, CommonHttpResp response);

  void restockVideo(OpenFansDraftEntity draft, CommonHttpResp response);

  void uploadCover(String first, String second);

  void uploadVideo(String first, String second);

  void downloadVideo(OpenFansDraftEntity draft, CommonHttpResp response);

  /**
   * Reports progress for one transfer, named by key, as current out of total in long values.
   */
  void progressing(String key, long current, long total);

  void finishLoading();

  void finishRefresh();

  /**
   * Cancellation is addressed by the same kind of string key that progressing reports.
   */
  void cancelUpload(String key);

  void cancelDownload(String key);
}
