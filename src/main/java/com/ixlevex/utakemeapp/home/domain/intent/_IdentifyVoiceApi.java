/*
 * Declares one method per IdentifyVoiceApi message, taking each message's request and response
 * fields in order. The two marker messages map to methods with no parameters.
 */
package com.ixlevex.utakemeapp.home.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.home.bean.http.IdentifyVoiceSetRqst;

public interface _IdentifyVoiceApi {
    //对应api和数据处理函数都存放在此,此处无需实现
    void finishLoading();
    void finishRefresh();
    void getIdentifyVoice(CommonHttpResp resultResp);
    void delIdentifyVoice(CommonHttpResp resultResp);
    void uploadIdentifyVoice(IdentifyVoiceSetRqst paramParam, CommonHttpResp resultResp);
}
