/*
 * Message objects for a call-switch request, where each instance carries a string id naming its
 * concrete subclass. SetCallSwitch optionally holds a CommonHttpResp result, and FinishLoading
 * carries nothing. The static factories return the base type, so a receiver tells the two apart by
 * id or by instanceof.
 */
package com.ixlevex.utakemeapp.personal.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;

public class AiVoiceApi {
    public final String id;

    public AiVoiceApi(String id) {
        this.id = id;
    }

    public static AiVoiceApi SetCallSwitch(CommonHttpResp apiResult) {
        return new SetCallSwitch(apiResult);
    }

    /**
     * Builds the message with no result yet; copy later yields an instance that holds the
     * response.
     */
    public static AiVoiceApi SetCallSwitch() {
        return new SetCallSwitch(null);
    }

    public static AiVoiceApi FinishLoading() {
        return new FinishLoading();
    }

    public static class SetCallSwitch extends AiVoiceApi {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.AiVoiceApi$SetCallSwitch";
        public final CommonHttpResp resultApiResult;

        public SetCallSwitch(CommonHttpResp apiResult) {
            super(SetCallSwitch.class.getName());
            resultApiResult = apiResult;
        }

        public SetCallSwitch copy(CommonHttpResp apiResult) {
            return new SetCallSwitch(apiResult);
        }
    }

    public static class FinishLoading extends AiVoiceApi {
        public static final String ID = "com.ixlevex.utakemeapp.personal.domain.intent.AiVoiceApi$FinishLoading";

        public FinishLoading() {
            super(FinishLoading.class.getName());
        }
    }
}
