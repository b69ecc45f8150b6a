/*
 * Handles AiVoiceApi intents: SetCallSwitch sends a TakeMeHttp request with code 2406, and on
 * success emits a copy of the intent holding the response wrapped in CommonHttpResp; when the
 * request finishes, FinishLoading is fed back through input. Any other intent is emitted
 * unchanged.
 */
package com.ixlevex.utakemeapp.personal.domain.request;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.personal.bean.http.AiVoiceResp;
import com.ixlevex.utakemeapp.personal.domain.intent.AiVoiceApi;

public class AiVoiceRequest extends MviDispatcher<AiVoiceApi> {

    @Override
    protected void onHandle(AiVoiceApi requestValue) {
        // Only an id exactly equal to this string reaches the network call; every other intent,
        // FinishLoading included unless its id matches, falls through to the echo below.
        if (requestValue.id.equals("com.ixlevex.utakemeapp.personal.domain.intent.AiVoiceApi$SetCallSwitch")) {
            setCallSwitch(requestValue);
            return;
        }
        sendResult(requestValue);
    }

    private void setCallSwitch(AiVoiceApi requestValue) {
        AiVoiceApi.SetCallSwitch newIntent = (AiVoiceApi.SetCallSwitch) requestValue;
        TakeMeHttp.request(2406,
                new AppHttpCallBack<AiVoiceResp>() {
                    @Override
                    public void onSuccess(AiVoiceResp apiResp) {
                        CommonHttpResp resp = new CommonHttpResp(apiResp);
                        sendResult(newIntent.copy(resp));
                    }

                    // Failures only run the base callback handling and emit no result, so
                    // observers learn of the end only through FinishLoading.
                    @Override
                    public void onFail(int state, BackData backData) {
                        super.onFail(state, backData);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        input(AiVoiceApi.FinishLoading());
                    }
                });
    }
}
