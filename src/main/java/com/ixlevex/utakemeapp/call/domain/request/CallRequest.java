/*
 * Handles call-record intents. A record-list request goes to the HTTP layer, and its responses are
 * enriched with call items parsed from stored chat messages until one history read has succeeded.
 * The result is sent back as a copy of the request intent holding the data. Failures send a copy
 * with an empty CommonHttpResp. The HTTP callback's onFinish feeds FinishRefresh back through
 * input, and the default branch forwards it unchanged, as it does with every other intent it does
 * not handle, such as DeleteCallRecord and FinishLoading.
 */
package com.ixlevex.utakemeapp.call.domain.request;

import com.ixlevex.http.model.BackData;
import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.call.data.entity.FullCallRecordBean;
import com.ixlevex.utakemeapp.call.data.entity.SimpleCallItemBean;
import com.ixlevex.utakemeapp.call.domain.intent.CallApi;
import com.ixlevex.utakemeapp.data.newdata.live.NewCallLogResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.util.LogUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class CallRequest extends MviDispatcher<CallApi> {
	@Override
	protected void onHandle(CallApi intent) {
        switch (intent.id) {
            case CallApi.GetCallRecordList.ID:
                getCallRecordList(intent);
                break;
            default:
                sendResult(intent);
                break;
        }
    }

    private void getCallRecordList(CallApi intent) {
        CallApi.GetCallRecordList newIntent = (CallApi.GetCallRecordList) intent;
        TakeMeHttp.request(2402,newIntent.paramParam,new AppHttpCallBack<NewCallLogResp>(){
            @Override
            public void onSuccess(NewCallLogResp d) {
                if(!hasLoad){
                    // Reads up to 50 messages of the private conversation with a fixed target id;
                    // only text messages are used, and the extra string of each one is parsed as
                    // JSON into a SimpleCallItemBean.
                    RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "900000001", -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            LogUtil.e("messages  size===>"+messages.size());
                            List<SimpleCallItemBean> items =new ArrayList<>();
                            for (Message message : messages) {
                                if (message.getContent() instanceof TextMessage) {
                                    TextMessage milyVideoMessage = (TextMessage) message.getContent();
                                    LogUtil.e("extra==>"+milyVideoMessage.getExtra());
                                    SimpleCallItemBean item = JsonUtil.toBean(milyVideoMessage.getExtra(),SimpleCallItemBean.class);
                                    items.add(item);
                                }
                            }
                            // Set only once history has loaded. If the history query fails,
                            // only the HTTP data is sent for this response, and the next success tries again.
                            hasLoad = true;
                            sendRecords(newIntent, d, items);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            sendRecords(newIntent, d, null);
                        }
                    });
                }else{
                    sendRecords(newIntent, d, null);
                }
            }
            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                // Both onFail variants send a result with an empty CommonHttpResp, so observers
                // still get a reply for the request whatever form the error took.
                sendResult(newIntent.copy(new CommonHttpResp()));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                sendResult(newIntent.copy(new CommonHttpResp()));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Re-submits FinishRefresh, which the default branch of onHandle forwards to
                // observers as a signal that the HTTP call has ended.
                input(CallApi.FinishRefresh());
            }
        });
    }

    /**
     * Sends the HTTP data, with callItems when history was read (null otherwise), as one result.
     */
    private void sendRecords(CallApi.GetCallRecordList intent, NewCallLogResp d, List<SimpleCallItemBean> callItems) {
        FullCallRecordBean bean =new FullCallRecordBean();
        bean.resp = d;
        bean.callItems =callItems;
        CommonHttpResp resp = new CommonHttpResp(bean);
        sendResult(intent.copy(resp));
    }
    /**
     * Per instance, not per request: once a history read succeeds, every later record-list
     * response on this dispatcher carries null call items.
     */
    private boolean hasLoad;
}
