/*
 * Mirrors the call intents as an interface with one method per intent kind, taking the same
 * request and response arguments as the intent constructors.
 */
package com.ixlevex.utakemeapp.call.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.call.data.http.CallRecordRqst;
import com.ixlevex.utakemeapp.net.message.http.DeleteCallRqst;

public interface _CallApi {
    void getCallRecordList(CallRecordRqst param, CommonHttpResp result);
    void deleteCallRecord(DeleteCallRqst param, CommonHttpResp result);
    void finishRefresh();
    void finishLoading();

}
