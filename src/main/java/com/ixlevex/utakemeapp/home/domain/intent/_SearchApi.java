/*
 * Declares handlers matching SearchApi's three messages; getSearchData takes the request, then the
 * response.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.home.bean.http.AggregateSearchRqst;

public interface _SearchApi {
    //对应api和数据处理函数都存放在此,此处无需实现
    void finishLoading();
    void finishRefresh();
    void getSearchData(AggregateSearchRqst param, CommonHttpResp resultResp);
}
