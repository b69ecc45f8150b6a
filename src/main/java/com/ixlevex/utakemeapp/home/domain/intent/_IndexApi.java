/*
 * Declares one method per IndexApi message, with parameters matching that message's fields in
 * order.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoRqst;
import com.ixlevex.utakemeapp.net.message.http.HomeNavRqst;

public interface _IndexApi {
    //对应api和数据处理函数都存放在此,此处无需实现
    void finishRefresh();
    void getIndexData(NewIndexRqst param, CommonHttpResp resultResp);
    /**
     * The day count is a primitive int, as in GetRecentlyUser, so it cannot be null.
     */
    void getRecentlyUser(int paramHistoryDay, CommonHttpResp resultResp);
    void getFollowUser(RelationInfoRqst paramParam, CommonHttpResp resultResp);
    void getRecommendUser(RelationInfoRqst paramParam, CommonHttpResp resultResp);
    void getSocialNav(HomeNavRqst paramParam, CommonHttpResp resultResp);
    void getCommonRecommendUser(RelationInfoRqst paramParam, CommonHttpResp resultResp);
}
