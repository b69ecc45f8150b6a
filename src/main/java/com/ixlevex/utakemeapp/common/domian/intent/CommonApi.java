/*
 * Message types for a follow and unfollow flow. Static factories build an AddFollow, RemoveFollow
 * or FinishRefresh, and each subclass stores its own class name in id so a dispatcher can switch
 * on it against the matching ID constant. A request starts with a null response and is re-issued
 * through copy once a result arrives, so instances are never mutated.
 */
package com.ixlevex.utakemeapp.common.domian.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;

/**
 * @Desc：通用事件分发集合
 */
public class CommonApi {
    public final String id;
    /**
     * id must equal the subclass's ID string. The subclasses pass Class.getName(), which for a
     * nested class yields the Outer$Inner form; for example AddFollow gives
     * "com.ixlevex.utakemeapp.common.domian.intent.CommonApi$AddFollow", which is exactly
     * AddFollow.ID.
     */
    public CommonApi(String id) {
        this.id = id;
    }
    public static CommonApi AddFollow(TargetUserIdRqst param) {
        return new AddFollow(param,null);
    }

    public static CommonApi RemoveFollow(TargetUserIdRqst param) {
        return new RemoveFollow(param,null);
    }
    public static CommonApi FinishRefresh() {
        return new FinishRefresh();
    }

    public static class AddFollow extends CommonApi {
        public final static String ID = "com.ixlevex.utakemeapp.common.domian.intent.CommonApi$AddFollow";

        public final TargetUserIdRqst paramParam;
        public final CommonHttpResp resultResp;

        public AddFollow(TargetUserIdRqst param, CommonHttpResp resp) {
            super(AddFollow.class.getName());
            paramParam = param;
            resultResp = resp;

        }

        /**
         * Builds the result message from the same request parameter with the new response
         * attached.
         */
        public AddFollow copy(CommonHttpResp resp) {
            return new AddFollow(paramParam, resp);
        }
    }
    public static class RemoveFollow extends CommonApi {
        public final static String ID = "com.ixlevex.utakemeapp.common.domian.intent.CommonApi$RemoveFollow";

        public final TargetUserIdRqst paramParam;
        public final CommonHttpResp resultResp;

        public RemoveFollow(TargetUserIdRqst param, CommonHttpResp resp) {
            super(RemoveFollow.class.getName());
            paramParam = param;
            resultResp = resp;

        }

        public RemoveFollow copy(CommonHttpResp resp) {
            return new RemoveFollow(paramParam, resp);
        }
    }
    public static class FinishRefresh extends CommonApi {
        public final static String ID = "com.ixlevex.utakemeapp.common.domian.intent.CommonApi$FinishRefresh";

        public FinishRefresh() {
            super(FinishRefresh.class.getName());
        }


    }
}
