/*
 * Defines the voice-identification messages: two markers with no data and three request/response
 * messages. Each is a nested subclass whose id equals its binary class name. All fields are final,
 * so a message with a response is always a new object. It comes from the constructor or from copy,
 * and copy keeps any request part.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.home.bean.http.IdentifyVoiceSetRqst;

public class IdentifyVoiceApi {
    //对应api和数据处理函数都存放在此
    public final String id;

    public IdentifyVoiceApi(String id) {
        this.id = id;
    }
    public static class FinishLoading extends IdentifyVoiceApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$FinishLoading";
        public FinishLoading() { super(ID); }
    }
    public static IdentifyVoiceApi FinishLoading() {
        return new FinishLoading();
    }
    public static class FinishRefresh extends IdentifyVoiceApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$FinishRefresh";
        public FinishRefresh() { super(ID); }
    }
    public static IdentifyVoiceApi FinishRefresh() {
        return new FinishRefresh();
    }

    public static class GetIdentifyVoice extends IdentifyVoiceApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$GetIdentifyVoice";
        public final CommonHttpResp resultResp;
        /**
         * This message and DelIdentifyVoice carry only a response slot, so their requests have no
         * data.
         */
        public GetIdentifyVoice(CommonHttpResp resultResp) { super(ID); this.resultResp = resultResp; }

        public GetIdentifyVoice copy(CommonHttpResp resultResp) {
            return new GetIdentifyVoice(resultResp);
        }
    }
    public static IdentifyVoiceApi GetIdentifyVoice(CommonHttpResp resultResp) {
        return new GetIdentifyVoice(resultResp);
    }
    /**
     * Passes null so the message can exist before a response. Reading resultResp on a message made
     * here gives null.
     */
    public static IdentifyVoiceApi GetIdentifyVoice() {
        return new GetIdentifyVoice(null);
    }

    public static class DelIdentifyVoice extends IdentifyVoiceApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$DelIdentifyVoice";
        public final CommonHttpResp resultResp;
        public DelIdentifyVoice(CommonHttpResp resultResp) { super(ID); this.resultResp = resultResp; }

        public DelIdentifyVoice copy(CommonHttpResp resultResp) {
            return new DelIdentifyVoice(resultResp);
        }
    }
    public static IdentifyVoiceApi DelIdentifyVoice(CommonHttpResp resultResp) {
        return new DelIdentifyVoice(resultResp);
    }
    /**
     * Same null-response form as GetIdentifyVoice().
     */
    public static IdentifyVoiceApi DelIdentifyVoice() {
        return new DelIdentifyVoice(null);
    }

    public static class UploadIdentifyVoice extends IdentifyVoiceApi {
        public static final String ID = "com.ixlevex.utakemeapp.home.domain.intent.IdentifyVoiceApi$UploadIdentifyVoice";
        public final IdentifyVoiceSetRqst paramParam;
        public final CommonHttpResp resultResp;

        /**
         * The upload request lives in paramParam and survives every copy; only resultResp varies.
         */
        public UploadIdentifyVoice(IdentifyVoiceSetRqst paramParam, CommonHttpResp resultResp) { super(ID); this.paramParam = paramParam; this.resultResp = resultResp; }

        public UploadIdentifyVoice copy(CommonHttpResp resultResp) { return new UploadIdentifyVoice(paramParam, resultResp); }
    }
    /**
     * No overload takes a response. A filled message comes only from the constructor or from copy.
     */
    public static IdentifyVoiceApi UploadIdentifyVoice(IdentifyVoiceSetRqst paramParam) {
        return new UploadIdentifyVoice(paramParam, null);
    }
}
