/*
 * Defines the aggregate search messages: loading and refresh markers with no data, and
 * GetSearchData, which pairs an AggregateSearchRqst with a response slot. Each nested class passes
 * its binary class name as id.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.home.bean.http.AggregateSearchRqst;

public class SearchApi {
    //对应api和数据处理函数都存放在此
    public final String id;

    public SearchApi(String id) {
        this.id = id;
    }
    public static class FinishLoading extends SearchApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$FinishLoading";
        public FinishLoading() { super(ID); }
    }
    public static SearchApi FinishLoading() {
        return new FinishLoading();
    }
    public static class FinishRefresh extends SearchApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$FinishRefresh";
        public FinishRefresh() { super(ID); }
    }
    public static SearchApi FinishRefresh() {
        return new FinishRefresh();
    }
    public static class GetSearchData extends SearchApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$GetSearchData";
        public final AggregateSearchRqst paramParam;
        public final CommonHttpResp resultResp;
        public GetSearchData(AggregateSearchRqst paramParam, CommonHttpResp resultResp) { super(ID);this.paramParam = paramParam; this.resultResp = resultResp; }

        /**
         * Keeps the original request and attaches the supplied response. copy(null) gives a
         * message with the same content as GetSearchData(req).
         */
        public GetSearchData copy(CommonHttpResp resultResp) { return new GetSearchData(paramParam, resultResp); }
    }
    public static SearchApi GetSearchData(AggregateSearchRqst paramParam) {
        return new GetSearchData(paramParam, null);
    }
}
