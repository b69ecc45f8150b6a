/*
 * Callback contract mirroring the CommonApi messages: follow and unfollow with request and
 * response, plus refresh completion.
 */
package com.ixlevex.utakemeapp.common.domian.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;

/**
 * @Desc：通用事件分发
 */
public interface _CommonApi {
    void addFollow(TargetUserIdRqst param, CommonHttpResp resp);
    void removeFollow(TargetUserIdRqst param, CommonHttpResp resp);
    void finishRefresh();
}
