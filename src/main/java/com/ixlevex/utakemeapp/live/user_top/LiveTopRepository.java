/*
 * Wraps three TakeMeHttp requests, numbered 92 (room users), 134 (doll gift) and 10 (follow an
 * anchor), and forwards each success to the caller's untyped callback.
 */
package com.ixlevex.utakemeapp.live.user_top;

import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.data.bean.LiveRoomUserRqst;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.DollGiftResp;
import com.ixlevex.utakemeapp.net.message.http.LiveIconResp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;

public class LiveTopRepository {
    public void loadRoomUser(String userId, AppHttpCallBack callBack) {
        TakeMeHttp.request(92, new LiveRoomUserRqst(userId), new AppHttpCallBack<LiveIconResp>() {
            @Override
            public void onSuccess(LiveIconResp liveIconResp) {
                callBack.onSuccess(liveIconResp);
            }
        });
    }

    public void loadMDoll(AppHttpCallBack callBack) {
        TakeMeHttp.request(134, new AppHttpCallBack<DollGiftResp>() {
            @Override
            public void onSuccess(DollGiftResp dollGiftResp) {
                // The caller hears back only when the list is non-empty and the current user is an
                // anchor; otherwise its callback is never invoked. The first gift's id is stored
                // globally before forwarding.
                if (dollGiftResp.list.size() > 0 && UserDataCenter.getInstance().isUserAnchor()) {
                    AppGlobalData.mDollId = dollGiftResp.list.get(0).gift_id;
                    callBack.onSuccess(dollGiftResp);
                }
            }
        });
    }

    public void addFollow(String anchor, AppHttpCallBack callBack) {
        TakeMeHttp.request(10, new TargetUserIdRqst(anchor), new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // The follow cache is updated before the caller is notified, so the caller's
                // callback already sees the anchor marked as followed.
                CacheHelper.changeFollow(anchor, true);
                callBack.onSuccess(unused);
            }
        });
    }
}
