/*
 * Defines a closed set of immutable message objects for the AI feature. Each message is a nested
 * subclass of AiApi that passes its own class name up as id, so a receiver can branch on id or on
 * type. Request messages hold a final request object and a final response slot. Their static
 * factory leaves the response null, and copy returns a new message with the same request and a
 * supplied response. The messages with no fields only mark an event.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.home.bean.http.AiGetTemplateListRqst;
import com.ixlevex.utakemeapp.home.bean.http.AiSetTemplateRqst;
import com.ixlevex.utakemeapp.home.bean.http.AiSetUserStateRqst;

/**
 * Set once through super by each subclass, using that subclass's ID constant.
 */
public class AiApi {
    //对应api和数据处理函数都存放在此
    public final String id;

    public AiApi(String id) {
        this.id = id;
    }

    public static class FinishLoading extends AiApi {
        /**
         * The literal equals the binary name Java gives this nested class: outer name, a dollar
         * sign, then inner name. It is not derived from the class, so renaming or moving the class
         * leaves it unchanged.
         */
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.AiApi$FinishLoading";
        public FinishLoading() { super(ID); }
    }
    /**
     * A static method may share its nested class's name. AiApi.FinishLoading() calls this factory,
     * while new AiApi.FinishLoading() calls the constructor.
     */
    public static AiApi FinishLoading() {
        return new FinishLoading();
    }

    public static class FinishRefresh extends AiApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.AiApi$FinishRefresh";
        public FinishRefresh() { super(ID); }
    }
    public static AiApi FinishRefresh() {
        return new FinishRefresh();
    }

    public static class GetBindUserList extends AiApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.AiApi$GetBindUserList";
        public final CommonHttpResp resultResp;
        public GetBindUserList(CommonHttpResp resultResp) { super(ID); this.resultResp = resultResp; }

        /**
         * Takes only a response because this message has no request part. The receiver itself is
         * not changed.
         */
        public GetBindUserList copy(CommonHttpResp resultResp) {
            return new GetBindUserList(resultResp);
        }
    }
    public static AiApi GetBindUserList(CommonHttpResp resultResp) {
        return new GetBindUserList(resultResp);
    }
    /**
     * For issuing the call before any response exists, so resultResp is null.
     */
    public static AiApi GetBindUserList() {
        return new GetBindUserList(null);
    }

    public static class GetTemplateList extends AiApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.AiApi$GetTemplateList";
        public final AiGetTemplateListRqst paramParam;
        public final CommonHttpResp resultResp;
        public GetTemplateList(AiGetTemplateListRqst paramParam, CommonHttpResp resultResp) { super(ID); this.paramParam = paramParam; this.resultResp = resultResp; }

        /**
         * Keeps paramParam and swaps in resultResp. For example, GetTemplateList(req).copy(resp)
         * yields a new message holding req and resp.
         */
        public GetTemplateList copy(CommonHttpResp resultResp) {
            return new GetTemplateList(paramParam, resultResp);
        }
    }
    public static AiApi GetTemplateList(AiGetTemplateListRqst paramParam) {
        return new GetTemplateList(paramParam, null);
    }

    public static class SetUserState extends AiApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.AiApi$SetUserState";
        public final AiSetUserStateRqst paramParam;
        public final CommonHttpResp resultResp;

        public SetUserState(AiSetUserStateRqst paramParam, CommonHttpResp resultResp) { super(ID); this.paramParam = paramParam; this.resultResp = resultResp; }

        public SetUserState copy(CommonHttpResp resultResp) { return new SetUserState(paramParam, resultResp); }
    }
    public static AiApi SetUserState(AiSetUserStateRqst paramParam) {
        return new SetUserState(paramParam, null);
    }
    public static class SetUserTemplate extends AiApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.AiApi$SetUserTemplate";
        public final AiSetTemplateRqst paramParam;
        public final CommonHttpResp resultResp;

        public SetUserTemplate(AiSetTemplateRqst paramParam, CommonHttpResp resultResp) { super(ID);this.paramParam = paramParam; this.resultResp = resultResp; }

        public SetUserTemplate copy(CommonHttpResp resultResp) { return new SetUserTemplate(paramParam, resultResp); }
    }
    public static AiApi SetUserTemplate(AiSetTemplateRqst paramParam) {
        return new SetUserTemplate(paramParam, null);
    }
}
