/*
 * Defines the intent messages for the call-record screen: each nested subclass is one kind of
 * request or signal, and the base class carries only an id string that a dispatcher switches on.
 * Requests are built through the static factories with an empty result, handled, then sent back as
 * a copy that keeps the original parameter and attaches the response. FinishRefresh and
 * FinishLoading carry no data and act as plain signals.
 */
package com.ixlevex.utakemeapp.call.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.call.data.http.CallRecordRqst;
import com.ixlevex.utakemeapp.net.message.http.DeleteCallRqst;

public class CallApi {
    public static class FinishRefresh extends CallApi{
        /**
         * Must equal FinishRefresh.class.getName(), since the constructor sets id from getName()
         * and dispatchers compare id against this constant; renaming or moving the class without
         * updating the literal would make the switch miss it.
         */
        public static final String ID = "com.ixlevex.utakemeapp.call.domain.intent.CallApi$FinishRefresh";
        public FinishRefresh() {
            super(FinishRefresh.class.getName());
        }
    }
    public static class FinishLoading extends CallApi{
        public static final String ID = "com.ixlevex.utakemeapp.call.domain.intent.CallApi$FinishLoading";
        public FinishLoading() {
            super(FinishLoading.class.getName());
        }
    }
    public static class GetCallRecordList extends CallApi{
        public static final String ID = "com.ixlevex.utakemeapp.call.domain.intent.CallApi$GetCallRecordList";
        public final CallRecordRqst paramParam;
        public final CommonHttpResp resultResp;
        public GetCallRecordList(CallRecordRqst param, CommonHttpResp result) {
            super(GetCallRecordList.class.getName());
            this.paramParam = param;
            this.resultResp = result;
        }

        /**
         * Keeps the original request parameter so the receiver can pair the response with what was
         * asked.
         */
        public GetCallRecordList copy(CommonHttpResp result){
            return new GetCallRecordList(paramParam,result);
        }

    }
    public static class DeleteCallRecord extends CallApi{
        public static final String ID = "com.ixlevex.utakemeapp.call.domain.intent.CallApi$DeleteCallRecord";
        public final DeleteCallRqst paramParam;
        public final CommonHttpResp resultResp;
        public DeleteCallRecord(DeleteCallRqst param, CommonHttpResp result) {
            super(DeleteCallRecord.class.getName());
            this.paramParam = param;
            this.resultResp = result;
        }
        public DeleteCallRecord copy(CommonHttpResp result){
            return new DeleteCallRecord(paramParam,result);
        }
    }

    public static CallApi GetCallRecordList(CallRecordRqst param) {
        return new GetCallRecordList(param, null);
    }
    public static CallApi DeleteCallRecord(DeleteCallRqst param) {
        return new DeleteCallRecord(param, null);
    }


    public static CallApi FinishRefresh() {
        return new FinishRefresh();
    }
    public static CallApi FinishLoading() {
        return new FinishLoading();
    }

    public final String id;
    public CallApi(String id) {
        this.id = id;
    }
}
