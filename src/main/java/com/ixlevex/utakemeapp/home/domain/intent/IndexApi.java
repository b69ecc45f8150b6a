/*
 * Defines the home index messages: one refresh marker with no data and six request/response
 * messages. Each is a nested subclass of IndexApi whose id is the literal binary class name. Every
 * request message pairs a final request field with a final resultResp. The static factories leave
 * resultResp null, and copy returns a fresh message with the same request and the given response.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoRqst;
import com.ixlevex.utakemeapp.net.message.http.HomeNavRqst;

public class IndexApi {
    //对应api和数据处理函数都存放在此
    public final String id;

    public IndexApi(String id) {
        this.id = id;
    }
    /**
     * A marker with no fields; instances differ only by identity.
     */
    public static class FinishRefresh extends IndexApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$FinishRefresh";
        public FinishRefresh() { super(ID); }
    }
    public static IndexApi FinishRefresh() {
        return new FinishRefresh();
    }

    public static class GetIndexData extends IndexApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetIndexData";
        public final NewIndexRqst paramParam;
        public final CommonHttpResp resultResp;
        public GetIndexData(NewIndexRqst paramParam, CommonHttpResp resultResp) { super(ID);this.paramParam = paramParam; this.resultResp = resultResp; }

        public GetIndexData copy(CommonHttpResp resultResp) { return new GetIndexData(paramParam, resultResp); }
    }
    /**
     * Example: GetIndexData(req) gives paramParam req and resultResp null, and calling copy(resp)
     * on it gives req and resp.
     */
    public static IndexApi GetIndexData(NewIndexRqst paramParam) {
        return new GetIndexData(paramParam, null);
    }

    public static class GetRecentlyUser extends IndexApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetRecentlyUser";
        /**
         * An int, so unlike the object requests it can never be null. The factory and copy pass it
         * through unchanged, so GetRecentlyUser(7).copy(r) still holds 7.
         */
        public final int paramHistoryDay;
        public final CommonHttpResp resultResp;
        public GetRecentlyUser(int paramHistoryDay, CommonHttpResp resultResp) { super(ID);this.paramHistoryDay = paramHistoryDay; this.resultResp = resultResp; }

        public GetRecentlyUser copy(CommonHttpResp resultResp) { return new GetRecentlyUser(paramHistoryDay, resultResp); }
    }
    public static IndexApi GetRecentlyUser(int paramHistoryDay) {
        return new GetRecentlyUser(paramHistoryDay, null);
    }

    public static class GetFollowUser extends IndexApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetFollowUser";
        /**
         * Same request type as GetRecommendUser and GetCommonRecommendUser. The three messages are
         * told apart only by class and id.
         */
        public final RelationInfoRqst paramParam;
        public final CommonHttpResp resultResp;
        public GetFollowUser(RelationInfoRqst paramParam, CommonHttpResp resultResp) { super(ID);this.paramParam = paramParam; this.resultResp = resultResp; }

        public GetFollowUser copy(CommonHttpResp resultResp) { return new GetFollowUser(paramParam, resultResp); }
    }
    public static IndexApi GetFollowUser(RelationInfoRqst paramParam) {
        return new GetFollowUser(paramParam, null);
    }


    public static class GetRecommendUser extends IndexApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetRecommendUser";
        public final RelationInfoRqst paramParam;
        public final CommonHttpResp resultResp;
        public GetRecommendUser(RelationInfoRqst paramParam, CommonHttpResp resultResp) { super(ID);this.paramParam = paramParam; this.resultResp = resultResp; }

        public GetRecommendUser copy(CommonHttpResp resultResp) { return new GetRecommendUser(paramParam, resultResp); }
    }
    public static IndexApi GetRecommendUser(RelationInfoRqst paramParam) {
        return new GetRecommendUser(paramParam, null);
    }
    public static class GetSocialNav extends IndexApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetSocialNav";
        public final HomeNavRqst paramParam;
        public final CommonHttpResp resultResp;
        /**
         * The request type comes from the net message package rather than the home bean package.
         * copy keeps the same reference.
         */
        public GetSocialNav(HomeNavRqst paramParam, CommonHttpResp resultResp) { super(ID); this.paramParam = paramParam; this.resultResp = resultResp; }

        public GetSocialNav copy(CommonHttpResp resultResp) { return new GetSocialNav(paramParam, resultResp); }
    }
    public static IndexApi GetSocialNav(HomeNavRqst paramParam) {
        return new GetSocialNav(paramParam, null);
    }

    public static class GetCommonRecommendUser extends IndexApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetCommonRecommendUser";
        public final RelationInfoRqst paramParam;
        public final CommonHttpResp resultResp;
        public GetCommonRecommendUser(RelationInfoRqst paramParam, CommonHttpResp resultResp) { super(ID);this.paramParam = paramParam; this.resultResp = resultResp; }

        public GetCommonRecommendUser copy(CommonHttpResp resultResp) { return new GetCommonRecommendUser(paramParam, resultResp); }
    }
    /**
     * Returns a new object on each call. No equals is defined here, so two calls with the same
     * request give unequal objects; compare them by id and fields.
     */
    public static IndexApi GetCommonRecommendUser(RelationInfoRqst paramParam) {
        return new GetCommonRecommendUser(paramParam, null);
    }
}
