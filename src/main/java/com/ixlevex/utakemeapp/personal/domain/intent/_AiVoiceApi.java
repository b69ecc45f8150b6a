/*
 * Declares one method per AiVoiceApi subclass, taking that subclass's fields.
 */
package com.ixlevex.utakemeapp.personal.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;

public interface _AiVoiceApi {
    void setCallSwitch(CommonHttpResp apiResult);

    void finishLoading();
}
